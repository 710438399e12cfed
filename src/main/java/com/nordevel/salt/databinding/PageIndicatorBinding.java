/*
 * Declares the typed binding for the page_indicator layout, which exposes a single LinearLayout.
 * The static bind and inflate methods hand R.layout.page_indicator to the data-binding library and
 * cast the result to this type. The non-deprecated overloads pass
 * DataBindingUtil.getDefaultComponent() in place of an explicit component.
 */
package com.nordevel.salt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordevel.salt.R;

public abstract class PageIndicatorBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llBannerIndicator;

  public PageIndicatorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llBannerIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    // The layout's only view is assigned once here by the subclass constructor and is never null
    // afterwards.
    this.llBannerIndicator = llBannerIndicator;
  }

  @Deprecated
  public static PageIndicatorBinding bind(@NonNull View view, @Nullable Object component) {
    return (PageIndicatorBinding)bind(component, view, R.layout.page_indicator);
  }

  @Deprecated
  @NonNull
  public static PageIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows the usual LayoutInflater rule: when it is true, the inflated view is
    // added to root.
    return (PageIndicatorBinding)inflateInternal(inflater, R.layout.page_indicator, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PageIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so layout params from a parent are not
    // applied.
    return (PageIndicatorBinding)inflateInternal(inflater, R.layout.page_indicator, null, false, component);
  }

  public static PageIndicatorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PageIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PageIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
