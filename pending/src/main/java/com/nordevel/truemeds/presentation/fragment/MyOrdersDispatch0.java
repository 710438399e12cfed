/*
 * Exposes one of three MyOrdersFragment provider methods as a no-argument Kotlin function. The
 * value is produced when invoke runs, for example from a lazy delegate, rather than at
 * construction.
 */
package com.nordevel.truemeds.presentation.fragment;

import kotlin.jvm.functions.Function0;

/**
 * {@link Function0} adapter that forwards to the {@link MyOrdersFragment}
 * callback selected by {@code kind}.
 */
public final class MyOrdersDispatch0 implements Function0 {

    public final int kind;
    public final MyOrdersFragment fragment;

    public MyOrdersDispatch0(MyOrdersFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Kind 2 and any unmatched value, negatives included, call provideOrdersState.
        switch (kind) {
            case 0:
                return MyOrdersFragment.provideOrdersValue(fragment);
            case 1:
                return MyOrdersFragment.provideOrdersModel(fragment);
            default:
                return MyOrdersFragment.provideOrdersState(fragment);
        }
    }
}
