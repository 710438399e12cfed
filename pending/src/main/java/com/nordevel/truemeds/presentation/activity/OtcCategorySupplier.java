/*
 * Supplies one of two view models for an OtcCategoryActivity through Function0. Selector 0 calls
 * createOtcCategoryViewModel, and any other value calls createHomeViewModel.
 */
package com.nordevel.truemeds.presentation.activity;

import kotlin.jvm.functions.Function0;

// Value suppliers of OtcCategoryActivity, picked by selector
public final class OtcCategorySupplier implements Function0 {
    /**
     * Final and set only in the constructor, so each instance keeps supplying the same kind of
     * value.
     */
    public final int selector;
    public final OtcCategoryActivity activity;
    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return OtcCategoryActivity.createOtcCategoryViewModel(this.activity);

            default:
                return OtcCategoryActivity.createHomeViewModel(this.activity);
        }
    }
    public OtcCategorySupplier(OtcCategoryActivity activity, int i) {
        this.selector = i;
        this.activity=activity;
    }
}
