/*
 * Observes lifecycle value changes and forwards each new quantity, with the bound Context, to a
 * stepper's static onQtyChanged handler. The selector given at construction decides which stepper
 * type the stored layout is cast to, so it must match the layout actually passed.
 */
package com.nordevel.salt.views.buttons;

import android.content.Context;
import android.widget.LinearLayout;

import androidx.lifecycle.Observer;

public final class QuantityStepperChangeObserver implements Observer {
    public final int selector;
    public final LinearLayout layout;
    public final Context context;

    public QuantityStepperChangeObserver(LinearLayout layout, Context context, int selector) {
        this.selector = selector;
        this.layout = layout;
        this.context = context;
    }

    @Override
    public final void onChanged(Object obj) {
        int selector = this.selector;
        // The observed value must be a non-null Integer. A null throws during unboxing, and any
        // other type throws a ClassCastException.
        int intValue = ((Integer) obj).intValue();
        switch (selector) {
            case 0:
                PrimaryQuantityStepper.onQtyChanged((PrimaryQuantityStepper) this.layout, this.context, intValue);
                return;
            // Every selector except 0 needs the layout to be a QuantityStepper.
            default:
                QuantityStepper.onQtyChanged((QuantityStepper) this.layout, this.context, intValue);
                return;
        }
    }
}
