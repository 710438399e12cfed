/*
 * Gson model of one wallet: its label, its balance as a double, its icon URL and a numeric wallet
 * type.
 */
package theflyy.com.flyy.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One wallet balance (label, amount, icon).
 */
public class FlyyWalletData {

    @SerializedName("label")
    @Expose
    private String label;

    @SerializedName("balance")
    @Expose
    private double balance;

    @SerializedName("icon_url")
    @Expose
    private String iconUrl;

    /**
     * An int type code from the server; this class does not interpret its values.
     */
    @SerializedName("wallet_type")
    @Expose
    private int walletType;

    public String getLabel() {
        return label;
    }

    public double getBalance() {
        return balance;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public int getWalletType() {
        return walletType;
    }
}
