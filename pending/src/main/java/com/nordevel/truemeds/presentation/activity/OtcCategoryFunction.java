/*
 * Adapts six static OtcCategoryActivity callbacks to one Function1 type and routes each call by
 * the selector fixed at construction, casting the argument for the chosen method.
 */
package com.nordevel.truemeds.presentation.activity;

import android.view.View;

import com.nordevel.salt.models.CartModel;
import com.nordevel.truemeds.presentation.viewmodel.events.Event;

import kotlin.jvm.functions.Function1;

// Callbacks of OtcCategoryActivity, picked by selector
public final class OtcCategoryFunction implements Function1 {
    public final int selector;
    public final OtcCategoryActivity activity;
    @Override
    public final Object invoke(Object obj) {
        // Selectors 0, 2 and 4 all take a Boolean yet reach different methods, so swapping them
        // still compiles but runs the wrong one. Any value beyond 4 treats obj as a View.
        switch (this.selector) {
            case 0:
                return OtcCategoryActivity$observeViewModel$1$1$2.onLoadingChanged(this.activity, (Boolean) obj);

            case 1:
                return OtcCategoryActivity$observeViewModel$1$1$4.onEventReceived(this.activity, (Event) obj);

            case 2:
                return OtcCategoryActivity.onCreateDeepLinkBannersReady(this.activity, (Boolean) obj);

            case 3:
                return OtcCategoryActivity.updateCartCounts(this.activity, (CartModel) obj);

            case 4:
                return OtcCategoryActivity.observeDeepLinkBannersReady(this.activity, (Boolean) obj);

            default:
                return OtcCategoryActivity.onFilterClicked(this.activity, (View) obj);
        }
    }
    public OtcCategoryFunction(OtcCategoryActivity activity, int i) {
        this.selector = i;
        this.activity=activity;
    }
}
