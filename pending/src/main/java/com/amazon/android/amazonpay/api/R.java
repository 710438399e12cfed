package com.amazon.android.amazonpay.api;

public final class R {
    private R() {
    }
}
