/*
 * Declares an abstract binding for an item layout with an image and a title text. It exposes two
 * bindable variables, a CouponCodeDataModel and an OrderSummaryViewModel, and leaves their setters
 * to a subclass that refreshes the views.
 */
package com.nordevel.truemeds.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.nordevel.truemeds.model.CouponCodeDataModel;
import com.nordevel.truemeds.mvvm.viewmodel.OrderSummaryViewModel;

public abstract class LayoutOnlinePaymentListItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivCouponTitleImage;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * This field and mViewModel are written by the subclass setters and hold null until a setter
   * runs.
   */
  public CouponCodeDataModel mItem;

  public OrderSummaryViewModel mViewModel;

  public LayoutOnlinePaymentListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivCouponTitleImage,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCouponTitleImage = ivCouponTitleImage;
    this.tvTitle = tvTitle;
  }

  public abstract void setItem(CouponCodeDataModel item);

  public abstract void setViewModel(OrderSummaryViewModel viewModel);
}
