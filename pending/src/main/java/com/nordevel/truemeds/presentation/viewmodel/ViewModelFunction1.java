/*
 * Forwards one argument, together with the stored view model, to a static handler, and each branch
 * casts the model to the concrete type it needs.
 */
package com.nordevel.truemeds.presentation.viewmodel;

import kotlin.jvm.functions.Function1;

// Function1 adapter that forwards its argument to the view-model callback selected by kind.
public final class ViewModelFunction1 implements Function1 {
    public final int $kind;
    public final BaseViewModel $model;

    public ViewModelFunction1(BaseViewModel model, int i) {
        this.$kind = i;
        this.$model = model;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kinds 0 and 1 need a String and a BaseViewModelWithLogin or SplashScreenViewModel model.
        // Every other kind reads the argument as an Integer index for a HealthConcernViewModel.
        switch ($kind) {
            case 0:
                return BaseViewModelWithLogin$updateFirebaseId$1.onFirebaseIdLoaded((BaseViewModelWithLogin) $model, (String) obj);
            case 1:
                return SplashScreenViewModel$updateFirebaseId$1.onFirebaseIdLoaded((SplashScreenViewModel) $model, (String) obj);
            default:
                int i = (Integer) obj;
                return HealthConcernViewModel.itemClick((HealthConcernViewModel) $model, i);
        }
    }
}
