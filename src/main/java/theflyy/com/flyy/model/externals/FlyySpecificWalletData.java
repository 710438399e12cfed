/*
 * Gson model of a single wallet's balance: a label string and a double balance, read from the
 * label and balance keys.
 */
package theflyy.com.flyy.model.externals;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Balance of one wallet.
 */
public class FlyySpecificWalletData {

    @SerializedName("label")
    @Expose
    private String label;

    @SerializedName("balance")
    @Expose
    private double balance;

    public String getLabel() {
        return label;
    }

    public double getBalance() {
        return balance;
    }
}
