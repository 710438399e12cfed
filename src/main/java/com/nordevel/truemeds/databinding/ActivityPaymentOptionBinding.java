/*
 * Declares the views and view model slot of the payment options screen binding, with static
 * inflate and bind entry points for R.layout.activity_payment_option.
 * ActivityPaymentOptionBindingImpl maps every view with an id into these fields but drives only
 * some of them from the view model; the rest are there for code to use directly.
 */
package com.nordevel.truemeds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nordevel.truemeds.R;
import com.nordevel.truemeds.mvvm.viewmodel.PaymentOptionsViewModel;
import com.nordevel.truemeds.utils.NoScrollExListView;

/**
 * Binding of R.layout.activity_payment_option (PaymentOptionActivity), written as the data binding
 * generator writes a base: the views with ids in name order, the viewModel variable, inflate/bind.
 */
public abstract class ActivityPaymentOptionBinding extends ViewDataBinding {
  /**
   * The Impl sends a tap here to onPayClicked on the view model.
   */
  @NonNull
  public final Button btnPlaceOrder;

  @NonNull
  public final Button btnTryAgain;

  @NonNull
  public final ConstraintLayout clConfirmOrderLoader;

  /**
   * The Impl hides this when the FAQ question list is empty; a null list leaves its visibility
   * unchanged.
   */
  @NonNull
  public final ConstraintLayout clFAQ;

  @NonNull
  public final ConstraintLayout clOrderFailed;

  @NonNull
  public final ConstraintLayout clOrderSuccess;

  @NonNull
  public final ConstraintLayout clProgress;

  /**
   * Receives a new SimpleExpandableListAdapter on each FAQ change, with one group per question and
   * that question's answers as children.
   */
  @NonNull
  public final NoScrollExListView elvFAQ;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivConfirmOrderLoader;

  @NonNull
  public final AppCompatImageView ivConfirmOrderTick;

  /**
   * Its adapter is replaced with a new PaymentOptionsAdapter whenever the visible payment options
   * list changes to a non-null value.
   */
  @NonNull
  public final RecyclerView rvPaymentOptions;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvConfirmOrderMessage;

  @NonNull
  public final TextView tvOfferExpiry;

  /**
   * Shows the view model's total payable amount string as it is.
   */
  @NonNull
  public final TextView tvPayableAmount;

  /**
   * The Impl sends a tap here to onViewBillClicked.
   */
  @NonNull
  public final TextView tvViewBill;

  /**
   * Its text comes from getViewOtherPaymentOptions, and it is hidden when that text is null or
   * empty; a tap goes to onViewMoreClicked.
   */
  @NonNull
  public final TextView tvViewOtherOptions;

  /**
   * The Impl's setViewModel writes this; it is read on each rebind and each click callback.
   */
  @Bindable
  protected PaymentOptionsViewModel mViewModel;

  /**
   * Parameters follow the alphabetical field order, and the Impl passes bindings slots 1 to 18 in
   * that same order, so adding a view means changing both lists together.
   */
  protected ActivityPaymentOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnPlaceOrder,
      Button btnTryAgain,
      ConstraintLayout clConfirmOrderLoader,
      ConstraintLayout clFAQ,
      ConstraintLayout clOrderFailed,
      ConstraintLayout clOrderSuccess,
      ConstraintLayout clProgress,
      NoScrollExListView elvFAQ,
      AppCompatImageView ivBack,
      AppCompatImageView ivConfirmOrderLoader,
      AppCompatImageView ivConfirmOrderTick,
      RecyclerView rvPaymentOptions,
      NestedScrollView scrollView,
      TextView tvConfirmOrderMessage,
      TextView tvOfferExpiry,
      TextView tvPayableAmount,
      TextView tvViewBill,
      TextView tvViewOtherOptions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPlaceOrder = btnPlaceOrder;
    this.btnTryAgain = btnTryAgain;
    this.clConfirmOrderLoader = clConfirmOrderLoader;
    this.clFAQ = clFAQ;
    this.clOrderFailed = clOrderFailed;
    this.clOrderSuccess = clOrderSuccess;
    this.clProgress = clProgress;
    this.elvFAQ = elvFAQ;
    this.ivBack = ivBack;
    this.ivConfirmOrderLoader = ivConfirmOrderLoader;
    this.ivConfirmOrderTick = ivConfirmOrderTick;
    this.rvPaymentOptions = rvPaymentOptions;
    this.scrollView = scrollView;
    this.tvConfirmOrderMessage = tvConfirmOrderMessage;
    this.tvOfferExpiry = tvOfferExpiry;
    this.tvPayableAmount = tvPayableAmount;
    this.tvViewBill = tvViewBill;
    this.tvViewOtherOptions = tvViewOtherOptions;
  }

  public abstract void setViewModel(@Nullable PaymentOptionsViewModel viewModel);

  @Nullable
  public PaymentOptionsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPaymentOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPaymentOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityPaymentOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates the layout and returns the binding created for it; with attachToRoot
   * false, the caller adds the view.
   */
  @Deprecated
  @NonNull
  public static ActivityPaymentOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPaymentOptionBinding>inflateInternal(inflater, R.layout.activity_payment_option, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityPaymentOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityPaymentOptionBinding>inflateInternal(inflater, R.layout.activity_payment_option, null, false, component);
  }

  @Deprecated
  public static ActivityPaymentOptionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of this layout.
    return (ActivityPaymentOptionBinding)bind(component, view, R.layout.activity_payment_option);
  }
}
