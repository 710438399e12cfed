/*
 * Routes a Kotlin one-argument callback to one of two BottomsheetHeader close handlers, picked by
 * a selector fixed at construction. invoke casts its argument to View and returns the handler's
 * result.
 */
package com.nordevel.salt.views.bottomsheet;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class BottomsheetHeaderSwitchFunction implements Function1 {
    public final int selector;
    public final BottomsheetHeader header;

    public BottomsheetHeaderSwitchFunction(BottomsheetHeader header, int selector) {
        this.selector = selector;
        this.header = header;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (selector) {
            case 0:
                return BottomsheetHeader.onCloseClickWithSubHeader(header, (View) obj);
            // Any selector other than 0, including a negative one, falls through to the handler
            // for a header without a sub-header.
            default:
                return BottomsheetHeader.onCloseClickWithoutSubHeader(header, (View) obj);
        }
    }
}
