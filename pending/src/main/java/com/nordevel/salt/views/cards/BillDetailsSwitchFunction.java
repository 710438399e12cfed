/*
 * Turns each tooltip trigger on a BillDetails row into a Kotlin Function1. The constructor stores
 * the model, the BillDetails view, a position and a selector. invoke passes the three stored
 * values and the clicked View to the tooltip method the selector names. Every branch uses the same
 * argument order (model, details, position, view), so instances differ only in which tooltip they
 * show.
 */
package com.nordevel.salt.views.cards;

import android.view.View;

import com.nordevel.salt.models.BillDetailsModel;

import kotlin.jvm.functions.Function1;

public final class BillDetailsSwitchFunction implements Function1 {
    public final int selector;
    public final BillDetailsModel model;
    public final BillDetails details;
    public final int position;

    /**
     * The two constructors store the same fields and differ only in parameter order, so either
     * argument order gives the same object state.
     */
    public BillDetailsSwitchFunction(BillDetailsModel model, BillDetails details, int position, int selector) {
        this.selector = selector;
        this.model = model;
        this.details = details;
        this.position = position;
    }

    /**
     * Gives the same result as the other constructor. The different parameter types keep the two
     * overloads from clashing.
     */
    public BillDetailsSwitchFunction(BillDetails details, BillDetailsModel model, int position, int selector) {
        this.selector = selector;
        this.details = details;
        this.model = model;
        this.position = position;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (selector) {
            case 0:
                // The position is final, so every call on one instance passes the same row index.
                int i = this.position;
                View view = (View) obj;
                BillDetails details = this.details;
                return BillDetails.showDeliveryChargeTooltip(model, details, i, view);
            case 1:
                int i2 = this.position;
                View view2 = (View) obj;
                return BillDetails.showMrpTooltip(model, this.details, i2, view2);
            case 2:
                int i3 = this.position;
                View view3 = (View) obj;
                BillDetails details2 = this.details;
                return BillDetails.showMrpTextTooltip(model, details2, i3, view3);
            case 3:
                int i4 = this.position;
                View view4 = (View) obj;
                BillDetails details3 = this.details;
                return BillDetails.showEstimatedPayableTooltip(model, details3, i4, view4);
            case 4:
                int i5 = this.position;
                View view5 = (View) obj;
                return BillDetails.showTaxesChargesTooltip(model, this.details, i5, view5);
            case 5:
                int i6 = this.position;
                View view6 = (View) obj;
                return BillDetails.showAdditionalSavingsTooltip(model, this.details, i6, view6);
            // Selector 6, and any value outside 0 to 5, shows the cash-handling tooltip.
            default:
                int i7 = this.position;
                View view7 = (View) obj;
                return BillDetails.showCashHandlingTooltip(model, this.details, i7, view7);
        }
    }
}
