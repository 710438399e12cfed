/*
 * Sends each timeline action button string to a payment, callback, consultation or
 * delivery-tracking flow on the order status activity.
 */
package com.nordevel.truemeds.presentation.activity

import android.content.Intent

import com.nordevel.truemeds.presentation.callbacks.DetailTimeLineActionBtnBack

internal class ViewDetailsActionCallback(private val activity: OrderStatusActivity) : DetailTimeLineActionBtnBack {
    override fun actionButtonClick(action: String) {
        // The checks run in this order and use substring matching. "pay_call" goes to payment, and
        // any string that matches none of them, including an empty one, opens WebBrowser with the
        // delivery partner's tracking extras.
        if (action.contains("pay")) {
            activity.openPaymentPage()
        } else if (action.contains("call")) {
            activity.viewModel.getDoctorCallMeBack(activity.orderId)
        } else if (action.contains("skip")) {
            // These fields are set, and the loader is posted, before the consultation request
            // starts.
            activity.viewModel.ctaType = "skip_button"
            activity.viewModel.clickedOnPageName = "order_status_details"
            activity.viewModel.loaderValue.postValue(true)
            activity.viewModel.getConsultationModel(false,activity.orderId, "HEALTH_ADVISOR")
        } else {
            activity?.startActivity(
                Intent(activity, WebBrowser::class.java).putExtra("isDeliveryPartner", true)
                    .putExtra("deliveryPartnerName", activity.viewModel.deliveryPartnerName.value)
                    .putExtra(
                        "deliveryPartnerContact",
                        activity.viewModel.deliveryPartnerContact.value
                    )
                    .putExtra("ExtUrl", activity.viewModel.clickPostTrackingUrl.value)
            )
        }
    }
}
