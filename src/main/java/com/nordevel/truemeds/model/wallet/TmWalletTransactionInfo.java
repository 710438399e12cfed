package com.nordevel.truemeds.model.wallet;

import androidx.annotation.Keep;

/**
 * Reply of CustomerService/walletInfo (the ledger of a date range). The code in the build only
 * requests it and reads nothing from it, so no fields are mapped yet.
 */
@Keep
public class TmWalletTransactionInfo {
}
