/*
 * Forwards one argument to a static handler chosen by kind, without holding any view model.
 */
package com.nordevel.truemeds.presentation.viewmodel;

import com.nordevel.salt.models.OrderedItemCardModel;

import kotlin.jvm.functions.Function1;

// Function1 adapter that forwards its argument to the static handler selected by kind.
public final class ValueFunction1 implements Function1 {
    public final int $kind;

    public ValueFunction1(int i) {
        this.$kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kind 0 and the default branch expect a String, and kind 1 expects an
        // OrderedItemCardModel. Any other argument type throws a ClassCastException here.
        switch ($kind) {
            case 0:
                return BaseViewModelWithLogin$updateFirebaseId$1.onFirebaseValueLoaded((String) obj);
            case 1:
                return OrderStatusViewModel$setOrderedItemListData$1.isSubsAccepted((OrderedItemCardModel) obj);
            default:
                return SplashScreenViewModel$updateFirebaseId$1.onFirebaseValueLoaded((String) obj);
        }
    }
}
