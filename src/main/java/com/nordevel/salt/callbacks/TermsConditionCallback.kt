/*
 * hyperLinkClick sets type to 1 when callers omit it, and overriders inherit that default.
 */
package com.nordevel.salt.callbacks

interface TermsConditionCallback {
    fun checkClicked(isChecked: Boolean)
    fun hyperLinkClick(type: Int = 1)
}
