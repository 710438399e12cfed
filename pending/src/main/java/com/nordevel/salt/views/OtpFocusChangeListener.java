/*
 * Sends focus changes from an OTP input to one of five OtpView handlers, chosen by the mode fixed
 * at construction. Each handler receives the OtpView, the view whose focus changed and the new
 * focus flag. Modes 0 to 3 pick the error-check and the three error variants.
 */
package com.nordevel.salt.views;

import android.view.View;

public final class OtpFocusChangeListener implements View.OnFocusChangeListener {

    public final int mode;

    public final OtpView otpView;

    public OtpFocusChangeListener(OtpView otpView, int mode) {
        this.mode = mode;
        this.otpView = otpView;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        switch (this.mode) {
            case 0:
                OtpView.handleFocusErrorCheck(this.otpView, view, hasFocus);
                return;
            case 1:
                OtpView.handleFocusError(this.otpView, view, hasFocus);
                return;
            case 2:
                OtpView.handleFocusErrorSecond(this.otpView, view, hasFocus);
                return;
            case 3:
                OtpView.handleFocusErrorThird(this.otpView, view, hasFocus);
                return;
            // Mode 4 and any unmatched value reach the selected-state handler instead of an error
            // handler.
            default:
                OtpView.handleFocusSelected(this.otpView, view, hasFocus);
                return;
        }
    }
}
