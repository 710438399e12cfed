/*
 * Immutable record of one address, pairing city, state, country and pincode each with a numeric
 * id.
 */
package com.nordevel.truemeds.model.cart

import androidx.annotation.Keep

/**
 * Keep stops code shrinking from removing or renaming this class and its members.
 */
@Keep
data class AddressDetails(
    val active: Boolean,
    val addressId: Int,
    val addressType: String,
    val addressline1: String,
    val addressline2: String,
    val addressline3: String,
    val cityId: Int,
    val cityName: String,
    val countryId: Int,
    val countryName: String,
    val landmark: String,
    val pincode: String,
    val pincodeId: Int,
    val selected: Boolean,
    val stateId: Int,
    val stateName: String
)
