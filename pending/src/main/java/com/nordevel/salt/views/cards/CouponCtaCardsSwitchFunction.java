/*
 * Collects the callbacks of a CouponCtaCards view into one Kotlin Function1. Selectors 0 to 6 send
 * a clicked View to the matching static click handler. The remaining case sends a String to the
 * coupon text-change handler in the binding adapter. invoke returns the handler's result as is.
 */
package com.nordevel.salt.views.cards;

import android.view.View;

import com.nordevel.truemeds.presentation.bindingadapter.CouponBindingAdapterKt;

import kotlin.jvm.functions.Function1;

public final class CouponCtaCardsSwitchFunction implements Function1 {
    public final int selector;
    public final CouponCtaCards cards;

    public CouponCtaCardsSwitchFunction(CouponCtaCards cards, int selector) {
        this.selector = selector;
        this.cards = cards;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (selector) {
            case 0:
                return CouponCtaCards.onTmRewardCheckboxClicked(cards, (View) obj);
            case 1:
                return CouponCtaCards.onCardLayoutClicked(cards, (View) obj);
            case 2:
                return CouponCtaCards.onRemoveOrArrowClicked(cards, (View) obj);
            case 3:
                return CouponCtaCards.onApplyClicked(cards, (View) obj);
            case 4:
                return CouponCtaCards.onTncClicked(cards, (View) obj);
            case 5:
                return CouponCtaCards.onCouponLayoutClicked(cards, (View) obj);
            case 6:
                return CouponCtaCards.onSecondaryLayoutClicked(cards, (View) obj);
            // Unlike the other cases, the argument here must be a String, and passing a View with
            // this selector throws a ClassCastException. Any selector outside 0 to 6 lands here.
            default:
                return CouponBindingAdapterKt.onCouponTextChanged(cards, (String) obj);
        }
    }
}
