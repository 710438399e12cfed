package com.nordevel.truemeds.data.model.orderflow

/** One medicine of the order as the coupon calls list it: its product code and name. */
data class MedicineListDetailsSent(
    val medicineId: String?,
    val medicineName: String?
)
