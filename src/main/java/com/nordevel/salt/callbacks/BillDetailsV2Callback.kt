/*
 * Bill details hooks for line-item clicks by position and LineItemEnum, footer and estimated
 * payable.
 */
package com.nordevel.salt.callbacks

import com.nordevel.salt.views.cards.LineItemEnum

interface BillDetailsV2Callback {
    fun itemClick(position:Int, lineItemCallback: LineItemEnum)
    fun footerClick()
    fun estimatedPayableClick()
}
