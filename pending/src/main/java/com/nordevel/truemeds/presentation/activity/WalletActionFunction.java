/*
 * Implements Function1 for wallet screen callbacks, some receiving a View and others receiving
 * loaded wallet data. The caseId chooses which WalletActivity static handler gets the argument,
 * and invoke returns that handler's result.
 */
package com.nordevel.truemeds.presentation.activity;

import android.view.View;

import com.nordevel.truemeds.data.model.walletandreferral.WalletInfoResponse;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class WalletActionFunction implements Function1 {
    public final int caseId;
    public final WalletActivity activity;

    public WalletActionFunction(WalletActivity walletActivity, int i) {
        this.caseId = i;
        this.activity = walletActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Ids 0 to 4 expect a View, 5 expects a List and 6 expects a WalletInfoResponse. Id 7 and
        // any other id cast the argument to Boolean for onLoadingChanged, so a View sent with an
        // unlisted id throws ClassCastException.
        switch (this.caseId) {
            case 0:
                return WalletActivity.onBackClicked(this.activity, (View) obj);
            case 1:
                return WalletActivity.onTransactionsClicked(this.activity, (View) obj);
            case 2:
                return WalletActivity.onReferClicked(this.activity, (View) obj);
            case 3:
                return WalletActivity.onInfoClicked(this.activity, (View) obj);
            case 4:
                return WalletActivity.onShopClicked(this.activity, (View) obj);
            case 5:
                return WalletActivity.onOffersLoaded(this.activity, (List) obj);
            case 6:
                return WalletActivity.onWalletInfoLoaded(this.activity, (WalletInfoResponse) obj);
            default:
                return WalletActivity.onLoadingChanged(this.activity, (Boolean) obj);
        }
    }
}
