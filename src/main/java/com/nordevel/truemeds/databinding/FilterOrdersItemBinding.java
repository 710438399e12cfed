/*
 * Abstract base for one order-filter row binding. It holds the checkmark image and name text views
 * and the three variables a subclass renders: the view model, the Filters item and the selected
 * filter id. It exposes getters and leaves the setters to the implementation.
 */
package com.nordevel.truemeds.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.nordevel.truemeds.model.myorders.Filters;
import com.nordevel.truemeds.mvvm.viewmodel.OrdersViewModel;

public abstract class FilterOrdersItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgOrderChecker;

  @NonNull
  public final AppCompatTextView txtName;

  public OrdersViewModel mViewmodel;

  public Filters mItem;

  /**
   * The id is boxed, so it may be null; the implementation unboxes null to 0.
   */
  public Integer mSelectedOrdersId;

  public FilterOrdersItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgOrderChecker, AppCompatTextView txtName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgOrderChecker = imgOrderChecker;
    this.txtName = txtName;
  }

  public abstract void setViewmodel(OrdersViewModel viewmodel);

  public abstract void setItem(Filters item);

  public abstract void setSelectedOrdersId(Integer selectedOrdersId);

  public OrdersViewModel getViewmodel() {
    return mViewmodel;
  }

  public Filters getItem() {
    return mItem;
  }

  public Integer getSelectedOrdersId() {
    return mSelectedOrdersId;
  }
}
