/*
 * Reports which of three actions the user took: negative, positive or close.
 */
package com.nordevel.truemeds.presentation.callbacks

interface DoctorFraudCallback {
    fun onNegativeActionClicked()
    fun onPositiveActionClicked()
    fun onClosedActionClicked()
}
