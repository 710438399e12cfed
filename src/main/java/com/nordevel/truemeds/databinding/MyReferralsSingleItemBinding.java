package com.nordevel.truemeds.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Plain view holder for one referral list row. It only keeps references to the row's views.
 */
public final class MyReferralsSingleItemBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clBtnReminder;

    @NonNull
    public final ConstraintLayout clNameAndDetails;

    @NonNull
    public final ConstraintLayout clReferralStatus;

    @NonNull
    public final AppCompatImageView ivDownArrow;

    @NonNull
    public final AppCompatImageView ivOrderDeliverInProcess;

    @NonNull
    public final AppCompatImageView ivOrderDeliverSuccess;

    @NonNull
    public final AppCompatImageView ivOrderPlaceInProcess;

    @NonNull
    public final AppCompatImageView ivOrderPlaceSuccess;

    @NonNull
    public final AppCompatTextView tvDeliveredDate;

    @NonNull
    public final AppCompatTextView tvOrderDelivered;

    @NonNull
    public final AppCompatTextView tvOrderPlaced;

    @NonNull
    public final AppCompatTextView tvOrderPlacedDate;

    @NonNull
    public final AppCompatTextView tvReferralAmount;

    @NonNull
    public final AppCompatTextView tvReferralMainStatus;

    @NonNull
    public final AppCompatTextView tvReferralName;

    @NonNull
    public final AppCompatTextView tvRegisterDate;

    @NonNull
    public final View viewBelowOrderPlaced;

    @NonNull
    public final View viewBelowRegister;

    @NonNull
    public final View viewSeparator;

    /**
     * Several views are accepted but never stored: clCallToCustomer, clToolTip,
     * clTooltipContentParent, imgToolTipClose, tvRegisterCustomer and tvToolTipText. Code using
     * this holder cannot reach them through it.
     */
    public MyReferralsSingleItemBinding(@NonNull ConstraintLayout rootView,
                                         @NonNull ConstraintLayout clBtnReminder,
                                         @NonNull ConstraintLayout clCallToCustomer,
                                         @NonNull ConstraintLayout clNameAndDetails,
                                         @NonNull ConstraintLayout clReferralStatus,
                                         @NonNull ConstraintLayout clToolTip,
                                         @NonNull ConstraintLayout clTooltipContentParent,
                                         @NonNull AppCompatImageView ivDownArrow,
                                         @NonNull AppCompatImageView ivOrderDeliverInProcess,
                                         @NonNull AppCompatImageView ivOrderDeliverSuccess,
                                         @NonNull AppCompatImageView ivOrderPlaceInProcess,
                                         @NonNull AppCompatImageView ivOrderPlaceSuccess,
                                         @NonNull AppCompatImageView imgToolTipClose,
                                         @NonNull AppCompatTextView tvDeliveredDate,
                                         @NonNull AppCompatTextView tvOrderDelivered,
                                         @NonNull AppCompatTextView tvOrderPlaced,
                                         @NonNull AppCompatTextView tvOrderPlacedDate,
                                         @NonNull AppCompatTextView tvReferralAmount,
                                         @NonNull AppCompatTextView tvReferralMainStatus,
                                         @NonNull AppCompatTextView tvReferralName,
                                         @NonNull AppCompatTextView tvRegisterCustomer,
                                         @NonNull AppCompatTextView tvRegisterDate,
                                         @NonNull AppCompatTextView tvToolTipText,
                                         @NonNull View viewBelowOrderPlaced,
                                         @NonNull View viewBelowRegister,
                                         @NonNull View viewSeparator) {
        // Each stored field takes the argument of the same name. Because the parameter list is
        // long and holds many values of the same type, passing arguments in the wrong position
        // would compile but swap views.
        this.rootView = rootView;
        this.clBtnReminder = clBtnReminder;
        this.clNameAndDetails = clNameAndDetails;
        this.clReferralStatus = clReferralStatus;
        this.ivDownArrow = ivDownArrow;
        this.ivOrderDeliverInProcess = ivOrderDeliverInProcess;
        this.ivOrderDeliverSuccess = ivOrderDeliverSuccess;
        this.ivOrderPlaceInProcess = ivOrderPlaceInProcess;
        this.ivOrderPlaceSuccess = ivOrderPlaceSuccess;
        this.tvDeliveredDate = tvDeliveredDate;
        this.tvOrderDelivered = tvOrderDelivered;
        this.tvOrderPlaced = tvOrderPlaced;
        this.tvOrderPlacedDate = tvOrderPlacedDate;
        this.tvReferralAmount = tvReferralAmount;
        this.tvReferralMainStatus = tvReferralMainStatus;
        this.tvReferralName = tvReferralName;
        this.tvRegisterDate = tvRegisterDate;
        this.viewBelowOrderPlaced = viewBelowOrderPlaced;
        this.viewBelowRegister = viewBelowRegister;
        this.viewSeparator = viewSeparator;
    }
}
