/*
 * Holds typed references to the seventeen views of the payment_visibilty_animation layout. These
 * include two LottieAnimationViews, two MaterialCardViews, five TextViews from
 * com.nordevel.salt.views and a ButtonLite. The class declares no bindable variables, so it offers
 * only view access plus the usual inflate and bind entry points. Every reference is final and set
 * once in the constructor from arguments supplied by the subclass. Callers inflate the layout or
 * bind an existing view, then work with the views directly.
 */
package com.nordevel.truemeds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.nordevel.salt.views.TextView;
import com.nordevel.salt.views.buttons.ButtonLite;
import com.nordevel.truemeds.R;

public abstract class PaymentVisibiltyAnimationBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final LottieAnimationView animationViewFull;

  /**
   * Typed as a ConstraintLayout, unlike the two fields above it, so Lottie methods are not
   * available on it.
   */
  @NonNull
  public final ConstraintLayout animationViewTwo;

  @NonNull
  public final ConstraintLayout clExpress;

  @NonNull
  public final AppCompatImageView ivExpress;

  @NonNull
  public final ImageView ivPriceLock;

  /**
   * The root of the layout; the subclass fills it from binding slot 0.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final ConstraintLayout priceLockLogo;

  /**
   * This field and titleText below are different classes: this one comes from
   * com.nordevel.salt.views and titleText is android.widget.TextView. Code that works on both must
   * not assume that a method of one exists on the other.
   */
  @NonNull
  public final TextView subTitleText;

  @NonNull
  public final android.widget.TextView titleText;

  @NonNull
  public final MaterialCardView topCard;

  @NonNull
  public final MaterialCardView topCardBottom;

  @NonNull
  public final ButtonLite trackButton;

  @NonNull
  public final TextView tvExpressETA;

  @NonNull
  public final TextView tvGetIt;

  @NonNull
  public final TextView tvGuarantee;

  @NonNull
  public final TextView tvProtectedBy;

  /**
   * The parameter order must match the order in which the subclass passes its binding slots.
   * Swapping two views of the same type would still compile but would assign the wrong view to a
   * field.
   */
  public PaymentVisibiltyAnimationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LottieAnimationView animationView, LottieAnimationView animationViewFull,
      ConstraintLayout animationViewTwo, ConstraintLayout clExpress, AppCompatImageView ivExpress,
      ImageView ivPriceLock, ConstraintLayout mainLayout, ConstraintLayout priceLockLogo,
      TextView subTitleText, android.widget.TextView titleText, MaterialCardView topCard,
      MaterialCardView topCardBottom, ButtonLite trackButton, TextView tvExpressETA,
      TextView tvGetIt, TextView tvGuarantee, TextView tvProtectedBy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.animationViewFull = animationViewFull;
    this.animationViewTwo = animationViewTwo;
    this.clExpress = clExpress;
    this.ivExpress = ivExpress;
    this.ivPriceLock = ivPriceLock;
    this.mainLayout = mainLayout;
    this.priceLockLogo = priceLockLogo;
    this.subTitleText = subTitleText;
    this.titleText = titleText;
    this.topCard = topCard;
    this.topCardBottom = topCardBottom;
    this.trackButton = trackButton;
    this.tvExpressETA = tvExpressETA;
    this.tvGetIt = tvGetIt;
    this.tvGuarantee = tvGuarantee;
    this.tvProtectedBy = tvProtectedBy;
  }

  /**
   * Delegates using the default component; the deprecated overloads accept an explicit one.
   */
  @NonNull
  public static PaymentVisibiltyAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PaymentVisibiltyAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PaymentVisibiltyAnimationBinding>inflateInternal(inflater, R.layout.payment_visibilty_animation, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller must attach the returned root itself.
   */
  @NonNull
  public static PaymentVisibiltyAnimationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PaymentVisibiltyAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PaymentVisibiltyAnimationBinding>inflateInternal(inflater, R.layout.payment_visibilty_animation, null, false, component);
  }

  /**
   * Wraps a view already inflated from payment_visibilty_animation instead of inflating a new one.
   */
  public static PaymentVisibiltyAnimationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PaymentVisibiltyAnimationBinding bind(@NonNull View view, @Nullable Object component) {
    return (PaymentVisibiltyAnimationBinding)bind(component, view, R.layout.payment_visibilty_animation);
  }
}
