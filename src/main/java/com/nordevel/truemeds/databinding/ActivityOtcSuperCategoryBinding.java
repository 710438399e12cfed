/*
 * Declares the view model slot of the OTC super-category screen binding, plus static entry points
 * that inflate R.layout.activity_otc_super_category or bind an existing view. Each entry point
 * without a component argument delegates to its deprecated twin, passing DataBindingUtil's default
 * component.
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
import com.nordevel.truemeds.R;
import com.nordevel.truemeds.presentation.viewmodel.OtcSuperCategoryViewModel;

/**
 * Base type for the binding of R.layout.activity_otc_super_category; ActivityOtcSuperCategoryBindingImpl holds the view model variable.
 */
public abstract class ActivityOtcSuperCategoryBinding extends ViewDataBinding {
  @Bindable
  protected OtcSuperCategoryViewModel mViewModel;

  protected ActivityOtcSuperCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable OtcSuperCategoryViewModel viewModel);

  @Nullable
  public OtcSuperCategoryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityOtcSuperCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates the layout under root and returns the binding created for it; with
   * attachToRoot false, the caller adds the view itself.
   */
  @NonNull
  @Deprecated
  public static ActivityOtcSuperCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOtcSuperCategoryBinding>inflateInternal(inflater, R.layout.activity_otc_super_category, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOtcSuperCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOtcSuperCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent's layout parameters are applied
    // to the root.
    return ViewDataBinding.<ActivityOtcSuperCategoryBinding>inflateInternal(inflater, R.layout.activity_otc_super_category, null, false, component);
  }

  public static ActivityOtcSuperCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOtcSuperCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (ActivityOtcSuperCategoryBinding)bind(component, view, R.layout.activity_otc_super_category);
  }
}
