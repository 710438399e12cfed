/*
 * Routes one argument to one of four MyOrdersFragment callbacks chosen by kind and returns the
 * callback's result. Kinds 0 and 2 both expect a Boolean, so two flag sources can share this class
 * while reaching different handlers.
 */
package com.nordevel.truemeds.presentation.fragment;

import com.nordevel.truemeds.data.utils.OrderFragmentData;
import com.nordevel.truemeds.presentation.viewmodel.events.Event;

import kotlin.jvm.functions.Function1;

/**
 * {@link Function1} adapter that forwards to the {@link MyOrdersFragment}
 * callback selected by {@code kind}.
 */
public final class MyOrdersDispatch1 implements Function1 {

    public final int kind;
    public final MyOrdersFragment fragment;

    public MyOrdersDispatch1(MyOrdersFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p1) {
        // Example: kind 1 with an OrderFragmentData calls onOrderFragmentData. Kind 5 treats p1 as
        // an Event, and any other payload type throws ClassCastException there.
        switch (kind) {
            case 0:
                return MyOrdersFragment.onOrdersFlagChanged(fragment, (Boolean) p1);
            case 1:
                return MyOrdersFragment.onOrderFragmentData(fragment, (OrderFragmentData) p1);
            case 2:
                return MyOrdersFragment.onOrdersFlagUpdated(fragment, (Boolean) p1);
            default:
                return MyOrdersFragment.onOrdersEvent(fragment, (Event) p1);
        }
    }
}
