/*
 * Binds a BrandingAdapter.ItemViewHolder and a string to one of its two static click handlers, so
 * the pair can serve as a Kotlin Function1 that takes the clicked View. Id 0 goes to onBannerClick
 * and every other id to onLottieClick.
 */
package com.nordevel.truemeds.presentation.adapter;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class BrandingClickListener implements Function1 {
    public final /* synthetic */ int actionId;
    public final /* synthetic */ BrandingAdapter.ItemViewHolder holder;
    /**
     * Captured at construction and passed unchanged on every click.
     */
    public final /* synthetic */ String value;

    public /* synthetic */ BrandingClickListener(BrandingAdapter.ItemViewHolder itemViewHolder, String str, int i) {
        this.actionId = i;
        this.holder = itemViewHolder;
        this.value = str;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.actionId) {
            case 0:
                return BrandingAdapter.ItemViewHolder.onBannerClick(this.holder, this.value, (View) obj);
            default:
                return BrandingAdapter.ItemViewHolder.onLottieClick(this.holder, this.value, (View) obj);
        }
    }
}
