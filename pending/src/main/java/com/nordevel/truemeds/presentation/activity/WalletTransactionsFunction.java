/*
 * Routes single-argument callbacks of the wallet transactions screen to static handlers on
 * WalletTransactionsActivity. It chooses the handler by the caseId given at construction and
 * returns that handler's result from invoke.
 */
package com.nordevel.truemeds.presentation.activity;

import android.view.View;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class WalletTransactionsFunction implements Function1 {
    public final int caseId;
    public final WalletTransactionsActivity activity;

    public WalletTransactionsFunction(WalletTransactionsActivity walletTransactionsActivity, int i) {
        this.caseId = i;
        this.activity = walletTransactionsActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Ids 1 and 2 both take a raw List but reach different handlers. Id 4 and any unlisted id
        // fall to onLoadingChanged with a Boolean cast.
        switch (this.caseId) {
            case 0:
                return WalletTransactionsActivity.onBackClicked(this.activity, (View) obj);
            case 1:
                return WalletTransactionsActivity.onTransactionsLoaded(this.activity, (List) obj);
            case 2:
                return WalletTransactionsActivity.onFilteredTransactionsLoaded(this.activity, (List) obj);
            case 3:
                return WalletTransactionsActivity.onErrorMessage(this.activity, (String) obj);
            default:
                return WalletTransactionsActivity.onLoadingChanged(this.activity, (Boolean) obj);
        }
    }
}
