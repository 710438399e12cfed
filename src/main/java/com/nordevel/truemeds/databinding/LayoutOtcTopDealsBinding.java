/*
 * Gives typed access to the layout_otc_top_deals layout, which holds one TopDeals view and one
 * bindable OtcCategoryViewModel. Callers obtain it with inflate or bind, then supply the view
 * model through the abstract setViewModel, which a subclass implements; getViewModel returns the
 * stored field. Overloads without a component pass DataBindingUtil's default component, so every
 * path ends in inflateInternal or bind with this layout id.
 */
package com.nordevel.truemeds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordevel.salt.views.TopDeals;
import com.nordevel.truemeds.R;
import com.nordevel.truemeds.presentation.viewmodel.OtcCategoryViewModel;

public abstract class LayoutOtcTopDealsBinding extends ViewDataBinding {
  /**
   * The single view exposed by this layout.
   */
  @NonNull
  public final TopDeals topDeals;

  /**
   * Null until setViewModel is called.
   */
  @Bindable
  protected OtcCategoryViewModel mViewModel;

  /**
   * _localFieldCount is how many observable fields the binding tracks.
   */
  public LayoutOtcTopDealsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TopDeals topDeals) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topDeals = topDeals;
  }

  public abstract void setViewModel(@Nullable OtcCategoryViewModel ViewModel);

  @Nullable
  public OtcCategoryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutOtcTopDealsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component when the caller supplies none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutOtcTopDealsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_otc_top_deals, null, false,
   *   bindingComponent) for this object, instead of inflate(inflater, bindingComponent).
   */
  @Deprecated
  public static LayoutOtcTopDealsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflated with no parent and not attached, so the caller must add the root view to a parent.
    return ViewDataBinding.<LayoutOtcTopDealsBinding>inflateInternal(inflater, R.layout.layout_otc_top_deals, null, false, bindingComponent);
  }

  @NonNull
  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_otc_top_deals, root, attachToRoot,
   *   bindingComponent) for this object, instead of inflate(inflater, root, attachToRoot, bindingComponent).
   */
  @Deprecated
  public static LayoutOtcTopDealsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<LayoutOtcTopDealsBinding>inflateInternal(inflater, R.layout.layout_otc_top_deals, root, attachToRoot, bindingComponent);
  }

  /**
   * The view must be the root of a layout_otc_top_deals layout.
   */
  public static LayoutOtcTopDealsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, bindingComponent) instead.
   */
  @Deprecated
  public static LayoutOtcTopDealsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (LayoutOtcTopDealsBinding)bind(bindingComponent, view, R.layout.layout_otc_top_deals);
  }
}
