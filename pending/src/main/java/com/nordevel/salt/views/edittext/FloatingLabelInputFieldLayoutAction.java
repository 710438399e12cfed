/*
 * Exposes two click handlers of a floating-label input layout as a Kotlin one-argument function.
 * invoke casts its argument to View and returns the result of the handler that the
 * construction-time id selects.
 */
package com.nordevel.salt.views.edittext;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class FloatingLabelInputFieldLayoutAction implements Function1 {
    // Selects which layout handler this instance dispatches to.
    public final int actionId;
    public final FloatingLabelInputFieldLayout floatingLabelInputFieldLayout;

    public FloatingLabelInputFieldLayoutAction(FloatingLabelInputFieldLayout floatingLabelInputFieldLayout, int i) {
        this.actionId = i;
        this.floatingLabelInputFieldLayout = floatingLabelInputFieldLayout;
    }

    @Override
    public final Object invoke(Object obj) {
        // Id 0 handles the alternate view; all other ids go to the action button handler.
        switch (this.actionId) {
            case 0:
                return FloatingLabelInputFieldLayout.handleAlternateViewClick(this.floatingLabelInputFieldLayout, (View) obj);
            default:
                return FloatingLabelInputFieldLayout.handleActionButtonClick(this.floatingLabelInputFieldLayout, (View) obj);
        }
    }
}
