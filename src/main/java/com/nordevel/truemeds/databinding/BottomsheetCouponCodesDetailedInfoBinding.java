/*
 * Declares the view fields and bound variables for a bottom sheet that shows one coupon's details:
 * title, description, minimum order, discount text, expiry and terms, along with save, remove and
 * acknowledge buttons. The constructor receives the views the implementation found, keeps those
 * declared as fields, and hands the root and local field count to ViewDataBinding. The
 * implementing subclass fills in the three abstract setters; it stores the values in mItem,
 * mExpires and mDiscount and reads them back when it rebinds. inflate is the entry point for
 * callers that do not already have a view.
 */
package com.nordevel.truemeds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordevel.truemeds.R;
import com.nordevel.truemeds.model.CouponCodeDataModel;

public abstract class BottomsheetCouponCodesDetailedInfoBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView bottomShadowView;

  @NonNull
  public final AppCompatButton btnOkGotIt;

  @NonNull
  public final AppCompatButton btnRemove;

  @NonNull
  public final AppCompatButton btnSaveAndContinue;

  @NonNull
  public final ConstraintLayout clBottomBarApply;

  @NonNull
  public final ConstraintLayout clOfferApplicable;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final AppCompatImageView imgPaymentMethod;

  @NonNull
  public final NestedScrollView nestedScrollview;

  @NonNull
  public final AppCompatTextView textCouponTitleForAlreadyApplied;

  @NonNull
  public final AppCompatTextView textDiscountCashback;

  @NonNull
  public final AppCompatTextView textExpiresIn;

  @NonNull
  public final AppCompatTextView textMinOrderValue;

  @NonNull
  public final AppCompatTextView textOfferApplicableInfo;

  @NonNull
  public final AppCompatTextView textOfferHeader;

  @NonNull
  public final AppCompatTextView textPayOnline;

  @NonNull
  public final AppCompatTextView textTermsAndConditions;

  /**
   * The current coupon, written by setItem and read each time bindings run.
   */
  public CouponCodeDataModel mItem;

  /**
   * Days until expiry; the rebind chooses singular or plural wording from this value.
   */
  public Integer mExpires;

  /**
   * Discount text, shown exactly as given with no formatting applied.
   */
  public String mDiscount;

  /**
   * Parameter order must match the casts in the implementation's constructor, because each
   * argument there is cast from a fixed slot of the bindings array.
   */
  public BottomsheetCouponCodesDetailedInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView bottomShadowView, AppCompatButton btnOkGotIt,
      AppCompatButton btnRemove, AppCompatButton btnSaveAndContinue,
      ConstraintLayout clBottomBarApply, ConstraintLayout clOfferApplicable,
      ConstraintLayout clOfferValues, View divider3, AppCompatImageView imgClose,
      AppCompatImageView imgInfo, AppCompatImageView imgPaymentMethod,
      NestedScrollView nestedScrollview, AppCompatTextView textCouponTitleForAlreadyApplied,
      AppCompatTextView textDiscountCashback, AppCompatTextView textDiscountCashbackLabel,
      AppCompatTextView textExpiresIn, AppCompatTextView textExpiresInLabel,
      AppCompatTextView textMinOrderValue, AppCompatTextView textMinOrderValueLabel,
      AppCompatTextView textOfferApplicableInfo, AppCompatTextView textOfferHeader,
      AppCompatTextView textPayOnline, AppCompatTextView textTermsAndConditions,
      AppCompatTextView textTermsAndConditionsLabel) {
    // The implementation passes 0 for _localFieldCount, since it tracks no observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomShadowView = bottomShadowView;
    this.btnOkGotIt = btnOkGotIt;
    this.btnRemove = btnRemove;
    this.btnSaveAndContinue = btnSaveAndContinue;
    this.clBottomBarApply = clBottomBarApply;
    this.clOfferApplicable = clOfferApplicable;
    this.imgClose = imgClose;
    this.imgPaymentMethod = imgPaymentMethod;
    this.nestedScrollview = nestedScrollview;
    this.textCouponTitleForAlreadyApplied = textCouponTitleForAlreadyApplied;
    this.textDiscountCashback = textDiscountCashback;
    this.textExpiresIn = textExpiresIn;
    this.textMinOrderValue = textMinOrderValue;
    this.textOfferApplicableInfo = textOfferApplicableInfo;
    this.textOfferHeader = textOfferHeader;
    this.textPayOnline = textPayOnline;
    this.textTermsAndConditions = textTermsAndConditions;
  }

  /**
   * In the implementation, each setter also sets its own dirty bit and requests a rebind.
   */
  public abstract void setItem(@Nullable CouponCodeDataModel item);

  public abstract void setExpires(@Nullable Integer expires);

  public abstract void setDiscount(@Nullable String discount);

  /**
   * Inflates bottomsheet_coupon_codes_detailed_info through ViewDataBinding.inflateInternal with
   * the default binding component; attachToRoot decides whether the new view joins root.
   */
  @NonNull
  public static BottomsheetCouponCodesDetailedInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return (BottomsheetCouponCodesDetailedInfoBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.bottomsheet_coupon_codes_detailed_info, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
