/*
 * Binds the social_media_rectangle_banner layout, exposing its FlexboxLayout as socialMediaLayout
 * and no variables. The static bind and inflate overloads pass the default component when none is
 * given. They end in ViewDataBinding.bind or inflateInternal with this layout id and cast the
 * result. The concrete subclass locates the views and hands the flex container to the constructor.
 */
package com.nordevel.truemeds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.nordevel.truemeds.R;

public abstract class SocialMediaRectangleBannerBinding extends ViewDataBinding {
  /**
   * Flex container located by its socialMediaLayout id; final and non-null once the binding is
   * built.
   */
  @NonNull
  public final FlexboxLayout socialMediaLayout;

  public SocialMediaRectangleBannerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FlexboxLayout socialMediaLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.socialMediaLayout = socialMediaLayout;
  }

  /**
   * For a view already inflated from this layout, using DataBindingUtil's default component.
   */
  public static SocialMediaRectangleBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SocialMediaRectangleBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SocialMediaRectangleBannerBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SocialMediaRectangleBannerBinding)bind(component, view, R.layout.social_media_rectangle_banner);
  }

  @Deprecated
  @NonNull
  public static SocialMediaRectangleBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false keeps the inflated view out of root, which then only provides layout
    // params.
    return (SocialMediaRectangleBannerBinding)inflateInternal(inflater, R.layout.social_media_rectangle_banner, root, attachToRoot, component);
  }

  @NonNull
  public static SocialMediaRectangleBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SocialMediaRectangleBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the view gets no container layout params and is left unattached.
    return (SocialMediaRectangleBannerBinding)inflateInternal(inflater, R.layout.social_media_rectangle_banner, null, false, component);
  }
}
