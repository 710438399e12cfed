/*
 * Click handlers keyed by a PaymentContainerConstants value or, for hyperlinks, by a plain Int
 * type.
 */
package com.nordevel.salt.callbacks

import com.nordevel.salt.constants.PaymentContainerConstants

interface PaymentContainerCallback {
    fun viewClickCallback(viewType: PaymentContainerConstants)
    fun hyperlinkClicked(type: Int)
}
