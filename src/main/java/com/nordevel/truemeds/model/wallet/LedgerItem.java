package com.nordevel.truemeds.model.wallet;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/**
 * One entry of the wallet ledger (CustomerService/walletInfo): what an order earned or spent of
 * TM cash (type TM_CASH, TM_CASHBACK) or TM credit (TM_CREDIT). Status 1 is completed, 0 pending;
 * transDate is the entry's time in milliseconds.
 */
@Keep
public class LedgerItem {

    @SerializedName("id")
    public long id;

    @SerializedName("type")
    public String type;

    @SerializedName("earned")
    public double earned;

    @SerializedName("spent")
    public double spent;

    @SerializedName("status")
    public int status;

    @SerializedName("orderId")
    public long orderId;

    @SerializedName("transDate")
    public long transDate;

    /** The entry's text; a pending order's row shows the text of its first entry. */
    @SerializedName("transaction")
    public String transaction;
}
