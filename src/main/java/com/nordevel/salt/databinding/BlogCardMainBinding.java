/*
 * Wraps the blog_card_main layout, exposing two ViewStub proxies and a bindable BlogCardModel,
 * with factories that inflate the layout or attach to an existing view. The proxies stand in for
 * stubs that may not be inflated yet, so their views are reached through them rather than held
 * directly.
 */
package com.nordevel.salt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.nordevel.salt.R;
import com.nordevel.salt.models.BlogCardModel;

public abstract class BlogCardMainBinding extends ViewDataBinding {
  @NonNull
  public final ViewStubProxy stubMobile;

  @NonNull
  public final ViewStubProxy stubMobileInternal;

  /**
   * Holds the model last passed to setCardData, or null. The concrete binding passes it on to
   * whichever stubs are inflated.
   */
  @Bindable
  protected BlogCardModel mCardData;

  public BlogCardMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewStubProxy stubMobile, ViewStubProxy stubMobileInternal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stubMobile = stubMobile;
    this.stubMobileInternal = stubMobileInternal;
  }

  /**
   * Implementations store the model and schedule a pass that forwards it to the stubs.
   */
  public abstract void setCardData(@Nullable BlogCardModel cardData);

  @Nullable
  public BlogCardModel getCardData() {
    return mCardData;
  }

  /**
   * Uses the default binding component. root gives layout parameters and becomes the parent only
   * when attachToRoot is true.
   */
  @NonNull
  public static BlogCardMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BlogCardMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BlogCardMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BlogCardMainBinding>inflateInternal(inflater, R.layout.blog_card_main, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BlogCardMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BlogCardMainBinding>inflateInternal(inflater, R.layout.blog_card_main, null, false, component);
  }

  public static BlogCardMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result, so the view must come from blog_card_main.
   */
  @Deprecated
  public static BlogCardMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (BlogCardMainBinding)bind(component, view, R.layout.blog_card_main);
  }
}
