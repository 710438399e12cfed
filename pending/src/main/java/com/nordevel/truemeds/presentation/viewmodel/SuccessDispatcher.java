/*
 * Receives the result of a successful task and passes it, with the stored callback, to one of four
 * static notify methods. The kind picks both the receiving class and the callback type it expects.
 */
package com.nordevel.truemeds.presentation.viewmodel;

import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.functions.Function1;

// Success listener that hands the task result to the callback selected by kind.
public final class SuccessDispatcher implements OnSuccessListener {
    public final int $kind;
    public final Function1 $callback;

    public SuccessDispatcher(int i, Function1 function1) {
        this.$kind = i;
        this.$callback = function1;
    }

    @Override
    public final void onSuccess(Object obj) {
        // Kinds 0 and 2 expect a ViewModelFunction1, and kinds 1 and every other value expect a
        // ValueFunction1. A mismatched pair only fails, with a ClassCastException, when the task
        // succeeds.
        switch ($kind) {
            case 0:
                BaseViewModelWithLogin$updateFirebaseId$1.notifyFirebaseIdLoaded((ViewModelFunction1) $callback, obj);
                return;
            case 1:
                BaseViewModelWithLogin$updateFirebaseId$1.notifyFirebaseValueLoaded((ValueFunction1) $callback, obj);
                return;
            case 2:
                SplashScreenViewModel$updateFirebaseId$1.notifyFirebaseIdLoaded((ViewModelFunction1) $callback, obj);
                return;
            default:
                SplashScreenViewModel$updateFirebaseId$1.notifyFirebaseValueLoaded((ValueFunction1) $callback, obj);
                return;
        }
    }
}
