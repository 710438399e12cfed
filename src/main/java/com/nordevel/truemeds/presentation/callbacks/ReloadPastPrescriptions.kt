/*
 * Reports a checkbox change, located by its parent index and child index.
 */
package com.nordevel.truemeds.presentation.callbacks

interface ReloadPastPrescriptions {
    fun onCheckBoxUpdated(parentIndex: Int, childIndex: Int)

}
