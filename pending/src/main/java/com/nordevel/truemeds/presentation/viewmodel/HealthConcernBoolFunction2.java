package com.nordevel.truemeds.presentation.viewmodel;

import kotlin.jvm.functions.Function2;

// Function2 adapter for the health concern header click.
public final class HealthConcernBoolFunction2 implements Function2 {
    /**
     * A null num or bool throws when it is unboxed.
     */
    @Override
    public final Object invoke(Object num, Object bool) {
        return HealthConcernViewModel.headerClick((Integer) num, (Boolean) bool);
    }
}
