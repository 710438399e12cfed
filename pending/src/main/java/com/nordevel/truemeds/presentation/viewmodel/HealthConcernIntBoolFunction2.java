/*
 * Turns a callback that takes an Integer and a Boolean into a click call on one
 * HealthConcernViewModel. The kind fixed at construction picks which click method runs.
 */
package com.nordevel.truemeds.presentation.viewmodel;

import kotlin.jvm.functions.Function2;

// Function2 adapter for the common and other disease clicks, selected by kind.
public final class HealthConcernIntBoolFunction2 implements Function2 {
    public final int $kind;
    public final HealthConcernViewModel $model;

    public HealthConcernIntBoolFunction2(HealthConcernViewModel healthConcernViewModel, int i) {
        this.$kind = i;
        this.$model = healthConcernViewModel;
    }

    @Override
    public final Object invoke(Object num, Object bool) {
        int kind = this.$kind;
        int intValue = (Integer) num;
        boolean booleanValue = (Boolean) bool;
        HealthConcernViewModel healthConcernViewModel = this.$model;
        // Kind 0 goes to commonDiseaseClick, and every other kind value goes to otherDiseaseClick.
        // Arguments that are not an Integer and a Boolean throw before either handler runs.
        switch (kind) {
            case 0:
                return HealthConcernViewModel.commonDiseaseClick(healthConcernViewModel, intValue, booleanValue);
            default:
                return HealthConcernViewModel.otherDiseaseClick(healthConcernViewModel, intValue, booleanValue);
        }
    }
}
