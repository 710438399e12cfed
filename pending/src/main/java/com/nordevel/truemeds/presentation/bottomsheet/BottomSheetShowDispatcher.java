/*
 * Dialog show listener that forwards the shown DialogInterface to the static show handler of one
 * of six bottom-sheet types, picked by the case number given at construction. The fragment is
 * stored as the common base class and downcast in each branch, so the fragment must belong to the
 * class that its case expects.
 */
package com.nordevel.truemeds.presentation.bottomsheet;

import android.content.DialogInterface;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public final class BottomSheetShowDispatcher implements DialogInterface.OnShowListener {
    public final int caseId;
    public final BottomSheetDialogFragment fragment;

    public BottomSheetShowDispatcher(BottomSheetDialogFragment bottomSheetDialogFragment, int i) {
        this.caseId = i;
        this.fragment = bottomSheetDialogFragment;
    }

    @Override // android.content.DialogInterface.OnShowListener
    public final void onShow(DialogInterface dialogInterface) {
        // Cases 0 to 4 map to the advisor card, coupon offer, edit address, FAQ and health article
        // sheets, and any other value goes to the prescription upload sheet. A mismatched fragment
        // throws ClassCastException when the dialog shows, not when the listener is built.
        switch (this.caseId) {
            case 0:
                AdvisorCardBottomSheet.onDialogShow((AdvisorCardBottomSheet) this.fragment, dialogInterface);
                return;
            case 1:
                CouponCodeOfferBottomSheet.onDialogShow((CouponCodeOfferBottomSheet) this.fragment, dialogInterface);
                return;
            case 2:
                EditAddressBottomSheet.onDialogShow((EditAddressBottomSheet) this.fragment, dialogInterface);
                return;
            case 3:
                FaqBottomSheet.setupFullHeightOnShow((FaqBottomSheet) this.fragment, dialogInterface);
                return;
            case 4:
                HealthArticleBottomSheet.onDialogShow((HealthArticleBottomSheet) this.fragment, dialogInterface);
                return;
            default:
                UploadPrescriptionBottomSheet.onDialogShow((UploadPrescriptionBottomSheet) this.fragment, dialogInterface);
                return;
        }
    }
}
