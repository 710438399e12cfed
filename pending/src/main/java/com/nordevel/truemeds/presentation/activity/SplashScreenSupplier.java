/*
 * Builds SplashScreen's view models on demand: id 0 the screen's own view model, any other id the
 * common one. Nothing is cached in this class.
 */
package com.nordevel.truemeds.presentation.activity;

import kotlin.jvm.functions.Function0;

// Adapts lambda to Function0
public final class SplashScreenSupplier implements kotlin.jvm.functions.Function0 {
    public final int lambdaId;
    public final SplashScreen screen;

    public SplashScreenSupplier(SplashScreen splashScreen, int i) {
        this.lambdaId = i;
        this.screen = splashScreen;
    }

    @Override
    public final Object invoke() {
        switch (this.lambdaId) {
            case 0:
                return SplashScreen.createViewModel(this.screen);
            default:
                return SplashScreen.createCommonViewModel(this.screen);
        }
    }
}
