/*
 * Holds one cart product entry: names, pack, price, discount and savings amounts, identifiers,
 * quantities and a set of boolean flags; originalQuantity is typed Any, so it accepts a value of
 * any non-null type.
 */
package com.nordevel.truemeds.model.cart

import androidx.annotation.Keep

@Keep
data class Recommended(
    val companyName: String,
    val cxAcceptedSubs: Boolean,
    val cxKeepOriginal: Boolean,
    val cxOrgAdded: Boolean,
    val disabled: Boolean,
    val discountPercentage: Double,
    val discountedPrice: Double,
    val medicineName: String,
    val orgAvailable: Boolean,
    val orgColdStorage: Boolean,
    val originalQuantity: Any,
    val pack: String,
    val price: Double,
    val productCode: String,
    val productDetailsId: Int,
    val rxRequired: Boolean,
    val saveUpto: Double,
    val subsColdStorage: Boolean,
    val subsPitched: Boolean,
    val subsQuantity: Int
)
