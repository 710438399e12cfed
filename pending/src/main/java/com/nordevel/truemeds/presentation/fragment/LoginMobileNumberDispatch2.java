/*
 * Captures a layout binding alongside the fragment so that both selected callbacks receive it,
 * letting a handler reach the views directly. kind 0 takes an Event, and every other value takes a
 * Boolean.
 */
package com.nordevel.truemeds.presentation.fragment;

import com.nordevel.truemeds.databinding.FragmentLoginMobileNumberBinding;
import com.nordevel.truemeds.presentation.viewmodel.events.Event;

import kotlin.jvm.functions.Function1;

/**
 * {@link Function1} adapter that forwards the binding and fragment to the
 * {@link LoginMobileNumberFragment} callback selected by {@code kind}.
 */
public final class LoginMobileNumberDispatch2 implements Function1 {

    public final int kind;
    /**
     * Held for the adapter's lifetime, so callbacks keep receiving this same binding instance for
     * as long as the adapter stays registered.
     */
    public final FragmentLoginMobileNumberBinding binding;
    public final LoginMobileNumberFragment fragment;

    public LoginMobileNumberDispatch2(FragmentLoginMobileNumberBinding binding,
                                      LoginMobileNumberFragment fragment, int kind) {
        this.kind = kind;
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p1) {
        // Both calls pass binding first, ahead of the fragment, unlike the other adapters in this
        // package.
        switch (kind) {
            case 0:
                return LoginMobileNumberFragment.onLoginEvent(binding, fragment, (Event) p1);
            default:
                return LoginMobileNumberFragment.onLoginFlagChanged(binding, fragment, (Boolean) p1);
        }
    }
}
