/*
 * Declares the view fields and the view-model slot for a reorder bottom sheet, leaving the binding
 * logic to a subclass. The constructor receives every view of the layout but keeps only some as
 * public fields: the two lists, the cart count and total texts, the price texts, the close icon
 * and the progress container. The ReorderViewModel is held in mReorderViewModel, is written
 * through the abstract setter and is read back with getReorderViewModel.
 */
package com.nordevel.truemeds.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nordevel.truemeds.mvvm.viewmodel.ReorderViewModel;

public abstract class ReorderBottomsheetBinding extends ViewDataBinding {
  /**
   * This field is public and starts as null; getReorderViewModel returns whatever is stored here.
   */
  public ReorderViewModel mReorderViewModel;

  @NonNull
  public final RecyclerView cartList;

  @NonNull
  public final ConstraintLayout clProgress;

  @NonNull
  public final ConstraintLayout clReOrderAll;

  @NonNull
  public final CardView cvViewCart;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final RecyclerView recyclerViewItems;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvItemsInCartCount;

  @NonNull
  public final AppCompatTextView tvItemsInCartTotal;

  @NonNull
  public final AppCompatTextView tvOrderFor;

  @NonNull
  public final AppCompatTextView tvOriginalDiscount;

  @NonNull
  public final AppCompatTextView tvOriginalMRP;

  @NonNull
  public final AppCompatTextView tvShowMore;

  @NonNull
  public final AppCompatTextView tvTotalItems;

  @NonNull
  public final View view2;

  public ReorderBottomsheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView appCompatImageView30, AppCompatImageView appCompatImageView31,
      RecyclerView cartList, ConstraintLayout clAddress, ConstraintLayout clMainTop,
      ConstraintLayout clPlaceOrder, ConstraintLayout clProgress, ConstraintLayout clReOrderAll,
      CardView cvViewCart, View divider1, View divider2, AppCompatImageView imgClose,
      NestedScrollView nestedScroll, ProgressBar progressBar, RecyclerView recyclerViewItems,
      AppCompatTextView textView37, AppCompatTextView tvDate, AppCompatTextView tvItemsInCartCount,
      AppCompatTextView tvItemsInCartTotal, AppCompatTextView tvName, AppCompatTextView tvOrderFor,
      AppCompatTextView tvOrderID, AppCompatTextView tvOrderName,
      AppCompatTextView tvOriginalDiscount, AppCompatTextView tvOriginalMRP,
      AppCompatTextView tvPriceInfo, AppCompatTextView tvReOrderAll, AppCompatTextView tvShowMore,
      AppCompatTextView tvTotalItems, AppCompatTextView tvTxt1, View view2) {
    // The local field count tells the base class how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    // Parameters without a matching field, such as the dividers, the progress bar and several text
    // views, are passed in but not stored. Callers cannot reach those views through this binding.
    this.cartList = cartList;
    this.clProgress = clProgress;
    this.clReOrderAll = clReOrderAll;
    this.cvViewCart = cvViewCart;
    this.imgClose = imgClose;
    this.recyclerViewItems = recyclerViewItems;
    this.tvDate = tvDate;
    this.tvItemsInCartCount = tvItemsInCartCount;
    this.tvItemsInCartTotal = tvItemsInCartTotal;
    this.tvOrderFor = tvOrderFor;
    this.tvOriginalDiscount = tvOriginalDiscount;
    this.tvOriginalMRP = tvOriginalMRP;
    this.tvShowMore = tvShowMore;
    this.tvTotalItems = tvTotalItems;
    this.view2 = view2;
  }

  /**
   * Each subclass decides how storing the view model affects its views.
   */
  public abstract void setReorderViewModel(@Nullable ReorderViewModel reorderViewModel);

  @Nullable
  public ReorderViewModel getReorderViewModel() {
    return mReorderViewModel;
  }
}
