package com.nordevel.truemeds.presentation.bottomsheet.login

import android.content.Context
import com.nordevel.truemeds.callbacks.MobileVerificationCallback

/**
 * The login sheet the G3 screens open (mobile number page, then OTP page) for a page and the
 * section the user came from. The pages are the app's own sheet's; the screen that shows it
 * receives its results (blocker, close, login done) when it implements MobileVerificationCallback,
 * as BaseActivityWithLogin does.
 */
class LoginBottomSheet(pageName: String, val pageSection: String) :
    com.nordevel.truemeds.bottomsheet.LoginBottomSheet(pageName) {

    /** Used when the system recreates the sheet; the page and section are then empty. */
    constructor() : this("", "")

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (callback == null && context is MobileVerificationCallback) {
            setCallback(context)
        }
    }
}
