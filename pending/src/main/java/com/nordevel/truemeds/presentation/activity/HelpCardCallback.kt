/*
 * Handles the actions on the order status help card by opening bottom sheets or another activity
 * and writing the results back into the activity and its view model. The add and edit alternate
 * contact handlers follow one pattern. Each checks CommonFunc.isSingleClickParam(), clears
 * viewModel.fromDeleteAlternateNumber, shows a ContactDetailsCollectionBottomSheet under the tag
 * "AlternateNumberBottomSheet" and stores activity.lastClickTime. Receiver editing goes through
 * EditReceiverBottomSheet, whose callbacks update the view model and then call
 * activity.sendReceiverContactReceived(). The companion functions hold two of those callback
 * bodies and take the activity as a parameter.
 */
package com.nordevel.truemeds.presentation.activity

import android.content.DialogInterface
import android.content.Intent
import android.os.SystemClock
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

import com.google.gson.Gson
import com.nordevel.salt.callbacks.OrderPersonalDetailsCallback
import com.nordevel.salt.models.OrderPersonalDetailsModel
import com.nordevel.salt.views.Toast
import com.nordevel.truemeds.data.model.doctordetails.PropertyReferenceFactory
import com.nordevel.truemeds.data.utils.hideKeyboard
import com.nordevel.truemeds.presentation.bottomsheet.EditReceiverBottomSheet
import com.nordevel.truemeds.presentation.bottomsheet.orderstatus.ContactDetailsCollectionBottomSheet
import com.nordevel.truemeds.presentation.utils.CommonFunc

/**
 * Reads and writes the activity's public fields directly (viewModel, orderId, lastClickTime,
 * receiverBottomSheetOpen and others), so it depends on that activity keeping those members.
 */
internal class HelpCardCallback(val activity: OrderStatusActivity) : OrderPersonalDetailsCallback {
    override fun onAddAlternateEmailClick(personalDetails: OrderPersonalDetailsModel) {
        // Nothing happens when CommonFunc.isSingleClickParam() returns false.
        if (CommonFunc.isSingleClickParam()) {
            activity.viewModel.fromDeleteAlternateNumber = false
            val alternatePhoneBottomSheet =
                ContactDetailsCollectionBottomSheet(activity.viewModel, activity.orderId, "", false,true)
            alternatePhoneBottomSheet.isCancelable = true
            if (!alternatePhoneBottomSheet.isVisible) {

                alternatePhoneBottomSheet.show(
                    activity.supportFragmentManager,
                    "AlternateNumberBottomSheet"
                )
                // The same lastClickTime field is written by every handler here that opens an
                // alternate contact sheet.
                activity.lastClickTime = SystemClock.elapsedRealtime()
            }
        }
    }

    override fun onAddAlternateNumberClick(personalDetails: OrderPersonalDetailsModel) {
        if (CommonFunc.isSingleClickParam()) {
            activity.viewModel.fromDeleteAlternateNumber = false
            val alternatePhoneBottomSheet =
                ContactDetailsCollectionBottomSheet(activity.viewModel, activity.orderId, "")
            alternatePhoneBottomSheet.isCancelable = true
            if (!alternatePhoneBottomSheet.isVisible) {
                // The Firebase event is logged before the sheet is shown, and the view model event
                // is sent after it, both only on this path.
                activity.firebaseEventUseCase.logFirebaseEvent("Orderstatus_addalternatecontact","")
                alternatePhoneBottomSheet.show(
                    activity.supportFragmentManager,
                    "AlternateNumberBottomSheet"
                )
                activity.viewModel.eventAddAlternateContactNumber(activity.orderId)
                activity.lastClickTime = SystemClock.elapsedRealtime()
            }
        }
    }

    override fun onCallUsClick(personalDetails: OrderPersonalDetailsModel) {
        activity.callCustomerCareIntent()
    }

    override fun onCancelOrderClick(personalDetails: OrderPersonalDetailsModel) {
        // Set before CancelOrderActivity starts, so the activity can tell that it left for another
        // screen.
        activity.anotherActivityClik = true
        val appOrderCancelledEventData =
            Gson().toJson(activity.viewModel.appOrderCancelledData())
        activity.viewModel.eventAppOrderCancelledClick("OrderStatusCancelBtn")
        // totalSavingAmount goes through a string template, so a null savingValue arrives as the
        // text "null". total_cashback_amount is null when billDetailsResponse or its responseData
        // is null.
        activity?.startActivity(
            Intent(activity, CancelOrderActivity::class.java).putExtra(
                "orderId",
                activity.orderId
            ).putExtra("totalSavingAmount", "${activity.viewModel.savingValue.value}").putExtra(
                "CANCEL_ORDER_EVENT_DATA", appOrderCancelledEventData
            ).putExtra("current_order_status", activity.viewModel.currentOrderStatus)
                .putExtra("bill_details", Gson().toJson(activity.viewModel.billDetailsResponse.value)).putExtra("total_cashback_amount",activity.viewModel.billDetailsResponse.value?.responseData?.cashBackAmount)
        )
    }

    override fun onEditAlternateNumberClick(personalDetails: OrderPersonalDetailsModel) {
        // Unlike in the add handlers, the flag is cleared before the single-click check, so a
        // rejected tap clears it too.
        activity.viewModel.fromDeleteAlternateNumber = false
        if (CommonFunc.isSingleClickParam()) {
            // Prefilled with the current alternate number, or an empty string when it is null.
            val alternatePhoneBottomSheet =
                ContactDetailsCollectionBottomSheet(
                    activity.viewModel,
                    activity.orderId,
                    personalDetails.alternatePhoneNumber ?: "", true
                )
            alternatePhoneBottomSheet.isCancelable = true
            if (!alternatePhoneBottomSheet.isVisible) {
                alternatePhoneBottomSheet.show(
                    activity.supportFragmentManager,
                    "AlternateNumberBottomSheet"
                )
                activity.lastClickTime = SystemClock.elapsedRealtime()
            }
        }
    }

    override fun onEditReceiverClick(personalDetails: OrderPersonalDetailsModel) {
        // Editing needs showCancelButton to be exactly true; a false or null value leads to the
        // toast below.
        if (activity.viewModel.showCancelButton.value == true) {
            activity.sendEditReceiverBSOpened()
            // Copies the receiver name and phone before editing, using an empty string for each
            // value that is unset.
            activity.nameMX = activity.viewModel.etReceiverName.value ?: ""
            activity.numberMX = activity.viewModel.etReceiverPhone.value ?: ""
            // Callbacks, in order: full name and phone; first name, last name and phone; fetch
            // from contacts. For the last argument, an addressVariant of "C" gives true, "B" gives
            // false, and null or "" falls back to the default variant check.
            val editReceiverBottomSheet =

                EditReceiverBottomSheet(activity.viewModel,

                    { name, phoneNumber ->
                        HelpCardCallback.updateReceiverNameAndPhone(activity, name, phoneNumber)
                    },
                    {
                        // This path sends first and last names with a null full name, the reverse
                        // of updateReceiverNameAndPhone.
                        fName, lName, phoneNumber ->
                        activity.viewModel.updateReceiverDetails(fName, lName, null, phoneNumber)
                        activity.viewModel.etReceiverFirstName.value = fName
                        activity.viewModel.etReceiverLastName.value = lName
                        activity.viewModel.etReceiverPhone.value = phoneNumber
                        activity.sendReceiverContactReceived()
                    },
                    {
                        HelpCardCallback.hideKeyboardAndFetchContact(activity)

                    },
                    // Without an address variant the default variant check decides
                    activity.viewModel.addressVariant?.takeIf { it.isNotEmpty() }
                        ?.let { it == "C" } ?: PropertyReferenceFactory.matchesDefaultVariant("C")
                    )
            // Cleared again when the sheet is dismissed and destroyed, so it tracks whether the
            // sheet is open.
            activity.receiverBottomSheetOpen = true
            // Covers the case where no dialog is available yet, because then no dismiss listener
            // can be attached below.
            editReceiverBottomSheet.lifecycle.addObserver(LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY) activity.receiverBottomSheetOpen = false
            })
            editReceiverBottomSheet.show(activity.supportFragmentManager, "EditReceiverBottomSheet")
            // show() commits its transaction asynchronously, so the dialog may not exist yet and d
            // can be null.
            val d = editReceiverBottomSheet.getDialog()
            if (d != null) {
                d.setOnDismissListener(DialogInterface.OnDismissListener { activity.receiverBottomSheetOpen = false })
            }
        } else {
            // Shown whenever showCancelButton is not true.
            Toast().showCustomToastMessage(activity,"You cannot edit since your order is ready for dispatch")
        }
    }

    override fun onModifyOrderClick(personalDetails: OrderPersonalDetailsModel) {
        Toast().showCustomToastMessage(activity,"clicked onModifyOrderClick")
    }

    companion object {
        /**
         * The keyboard is hidden before the contact fetch starts.
         */
        fun hideKeyboardAndFetchContact(activity: OrderStatusActivity) {
            hideKeyboard(activity)
            activity.contactUtil.fetchContact()
        }

        /**
         * Passed as EditReceiverBottomSheet's first callback. It sends a full name with null first
         * and last names, copies both values into the view model fields, then notifies the
         * activity.
         */
        fun updateReceiverNameAndPhone(
            activity: OrderStatusActivity,
            name: String,
            phoneNumber: String
        ) {
            activity.viewModel.updateReceiverDetails(null, null, name, phoneNumber)
            activity.viewModel.etReceiverName.value = name
            activity.viewModel.etReceiverPhone.value = phoneNumber
            activity.sendReceiverContactReceived()
        }
    }
}
