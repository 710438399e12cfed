/*
 * An EventHandler bound to a SubstitutesActivity. It forwards each unhandled event, uncast, to one
 * of six static handlers picked by a selector fixed at construction.
 */
package com.nordevel.truemeds.presentation.activity;

import com.nordevel.truemeds.presentation.viewmodel.events.EventHandler;

public final class SubstitutesEventHandler implements EventHandler {
    public final int type;
    public final SubstitutesActivity activity;

    public SubstitutesEventHandler(SubstitutesActivity substitutesActivity, int i) {
        this.type = i ;
        this.activity = substitutesActivity;
    }

    @Override
    public final void onEventUnHandled(Object obj) {
        // The payload reaches the handler as a raw Object, so any type checking happens there.
        // Selectors 0 to 4 map by suffix, and 5 or any other value, for example 9 or -1, goes to
        // handleSubstitutesEvent5.
        switch (this.type) {
            case 0:
                SubstitutesActivity.handleSubstitutesEvent0(this.activity, obj);
                return;
            case 1:
                SubstitutesActivity.handleSubstitutesEvent1(this.activity, obj);
                return;
            case 2:
                SubstitutesActivity.handleSubstitutesEvent2(this.activity, obj);
                return;
            case 3:
                SubstitutesActivity.handleSubstitutesEvent3(this.activity, obj);
                return;
            case 4:
                SubstitutesActivity.handleSubstitutesEvent4(this.activity, obj);
                return;
            default:
                SubstitutesActivity.handleSubstitutesEvent5(this.activity, obj);
                return;
        }
    }
}
