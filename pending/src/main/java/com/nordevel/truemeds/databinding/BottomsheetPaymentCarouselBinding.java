/*
 * Typed view holder for the payment-carousel bottom sheet layout, built on Android data binding.
 * One of the inflate or bind factories creates an instance. Its constructor stores a final
 * reference to each view in the layout. Callers then pass the coupon, discount text, expiry count,
 * lifecycle owner and cart view model through the setters. The setters are abstract, so a concrete
 * subclass decides how each value is stored and shown in the views, while the getters here read
 * the protected fields back; overloads without a component argument use the data binding default
 * component.
 */
package com.nordevel.truemeds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.nordevel.salt.views.TextView;
import com.nordevel.salt.views.buttons.ButtonLite;
import com.nordevel.salt.views.cards.Divider;
import com.nordevel.truemeds.R;
import com.nordevel.truemeds.data.model.coupon.CouponCodeResponse;
import com.nordevel.truemeds.presentation.viewmodel.CartViewModel;

/**
 * Abstract because the variable setters have no body here; callers get an instance only through
 * inflate or bind, which let data binding pick the concrete class mapped to the layout id.
 */
public abstract class BottomsheetPaymentCarouselBinding extends ViewDataBinding {
  @NonNull
  public final ButtonLite btnApplyCoupon;

  @NonNull
  public final ButtonLite btnRemoveCoupon;

  @NonNull
  public final ConstraintLayout clButton;

  @NonNull
  public final ConstraintLayout clCouponInfo;

  @NonNull
  public final ConstraintLayout clCouponOfferContent;

  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * Plain View rather than a widget type, so only generic View operations such as visibility are
   * available on it without a cast.
   */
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
  public final TextView textTermsAndConditions;

  @NonNull
  public final TextView tvCouponExpiry;

  @NonNull
  public final TextView tvCouponHeader;

  @NonNull
  public final TextView tvCouponInfoDescription;

  @NonNull
  public final TextView tvDiscountCashback;

  @NonNull
  public final TextView tvDiscountCashbackValue;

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

  /**
   * Layout variables behind the abstract setters; each field starts null until its setter
   * implementation writes it, and the getters below return it unchanged.
   */
  @Bindable
  protected CouponCodeResponse.Coupon mApplyCouponData;

  @Bindable
  protected String mDiscount;

  /**
   * Boxed Integer, so an unset expiry stays null and is distinct from zero.
   */
  @Bindable
  protected Integer mExpires;

  @Bindable
  protected LifecycleOwner mLifeCycle;

  @Bindable
  protected CartViewModel mViewModel;

  /**
   * Runs with every view already found in the inflated hierarchy; super records the component, the
   * root and the number of locally observed fields before the final view references are fixed for
   * the binding's lifetime.
   */
  public BottomsheetPaymentCarouselBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ButtonLite btnApplyCoupon, ButtonLite btnRemoveCoupon,
      ConstraintLayout clButton, ConstraintLayout clCouponInfo, ConstraintLayout clCouponOfferContent,
      ConstraintLayout constraintLayout, View divider3, AppCompatImageView imageClose,
      AppCompatImageView imageInfoCircle, AppCompatImageView imgLeft, NestedScrollView nestedScrollview,
      TextView textTermsAndConditions, TextView tvCouponExpiry, TextView tvCouponHeader,
      TextView tvCouponInfoDescription, TextView tvDiscountCashback, TextView tvDiscountCashbackValue,
      TextView tvExpiryDays, TextView tvHeader, TextView tvMinCartValue, TextView tvMinOrderValue,
      TextView tvTermsAndConditionsLabel, Divider viewDragHandle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApplyCoupon = btnApplyCoupon;
    this.btnRemoveCoupon = btnRemoveCoupon;
    this.clButton = clButton;
    this.clCouponInfo = clCouponInfo;
    this.clCouponOfferContent = clCouponOfferContent;
    this.constraintLayout = constraintLayout;
    this.divider3 = divider3;
    this.imageClose = imageClose;
    this.imageInfoCircle = imageInfoCircle;
    this.imgLeft = imgLeft;
    this.nestedScrollview = nestedScrollview;
    this.textTermsAndConditions = textTermsAndConditions;
    this.tvCouponExpiry = tvCouponExpiry;
    this.tvCouponHeader = tvCouponHeader;
    this.tvCouponInfoDescription = tvCouponInfoDescription;
    this.tvDiscountCashback = tvDiscountCashback;
    this.tvDiscountCashbackValue = tvDiscountCashbackValue;
    this.tvExpiryDays = tvExpiryDays;
    this.tvHeader = tvHeader;
    this.tvMinCartValue = tvMinCartValue;
    this.tvMinOrderValue = tvMinOrderValue;
    this.tvTermsAndConditionsLabel = tvTermsAndConditionsLabel;
    this.viewDragHandle = viewDragHandle;
  }

  public abstract void setApplyCouponData(
      @Nullable CouponCodeResponse.Coupon applyCouponData);

  @Nullable
  public CouponCodeResponse.Coupon getApplyCouponData() {
    // Returns the last coupon the setter implementation stored, or null before any set call.
    return mApplyCouponData;
  }

  public abstract void setDiscount(@Nullable String discount);

  @Nullable
  public String getDiscount() {
    return mDiscount;
  }

  public abstract void setExpires(@Nullable Integer expires);

  @Nullable
  public Integer getExpires() {
    return mExpires;
  }

  public abstract void setLifeCycle(@Nullable LifecycleOwner lifeCycle);

  @Nullable
  public LifecycleOwner getLifeCycle() {
    return mLifeCycle;
  }

  public abstract void setViewModel(@Nullable CartViewModel viewModel);

  @Nullable
  public CartViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static BottomsheetPaymentCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with DataBindingUtil.getDefaultComponent(), so any component installed through
    // setDefaultComponent also applies to this overload.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomsheetPaymentCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view into a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static BottomsheetPaymentCarouselBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.bottomsheet_payment_carousel, parent, attachToParent, component)
   */
  @NonNull
  @Deprecated
  public static BottomsheetPaymentCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true the inflated root is added to parent at once; when false, a
    // non-null parent only supplies layout params for the root.
    return ViewDataBinding.<BottomsheetPaymentCarouselBinding>inflateInternal(inflater, R.layout.bottomsheet_payment_carousel, parent, attachToParent, component);
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.bottomsheet_payment_carousel, null, false, component)
   */
  @NonNull
  @Deprecated
  public static BottomsheetPaymentCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomsheetPaymentCarouselBinding>inflateInternal(inflater, R.layout.bottomsheet_payment_carousel, null, false, component);
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static BottomsheetPaymentCarouselBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout instead of creating one; the cast narrows the
    // base ViewDataBinding returned for that layout id.
    return (BottomsheetPaymentCarouselBinding)bind(component, view, R.layout.bottomsheet_payment_carousel);
  }
}
