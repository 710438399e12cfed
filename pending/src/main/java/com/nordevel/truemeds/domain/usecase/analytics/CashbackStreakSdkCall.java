/*
 * Holds a cashback-streak analytics call to run later. Construction captures the use case, the
 * MxCashbackStreakProperty and a selector. invoke passes the use case and property to one of four
 * static trackCashbackStreak methods on SdkEventUseCase and returns that method's result
 * unchanged.
 */
package com.nordevel.truemeds.domain.usecase.analytics;

import com.nordevel.truemeds.data.model.mixpanel.MxCashbackStreakProperty;

import kotlin.jvm.functions.Function0;

public final class CashbackStreakSdkCall implements Function0 {
    /**
     * Picks the target at invoke time: 0, 1 and 2 map to the method with the same suffix, while 3
     * and any other value, including negatives, reach trackCashbackStreak3.
     */
    public final int type;
    public final SdkEventUseCase useCase;
    public final MxCashbackStreakProperty property;

    public CashbackStreakSdkCall(SdkEventUseCase receiver, MxCashbackStreakProperty property, int i) {
        this.type = i ;
        // Every branch stores the same two references, so the selector matters only in invoke.
        switch (this.type) {
            case 0:
                this.useCase = receiver;
                this.property = property;
                return;
            case 1:
                this.useCase = receiver;
                this.property = property;
                return;
            case 2:
                this.useCase = receiver;
                this.property = property;
                return;
            default:
                this.useCase = receiver;
                this.property = property;
                return;
        }
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                return SdkEventUseCase.trackCashbackStreak0(this.useCase, this.property);
            case 1:
                return SdkEventUseCase.trackCashbackStreak1(this.useCase, this.property);
            case 2:
                return SdkEventUseCase.trackCashbackStreak2(this.useCase, this.property);
            default:
                return SdkEventUseCase.trackCashbackStreak3(this.useCase, this.property);
        }
    }
}
