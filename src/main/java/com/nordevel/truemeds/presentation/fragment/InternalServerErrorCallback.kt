/*
 * Lets callers request the internal server error dialog as a bottom sheet or an activity.
 */
package com.nordevel.truemeds.presentation.fragment

interface InternalServerErrorCallback {
    fun showInternalServerErrorDialogBottomsheet()
    fun showInternalServerErrorDialogActivity()
}
