/*
 * Holds typed references to the views of a coupon bottom sheet, plus the FtcCouponViewModel that
 * the sheet is bound to. The constructor hands the binding component, the root view and the count
 * of observed fields to ViewDataBinding, then stores the views that callers may touch directly.
 * Subclasses supply setViewModel, and getViewModel reads back whatever they stored.
 */
package com.nordevel.truemeds.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nordevel.truemeds.mvvm.viewmodel.FtcCouponViewModel;

public abstract class BottomsheetFtcApplyCouponBinding extends ViewDataBinding {
  @NonNull
  public final Button btnApplyFTCCoupon;

  @NonNull
  public final Button btnRemoveFTCCoupon;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final AppCompatImageView imgOfferPercentage;

  @NonNull
  public final ConstraintLayout parentFtcBottomSheet;

  @NonNull
  public final TextView tvOfferCode;

  @NonNull
  public final AppCompatTextView tvOfferDesc;

  @NonNull
  public final TextView tvOfferExpiry;

  @NonNull
  public final AppCompatTextView tvOfferTitle;

  /**
   * Stays null until a subclass's setViewModel stores a model, which is why getViewModel is marked
   * Nullable.
   */
  public FtcCouponViewModel mViewModel;

  public BottomsheetFtcApplyCouponBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnApplyFTCCoupon, Button btnRemoveFTCCoupon,
      AppCompatImageView imgClose, AppCompatImageView imgOfferPercentage,
      LinearLayout linearLayout17, ConstraintLayout parentFtcBottomSheet, TextView tvOfferCode,
      AppCompatTextView tvOfferDesc, TextView tvOfferExpiry, AppCompatTextView tvOfferTitle,
      View view3) {
    // Java requires the superclass constructor to run first, and ViewDataBinding records the root
    // view and the observer slot count there before the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApplyFTCCoupon = btnApplyFTCCoupon;
    this.btnRemoveFTCCoupon = btnRemoveFTCCoupon;
    this.imgClose = imgClose;
    this.imgOfferPercentage = imgOfferPercentage;
    this.parentFtcBottomSheet = parentFtcBottomSheet;
    this.tvOfferCode = tvOfferCode;
    this.tvOfferDesc = tvOfferDesc;
    this.tvOfferExpiry = tvOfferExpiry;
    this.tvOfferTitle = tvOfferTitle;
  }

  /**
   * The subclass decides how storing the model triggers a rebind of the views.
   */
  public abstract void setViewModel(FtcCouponViewModel viewModel);

  /**
   * Returns only what has been stored, so callers must handle null before a model is set.
   */
  @Nullable
  public FtcCouponViewModel getViewModel() {
    return mViewModel;
  }
}
