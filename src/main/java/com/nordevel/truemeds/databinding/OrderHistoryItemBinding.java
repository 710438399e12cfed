/*
 * Exposes the root ConstraintLayout and the ReorderV2 card of the order_history_item layout and
 * declares four bindable variables: a reorder callback, the item's position, the ReorderModel data
 * and the orders-tab view model. Callers inflate or bind the layout through the static factories
 * and then set these variables. The concrete subclass turns those setters into updates on the
 * card, and the getters read back the protected fields.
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

import com.nordevel.salt.callbacks.ReorderCallback;
import com.nordevel.salt.models.ReorderModel;
import com.nordevel.salt.views.reorder.ReorderV2;
import com.nordevel.truemeds.R;
import com.nordevel.truemeds.presentation.viewmodel.OrdersTabViewModel;

public abstract class OrderHistoryItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraitMain;

  @NonNull
  public final ReorderV2 reOrderCardView;

  /**
   * These four fields are written only by the subclass setters; each getter returns null until its
   * setter has run.
   */
  @Bindable
  protected ReorderCallback mReOrderCallBack;

  /**
   * Boxed Integer so the variable can be null before it is set; OrderHistoryItemBindingImpl
   * unboxes a null to 0 before passing it to the card.
   */
  @Bindable
  protected Integer mItemPosition;

  @Bindable
  protected ReorderModel mData;

  /**
   * OrderHistoryItemBindingImpl stores this field but marks no dirty bit for it, so setting it
   * alone does not update the card.
   */
  @Bindable
  protected OrdersTabViewModel mViewModel;

  /**
   * Only the two views are passed in, in the order root layout then card, matching the bindings
   * array order used by the implementation.
   */
  public OrderHistoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraitMain, ReorderV2 reOrderCardView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraitMain = constraitMain;
    this.reOrderCardView = reOrderCardView;
  }

  /**
   * Abstract; the implementation marks dirty bit 0x1, notifies observers of the property and
   * requests a rebind.
   */
  public abstract void setReOrderCallBack(@Nullable ReorderCallback reOrderCallBack);

  @Nullable
  public ReorderCallback getReOrderCallBack() {
    return mReOrderCallBack;
  }

  public abstract void setItemPosition(@Nullable Integer itemPosition);

  @Nullable
  public Integer getItemPosition() {
    return mItemPosition;
  }

  public abstract void setData(@Nullable ReorderModel data);

  @Nullable
  public ReorderModel getData() {
    return mData;
  }

  public abstract void setViewModel(@Nullable OrdersTabViewModel viewModel);

  @Nullable
  public OrdersTabViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default DataBindingComponent from DataBindingUtil, so callers need not supply one.
   */
  @NonNull
  public static OrderHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OrderHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OrderHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null root, attachToRoot is ignored by LayoutInflater and the XML root's layout params
    // are dropped.
    return ViewDataBinding.<OrderHistoryItemBinding>inflateInternal(inflater, R.layout.order_history_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static OrderHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent, so the caller must attach the returned root itself.
    return ViewDataBinding.<OrderHistoryItemBinding>inflateInternal(inflater, R.layout.order_history_item, null, false, component);
  }

  public static OrderHistoryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderHistoryItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from order_history_item, or the cast to this binding type will not hold.
    return (OrderHistoryItemBinding)bind(component, view, R.layout.order_history_item);
  }
}
