/*
 * Carries one event's identifiers, price and position as nullable, read-only properties that all
 * default to null, so a caller can pass only the values it has by named arguments.
 */
package com.nordevel.truemeds.presentation.analytics.model.onlinesales

import com.google.errorprone.annotations.Keep

@Keep
data class OsEventData(
    val storeId: String? = null,
    val cliUbid: String? = null,
    val skuId: String? = null,
    val price: Float? = null,
    val merchantId: String? = null,
    val sellerId: String? = null,
    val uclid: String? = null,
    val position: Int? = null
){
    /**
     * Lists every property in declaration order, the same format a data class generates.
     */
    override fun toString(): String {
        return "OsEventData(storeId=$storeId, cliUbid=$cliUbid, skuId=$skuId, price=$price, merchantId=$merchantId, sellerId=$sellerId, uclid=$uclid, position=$position)"
    }
}
