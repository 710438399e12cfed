/*
 * Reports a copy click with both rrnNumber and stepTitle, and either may be null.
 */
package com.nordevel.salt.callbacks

interface RefundProgressCallback {
    fun onRrnCopyClicked(rrnNumber: String?, stepTitle: String?)
}
