package com.nordevel.truemeds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.nordevel.salt.views.StickyNonStickyNotification;
import com.nordevel.salt.views.TextView;
import com.nordevel.salt.views.buttons.ButtonLite;
import com.nordevel.salt.views.cards.Divider;
import com.nordevel.truemeds.R;
import com.nordevel.truemeds.data.model.coupon.CouponCodeResponse;
import com.nordevel.truemeds.presentation.viewmodel.BaseViewModel;

/**
 * Base binding for the coupon offer bottom sheet; views come from the layout in a fixed order and
 * the five bindable fields are set through subclass setters.
 */
public abstract class BottomsheetCouponOfferBinding extends ViewDataBinding {
  @NonNull
  public final ButtonLite btnApplyCoupon;

  @NonNull
  public final ButtonLite btnOkayGotIt;

  @NonNull
  public final ButtonLite btnRemoveCoupon;

  @NonNull
  public final ConstraintLayout clButton;

  @NonNull
  public final ConstraintLayout clCouponInfo;

  @NonNull
  public final ConstraintLayout clCouponOfferContent;

  @NonNull
  public final ConstraintLayout clProgress;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final View divider3;

  @NonNull
  public final AppCompatImageView imageClose;

  @NonNull
  public final AppCompatImageView imageInfoCircle;

  @NonNull
  public final AppCompatImageView imgLeft;

  @NonNull
  public final NestedScrollView nestedScrollview;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView textTermsAndConditions;

  @NonNull
  public final TextView tvCashback;

  @NonNull
  public final TextView tvCashbackValue;

  @NonNull
  public final TextView tvCouponCodeStripe;

  @NonNull
  public final TextView tvCouponExpiry;

  @NonNull
  public final TextView tvCouponHeader;

  @NonNull
  public final TextView tvCouponInfoDescription;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvDiscountValue;

  @NonNull
  public final TextView tvExpiryDays;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvMinCartValue;

  @NonNull
  public final TextView tvMinOrderValue;

  @NonNull
  public final TextView tvTermsAndConditionsLabel;

  @NonNull
  public final Divider viewDragHandle;

  @NonNull
  public final StickyNonStickyNotification viewStickyNonStickyNotification;

  /**
   * The five bindable fields are written only through the abstract setters, which are expected to
   * also mark the binding for rebind; the getters return the last value set, which may be null.
   */
  @Bindable
  protected CouponCodeResponse.Coupon mApplyCouponData;

  @Bindable
  protected String mDiscount;

  @Bindable
  protected Integer mExpires;

  @Bindable
  protected LifecycleOwner mLifeCycle;

  @Bindable
  protected BaseViewModel mViewModel;

  /**
   * Parameter order must match the casts made in the implementing subclass; reordering either side
   * without the other hands views to the wrong fields.
   */
  public BottomsheetCouponOfferBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ButtonLite btnApplyCoupon, ButtonLite btnOkayGotIt, ButtonLite btnRemoveCoupon,
      ConstraintLayout clButton, ConstraintLayout clCouponInfo,
      ConstraintLayout clCouponOfferContent, ConstraintLayout clProgress,
      ConstraintLayout constraintLayout, View divider3, AppCompatImageView imageClose,
      AppCompatImageView imageInfoCircle, AppCompatImageView imgLeft, NestedScrollView nestedScrollview,
      ProgressBar progress, TextView textTermsAndConditions, TextView tvCashback,
      TextView tvCashbackValue, TextView tvCouponCodeStripe, TextView tvCouponExpiry,
      TextView tvCouponHeader, TextView tvCouponInfoDescription, TextView tvDiscount,
      TextView tvDiscountValue, TextView tvExpiryDays, TextView tvHeader, TextView tvMinCartValue,
      TextView tvMinOrderValue, TextView tvTermsAndConditionsLabel, Divider viewDragHandle,
      StickyNonStickyNotification viewStickyNonStickyNotification) {
    // _localFieldCount tells the base class how many observable fields the subclass may register
    // listeners for.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApplyCoupon = btnApplyCoupon;
    this.btnOkayGotIt = btnOkayGotIt;
    this.btnRemoveCoupon = btnRemoveCoupon;
    this.clButton = clButton;
    this.clCouponInfo = clCouponInfo;
    this.clCouponOfferContent = clCouponOfferContent;
    this.clProgress = clProgress;
    this.constraintLayout = constraintLayout;
    this.divider3 = divider3;
    this.imageClose = imageClose;
    this.imageInfoCircle = imageInfoCircle;
    this.imgLeft = imgLeft;
    this.nestedScrollview = nestedScrollview;
    this.progress = progress;
    this.textTermsAndConditions = textTermsAndConditions;
    this.tvCashback = tvCashback;
    this.tvCashbackValue = tvCashbackValue;
    this.tvCouponCodeStripe = tvCouponCodeStripe;
    this.tvCouponExpiry = tvCouponExpiry;
    this.tvCouponHeader = tvCouponHeader;
    this.tvCouponInfoDescription = tvCouponInfoDescription;
    this.tvDiscount = tvDiscount;
    this.tvDiscountValue = tvDiscountValue;
    this.tvExpiryDays = tvExpiryDays;
    this.tvHeader = tvHeader;
    this.tvMinCartValue = tvMinCartValue;
    this.tvMinOrderValue = tvMinOrderValue;
    this.tvTermsAndConditionsLabel = tvTermsAndConditionsLabel;
    this.viewDragHandle = viewDragHandle;
    this.viewStickyNonStickyNotification = viewStickyNonStickyNotification;
  }

  /**
   * A null coupon is allowed; how it shows depends on the layout's expressions.
   */
  public abstract void setApplyCouponData(@Nullable CouponCodeResponse.Coupon applyCouponData);

  @Nullable
  public CouponCodeResponse.Coupon getApplyCouponData() {
    return mApplyCouponData;
  }

  public abstract void setDiscount(@Nullable String discount);

  @Nullable
  public String getDiscount() {
    return mDiscount;
  }

  /**
   * Boxed Integer so that "no expiry value" can be null rather than a fake 0.
   */
  public abstract void setExpires(@Nullable Integer expires);

  @Nullable
  public Integer getExpires() {
    return mExpires;
  }

  /**
   * The owner passed here decides when LiveData in the layout is observed; with null, such values
   * are not followed as they change.
   */
  public abstract void setLifeCycle(@Nullable LifecycleOwner lifeCycle);

  @Nullable
  public LifecycleOwner getLifeCycle() {
    return mLifeCycle;
  }

  public abstract void setViewModel(@Nullable BaseViewModel viewModel);

  @Nullable
  public BaseViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static BottomsheetCouponOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomsheetCouponOfferBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so layout params for the root are not
    // resolved against a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated bottomsheet_coupon_offer layout.
   */
  public static BottomsheetCouponOfferBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * those compile-time binding adapters to be invoked with bindable data.
   *
   * @param inflater The LayoutInflater used to inflate the View.
   * @param root The root ViewGroup.
   * @param attachToRoot True to attach the inflated View to root ViewGroup, false otherwise.
   * @param component Compile-time catch-all DataBindingComponent instance for invocation of compile-time binding adapters
   *                  with bindable data.
   * @return The BottomsheetCouponOfferBinding for the View.
   * @deprecated use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean,
              Object)} instead.
   */
  @NonNull
  @Deprecated
  public static BottomsheetCouponOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomsheetCouponOfferBinding>inflateInternal(inflater, R.layout.bottomsheet_coupon_offer, root, attachToRoot, component);
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * those compile-time binding adapters to be invoked with bindable data.
   *
   * @param inflater The LayoutInflater used to inflate the View.
   * @param component Compile-time catch-all DataBindingComponent instance for invocation of compile-time binding adapters
   *                  with bindable data.
   * @return The BottomsheetCouponOfferBinding for the View.
   * @deprecated use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean,
              Object)} instead.
   */
  @NonNull
  @Deprecated
  public static BottomsheetCouponOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomsheetCouponOfferBinding>inflateInternal(inflater, R.layout.bottomsheet_coupon_offer, null, false, component);
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * those compile-time binding adapters to be invoked with bindable data.
   *
   * @param view The view for which the binding is inflated
   * @param component Compile-time catch-all DataBindingComponent instance for invocation of compile-time binding adapters
   *                  with bindable data.
   * @return The BottomsheetCouponOfferBinding bound to given view.
   * @deprecated use {@link DataBindingUtil#bind(Object, View, int)} instead.
   */
  @Deprecated
  public static BottomsheetCouponOfferBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns null if the view was not inflated from bottomsheet_coupon_offer rather than
    // throwing, which is why this method has no @NonNull.
    return (BottomsheetCouponOfferBinding)bind(component, view, R.layout.bottomsheet_coupon_offer);
  }
}
