/*
 * Produces values for a ChronicDiseaseSearchActivity through Function0.invoke. Selector 0 returns
 * the result of createViewModel, and any other selector returns the result of openHomePage.
 */
package com.nordevel.truemeds.presentation.activity;

import kotlin.jvm.functions.Function0;

// Value suppliers of ChronicDiseaseSearchActivity, picked by selector
public final class ChronicDiseaseSearchSupplier implements Function0 {
    /**
     * Fixed at construction, so one instance always takes the same branch.
     */
    public final int selector;
    public final ChronicDiseaseSearchActivity activity;
    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return ChronicDiseaseSearchActivity.createViewModel(this.activity);

            default:
                return ChronicDiseaseSearchActivity.openHomePage(this.activity);
        }
    }
    public ChronicDiseaseSearchSupplier(ChronicDiseaseSearchActivity activity, int i) {
        this.selector = i;
        this.activity=activity;
    }
}
