/*
 * Binds the sub_category_type_item layout to a typed object. The object holds the root
 * ConstraintLayout, a RadioFieldLayout named customRadioOrder and two bindable variables: an item
 * position and an OtcCategoryViewModel. The concrete subclass implements the setters and wires
 * clicks on the radio field. Every static bind and inflate overload reduces to
 * ViewDataBinding.bind or inflateInternal with this layout id, passing DataBindingUtil's default
 * component when none is given.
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

public abstract class SubCategoryTypeItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraitMain;

  /**
   * Radio field whose clicks the concrete binding forwards, together with mItemPosition, to the
   * view model.
   */
  @NonNull
  public final RadioFieldLayout customRadioOrder;

  /**
   * Position handed to the view model on click; it may be null, and null is passed through
   * unchanged.
   */
  @Bindable
  protected Integer mItemPosition;

  /**
   * Receiver of click events; while it is null, clicks on the radio field do nothing.
   */
  @Bindable
  protected OtcCategoryViewModel mViewModel;

  public SubCategoryTypeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraitMain, RadioFieldLayout customRadioOrder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraitMain = constraitMain;
    this.customRadioOrder = customRadioOrder;
  }

  /**
   * SubCategoryTypeItemBindingImpl also sets dirty bit 0x1 and requests a rebind.
   */
  public abstract void setItemPosition(@Nullable Integer itemPosition);

  @Nullable
  public Integer getItemPosition() {
    return mItemPosition;
  }

  public abstract void setViewModel(@Nullable OtcCategoryViewModel viewModel);

  @Nullable
  public OtcCategoryViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Binds an existing view of this layout with the default component.
   */
  public static SubCategoryTypeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SubCategoryTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SubCategoryTypeItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (SubCategoryTypeItemBinding)bind(component, view, R.layout.sub_category_type_item);
  }

  @Deprecated
  @NonNull
  public static SubCategoryTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the view stays out of root, which only supplies layout params.
    return (SubCategoryTypeItemBinding)inflateInternal(inflater, R.layout.sub_category_type_item, root, attachToRoot, component);
  }

  @NonNull
  public static SubCategoryTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SubCategoryTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Built with no parent, so the view has no container layout params and is not attached.
    return (SubCategoryTypeItemBinding)inflateInternal(inflater, R.layout.sub_category_type_item, null, false, component);
  }
}
