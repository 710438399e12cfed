/*
 * Gives typed access to every view of the payment_option_radio_cards layout and to two bindable
 * variables, a card type and the payment card data, for Android data binding. Instances come only
 * from the static inflate and bind methods, which pass the layout id to ViewDataBinding. A
 * concrete subclass supplies the setters that store the variables for the layout's expressions.
 * The getters return whatever those setters last stored, and both return null before any set.
 */
package com.nordevel.salt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.nordevel.salt.R;
import com.nordevel.salt.constants.PaymentOptionRadioConstants;
import com.nordevel.salt.models.PaymentOptionRadioModel;
import com.nordevel.salt.views.TermsConditionView;
import com.nordevel.salt.views.TextView;
import com.nordevel.salt.views.buttons.Button;
import com.nordevel.salt.views.radiofield.RadioFieldLayout;
import com.nordevel.salt.views.radiofield.RadioList;

/**
 * Abstract because the setters and the evaluation of the layout's expressions live in the
 * subclass, while callers work only with this type's view fields and variables.
 */
public abstract class PaymentOptionRadioCardsBinding extends ViewDataBinding {
  /**
   * Each view field is final and non-null, so it can be used right after inflate or bind without a
   * null check.
   */
  @NonNull
  public final FrameLayout btnContainer;

  @NonNull
  public final Button btnPlaceOrder;

  @NonNull
  public final TextView chcMessage;

  @NonNull
  public final MaterialCardView clMain;

  @NonNull
  public final ConstraintLayout clTermsConditionView;

  @NonNull
  public final TextView couponAppliedLbl;

  @NonNull
  public final TextView couponAppliedMsg;

  @NonNull
  public final ConstraintLayout couponAppliedll;

  @NonNull
  public final AppCompatImageView couponTickImgvw;

  @NonNull
  public final RadioFieldLayout customRadioButton;

  @NonNull
  public final TextView enableCODMsg;

  @NonNull
  public final TextView fasterCheckout;

  @NonNull
  public final AppCompatImageView ivPaymentImg;

  @NonNull
  public final LinearLayout linContainer;

  @NonNull
  public final ConstraintLayout paymentGroupHeader;

  @NonNull
  public final LinearLayout paymentHeader;

  @NonNull
  public final ImageView paymentIcon;

  @NonNull
  public final Button placeOrderViaMessage;

  @NonNull
  public final RadioList rList;

  @NonNull
  public final TextView recommendedll;

  @NonNull
  public final TermsConditionView termsConditionView;

  @NonNull
  public final ConstraintLayout tmPaymentOptionRadioCard;

  @NonNull
  public final Button tvPaymentProcessing;

  /**
   * Protected so the subclass setter can write it. Bindable gives it a property id so observers
   * can be told when it changes.
   */
  @Bindable
  protected PaymentOptionRadioConstants mCardType;

  /**
   * Read through getPaymentCardData and written only by the subclass's setPaymentCardData.
   */
  @Bindable
  protected PaymentOptionRadioModel mPaymentCardData;

  /**
   * The subclass finds the views in the inflated hierarchy and hands them in here in this fixed
   * order. The local field count is the number of observable fields the layout's expressions
   * watch, and it goes unchanged to the superclass.
   */
  public PaymentOptionRadioCardsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout btnContainer, Button btnPlaceOrder, TextView chcMessage, MaterialCardView clMain,
      ConstraintLayout clTermsConditionView, TextView couponAppliedLbl, TextView couponAppliedMsg,
      ConstraintLayout couponAppliedll, AppCompatImageView couponTickImgvw,
      RadioFieldLayout customRadioButton, TextView enableCODMsg, TextView fasterCheckout,
      AppCompatImageView ivPaymentImg, LinearLayout linContainer,
      ConstraintLayout paymentGroupHeader, LinearLayout paymentHeader, ImageView paymentIcon,
      Button placeOrderViaMessage, RadioList rList, TextView recommendedll,
      TermsConditionView termsConditionView, ConstraintLayout tmPaymentOptionRadioCard,
      Button tvPaymentProcessing) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContainer = btnContainer;
    this.btnPlaceOrder = btnPlaceOrder;
    this.chcMessage = chcMessage;
    this.clMain = clMain;
    this.clTermsConditionView = clTermsConditionView;
    this.couponAppliedLbl = couponAppliedLbl;
    this.couponAppliedMsg = couponAppliedMsg;
    this.couponAppliedll = couponAppliedll;
    this.couponTickImgvw = couponTickImgvw;
    this.customRadioButton = customRadioButton;
    this.enableCODMsg = enableCODMsg;
    this.fasterCheckout = fasterCheckout;
    this.ivPaymentImg = ivPaymentImg;
    this.linContainer = linContainer;
    this.paymentGroupHeader = paymentGroupHeader;
    this.paymentHeader = paymentHeader;
    this.paymentIcon = paymentIcon;
    this.placeOrderViaMessage = placeOrderViaMessage;
    this.rList = rList;
    this.recommendedll = recommendedll;
    this.termsConditionView = termsConditionView;
    this.tmPaymentOptionRadioCard = tmPaymentOptionRadioCard;
    this.tvPaymentProcessing = tvPaymentProcessing;
  }

  /**
   * The subclass stores the value in mCardType and schedules a rebind so views depending on the
   * card type are refreshed. A null value is allowed.
   */
  public abstract void setCardType(@Nullable PaymentOptionRadioConstants cardType);

  @Nullable
  public PaymentOptionRadioConstants getCardType() {
    return mCardType;
  }

  public abstract void setPaymentCardData(@Nullable PaymentOptionRadioModel paymentCardData);

  @Nullable
  public PaymentOptionRadioModel getPaymentCardData() {
    return mPaymentCardData;
  }

  @NonNull
  public static PaymentOptionRadioCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which stays null unless the app has set one, and
    // then delegates to the four-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PaymentOptionRadioCardsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root view gets no layout params from a
    // parent until the caller adds it somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an existing view instead of inflating a new one. The view must be the root of a
   * payment_option_radio_cards hierarchy.
   */
  public static PaymentOptionRadioCardsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PaymentOptionRadioCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and creates the matching binding in one step. The component object is
    // passed through to any binding adapters that need it.
    return ViewDataBinding.<PaymentOptionRadioCardsBinding>inflateInternal(inflater, R.layout.payment_option_radio_cards, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PaymentOptionRadioCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the five-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<PaymentOptionRadioCardsBinding>inflateInternal(inflater, R.layout.payment_option_radio_cards, null, false, component);
  }

  @Deprecated
  public static PaymentOptionRadioCardsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the superclass bind returns the general ViewDataBinding type.
    return (PaymentOptionRadioCardsBinding)bind(component, view, R.layout.payment_option_radio_cards);
  }
}
