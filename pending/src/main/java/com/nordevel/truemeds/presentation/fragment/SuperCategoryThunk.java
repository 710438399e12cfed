/*
 * No-argument Kotlin function that asks a SuperCategoryFragment for a value only when invoked. Id
 * 0 yields firstDeferredValue, and any other id, such as 1 or 7, yields secondDeferredValue, with
 * the result returned as is.
 */
package com.nordevel.truemeds.presentation.fragment;

import kotlin.jvm.functions.Function0;

public final class SuperCategoryThunk implements Function0 {
    // Selects which fragment callback this instance forwards to
    public final int lambdaId;
    public final SuperCategoryFragment fragment;

    public SuperCategoryThunk(SuperCategoryFragment superCategoryFragment, int i) {
        this.lambdaId = i;
        this.fragment = superCategoryFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.lambdaId) {
            case 0:
                return SuperCategoryFragment.firstDeferredValue(this.fragment);
            default:
                return SuperCategoryFragment.secondDeferredValue(this.fragment);
        }
    }
}
