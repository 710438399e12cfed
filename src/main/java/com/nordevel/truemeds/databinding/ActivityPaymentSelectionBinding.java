/*
 * Declares the data binding base for the payment selection layout. It holds one final field per
 * view that has an id, the three bindable variables its subclass fills, and static factories that
 * inflate or bind the layout. A caller gets an instance from inflate or bind, then passes in the
 * view model, the coupon-applied strip data and the FAQ data through the abstract setters. The
 * subclass implements those setters to store each value and schedule a rebind. Every view field is
 * assigned once in the constructor, so each reference stays fixed for the life of the binding.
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
import androidx.recyclerview.widget.RecyclerView;
import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.nordevel.salt.models.InstructionAccordionModel;
import com.nordevel.salt.models.StickyNonStickyNotificationModel;
import com.nordevel.salt.views.MobileSectionHeaders;
import com.nordevel.salt.views.StickyNonStickyNotification;
import com.nordevel.salt.views.TextView;
import com.nordevel.salt.views.buttons.Button;
import com.nordevel.salt.views.cards.Faq;
import com.nordevel.truemeds.R;
import com.nordevel.truemeds.presentation.utils.PaymentVisibilityAnimationView;
import com.nordevel.truemeds.presentation.viewmodel.PaymentSelectionViewModel;

/**
 * Base type for the binding of R.layout.activity_payment_selection (the payment selection screen); ActivityPaymentSelectionBindingImpl binds the view model's state.
 */
public abstract class ActivityPaymentSelectionBinding extends ViewDataBinding {
  @NonNull
  public final Button btnViewMoreOptions;

  @NonNull
  public final ConstraintLayout clBillDetails;

  @NonNull
  public final ConstraintLayout clFAQ;

  @NonNull
  public final ConstraintLayout clOrderIsBeingPlacedView;

  @NonNull
  public final ConstraintLayout clOrderPlacedView;

  @NonNull
  public final ConstraintLayout clPayableDesc;

  @NonNull
  public final ConstraintLayout clPayableInfo;

  @NonNull
  public final Faq faqList;

  @NonNull
  public final AppCompatImageView imgInfoCircle;

  @NonNull
  public final AppCompatImageView ivOrderIsBeingPlaced;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final PaymentVisibilityAnimationView paymentAnimationView;

  /**
   * This holds the binding object of an included layout, not a view, so the included views are
   * reached through its own fields.
   */
  @NonNull
  public final AnimatedLoaderWithCompletionStateLayoutBinding paymentSuccessFail;

  /**
   * Although named like a progress widget, this is typed as a ConstraintLayout, so code that
   * changes it must treat it as a container.
   */
  @NonNull
  public final ConstraintLayout progressBar;

  @NonNull
  public final RecyclerView recyclerViewPaymentOptions;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final TextView tmAmountToBePaidDesc;

  @NonNull
  public final TextView tmEstimatedPayableLabel;

  @NonNull
  public final MobileSectionHeaders tmMobileSectionHeader;

  @NonNull
  public final TextView tmPayableAmount;

  @NonNull
  public final StickyNonStickyNotification tmStickyNotificationCouponApplied;

  @NonNull
  public final TextView tmViewBill;

  @NonNull
  public final TextView tvFaqLabel;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvOrderPlaced;

  @NonNull
  public final View viewHorizontal;

  /**
   * The bindable variables are protected so that the subclass setters can assign them directly;
   * each starts null and stays null until its setter runs.
   */
  @Bindable
  protected StickyNonStickyNotificationModel mFtcCouponAppliedData;

  @Bindable
  protected InstructionAccordionModel mFaqData;

  @Bindable
  protected PaymentSelectionViewModel mViewModel;

  /**
   * ViewDataBinding uses _localFieldCount to size its table of observed fields. The view arguments
   * must arrive in the same order as the parameter list, one per field, because each is stored by
   * position.
   */
  protected ActivityPaymentSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnViewMoreOptions, ConstraintLayout clBillDetails, ConstraintLayout clFAQ, ConstraintLayout clOrderIsBeingPlacedView, ConstraintLayout clOrderPlacedView, ConstraintLayout clPayableDesc, ConstraintLayout clPayableInfo, Faq faqList, AppCompatImageView imgInfoCircle, AppCompatImageView ivOrderIsBeingPlaced, LottieAnimationView lottieView, PaymentVisibilityAnimationView paymentAnimationView, AnimatedLoaderWithCompletionStateLayoutBinding paymentSuccessFail, ConstraintLayout progressBar, RecyclerView recyclerViewPaymentOptions, NestedScrollView scrollView, ShimmerFrameLayout shimmerViewContainer, TextView tmAmountToBePaidDesc, TextView tmEstimatedPayableLabel, MobileSectionHeaders tmMobileSectionHeader, TextView tmPayableAmount, StickyNonStickyNotification tmStickyNotificationCouponApplied, TextView tmViewBill, TextView tvFaqLabel, TextView tvMsg, TextView tvOrderPlaced, View viewHorizontal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnViewMoreOptions = btnViewMoreOptions;
    this.clBillDetails = clBillDetails;
    this.clFAQ = clFAQ;
    this.clOrderIsBeingPlacedView = clOrderIsBeingPlacedView;
    this.clOrderPlacedView = clOrderPlacedView;
    this.clPayableDesc = clPayableDesc;
    this.clPayableInfo = clPayableInfo;
    this.faqList = faqList;
    this.imgInfoCircle = imgInfoCircle;
    this.ivOrderIsBeingPlaced = ivOrderIsBeingPlaced;
    this.lottieView = lottieView;
    this.paymentAnimationView = paymentAnimationView;
    this.paymentSuccessFail = paymentSuccessFail;
    this.progressBar = progressBar;
    this.recyclerViewPaymentOptions = recyclerViewPaymentOptions;
    this.scrollView = scrollView;
    this.shimmerViewContainer = shimmerViewContainer;
    this.tmAmountToBePaidDesc = tmAmountToBePaidDesc;
    this.tmEstimatedPayableLabel = tmEstimatedPayableLabel;
    this.tmMobileSectionHeader = tmMobileSectionHeader;
    this.tmPayableAmount = tmPayableAmount;
    this.tmStickyNotificationCouponApplied = tmStickyNotificationCouponApplied;
    this.tmViewBill = tmViewBill;
    this.tvFaqLabel = tvFaqLabel;
    this.tvMsg = tvMsg;
    this.tvOrderPlaced = tvOrderPlaced;
    this.viewHorizontal = viewHorizontal;
  }

  /**
   * The subclass decides how a new value marks the binding dirty and triggers a rebind; passing
   * null is allowed.
   */
  public abstract void setFtcCouponAppliedData(@Nullable StickyNonStickyNotificationModel ftcCouponAppliedData);

  @Nullable
  public StickyNonStickyNotificationModel getFtcCouponAppliedData() {
    return mFtcCouponAppliedData;
  }

  public abstract void setFaqData(@Nullable InstructionAccordionModel faqData);

  @Nullable
  public InstructionAccordionModel getFaqData() {
    return mFaqData;
  }

  public abstract void setViewModel(@Nullable PaymentSelectionViewModel viewModel);

  @Nullable
  public PaymentSelectionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPaymentSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaymentSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; when attachToRoot is false, the
    // root only supplies layout params.
    return ViewDataBinding.<ActivityPaymentSelectionBinding>inflateInternal(inflater, R.layout.activity_payment_selection, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPaymentSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaymentSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the inflated view is left detached and gets no layout
    // params from a parent.
    return ViewDataBinding.<ActivityPaymentSelectionBinding>inflateInternal(inflater, R.layout.activity_payment_selection, null, false, component);
  }

  /**
   * Wraps a view that is already inflated; the binding is looked up by this layout's id, so the
   * view must come from that layout.
   */
  public static ActivityPaymentSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPaymentSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind returns the general binding type, which is why the result is
    // cast.
    return (ActivityPaymentSelectionBinding)bind(component, view, R.layout.activity_payment_selection);
  }
}
