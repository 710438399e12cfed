package com.nordevel.truemeds.data.model.orderflow

/**
 * Bill of an order as the order flow calculates it (calculateBillDetailsforApp): amounts, coupon,
 * payment selection and gateway facts. Every field is optional.
 */
data class BillDetailResponse(
    val message: String? = null,
    val statusCode: Int? = null,
    val responseData: ResponseData? = null
) {
    /** The bill's facts for analytics: payment stage and the price lock's amounts. */
    data class SdkEvent(
        val paymentInitiatedStage: String? = null,
        val priceLockApplied: Boolean? = null,
        val savingAmount: Double? = null,
        val absorptionAmount: Double? = null,
        val finalPriceLockAmount: Double? = null
    )

    data class ResponseData(
        val payableAmt: Double? = null,
        val sellingPrice: Double? = null,
        val mrp: Double? = null,
        val discount: Double? = null,
        val deliveryCharge: Double? = null,
        val tmCredit: Double? = null,
        val tmCash: Double? = null,
        val packagingCharge: Double? = null,
        val couponCode: String? = null,
        val couponAppliedAmt: Double? = null,
        val cashBackAmount: Double? = null,
        val currentOrderState: String? = null,
        val paymentMode: String? = null,
        val paymentModeForMixPanel: String? = null,
        val paymentGatewayName: String? = null,
        val pspViewed: Boolean? = null,
        val sdkEvent: SdkEvent? = null,
        val paymentSelectionInfo: PaymentSelectionInfo? = null,
        val paymentGatewayResponse: PaymentGatewayResponse? = null,
        val cashHandlingInfo: CashHandlingInfo? = null,
        val couponDto: CouponDto? = null,
        val orderStatusCashbackDto: OrderStatusCashbackDto? = null
    ) {
        data class PaymentSelectionInfo(
            val paymentMethod: String? = null,
            val lastPaymentMethod: String? = null,
            val paymentMethodId: Int? = null,
            val lastPaymentMethodId: Int? = null,
            val paymentMethodIconUrl: String? = null,
            val paymentSpecificCouponApplied: Boolean? = null
        )

        /**
         * What the payment gateway said about the order: the key facts statement to accept, or
         * why a pay-later option is not offered.
         */
        data class PaymentGatewayResponse(
            val keyFactsStatementUrl: String? = null,
            val ineligibilityReason: String? = null,
            val toolMessage: String? = null
        )

        data class CashHandlingInfo(
            val charge: Double? = null
        )

        data class CouponDto(
            val itemType: String? = null,
            val platformType: String? = null,
            val paymentType: String? = null,
            val offerType: String? = null,
            val discountType: String? = null,
            val cashbackDiscountType: String? = null,
            val customerType: String? = null
        )

        /**
         * The cashback strip of the order: its header text.
         */
        data class OrderStatusCashbackDto(
            val header: String? = null
        )
    }
}
