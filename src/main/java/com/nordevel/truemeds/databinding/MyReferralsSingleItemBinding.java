/*
 * Holds typed references to the views of one item layout, built by inflating the layout or by
 * binding an existing root. bind looks up twenty-five child views in a fixed order and constructs
 * the binding only when all are present; otherwise it throws, naming the first missing id.
 * Nineteen of those views become public fields alongside the root, and the other six are only
 * checked for presence. inflate always ends in bind, so the same checks run on both paths.
 */
package com.nordevel.truemeds.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.nordevel.truemeds.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Final and built only through its constructor, so an instance's fields are fixed once bind
 * returns; binding another root means calling bind again on it.
 */
public final class MyReferralsSingleItemBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Every public view field is non-null for any instance made through bind, because bind throws
     * before construction when any lookup returns null.
     */
    @NonNull
    public final ConstraintLayout clBtnReminder;

    @NonNull
    public final ConstraintLayout clNameAndDetails;

    @NonNull
    public final ConstraintLayout clReferralStatus;

    @NonNull
    public final AppCompatImageView ivDownArrow;

    /**
     * The four ivOrder icons are separate fields; this class sets no visibility or image on them,
     * so any switching between the InProcess and Success variants is left to callers.
     */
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

    /**
     * These three are typed as plain View, so bind accepts any view class at those ids and checks
     * only that they are present.
     */
    @NonNull
    public final View viewBelowOrderPlaced;

    @NonNull
    public final View viewBelowRegister;

    @NonNull
    public final View viewSeparator;

    /**
     * Takes twenty-six views and keeps twenty. clCallToCustomer, clToolTip,
     * clTooltipContentParent, imgToolTipClose, tvRegisterCustomer and tvToolTipText are accepted
     * but not stored, so no field exposes them.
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
        // Assignment is one-to-one by name. Many parameters share a type, so a swapped argument at
        // the call site in bind still compiles and silently crosses two fields, for example
        // tvOrderPlaced and tvOrderDelivered.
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

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MyReferralsSingleItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the root is inflated without parent layout params and
        // left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyReferralsSingleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.my_referrals_single_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up every view by id; a missing one fails with the id's name.
     */
    @NonNull
    public static MyReferralsSingleItemBinding bind(@NonNull View rootView) {
        // Keeps the id being looked up so the error path can report it; it is reassigned before
        // each lookup, so it always names the one that just failed.
        int id;
        // Each failed lookup breaks out of this labeled block straight to the exception and skips
        // the remaining lookups, so the lookup order decides which id is reported. For example, if
        // both clToolTip and tvToolTipText are absent, only clToolTip is named.
        missingId: {
            id = R.id.clBtnReminder;
            ConstraintLayout clBtnReminder = ViewBindings.findChildViewById(rootView, id);
            if (clBtnReminder == null) {
                break missingId;
            }
            id = R.id.clCallToCustomer;
            ConstraintLayout clCallToCustomer = ViewBindings.findChildViewById(rootView, id);
            if (clCallToCustomer == null) {
                break missingId;
            }
            id = R.id.clNameAndDetails;
            ConstraintLayout clNameAndDetails = ViewBindings.findChildViewById(rootView, id);
            if (clNameAndDetails == null) {
                break missingId;
            }
            id = R.id.clReferralStatus;
            ConstraintLayout clReferralStatus = ViewBindings.findChildViewById(rootView, id);
            if (clReferralStatus == null) {
                break missingId;
            }
            id = R.id.clToolTip;
            ConstraintLayout clToolTip = ViewBindings.findChildViewById(rootView, id);
            if (clToolTip == null) {
                break missingId;
            }
            id = R.id.clTooltipContentParent;
            ConstraintLayout clTooltipContentParent = ViewBindings.findChildViewById(rootView, id);
            if (clTooltipContentParent == null) {
                break missingId;
            }
            id = R.id.ivDownArrow;
            AppCompatImageView ivDownArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivDownArrow == null) {
                break missingId;
            }
            id = R.id.ivOrderDeliverInProcess;
            AppCompatImageView ivOrderDeliverInProcess = ViewBindings.findChildViewById(rootView, id);
            if (ivOrderDeliverInProcess == null) {
                break missingId;
            }
            id = R.id.ivOrderDeliverSuccess;
            AppCompatImageView ivOrderDeliverSuccess = ViewBindings.findChildViewById(rootView, id);
            if (ivOrderDeliverSuccess == null) {
                break missingId;
            }
            id = R.id.ivOrderPlaceInProcess;
            AppCompatImageView ivOrderPlaceInProcess = ViewBindings.findChildViewById(rootView, id);
            if (ivOrderPlaceInProcess == null) {
                break missingId;
            }
            id = R.id.ivOrderPlaceSuccess;
            AppCompatImageView ivOrderPlaceSuccess = ViewBindings.findChildViewById(rootView, id);
            if (ivOrderPlaceSuccess == null) {
                break missingId;
            }
            id = R.id.imgToolTipClose;
            AppCompatImageView imgToolTipClose = ViewBindings.findChildViewById(rootView, id);
            if (imgToolTipClose == null) {
                break missingId;
            }
            id = R.id.tvDeliveredDate;
            AppCompatTextView tvDeliveredDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDeliveredDate == null) {
                break missingId;
            }
            id = R.id.tvOrderDelivered;
            AppCompatTextView tvOrderDelivered = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderDelivered == null) {
                break missingId;
            }
            id = R.id.tvOrderPlaced;
            AppCompatTextView tvOrderPlaced = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderPlaced == null) {
                break missingId;
            }
            id = R.id.tvOrderPlacedDate;
            AppCompatTextView tvOrderPlacedDate = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderPlacedDate == null) {
                break missingId;
            }
            id = R.id.tvReferralAmount;
            AppCompatTextView tvReferralAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvReferralAmount == null) {
                break missingId;
            }
            id = R.id.tvReferralMainStatus;
            AppCompatTextView tvReferralMainStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvReferralMainStatus == null) {
                break missingId;
            }
            id = R.id.tvReferralName;
            AppCompatTextView tvReferralName = ViewBindings.findChildViewById(rootView, id);
            if (tvReferralName == null) {
                break missingId;
            }
            id = R.id.tvRegisterCustomer;
            AppCompatTextView tvRegisterCustomer = ViewBindings.findChildViewById(rootView, id);
            if (tvRegisterCustomer == null) {
                break missingId;
            }
            id = R.id.tvRegisterDate;
            AppCompatTextView tvRegisterDate = ViewBindings.findChildViewById(rootView, id);
            if (tvRegisterDate == null) {
                break missingId;
            }
            id = R.id.tvToolTipText;
            AppCompatTextView tvToolTipText = ViewBindings.findChildViewById(rootView, id);
            if (tvToolTipText == null) {
                break missingId;
            }
            // The three plain View lookups come last, so a missing one is reported only if all
            // twenty-two earlier lookups succeeded.
            id = R.id.viewBelowOrderPlaced;
            View viewBelowOrderPlaced = ViewBindings.findChildViewById(rootView, id);
            if (viewBelowOrderPlaced == null) {
                break missingId;
            }
            id = R.id.viewBelowRegister;
            View viewBelowRegister = ViewBindings.findChildViewById(rootView, id);
            if (viewBelowRegister == null) {
                break missingId;
            }
            id = R.id.viewSeparator;
            View viewSeparator = ViewBindings.findChildViewById(rootView, id);
            if (viewSeparator == null) {
                break missingId;
            }
            // Arguments follow the constructor's parameter order exactly. The unchecked cast means
            // a root that is not a ConstraintLayout throws ClassCastException here, after all
            // lookups have passed.
            return new MyReferralsSingleItemBinding((ConstraintLayout) rootView, clBtnReminder, clCallToCustomer, clNameAndDetails, clReferralStatus, clToolTip, clTooltipContentParent, ivDownArrow, ivOrderDeliverInProcess, ivOrderDeliverSuccess, ivOrderPlaceInProcess, ivOrderPlaceSuccess, imgToolTipClose, tvDeliveredDate, tvOrderDelivered, tvOrderPlaced, tvOrderPlacedDate, tvReferralAmount, tvReferralMainStatus, tvReferralName, tvRegisterCustomer, tvRegisterDate, tvToolTipText, viewBelowOrderPlaced, viewBelowRegister, viewSeparator);
        }
        // The resource name has the package:type/entry form, so a missing tvReferralName yields a
        // message ending in id/tvReferralName; callers see a NullPointerException, not a resource
        // exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
