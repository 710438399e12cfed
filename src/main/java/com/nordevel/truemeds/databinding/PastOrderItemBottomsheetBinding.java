/*
 * Declares the binding contract for a past-order bottom sheet. The constructor receives every view
 * of the layout by position and keeps two text views, the reorder button, the progress container,
 * the close icon and the item list as fields. An order-details item and a home view model are the
 * @Bindable variables, with abstract setters.
 */
package com.nordevel.truemeds.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nordevel.truemeds.model.OrderItemDetails;
import com.nordevel.truemeds.mvvm.viewmodel.HomeViewModel;

@SuppressWarnings("unchecked")
public abstract class PastOrderItemBottomsheetBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView appCompatTextView89;

  @NonNull
  public final AppCompatTextView appCompatTextView93;

  @NonNull
  public final AppCompatButton btnReOrder;

  @NonNull
  public final ConstraintLayout clProgressBar;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final RecyclerView rvItem;

  @Bindable
  public OrderItemDetails mItem;

  @Bindable
  public HomeViewModel mViewModel;

  /**
   * The sixteen views arrive in the order the subclass reads them from its bindings array.
   * Reordering these parameters would mismatch every cast made there.
   */
  public PastOrderItemBottomsheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView appCompatImageView62,
      AppCompatTextView appCompatTextView85, AppCompatTextView appCompatTextView86,
      AppCompatTextView appCompatTextView87, AppCompatTextView appCompatTextView89,
      AppCompatTextView appCompatTextView91, AppCompatTextView appCompatTextView93,
      AppCompatTextView appCompatTextView94, AppCompatButton btnReOrder,
      ConstraintLayout clClose, ConstraintLayout clProgressBar,
      ConstraintLayout constraintLayout30, AppCompatImageView ivClose, RecyclerView rvItem,
      View view19, View view20) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatTextView89 = appCompatTextView89;
    this.appCompatTextView93 = appCompatTextView93;
    this.btnReOrder = btnReOrder;
    this.clProgressBar = clProgressBar;
    this.ivClose = ivClose;
    this.rvItem = rvItem;
  }

  public abstract void setItem(@Nullable OrderItemDetails item);

  public abstract void setViewModel(@Nullable HomeViewModel viewModel);
}
