/*
 * Holds one order for a status card: order details, medicines, status steps and button settings.
 */
package com.nordevel.salt.models

data class TmOrderStatusCardModel(
    val orderId: String?,
    val date: String?,
    val amount: String?,
    val status: String?,
    val medicineList: List<HorizontalProductModel>,
    val name: String?,
    val moreText: String?,
    val orderStatusList: List<OrderStatusType>,
    val buttonName: String = "Reorder",
    val showHorizontalItem: Boolean = false,
)
