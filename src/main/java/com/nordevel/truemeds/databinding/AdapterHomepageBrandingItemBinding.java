/*
 * Holds references to the three views of the adapter_homepage_branding_item layout: a
 * ConstraintLayout, an image view and a Lottie animation view. No bindable variables are declared,
 * so the caller sets images and animations on these fields. Instances come from inflate, which
 * builds the layout, or from bind, which wraps an existing view from it. Both funnel into
 * ViewDataBinding with the same layout id, and the overloads without a component supply
 * DataBindingUtil's default.
 */
package com.nordevel.truemeds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.nordevel.truemeds.R;

public abstract class AdapterHomepageBrandingItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBrandingImg;

  @NonNull
  public final AppCompatImageView ivBrandingImg;

  /**
   * No binding expression drives this view, so loading, starting or stopping an animation is left
   * to the caller.
   */
  @NonNull
  public final LottieAnimationView lottieView;

  /**
   * Each view field is final, so these references stay fixed for the life of the binding.
   */
  public AdapterHomepageBrandingItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clBrandingImg, AppCompatImageView ivBrandingImg,
      LottieAnimationView lottieView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBrandingImg = clBrandingImg;
    this.ivBrandingImg = ivBrandingImg;
    this.lottieView = lottieView;
  }

  @NonNull
  public static AdapterHomepageBrandingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument is handed to the library as this binding's DataBindingComponent, and
   * null is allowed.
   */
  @NonNull
  @Deprecated
  public static AdapterHomepageBrandingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterHomepageBrandingItemBinding>inflateInternal(inflater, R.layout.adapter_homepage_branding_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterHomepageBrandingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterHomepageBrandingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with no attaching means the new root has no parent layout parameters applied.
    return ViewDataBinding.<AdapterHomepageBrandingItemBinding>inflateInternal(inflater, R.layout.adapter_homepage_branding_item, null, false, component);
  }

  public static AdapterHomepageBrandingItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the view having been inflated from adapter_homepage_branding_item.
   */
  @Deprecated
  public static AdapterHomepageBrandingItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AdapterHomepageBrandingItemBinding) ViewDataBinding.bind(component, view, R.layout.adapter_homepage_branding_item);
  }
}
