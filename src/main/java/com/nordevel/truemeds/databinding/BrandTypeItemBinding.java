/*
 * Declares a list row with a root ConstraintLayout and a CheckFieldLayout, plus two bindable
 * slots, an Integer position and an OtcCategoryViewModel, whose setters a subclass supplies. Rows
 * come from the inflate overloads, which pass brand_type_item to inflateInternal, or from bind on
 * an existing view; the variants without a component use DataBindingUtil's default one.
 */
package com.nordevel.truemeds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordevel.salt.views.CheckFieldLayout;
import com.nordevel.truemeds.R;
import com.nordevel.truemeds.presentation.viewmodel.OtcCategoryViewModel;

/**
 * Binding for R.layout.brand_type_item: a brand row of the OTC filter sheet; BrandsTypeAdapter handles its clicks.
 */
public abstract class BrandTypeItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraitMain;

  @NonNull
  public final CheckFieldLayout customRadioOrder;

  @Bindable
  protected Integer mItemPosition;

  /**
   * The same view-model type the filter sheet binding holds, so a row and the sheet can be given
   * one shared instance.
   */
  @Bindable
  protected OtcCategoryViewModel mViewModel;

  /**
   * constraitMain is the root and customRadioOrder the row's check field.
   */
  public BrandTypeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraitMain, CheckFieldLayout customRadioOrder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraitMain = constraitMain;
    this.customRadioOrder = customRadioOrder;
  }

  /**
   * The row's position in its adapter.
   */
  public abstract void setItemPosition(@Nullable Integer itemPosition);

  /**
   * Null until set.
   */
  @Nullable
  public Integer getItemPosition() {
    return mItemPosition;
  }

  /**
   * The filter sheet's view model, kept for the row.
   */
  public abstract void setViewModel(@Nullable OtcCategoryViewModel viewModel);

  @Nullable
  public OtcCategoryViewModel getViewModel() {
    return mViewModel;
  }

  public static BrandTypeItemBinding bind(@NonNull View view) {
    // Uses the default component, which is null unless one was installed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BrandTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params for the row's root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Cast assumes the view came from brand_type_item.
   */
  @Deprecated
  public static BrandTypeItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (BrandTypeItemBinding)bind(component, view, R.layout.brand_type_item);
  }

  @Deprecated
  @NonNull
  public static BrandTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates brand_type_item and returns the binding built for it.
    return (BrandTypeItemBinding)inflateInternal(inflater, R.layout.brand_type_item, root, attachToRoot, component);
  }

  @NonNull
  public static BrandTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BrandTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row's layout_ attributes are not applied until it is added to
    // one.
    return (BrandTypeItemBinding)inflateInternal(inflater, R.layout.brand_type_item, null, false, component);
  }
}
