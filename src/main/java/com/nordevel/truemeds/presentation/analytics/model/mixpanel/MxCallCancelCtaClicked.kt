package com.nordevel.truemeds.presentation.analytics.model.mixpanel

import com.google.gson.annotations.SerializedName

/** A button of the cancel confirmation sheet ("don't cancel" or call to cancel) was tapped. */
data class MxCallCancelCtaClicked(
    @SerializedName("order_id") var orderId: String? = null,
    @SerializedName("cancel_reason_value") var cancelReasonValue: String? = null,
    @SerializedName("called_support") var calledSupport: Boolean? = null,
    @SerializedName("cancel_first_reason") var cancelFirstReason: String? = null,
    @SerializedName("is_csr_eligible") var isCSREligible: Boolean? = null,
    @SerializedName("click_type") var clickType: String? = null,
)
