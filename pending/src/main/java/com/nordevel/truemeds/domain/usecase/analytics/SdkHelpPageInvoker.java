/*
 * Defers one of two help-page tracking calls on SdkEventUseCase, chosen by the stored kind and
 * given the stored use case and help-page model.
 */
package com.nordevel.truemeds.domain.usecase.analytics;

import com.nordevel.truemeds.presentation.model.MxHelpPageModel;

import kotlin.jvm.functions.Function0;

public final class SdkHelpPageInvoker implements Function0 {
    public final MxHelpPageModel helpPage;
    public final int kind;
    public final SdkEventUseCase useCase;

    public SdkHelpPageInvoker(SdkEventUseCase sdkEventUseCase, MxHelpPageModel mxHelpPageModel, int i) {
        this.kind = i;
        this.useCase = sdkEventUseCase;
        this.helpPage = mxHelpPageModel;
    }

    /**
     * Kind 0 selects trackHelpPageKind0. The result of either call is returned unchanged.
     */
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        if (i == 0) {
            return SdkEventUseCase.trackHelpPageKind0(this.useCase, this.helpPage);
        }
        // any other kind runs the second call
        return SdkEventUseCase.trackHelpPageKind1(this.useCase, this.helpPage);
    }
}
