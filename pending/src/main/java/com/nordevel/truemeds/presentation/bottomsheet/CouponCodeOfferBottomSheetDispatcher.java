/*
 * Routes callbacks of three argument kinds into a CouponCodeOfferBottomSheet: a String for case 0,
 * a View for cases 1 to 4 and a List for the default case. The case number therefore fixes both
 * the handler and the type the caller must pass.
 */
package com.nordevel.truemeds.presentation.bottomsheet;

import android.view.View;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class CouponCodeOfferBottomSheetDispatcher implements Function1 {
    public final int caseId;
    public final CouponCodeOfferBottomSheet sheet;

    public CouponCodeOfferBottomSheetDispatcher(CouponCodeOfferBottomSheet couponCodeOfferBottomSheet, int i) {
        this.caseId = i;
        this.sheet = couponCodeOfferBottomSheet;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Passing a View to case 0, or a String to a click case, throws ClassCastException. A null
        // argument passes every cast and reaches the handler as null.
        switch (this.caseId) {
            case 0:
                return CouponCodeOfferBottomSheet.onCouponCodeChanged(this.sheet, (String) obj);
            case 1:
                return CouponCodeOfferBottomSheet.onCloseClick(this.sheet, (View) obj);
            case 2:
                return CouponCodeOfferBottomSheet.onApplyClick(this.sheet, (View) obj);
            case 3:
                return CouponCodeOfferBottomSheet.onRemoveClick(this.sheet, (View) obj);
            case 4:
                return CouponCodeOfferBottomSheet.onViewAllClick(this.sheet, (View) obj);
            default:
                return CouponCodeOfferBottomSheet.onCouponListChanged(this.sheet, (List) obj);
        }
    }
}
