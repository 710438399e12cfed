/*
 * Adapts a Kotlin one-argument callback to Alert's static click handlers. A selector set in the
 * constructor picks which handler each invoke call runs, and the handler gets the bound Alert and
 * the clicked View.
 */
package com.nordevel.salt.views.alert;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class AlertSwitchFunction implements Function1 {
    public final int selector;
    public final Alert alert;

    public AlertSwitchFunction(Alert alert, int selector) {
        this.selector = selector;
        this.alert = alert;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (selector) {
            case 0:
                return Alert.onInfoButtonClick(alert, (View) obj);
            // Any selector other than 0, including a negative one, goes to the icon handler.
            default:
                return Alert.onIconClick(alert, (View) obj);
        }
    }
}
