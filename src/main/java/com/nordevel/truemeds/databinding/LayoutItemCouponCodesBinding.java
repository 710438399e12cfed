/*
 * Declares the view handles and the two binding variables for one coupon row: a
 * CouponCodeViewModel and a CouponCodeDataModel. The subclass receives views from its bindings
 * array through the constructor and implements the two setters that store a variable and schedule
 * a rebind.
 */
package com.nordevel.truemeds.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.nordevel.truemeds.model.CouponCodeDataModel;
import com.nordevel.truemeds.mvvm.viewmodel.CouponCodeViewModel;

public abstract class LayoutItemCouponCodesBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivCouponTitleImage;

  @NonNull
  public final AppCompatTextView tvApplied;

  @NonNull
  public final AppCompatTextView tvApply;

  @NonNull
  public final AppCompatTextView tvExpiresIn;

  @NonNull
  public final AppCompatTextView tvFlatOfferMsg;

  @NonNull
  public final AppCompatTextView tvFlatOfferMsgForFirstTimeUsers;

  @NonNull
  public final AppCompatTextView tvOfferExpiryH;

  @NonNull
  public final AppCompatTextView tvTermsAndConditions;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Read by the click handlers and the countdown binding. Writing this field directly skips the
   * dirty bit that setViewModel sets, so the view would not refresh.
   */
  public CouponCodeViewModel mViewModel;

  /**
   * Source of the title, description, applied state and coupon code. Like mViewModel, it should
   * change only through its setter so the rebind is triggered.
   */
  public CouponCodeDataModel mItem;

  public LayoutItemCouponCodesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider3, AppCompatImageView ivCouponTitleImage,
      AppCompatTextView tvApplied, AppCompatTextView tvApply, AppCompatTextView tvExpiresIn,
      AppCompatTextView tvFlatOfferMsg, AppCompatTextView tvFlatOfferMsgForFirstTimeUsers,
      AppCompatTextView tvOfferExpiryH, AppCompatTextView tvTermsAndConditions,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCouponTitleImage = ivCouponTitleImage;
    this.tvApplied = tvApplied;
    this.tvApply = tvApply;
    this.tvExpiresIn = tvExpiresIn;
    this.tvFlatOfferMsg = tvFlatOfferMsg;
    this.tvFlatOfferMsgForFirstTimeUsers = tvFlatOfferMsgForFirstTimeUsers;
    this.tvOfferExpiryH = tvOfferExpiryH;
    this.tvTermsAndConditions = tvTermsAndConditions;
    this.tvTitle = tvTitle;
  }

  /**
   * The implementation stores the model, marks it dirty, notifies property observers and requests
   * a rebind.
   */
  public abstract void setViewModel(CouponCodeViewModel viewModel);

  public abstract void setItem(CouponCodeDataModel item);
}
