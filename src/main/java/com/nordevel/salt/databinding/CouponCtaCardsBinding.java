/*
 * Exposes the fifteen views of the coupon_cta_cards layout, among them a RecyclerView and a
 * ButtonLite, and holds the CouponModel for a subclass to bind. The static inflate and bind
 * overloads all pass R.layout.coupon_cta_cards to ViewDataBinding. They use DataBindingUtil's
 * default component unless one is given. Storing the model and refreshing the views are left to
 * the subclass through the abstract setter.
 */
package com.nordevel.salt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nordevel.salt.R;
import com.nordevel.salt.models.CouponModel;
import com.nordevel.salt.views.RoundedImageView;
import com.nordevel.salt.views.TextView;
import com.nordevel.salt.views.buttons.ButtonLite;
import com.nordevel.salt.views.cards.Divider;

public abstract class CouponCtaCardsBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView applyCouponLeftIconBg;

  @NonNull
  public final TextView applyCouponTitle;

  @NonNull
  public final RoundedImageView applyCoupontLeftIcon;

  @NonNull
  public final ConstraintLayout couponLayout;

  @NonNull
  public final LinearLayout discountLayout;

  @NonNull
  public final AppCompatImageView isAppliedIcon;

  @NonNull
  public final ConstraintLayout rootImage;

  @NonNull
  public final RecyclerView rvDiscountSumary;

  @NonNull
  public final TextView tmTnc;

  @NonNull
  public final ButtonLite tvApply;

  @NonNull
  public final TextView tvDiscountMessage;

  @NonNull
  public final TextView tvDiscountText;

  @NonNull
  public final TextView tvExpireSoon;

  @NonNull
  public final TextView tvTimer;

  @NonNull
  public final Divider vLine;

  /**
   * Model for the card; it is null until the subclass setter stores one, and the getter returns it
   * as stored.
   */
  @Bindable
  protected CouponModel mCouponModel;

  /**
   * Parameters follow the order of the fields. Six of them are TextView, and two each are
   * RoundedImageView and ConstraintLayout, so a subclass that swaps two of the same type still
   * compiles but binds the wrong view.
   */
  public CouponCtaCardsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView applyCouponLeftIconBg, TextView applyCouponTitle,
      RoundedImageView applyCoupontLeftIcon, ConstraintLayout couponLayout,
      LinearLayout discountLayout, AppCompatImageView isAppliedIcon, ConstraintLayout rootImage,
      RecyclerView rvDiscountSumary, TextView tmTnc, ButtonLite tvApply,
      TextView tvDiscountMessage, TextView tvDiscountText, TextView tvExpireSoon, TextView tvTimer,
      Divider vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applyCouponLeftIconBg = applyCouponLeftIconBg;
    this.applyCouponTitle = applyCouponTitle;
    this.applyCoupontLeftIcon = applyCoupontLeftIcon;
    this.couponLayout = couponLayout;
    this.discountLayout = discountLayout;
    this.isAppliedIcon = isAppliedIcon;
    this.rootImage = rootImage;
    this.rvDiscountSumary = rvDiscountSumary;
    this.tmTnc = tmTnc;
    this.tvApply = tvApply;
    this.tvDiscountMessage = tvDiscountMessage;
    this.tvDiscountText = tvDiscountText;
    this.tvExpireSoon = tvExpireSoon;
    this.tvTimer = tvTimer;
    this.vLine = vLine;
  }

  /**
   * Declared here so callers can set the model through this type; the subclass decides how the
   * views change.
   */
  public abstract void setCouponModel(@Nullable CouponModel couponModel);

  @Nullable
  public CouponModel getCouponModel() {
    return mCouponModel;
  }

  @NonNull
  public static CouponCtaCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CouponCtaCardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CouponCtaCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the card is added to root; with false, root only shapes the card's
    // layout params.
    return ViewDataBinding.<CouponCtaCardsBinding>inflateInternal(inflater, R.layout.coupon_cta_cards, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CouponCtaCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and detached, so the caller must add the root to a container itself.
    return ViewDataBinding.<CouponCtaCardsBinding>inflateInternal(inflater, R.layout.coupon_cta_cards, null, false, component);
  }

  /**
   * Binds a view already inflated from coupon_cta_cards, for example one from a RecyclerView
   * adapter, instead of inflating a new one.
   */
  public static CouponCtaCardsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CouponCtaCardsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of coupon_cta_cards, which maps to this binding type.
    return (CouponCtaCardsBinding)bind(component, view, R.layout.coupon_cta_cards);
  }
}
