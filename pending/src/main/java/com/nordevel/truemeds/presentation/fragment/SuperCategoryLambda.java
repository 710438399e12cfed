/*
 * Single-argument Kotlin function bound to a SuperCategoryFragment. It forwards its input to one
 * of three static handlers, selected by the constructor's id, and returns that handler's result.
 */
package com.nordevel.truemeds.presentation.fragment;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class SuperCategoryLambda implements Function1 {
    // Selects which fragment callback this instance forwards to
    public final int lambdaId;
    public final SuperCategoryFragment fragment;

    public SuperCategoryLambda(SuperCategoryFragment superCategoryFragment, int i) {
        this.lambdaId = i;
        this.fragment = superCategoryFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Id 0 casts the input to List and id 1 to Boolean. Any other id also casts to Boolean but
        // calls the second flag handler instead.
        switch (this.lambdaId) {
            case 0:
                return SuperCategoryFragment.onListResult(this.fragment, (List) obj);
            case 1:
                return SuperCategoryFragment.onFirstFlagChanged(this.fragment, (Boolean) obj);
            default:
                return SuperCategoryFragment.onSecondFlagChanged(this.fragment, (Boolean) obj);
        }
    }
}
