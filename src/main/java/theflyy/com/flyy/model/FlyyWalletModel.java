/*
 * Wraps the wallets JSON array, which Gson parses into a list of FlyyWalletData; the list is null
 * if the key is missing.
 */
package theflyy.com.flyy.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The user's wallets.
 */
public class FlyyWalletModel {

    @SerializedName("wallets")
    @Expose
    private List<FlyyWalletData> flyyWalletData;

    public List<FlyyWalletData> getFlyyWalletData() {
        return flyyWalletData;
    }
}
