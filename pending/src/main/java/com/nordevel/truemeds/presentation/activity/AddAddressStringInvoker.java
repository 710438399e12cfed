/*
 * Adapts AddAddressActivity.combineAddressParts to a Kotlin three-argument function. Each argument
 * is cast to String, so any other type throws ClassCastException, while null passes the cast.
 */
package com.nordevel.truemeds.presentation.activity;

import kotlin.jvm.functions.Function3;

/**
 * Three-string callback that forwards to AddAddressActivity.
 */
public final class AddAddressStringInvoker implements Function3 {

    @Override
    public Object invoke(Object a1, Object a2, Object a3) {
        return AddAddressActivity.combineAddressParts((String) a1, (String) a2, (String) a3);
    }
}
