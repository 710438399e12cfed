package com.nordevel.truemeds.data.model.cancelorder

import androidx.annotation.Keep

/**
 * The cancellation reasons of an order as the G3 cancel flow reads them. Only the parts the
 * cancel confirmation sheet (CancelOrderV1BottomSheet) reads are here: a reason's value and the
 * actions it offers, and the sheet's texts and actions.
 */
@Keep
class CancelReasonResponse {

    /** One cancellation reason: its value and the keys of the actions (ConfirmationConfig.actions) it offers. */
    @Keep
    data class Reason(
        var value: String? = null,
        var ctaToShow: List<String>? = null
    )

    /** The confirmation sheet: its title, the description shown to a customer who may call support, and its actions. */
    @Keep
    data class ConfirmationConfig(
        var title: String? = null,
        var descriptionText: String? = null,
        var showCloseIcon: Boolean = false,
        var actions: Actions? = null
    )

    /** The sheet's three actions, by the keys a reason's ctaToShow names. */
    @Keep
    data class Actions(
        var DONT_CANCEL: CTADetails? = null,
        var CALL_TO_SUPPORT: CTADetails? = null,
        var CANCEL: CTADetails? = null
    )

    /** One action button: its text, icon, action ("cancel", "call" or back) and the number "call" dials. */
    @Keep
    data class CTADetails(
        var ctaText: String? = null,
        var ctaIcon: String? = null,
        var ctaAction: String? = null,
        var phoneNumber: String? = null
    )
}
