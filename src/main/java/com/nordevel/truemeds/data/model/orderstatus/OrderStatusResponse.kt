package com.nordevel.truemeds.data.model.orderstatus

/**
 * The G3 order status reply of one order: its current status, the delivery date, whether paying
 * is open or done, and the modification log entry when the order was modified while packed.
 */
data class OrderStatusResponse(
    val message: String? = null,
    val statusValue: String? = null,
    val statusCode: Int = 0,
    val responseData: ResponseData? = null
) {
    data class ResponseData(
        val orderId: Long = 0,
        val currentOrderStatus: String? = null,
        val currentOrderStatusId: Int? = null,
        val deliveryBy: String? = null,
        val paymentEnable: Boolean = false,
        val paymentDone: Boolean = false,
        val orderModificationLog: OrderModificationLog? = null
    )
}
