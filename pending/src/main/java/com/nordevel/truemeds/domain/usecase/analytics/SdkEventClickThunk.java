/*
 * Captures a use case and a sub-category click so that a static SdkEventUseCase method can be
 * called later through Kotlin's no-argument Function0. The selector, fixed at construction,
 * chooses between two methods, and invoke() hands back whatever that method returns.
 */
package com.nordevel.truemeds.domain.usecase.analytics;

import com.nordevel.truemeds.presentation.analytics.model.mixpanel.MxSubCategoryClick;

import kotlin.jvm.functions.Function0;

/** Deferred SDK event call for a {@code MxSubCategoryClick}; the selector picks the event method. */
public final class SdkEventClickThunk implements Function0<Object> {

    public final SdkEventUseCase useCase;
    public final MxSubCategoryClick click;
    public final int selector;

    public SdkEventClickThunk(SdkEventUseCase useCase,
                              MxSubCategoryClick click,
                              int selector) {
        this.selector = selector;
        this.useCase = useCase;
        this.click = click;
    }

    @Override public Object invoke() {
        switch (selector) {
            case 0: return SdkEventUseCase.logSubCategoryClick(useCase, click);
            // Every selector except 0 reaches this branch, so 1 and any other value behave alike.
            default: return SdkEventUseCase.trackSubCategoryClick(useCase, click);
        }
    }
}
