package com.nordevel.truemeds.data.model.home

import com.nordevel.salt.constants.OrderTypeConstants

/**
 * Matching ignores case; any value other than SUCCESS or WARNING, including empty, maps to
 * CRITICAL.
 */
fun getStatusType(type: String): OrderTypeConstants {
    var statusType = OrderTypeConstants.WARNING
    statusType = when {
        type.equals("SUCCESS", ignoreCase = true) -> OrderTypeConstants.SUCCESS
        type.equals("WARNING", ignoreCase = true) -> OrderTypeConstants.WARNING
        else -> OrderTypeConstants.CRITICAL
    }
    return statusType
}

/**
 * The customer's past orders as the G3 reorder sheet reads them (written from its callers: the
 * sheet, its adapter and binding); an order's products are its productNameList.
 */
class AllCustomersOrdersResponseModel(val responseData: ResponseData? = null) {
    /** One page of the customer's orders (ordersList) and the customer's patients (the history's chips). */
    class ResponseData(
        val ordersList: ArrayList<Orders> = ArrayList(),
        val patientList: List<Patient>? = null
    ) {
        data class Patient(val patientId: Long? = null, val patientName: String? = null)

        data class Orders(
            val orderId: Long? = null,
            val date: String? = null,
            val deliveredTimeDifference: String? = null,
            val orderForPatientName: String? = null,
            val productNameList: List<ProductName>? = null,
            val mxEvents: MxEvents? = null
        ) {
            data class ProductName(
                val productCode: String? = null,
                val skuName: String? = null,
                val quantity: Int? = null,
                val productImage: String? = null,
                val drugType: String? = null
            )

            /** The order's analytics facts; the reorder is for its patient. */
            data class MxEvents(val patientId: Long? = null)
        }
    }
}
