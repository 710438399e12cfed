/*
 * Declares one argument-less hook for a delivery history accordion click.
 */
package com.nordevel.salt.callbacks

interface DeliveryHistoryAccordionCallback {
    fun viewClickCallback()
}
