/*
 * Binds the sub_category_category_type_item layout to a typed object. The object holds the root
 * ConstraintLayout, the category TextView and two bindable variables: an item position and an
 * OtcCategoryViewModel. Every static bind and inflate overload ends in ViewDataBinding.bind or
 * inflateInternal with this layout id and casts the result to this type. The concrete subclass
 * locates the views, passes them to the constructor and supplies the variable setters.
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

import com.nordevel.salt.views.TextView;
import com.nordevel.truemeds.R;
import com.nordevel.truemeds.presentation.viewmodel.OtcCategoryViewModel;

public abstract class SubCategoryCategoryTypeItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraitMain;

  @NonNull
  public final TextView tvCategory;

  /**
   * Row position as last passed to setItemPosition; null until one is set.
   */
  @Bindable
  protected Integer mItemPosition;

  /**
   * View model as last passed to setViewModel; null until set, or after it is cleared with null.
   */
  @Bindable
  protected OtcCategoryViewModel mViewModel;

  /**
   * Takes views the subclass has already located. The local field count is the number of
   * observable fields the binding watches.
   */
  public SubCategoryCategoryTypeItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraitMain, TextView tvCategory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraitMain = constraitMain;
    this.tvCategory = tvCategory;
  }

  /**
   * Abstract, so the concrete binding decides whether storing the value also schedules a rebind.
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
   * For a view that was already inflated from this layout, using DataBindingUtil's default
   * component.
   */
  public static SubCategoryCategoryTypeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SubCategoryCategoryTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SubCategoryCategoryTypeItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for the view against this layout id. The cast relies on that
    // layout producing this binding type.
    return (SubCategoryCategoryTypeItemBinding)bind(component, view, R.layout.sub_category_category_type_item);
  }

  @Deprecated
  @NonNull
  public static SubCategoryCategoryTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the inflated view is returned
    // detached.
    return (SubCategoryCategoryTypeItemBinding)inflateInternal(inflater, R.layout.sub_category_category_type_item, root, attachToRoot, component);
  }

  @NonNull
  public static SubCategoryCategoryTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SubCategoryCategoryTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view gets no container layout params and is not attached.
    return (SubCategoryCategoryTypeItemBinding)inflateInternal(inflater, R.layout.sub_category_category_type_item, null, false, component);
  }
}
