/*
 * Implements the terms-and-conditions callback so that each checkbox toggle is written straight to
 * shared preferences as the user's consent state.
 */
package com.nordevel.truemeds.presentation.viewmodel

import com.nordevel.salt.callbacks.TermsConditionCallback
import com.nordevel.truemeds.presentation.pref.SharedPrefManager

class OrderStatusViewModelPaymentBottomCallback : TermsConditionCallback {
    override fun checkClicked(isChecked: Boolean) {
        SharedPrefManager.getInstance().setKfsConsentCheckedByUser(isChecked)
    }

    override fun hyperLinkClick(type: Int) {

    }
}
