/*
 * Routes seven SearchAddressActivity callbacks through one Kotlin one-argument function, with the
 * case number choosing both the handler and the argument's type.
 */
package com.nordevel.truemeds.presentation.activity;

import android.view.View;

import com.google.android.gms.location.LocationSettingsResponse;

import kotlin.jvm.functions.Function1;

/**
 * One-argument callback that forwards to SearchAddressActivity, chosen by caseId.
 */
public final class SearchAddressInvoker implements Function1 {
    public final int caseId;
    public final SearchAddressActivity activity;

    public SearchAddressInvoker(SearchAddressActivity activity, int caseId) {
        this.caseId = caseId;
        this.activity = activity;
    }

    @Override
    public Object invoke(Object a1) {
        // Case 0 takes a Boolean and case 1 a LocationSettingsResponse. Cases 2 to 5 and every
        // unlisted value take a View.
        switch (caseId) {
            case 0:
                return SearchAddressActivity.onPermissionChanged(activity, (Boolean) a1);
            case 1:
                return SearchAddressActivity.onLocationSettingsSuccess(activity, (LocationSettingsResponse) a1);
            case 2:
                return SearchAddressActivity.onBackClicked(activity, (View) a1);
            case 3:
                return SearchAddressActivity.onCurrentLocationClicked(activity, (View) a1);
            case 4:
                return SearchAddressActivity.onSearchClicked(activity, (View) a1);
            case 5:
                return SearchAddressActivity.onClearClicked(activity, (View) a1);
            // Any value above 5 or below 0 reaches the confirm handler.
            default:
                return SearchAddressActivity.onConfirmClicked(activity, (View) a1);
        }
    }
}
