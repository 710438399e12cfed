/*
 * Click listener that holds a generic bottom-sheet fragment. On a click it casts the fragment to
 * the concrete sheet type the chosen case expects, then calls that sheet's static handler.
 */
package com.nordevel.truemeds.presentation.bottomsheet;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public final class BottomSheetClickDispatcher implements View.OnClickListener {
    public final int caseId;
    public final BottomSheetDialogFragment fragment;

    public BottomSheetClickDispatcher(BottomSheetDialogFragment bottomSheetDialogFragment, int i) {
        this.caseId = i;
        this.fragment = bottomSheetDialogFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The fragment must match the case: 0 needs a FaqBottomSheet and any other value a
        // PaymentSelectionChangeBottomSheet, or the cast throws ClassCastException.
        switch (this.caseId) {
            case 0:
                FaqBottomSheet.dismissFromClose((FaqBottomSheet) this.fragment, view);
                return;
            default:
                PaymentSelectionChangeBottomSheet.onCloseClick((PaymentSelectionChangeBottomSheet) this.fragment, view);
                return;
        }
    }
}
