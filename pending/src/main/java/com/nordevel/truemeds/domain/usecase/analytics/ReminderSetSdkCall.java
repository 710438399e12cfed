/*
 * Defers a reminder-set analytics call as a Function0. Construction captures a SdkEventUseCase, an
 * MxReminderSuccessfullySet and a selector. invoke passes the use case and reminder object to
 * trackReminderSet0 or trackReminderSet1 on SdkEventUseCase and returns that method's result.
 */
package com.nordevel.truemeds.domain.usecase.analytics;

import com.nordevel.truemeds.data.model.mixpanel.MxReminderSuccessfullySet;

import kotlin.jvm.functions.Function0;

public final class ReminderSetSdkCall implements Function0 {
    /**
     * Only 0 picks trackReminderSet0; every other int, including negatives, picks
     * trackReminderSet1.
     */
    public final int type;
    public final SdkEventUseCase useCase;
    public final MxReminderSuccessfullySet reminderSet;

    public ReminderSetSdkCall(SdkEventUseCase receiver, MxReminderSuccessfullySet reminderSet, int i) {
        this.type = i ;
        switch (this.type) {
            case 0:
                this.useCase = receiver;
                this.reminderSet = reminderSet;
                return;
            default:
                this.useCase = receiver;
                this.reminderSet = reminderSet;
                return;
        }
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                return SdkEventUseCase.trackReminderSet0(this.useCase, this.reminderSet);
            default:
                return SdkEventUseCase.trackReminderSet1(this.useCase, this.reminderSet);
        }
    }
}
