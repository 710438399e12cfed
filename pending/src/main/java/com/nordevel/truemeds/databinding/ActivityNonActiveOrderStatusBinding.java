/*
 * Gives typed access to the views of the activity_non_active_order_status layout and to three
 * bindable variables that the layout's expressions read. Callers get an instance from an inflate
 * overload, which inflates the layout, or from bind, which wraps a view already inflated from it.
 * The overloads without a component pass DataBindingUtil's default component to the overloads that
 * take one. The constructor stores each view it receives in a final field. Concrete subclasses
 * implement the abstract setters that fill the protected variables, and the getters here read
 * those variables back.
 */
package com.nordevel.truemeds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.nordevel.salt.views.DeliveryHistoryAccordion;
import com.nordevel.salt.views.MobileSectionHeaders;
import com.nordevel.salt.views.StickyNonStickyNotification;
import com.nordevel.salt.views.TextView;
import com.nordevel.salt.views.buttons.Button;
import com.nordevel.salt.views.cards.BillDetails;
import com.nordevel.salt.views.cards.BillDetailsV2;
import com.nordevel.salt.views.cards.DoctorCallCard;
import com.nordevel.salt.views.cards.OrderStatusRatedCard;
import com.nordevel.salt.views.cards.ReminderCard;
import com.nordevel.salt.views.cards.SavingCard;
import com.nordevel.salt.views.cards.orderDetailCard.CashbackCard;
import com.nordevel.salt.views.cards.orderDetailCard.OrderPersonalDetailsCard;
import com.nordevel.salt.views.cards.orderDetailCard.OrderedItemCard;
import com.nordevel.salt.views.refundtracker.RefundTracker;
import com.nordevel.truemeds.R;
import com.nordevel.truemeds.presentation.callbacks.ViewPrescriptionCallback;
import com.nordevel.truemeds.presentation.viewmodel.OrderStatusViewModel;

/**
 * Abstract because the three variable setters have no body here, so a concrete subclass supplies
 * them and the binding logic.
 */
public abstract class ActivityNonActiveOrderStatusBinding extends ViewDataBinding {
  @NonNull
  public final OrderPersonalDetailsCard addressDetailCard;

  @NonNull
  public final BillDetails billDetails;

  @NonNull
  public final BillDetailsV2 billDetailsV2;

  @NonNull
  public final View bottomOrderItemDivider;

  @NonNull
  public final Button btnReorder;

  @NonNull
  public final OrderStatusRatedCard callRatingAfterRating;

  @NonNull
  public final CashbackCard cashbackCard;

  @NonNull
  public final ConstraintLayout clBillComponent;

  @NonNull
  public final ConstraintLayout clBillDetails;

  @NonNull
  public final ConstraintLayout clPatientDetails;

  @NonNull
  public final ConstraintLayout clUploadPrescription;

  @NonNull
  public final DoctorCallCard doctorCallCard;

  @NonNull
  public final ConstraintLayout mainLL;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final OrderPersonalDetailsCard numberDetailCard;

  /**
   * Unlike its neighbours this is a nested binding object, not a view, so the social media card's
   * own views are reached through its fields.
   */
  @NonNull
  public final OrderStatusSocialMediaCardBinding orderStatusSocialMediaCard;

  @NonNull
  public final OrderedItemCard orderedItemCard;

  @NonNull
  public final RefundTracker refundTracker;

  @NonNull
  public final ReminderCard reminderCardForOrderModification;

  @NonNull
  public final SavingCard savingCards;

  @NonNull
  public final MobileSectionHeaders sectionHeader;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final StickyNonStickyNotification stickyOrderStatus;

  @NonNull
  public final DeliveryHistoryAccordion tmDeliveryHistoryAccordion;

  @NonNull
  public final View topOrderItemDivider;

  @NonNull
  public final TextView tvOrderPlaceDate;

  @NonNull
  public final TextView tvOrderPlacedLabel;

  @NonNull
  public final TextView tvPatientName;

  @NonNull
  public final TextView tvPatientNameLabel;

  @NonNull
  public final TextView tvUploadPrescriptionLabel;

  @Bindable
  protected ViewPrescriptionCallback mCallback;

  /**
   * Boxed Boolean rather than boolean, so it has three states: unset (null), true and false.
   */
  @Bindable
  protected Boolean mNotifyFromBottomsheet;

  @Bindable
  protected OrderStatusViewModel mViewModel;

  public ActivityNonActiveOrderStatusBinding(Object _bindingComponent, View _root,
      int _localFieldCount, OrderPersonalDetailsCard addressDetailCard, BillDetails billDetails,
      BillDetailsV2 billDetailsV2, View bottomOrderItemDivider, Button btnReorder,
      OrderStatusRatedCard callRatingAfterRating, CashbackCard cashbackCard,
      ConstraintLayout clBillComponent, ConstraintLayout clBillDetails,
      ConstraintLayout clPatientDetails, ConstraintLayout clUploadPrescription,
      DoctorCallCard doctorCallCard, ConstraintLayout mainLL, ConstraintLayout mainLayout,
      NestedScrollView nestedScrollView, OrderPersonalDetailsCard numberDetailCard,
      OrderStatusSocialMediaCardBinding orderStatusSocialMediaCard, OrderedItemCard orderedItemCard,
      RefundTracker refundTracker, ReminderCard reminderCardForOrderModification,
      SavingCard savingCards, MobileSectionHeaders sectionHeader,
      ShimmerFrameLayout shimmerViewContainer, StickyNonStickyNotification stickyOrderStatus,
      DeliveryHistoryAccordion tmDeliveryHistoryAccordion, View topOrderItemDivider,
      TextView tvOrderPlaceDate, TextView tvOrderPlacedLabel, TextView tvPatientName,
      TextView tvPatientNameLabel, TextView tvUploadPrescriptionLabel) {
    // The super call must come first in a Java constructor; ViewDataBinding keeps the root view,
    // the component and the local field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.addressDetailCard = addressDetailCard;
    this.billDetails = billDetails;
    this.billDetailsV2 = billDetailsV2;
    this.bottomOrderItemDivider = bottomOrderItemDivider;
    this.btnReorder = btnReorder;
    this.callRatingAfterRating = callRatingAfterRating;
    this.cashbackCard = cashbackCard;
    this.clBillComponent = clBillComponent;
    this.clBillDetails = clBillDetails;
    this.clPatientDetails = clPatientDetails;
    this.clUploadPrescription = clUploadPrescription;
    this.doctorCallCard = doctorCallCard;
    this.mainLL = mainLL;
    this.mainLayout = mainLayout;
    this.nestedScrollView = nestedScrollView;
    this.numberDetailCard = numberDetailCard;
    this.orderStatusSocialMediaCard = orderStatusSocialMediaCard;
    this.orderedItemCard = orderedItemCard;
    this.refundTracker = refundTracker;
    this.reminderCardForOrderModification = reminderCardForOrderModification;
    this.savingCards = savingCards;
    this.sectionHeader = sectionHeader;
    this.shimmerViewContainer = shimmerViewContainer;
    this.stickyOrderStatus = stickyOrderStatus;
    this.tmDeliveryHistoryAccordion = tmDeliveryHistoryAccordion;
    this.topOrderItemDivider = topOrderItemDivider;
    this.tvOrderPlaceDate = tvOrderPlaceDate;
    this.tvOrderPlacedLabel = tvOrderPlacedLabel;
    this.tvPatientName = tvPatientName;
    this.tvPatientNameLabel = tvPatientNameLabel;
    this.tvUploadPrescriptionLabel = tvUploadPrescriptionLabel;
  }

  /**
   * Implemented by a subclass. getCallback returns whatever the last call stored in mCallback.
   */
  public abstract void setCallback(@Nullable ViewPrescriptionCallback callback);

  @Nullable
  public ViewPrescriptionCallback getCallback() {
    return mCallback;
  }

  /**
   * Implemented by a subclass. A null argument leaves the flag unset rather than false.
   */
  public abstract void setNotifyFromBottomsheet(@Nullable Boolean notifyFromBottomsheet);

  @Nullable
  public Boolean getNotifyFromBottomsheet() {
    return mNotifyFromBottomsheet;
  }

  /**
   * Implemented by a subclass. The view model is the main data source for the layout's binding
   * expressions.
   */
  public abstract void setViewModel(@Nullable OrderStatusViewModel viewModel);

  @Nullable
  public OrderStatusViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Per LayoutInflater rules, when attachToRoot is true the inflated tree is added to root. When
   * it is false, root only supplies layout parameters, and a null root skips that step.
   */
  @NonNull
  public static ActivityNonActiveOrderStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here or in the two-argument variant below. inflateInternal
   * inflates the fixed layout id and returns the binding built for it, typed through the explicit
   * generic argument.
   */
  @Deprecated
  @NonNull
  public static ActivityNonActiveOrderStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNonActiveOrderStatusBinding>inflateInternal(inflater, R.layout.activity_non_active_order_status, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the binding's root is not attached anywhere until the caller adds
   * it, for example through setContentView.
   */
  @NonNull
  public static ActivityNonActiveOrderStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false for attachToRoot, which matches the one-argument inflate above.
   */
  @Deprecated
  @NonNull
  public static ActivityNonActiveOrderStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNonActiveOrderStatusBinding>inflateInternal(inflater, R.layout.activity_non_active_order_status, null, false, component);
  }

  /**
   * Wraps a view tree that was already inflated from this layout instead of inflating a new one.
   */
  public static ActivityNonActiveOrderStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNonActiveOrderStatusBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The static bind from ViewDataBinding returns the general type, so the cast narrows it. The
    // cast holds only when the view came from this layout id.
    return (ActivityNonActiveOrderStatusBinding)bind(component, view, R.layout.activity_non_active_order_status);
  }
}
