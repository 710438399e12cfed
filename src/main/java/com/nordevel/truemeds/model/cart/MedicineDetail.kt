/*
 * Describes one medicine line with its quantity, mrp and discount, plus boolean flags such as
 * keepOriginal and reOrder.
 */
package com.nordevel.truemeds.model.cart

import androidx.annotation.Keep

@Keep
data class MedicineDetail(
    val companyName: String,
    val crossSellingProduct: Boolean,
    val cxAcceptedSubs: Boolean,
    val cxKeepOriginal: Boolean,
    val cxOrgAdded: Boolean,
    val discount: Double,
    val keepOriginal: Boolean,
    val medicineId: String,
    val medicineName: String,
    val medicineQty: Int,
    val mrp: Double,
    val pack: String,
    val productDetailsId: Int,
    val reOrder: Boolean,
    val saveUpto: String,
    val subsPitched: Boolean
)
