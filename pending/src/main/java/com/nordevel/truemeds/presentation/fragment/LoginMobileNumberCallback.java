/*
 * Connects two unrelated callback interfaces, activity results and Play Services task failures, to
 * LoginMobileNumberFragment. There is no kind field, so each interface method has a single fixed
 * target.
 */
package com.nordevel.truemeds.presentation.fragment;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.google.android.gms.tasks.OnFailureListener;

public final class LoginMobileNumberCallback implements ActivityResultCallback, OnFailureListener {

    public final LoginMobileNumberFragment fragment;

    public LoginMobileNumberCallback(LoginMobileNumberFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onActivityResult(Object p1) {
        // p1 must be an ActivityResult; any other type throws ClassCastException.
        LoginMobileNumberFragment.onLoginActivityResult(fragment, (ActivityResult) p1);
    }

    @Override
    public void onFailure(Exception p1) {
        // The exception is passed on as received, without being wrapped here.
        LoginMobileNumberFragment.onLoginFailure(fragment, p1);
    }
}
