package com.nordevel.truemeds.model.wallet;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Reply of CustomerService/walletInfo (the ledger of a date range). Its two balances each
 * carry their ledger entries.
 */
@Keep
public class TmWalletTransactionInfo {

    @SerializedName("tmCash")
    public TmCash tmCash;

    @SerializedName("tmCredit")
    public TmCredit tmCredit;

    /** The TM cash balance and its ledger (cash and cashback entries). */
    @Keep
    public static class TmCash {
        @SerializedName("truemedsCash")
        public double truemedsCash;

        @SerializedName("ledgerItems")
        public List<LedgerItem> ledgerItems = new ArrayList<>();
    }

    /** The TM credit balance and its ledger (credit entries). */
    @Keep
    public static class TmCredit {
        @SerializedName("truemedsCredit")
        public double truemedsCredit;

        @SerializedName("ledgerItems")
        public List<LedgerItem> ledgerItems = new ArrayList<>();
    }
}
