package com.nordevel.truemeds.presentation.analytics.model.mixpanel

import com.google.gson.annotations.SerializedName

/**
 * Mixpanel properties of the payment selection screen's retry payment and use another payment
 * mode clicks (both send the same shape). All fields are nullable; Gson leaves nulls out.
 */
data class MxRetryPaymentButtonClicked(
    @SerializedName("page_name")
    var pageName: String? = null,
    @SerializedName("health_advisor")
    var healthAdvisor: Boolean? = null,
    @SerializedName("doctor_login_required")
    var doctorLoginRequired: Boolean? = null,
    @SerializedName("payment_initiated_stage")
    var paymentInitiatedStage: String? = null,
    @SerializedName("current_order_status")
    var currentOrderStatus: String? = null,
    @SerializedName("mx_payment_option")
    var mxPaymentoption: String? = null,
    @SerializedName("payment_mode")
    var paymentMode: String? = null,
    @SerializedName("estimated_payable_value")
    var estimatedPayableValue: Double? = null,
    @SerializedName("is_reorder_flow")
    var isReorderFlow: Boolean? = null,
    @SerializedName("current_order_id")
    var currentOrderId: String? = null,
    @SerializedName("amount_payable")
    var amountPayable: Double? = null,
)
