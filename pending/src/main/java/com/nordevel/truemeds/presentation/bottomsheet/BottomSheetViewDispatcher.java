/*
 * Single-argument callback shared by seven bottom-sheet types. On invoke it casts the argument to
 * View, downcasts the stored fragment to the type tied to the case and returns whatever that
 * sheet's static handler returns. The case number alone decides which sheet class is expected, so
 * a caller must build this with a fragment of that class.
 */
package com.nordevel.truemeds.presentation.bottomsheet;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import kotlin.jvm.functions.Function1;

public final class BottomSheetViewDispatcher implements Function1 {
    public final int caseId;
    public final BottomSheetDialogFragment fragment;

    public BottomSheetViewDispatcher(BottomSheetDialogFragment bottomSheetDialogFragment, int i) {
        this.caseId = i;
        this.fragment = bottomSheetDialogFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Cases 0 through 5 cover the health article, payment FAQ, payment failure, price update,
        // replace and subscription sheets. Any other value, such as 6 or -1, selects the bill
        // details sheet.
        switch (this.caseId) {
            case 0:
                return HealthArticleBottomSheet.onCloseClick((HealthArticleBottomSheet) this.fragment, (View) obj);
            case 1:
                return MakePaymentFaqBottomSheet.closeOnClick((MakePaymentFaqBottomSheet) this.fragment, (View) obj);
            case 2:
                return PaymentFailureBottomSheet.dismissIfShowing((PaymentFailureBottomSheet) this.fragment, (View) obj);
            case 3:
                return PriceUpdateBottomSheet.onCloseButtonClick((PriceUpdateBottomSheet) this.fragment, (View) obj);
            case 4:
                return ReplaceBottomSheet.onCloseClick((ReplaceBottomSheet) this.fragment, (View) obj);
            case 5:
                return SubsBottomSheet.onCloseClick((SubsBottomSheet) this.fragment, (View) obj);
            default:
                return ViewBillDetailsBottomSheet.onCloseClick((ViewBillDetailsBottomSheet) this.fragment, (View) obj);
        }
    }
}
