/*
 * Defers one of two tracking calls on SdkEventUseCase that take a string and a boolean flag,
 * chosen by the stored kind.
 */
package com.nordevel.truemeds.domain.usecase.analytics;

import kotlin.jvm.functions.Function0;

public final class SdkStringFlagInvoker implements Function0 {
    public final boolean flag;
    public final int kind;
    public final SdkEventUseCase useCase;
    public final String text;

    public SdkStringFlagInvoker(SdkEventUseCase sdkEventUseCase, String str, boolean z, int i) {
        this.kind = i;
        this.useCase = sdkEventUseCase;
        this.text = str;
        this.flag = z;
    }

    /**
     * Both branches pass use case, text and flag in the same order. A kind of 0 picks
     * trackStringFlagKind0.
     */
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        if (i == 0) {
            return SdkEventUseCase.trackStringFlagKind0(this.useCase, this.text, this.flag);
        }
        // any other kind runs the second call
        return SdkEventUseCase.trackStringFlagKind1(this.useCase, this.text, this.flag);
    }
}
