/*
 * Holds the views and bound values for one row of a product price list. A subclass passes in six
 * text views and a separator view, and the constructor stores them in final fields. The four
 * abstract setters let the caller supply the row's medicine, price info, last-index flag and view
 * model.
 */
package com.nordevel.truemeds.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.nordevel.truemeds.mvvm.data.MyMedicine;
import com.nordevel.truemeds.mvvm.data.PriceInfo;
import com.nordevel.truemeds.mvvm.viewmodel.OrderStatusViewModel;

public abstract class OrderSummaryProductPriceRvItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvDiscount;

  @NonNull
  public final AppCompatTextView tvMrp;

  @NonNull
  public final AppCompatTextView tvOriginalMRPLabel;

  @NonNull
  public final AppCompatTextView tvOzQantity;

  @NonNull
  public final AppCompatTextView tvSellingPrice;

  @NonNull
  public final AppCompatTextView tvUnavailable;

  @NonNull
  public final View viewSeparator;

  /**
   * A boxed Boolean, so it can be null as well as true or false. Any code that unboxes it must
   * handle null.
   */
  public Boolean mIsLastIndex;

  public MyMedicine mItem;

  public PriceInfo mPriceInfo;

  /**
   * Typed as OrderStatusViewModel, not the OrderSummaryViewModel used by the screen binding.
   */
  public OrderStatusViewModel mViewModel;

  /**
   * The views are positional and must match this order, since most of them share the
   * AppCompatTextView type.
   */
  public OrderSummaryProductPriceRvItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView tvDiscount, AppCompatTextView tvMrp,
      AppCompatTextView tvOriginalMRPLabel, AppCompatTextView tvOzQantity,
      AppCompatTextView tvSellingPrice, AppCompatTextView tvUnavailable, View viewSeparator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDiscount = tvDiscount;
    this.tvMrp = tvMrp;
    this.tvOriginalMRPLabel = tvOriginalMRPLabel;
    this.tvOzQantity = tvOzQantity;
    this.tvSellingPrice = tvSellingPrice;
    this.tvUnavailable = tvUnavailable;
    this.viewSeparator = viewSeparator;
  }

  public abstract void setIsLastIndex(Boolean isLastIndex);

  public abstract void setItem(MyMedicine item);

  public abstract void setPriceInfo(PriceInfo priceInfo);

  public abstract void setViewModel(OrderStatusViewModel viewModel);
}
