/*
 * Declares the bound views and variables of the category row and the static ways to get a binding
 * for it. Each bind and inflate overload without a component passes DataBindingUtil's default
 * component to its deprecated twin. That twin calls the ViewDataBinding helper for
 * R.layout.category_type_item and casts the result. The setters are abstract, so whether a stored
 * value ever reaches the views depends on the subclass.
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

import com.nordevel.salt.views.radiofield.RadioFieldLayout;
import com.nordevel.truemeds.R;
import com.nordevel.truemeds.presentation.viewmodel.OtcCategoryViewModel;

/**
 * Binding for R.layout.category_type_item: a category row of the OTC filter sheet; CategoryTypeAdapter handles its clicks.
 */
public abstract class CategoryTypeItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraitMain;

  @NonNull
  public final RadioFieldLayout customRadioOrder;

  @Bindable
  protected Integer mItemPosition;

  @Bindable
  protected OtcCategoryViewModel mViewModel;

  /**
   * constraitMain is the root and customRadioOrder the row's radio field.
   */
  public CategoryTypeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraitMain, RadioFieldLayout customRadioOrder) {
    // _localFieldCount is how many observable fields the binding may watch;
    // CategoryTypeItemBindingImpl passes 0.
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

  public static CategoryTypeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CategoryTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters; the inflated view is added to root only when attachToRoot
    // is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Cast assumes the view came from category_type_item.
   */
  @Deprecated
  public static CategoryTypeItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (CategoryTypeItemBinding)bind(component, view, R.layout.category_type_item);
  }

  @Deprecated
  @NonNull
  public static CategoryTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (CategoryTypeItemBinding)inflateInternal(inflater, R.layout.category_type_item, root, attachToRoot, component);
  }

  @NonNull
  public static CategoryTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CategoryTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the inflated root gets no layout parameters from a container.
    return (CategoryTypeItemBinding)inflateInternal(inflater, R.layout.category_type_item, null, false, component);
  }
}
