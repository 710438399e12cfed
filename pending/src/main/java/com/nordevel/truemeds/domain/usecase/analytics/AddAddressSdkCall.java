/*
 * Defers an address analytics call behind Kotlin's no-argument Function0. The constructor captures
 * a SdkEventUseCase, an MxAddAddressModel and a selector. Each invoke hands both captured objects
 * to one of two static tracking methods on SdkEventUseCase and returns whatever that method
 * returns.
 */
package com.nordevel.truemeds.domain.usecase.analytics;

import com.nordevel.truemeds.presentation.model.MxAddAddressModel;

import kotlin.jvm.functions.Function0;

public final class AddAddressSdkCall implements Function0 {
    /**
     * Only 0 routes to trackAddAddress0; every other int, negative or above 1, goes to
     * trackAddAddress1.
     */
    public final int type;
    public final SdkEventUseCase useCase;
    public final MxAddAddressModel model;

    public AddAddressSdkCall(SdkEventUseCase receiver, MxAddAddressModel model, int i) {
        this.type = i ;
        switch (this.type) {
            case 0:
                this.useCase = receiver;
                this.model = model;
                return;
            default:
                this.useCase = receiver;
                this.model = model;
                return;
        }
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                return SdkEventUseCase.trackAddAddress0(this.useCase, this.model);
            default:
                return SdkEventUseCase.trackAddAddress1(this.useCase, this.model);
        }
    }
}
