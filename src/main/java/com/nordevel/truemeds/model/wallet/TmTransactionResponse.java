package com.nordevel.truemeds.model.wallet;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of CustomerService/wallet: the customer's balances, transaction counts and share link,
 * with the banners shown on the wallet screen.
 */
@Keep
public class TmTransactionResponse {

    @SerializedName("payload")
    public Payload payload;

    /**
     * Null when the key is absent; callers check before reading it.
     */
    @SerializedName("walletBanners")
    public List<WalletBanner> walletBanners;

    public Payload getPayload() {
        return payload;
    }

    public List<WalletBanner> getWalletBanners() {
        return walletBanners;
    }

    @Keep
    public static class Payload {

        @SerializedName("referLink")
        public String referLink;

        @SerializedName("truemedsCash")
        public double truemedsCash;

        /** The ledger the transactions screen shows, set from the walletInfo reply of the chosen range. */
        @SerializedName("ledger")
        public List<LedgerItem> ledger;

        @SerializedName("truemedsCredit")
        public double truemedsCredit;

        @SerializedName("tmCashTransactions")
        public int tmCashTransactions;

        @SerializedName("tmCreditTransactions")
        public int tmCreditTransactions;

        @SerializedName("tmCashbackTransactions")
        public int tmCashbackTransactions;

        public String getReferLink() {
            return referLink;
        }

        public double getTruemedsCash() {
            return truemedsCash;
        }

        public double getTruemedsCredit() {
            return truemedsCredit;
        }

        public int getTmCashTransactions() {
            return tmCashTransactions;
        }

        public int getTmCreditTransactions() {
            return tmCreditTransactions;
        }

        public int getTmCashbackTransactions() {
            return tmCashbackTransactions;
        }
    }

    /**
     * One wallet banner: the URL of its image.
     */
    @Keep
    public static class WalletBanner {

        @SerializedName("image")
        public String image;

        public String getImage() {
            return image;
        }
    }
}
