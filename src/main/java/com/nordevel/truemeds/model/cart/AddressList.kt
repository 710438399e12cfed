/*
 * Wraps AddressDetails entries in a property that shares the class's name.
 */
package com.nordevel.truemeds.model.cart

import androidx.annotation.Keep

@Keep
data class AddressList(
    val AddressList: List<AddressDetails>
)
