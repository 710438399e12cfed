package com.nordevel.truemeds.model.payment

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Reply of CustomerService/fetchIconMaster for the "payment" icon type: a JSON array with one item
 * per payment category (UPI, cards, cash on delivery...), each holding its payment options.
 */
@Keep
class PaymentOptionsResponse : ArrayList<PaymentOptionsResponse.PaymentOptionsResponseItem>() {

    /**
     * One payment category with its icon; equality is by value, so the same category built twice
     * is found by contains.
     */
    @Keep
    data class PaymentOptionsResponseItem(
        @SerializedName("paymentCategory")
        val paymentCategory: String,
        @SerializedName("paymentModeUrl")
        val paymentModeUrl: String,
        @SerializedName("paymentModeUrlId")
        val paymentModeUrlId: Int,
        @SerializedName("paymentOptions")
        val paymentOptions: List<Payment>
    ) {

        /**
         * One payment option (an icon of the icon master). isPaymentMethodSelected is set on the
         * device to mark the chosen option.
         */
        @Keep
        data class Payment(
            @SerializedName("active")
            val active: Boolean,
            @SerializedName("createdOn")
            val createdOn: Long,
            @SerializedName("iconId")
            val iconId: Int,
            @SerializedName("iconName")
            val iconName: String,
            @SerializedName("iconPath")
            val iconPath: String,
            @SerializedName("iconSubType")
            val iconSubType: String,
            @SerializedName("iconType")
            val iconType: String,
            @SerializedName("isPaymentMethodSelected")
            var isPaymentMethodSelected: Boolean
        )
    }
}
