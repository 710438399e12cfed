/*
 * Wraps six deferred WalletTransactionsActivity actions in one Runnable class. Code that needs a
 * Runnable for one of them passes the matching caseId together with the activity, and run calls
 * that action's static method with the held activity.
 */
package com.nordevel.truemeds.presentation.activity;

public final class WalletTransactionsRunnable implements Runnable {
    public final int caseId;
    public final WalletTransactionsActivity activity;

    public WalletTransactionsRunnable(WalletTransactionsActivity walletTransactionsActivity, int i) {
        this.caseId = i;
        this.activity = walletTransactionsActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Ids 0 to 4 each map to a named action. Id 5 and any other value, negative ids included,
        // run showEmptyState.
        switch (this.caseId) {
            case 0:
                WalletTransactionsActivity.loadAllTransactions(this.activity);
                break;
            case 1:
                WalletTransactionsActivity.loadCreditTransactions(this.activity);
                break;
            case 2:
                WalletTransactionsActivity.loadDebitTransactions(this.activity);
                break;
            case 3:
                WalletTransactionsActivity.scrollToTop(this.activity);
                break;
            case 4:
                WalletTransactionsActivity.hideLoader(this.activity);
                break;
            default:
                WalletTransactionsActivity.showEmptyState(this.activity);
                break;
        }
    }
}
