/*
 * Supplies objects for NonActiveOrderStatusActivity as no-argument Kotlin functions. Id 0 builds
 * the screen's view model, id 1 the common view model, and any other id a return URL. Nothing is
 * cached here, so each invoke calls the target method again.
 */
package com.nordevel.truemeds.presentation.activity;

import kotlin.jvm.functions.Function0;

// Adapts lambda to Function0
public final class NonActiveOrderStatusSupplier implements kotlin.jvm.functions.Function0 {
    public final int lambdaId;
    public final NonActiveOrderStatusActivity activity;

    public NonActiveOrderStatusSupplier(NonActiveOrderStatusActivity nonActiveOrderStatusActivity, int i) {
        this.lambdaId = i;
        this.activity = nonActiveOrderStatusActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.lambdaId) {
            case 0:
                return NonActiveOrderStatusActivity.createViewModel(this.activity);
            case 1:
                return NonActiveOrderStatusActivity.createCommonViewModel(this.activity);
            default:
                return NonActiveOrderStatusActivity$eventListener$14.generateReturnUrl(this.activity);
        }
    }
}
