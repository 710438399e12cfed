/*
 * Holds the two view references of the adapter_banner_item layout, a Banner and a PageIndicator,
 * and has no bindable variables. The inflate overloads inflate that layout, and bind wraps a view
 * already inflated from it. Each overload without a component argument supplies DataBindingUtil's
 * default component and delegates to the deprecated overload that takes one.
 */
package com.nordevel.truemeds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordevel.salt.views.Banner;
import com.nordevel.salt.views.PageIndicator;
import com.nordevel.truemeds.R;

public abstract class AdapterBannerItemBinding extends ViewDataBinding {

  @NonNull
  public final PageIndicator pgIndicator;

  @NonNull
  public final Banner tmBanner;

  /**
   * The indicator comes before the banner here, so an implementing class must pass them in that
   * order.
   */
  public AdapterBannerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PageIndicator pgIndicator, Banner tmBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pgIndicator = pgIndicator;
    this.tmBanner = tmBanner;
  }

  @NonNull
  public static AdapterBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterBannerItemBinding>inflateInternal(inflater, R.layout.adapter_banner_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AdapterBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the returned root has no parent and gets no
    // layout parameters from one.
    return ViewDataBinding.<AdapterBannerItemBinding>inflateInternal(inflater, R.layout.adapter_banner_item, null, false, component);
  }

  public static AdapterBannerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterBannerItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view came from adapter_banner_item; a view from another layout would not
    // yield this binding type.
    return (AdapterBannerItemBinding)bind(component, view, R.layout.adapter_banner_item);
  }
}
