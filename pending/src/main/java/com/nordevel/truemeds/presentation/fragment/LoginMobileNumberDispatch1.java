/*
 * Routes one argument to one of three LoginMobileNumberFragment callbacks chosen by kind and
 * returns the callback's result. The argument is cast to View for the first two and to
 * PendingIntent for the rest.
 */
package com.nordevel.truemeds.presentation.fragment;

import android.app.PendingIntent;
import android.view.View;

import kotlin.jvm.functions.Function1;

/**
 * {@link Function1} adapter that forwards to the {@link LoginMobileNumberFragment}
 * callback selected by {@code kind}.
 */
public final class LoginMobileNumberDispatch1 implements Function1 {

    public final int kind;
    public final LoginMobileNumberFragment fragment;

    public LoginMobileNumberDispatch1(LoginMobileNumberFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p1) {
        // Kinds 0 and 1 both take a View and differ only in their target. Kind 2 and any other
        // value go to onLoginPendingIntent, so a View passed with such a kind throws
        // ClassCastException.
        switch (kind) {
            case 0:
                return LoginMobileNumberFragment.onLoginViewClicked(fragment, (View) p1);
            case 1:
                return LoginMobileNumberFragment.onLoginViewSelected(fragment, (View) p1);
            default:
                return LoginMobileNumberFragment.onLoginPendingIntent(fragment, (PendingIntent) p1);
        }
    }
}
