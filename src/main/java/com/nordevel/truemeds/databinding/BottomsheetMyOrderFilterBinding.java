/*
 * Holds typed references to the views of the order filter bottom sheet, including the RecyclerView
 * for filter entries and the clear and save actions, plus the OrdersViewModel bound to it. The
 * constructor passes setup to ViewDataBinding and stores the views callers use. A subclass
 * supplies setViewModel, and getViewModel returns what it stored.
 */
package com.nordevel.truemeds.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nordevel.truemeds.mvvm.viewmodel.OrdersViewModel;

public abstract class BottomsheetMyOrderFilterBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnClear;

  @NonNull
  public final AppCompatTextView btnSave;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final RecyclerView rvFilterData;

  @NonNull
  public final AppCompatTextView tvOrderStatus;

  @NonNull
  public final AppCompatTextView tvPatients;

  /**
   * Null until a subclass's setViewModel stores a model; getViewModel returns this field.
   */
  public OrdersViewModel mViewModel;

  public BottomsheetMyOrderFilterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView btnClear, AppCompatTextView btnSave,
      View divider, View divider2, View divider3, ImageView ivClose,
      NestedScrollView linearLayout21, ConstraintLayout parentLayout, RecyclerView rvFilterData,
      AppCompatTextView tvOrderStatus, AppCompatTextView tvPatients, AppCompatTextView view3) {
    // Has to run before the field assignments, since Java requires the superclass constructor to
    // come first.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClear = btnClear;
    this.btnSave = btnSave;
    this.ivClose = ivClose;
    this.parentLayout = parentLayout;
    this.rvFilterData = rvFilterData;
    this.tvOrderStatus = tvOrderStatus;
    this.tvPatients = tvPatients;
  }

  /**
   * The subclass implements the storing of the model and the rebind of the views.
   */
  public abstract void setViewModel(OrdersViewModel viewModel);

  /**
   * May return null when no model has been set, so callers should check before use.
   */
  @Nullable
  public OrdersViewModel getViewModel() {
    return mViewModel;
  }
}
