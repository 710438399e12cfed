package com.nordevel.truemeds.data.model.psp

import com.nordevel.salt.models.PaymentOptionRadioModel

/**
 * The payment methods offered for an order on the payment selection page, one entry per method.
 * Every field is optional; isSelected is also set on the device when the customer picks one.
 */
data class PaymentMethodResponse(
    val responseData: List<ResponseData>? = null
) {
    data class ResponseData(
        val paymentMethodId: Int? = null,
        val paymentMethod: String? = null,
        val paymentMethodIconUrl: String? = null,
        val title: String? = null,
        var isSelected: Boolean? = null,
        val paymentOptions: List<PaymentOption>? = null
    )

    /**
     * One option of a method: its icon id and the radio card it is drawn with.
     */
    data class PaymentOption(
        val iconId: Int? = null,
        val paymentOptionRadioModel: PaymentOptionRadioModel? = null
    )
}
