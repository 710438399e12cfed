/*
 * Defers a payment success-or-failure tracking call. The stored use case and payment model go to
 * one of two static methods on SdkEventUseCase, picked by kind.
 */
package com.nordevel.truemeds.domain.usecase.analytics;

import com.nordevel.truemeds.presentation.analytics.model.mixpanel.MxPaymentSuccessAndFailed;

import kotlin.jvm.functions.Function0;

public final class SdkPaymentEventInvoker implements Function0 {
    public final int kind;
    public final SdkEventUseCase useCase;
    public final MxPaymentSuccessAndFailed payment;

    public SdkPaymentEventInvoker(SdkEventUseCase sdkEventUseCase, MxPaymentSuccessAndFailed mxPaymentSuccessAndFailed, int i) {
        this.kind = i;
        this.useCase = sdkEventUseCase;
        this.payment = mxPaymentSuccessAndFailed;
    }

    /**
     * Only kind 0 reaches trackPaymentSuccessAndFailedKind0. The call's result is returned
     * unchanged, and the stored values are never modified.
     */
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        if (i == 0) {
            return SdkEventUseCase.trackPaymentSuccessAndFailedKind0(this.useCase, this.payment);
        }
        // any other kind runs the second payment call
        return SdkEventUseCase.trackPaymentSuccessAndFailedKind1(this.useCase, this.payment);
    }
}
