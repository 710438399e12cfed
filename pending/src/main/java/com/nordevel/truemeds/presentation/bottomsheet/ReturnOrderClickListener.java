/*
 * Gives ReturnOrderBottomSheet one Function1 type for three View clicks, chosen by id. Id 0 calls
 * runAction, id 1 calls onCloseClick, and every other id calls onGoBackClick. Each call returns
 * the handler's value.
 */
package com.nordevel.truemeds.presentation.bottomsheet;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class ReturnOrderClickListener implements Function1 {

    public final /* synthetic */ int actionId;
    public final /* synthetic */ ReturnOrderBottomSheet sheet;

    public /* synthetic */ ReturnOrderClickListener(ReturnOrderBottomSheet returnOrderBottomSheet, int i) {
        this.actionId = i;
        this.sheet = returnOrderBottomSheet;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.actionId) {
            case 0:
                return ReturnOrderBottomSheet.runAction(this.sheet, (View) obj);
            case 1:
                return ReturnOrderBottomSheet.onCloseClick(this.sheet, (View) obj);
            // Any id above 1, or a negative one, reaches the go-back handler.
            default:
                return ReturnOrderBottomSheet.onGoBackClick(this.sheet, (View) obj);
        }
    }
}
