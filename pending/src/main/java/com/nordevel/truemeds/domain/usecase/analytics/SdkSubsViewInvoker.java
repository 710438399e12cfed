/*
 * Defers one of two subscription-view tracking calls on SdkEventUseCase, chosen by kind, with the
 * stored use case and FbSubsView.
 */
package com.nordevel.truemeds.domain.usecase.analytics;

import com.nordevel.truemeds.presentation.analytics.model.firebase.FbSubsView;

import kotlin.jvm.functions.Function0;

public final class SdkSubsViewInvoker implements Function0 {
    public final int kind;
    public final FbSubsView subsView;
    public final SdkEventUseCase useCase;

    public SdkSubsViewInvoker(SdkEventUseCase sdkEventUseCase, FbSubsView fbSubsView, int i) {
        this.kind = i;
        this.useCase = sdkEventUseCase;
        this.subsView = fbSubsView;
    }

    /**
     * The use case is passed before the view model, the reverse of FirebaseSubsViewInvoker. Kind 0
     * selects trackSubsViewKind0.
     */
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        if (i == 0) {
            return SdkEventUseCase.trackSubsViewKind0(this.useCase, this.subsView);
        }
        // any other kind runs the second call
        return SdkEventUseCase.trackSubsViewKind1(this.useCase, this.subsView);
    }
}
