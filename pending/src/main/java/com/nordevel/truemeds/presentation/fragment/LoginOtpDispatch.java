/*
 * Forwards one argument to either of two LoginOtpFragment callbacks and returns its result. kind 0
 * sends a Boolean, and any other value sends a Void.
 */
package com.nordevel.truemeds.presentation.fragment;

import kotlin.jvm.functions.Function1;

/**
 * {@link Function1} adapter that forwards to the {@link LoginOtpFragment}
 * callback selected by {@code kind}.
 */
public final class LoginOtpDispatch implements Function1 {

    public final int kind;
    public final LoginOtpFragment fragment;

    public LoginOtpDispatch(LoginOtpFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (kind) {
            case 0:
                return LoginOtpFragment.onOtpFlagChanged(fragment, (Boolean) p1);
            default:
                // A Void cast succeeds only for null, since Void has no public constructor, so
                // this branch expects a signal that carries no value.
                return LoginOtpFragment.onOtpSignal(fragment, (Void) p1);
        }
    }
}
