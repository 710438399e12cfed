/*
 * Holds three nullable banner request ids. Only l1 has a default, and l3 is read-only.
 */
package com.nordevel.truemeds.data.model.otc

data class OtcBannerRequestIds(
    var l1: String? = "1",
    var l2: String? = null,
    val l3: String? = null
)
