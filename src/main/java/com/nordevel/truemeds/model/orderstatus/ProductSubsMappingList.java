package com.nordevel.truemeds.model.orderstatus;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/**
 * An ordered medicine and the substitute it was mapped to: the original's code, quantity, MRP,
 * discount percent and stock, and whether its line is disabled (also for cold-chain items).
 */
@Keep
public class ProductSubsMappingList {

    @SerializedName("orgProductCd")
    private String orgProductCd;

    @SerializedName("orgQuantity")
    private int orgQuantity;

    @SerializedName("orgMrp")
    private double orgMrp;

    @SerializedName("orgDiscount")
    private double orgDiscount;

    @SerializedName("orgAvailable")
    private boolean orgAvailable;

    @SerializedName("orgColdStorage")
    private boolean orgColdStorage;

    @SerializedName("disabled")
    private boolean disabled;

    @SerializedName("coldChainDisabled")
    private boolean coldChainDisabled;

    public String getOrgProductCd() {
        return orgProductCd;
    }

    public int getOrgQuantity() {
        return orgQuantity;
    }

    public double getOrgMrp() {
        return orgMrp;
    }

    public double getOrgDiscount() {
        return orgDiscount;
    }

    public boolean isOrgAvailable() {
        return orgAvailable;
    }

    public boolean isOrgColdStorage() {
        return orgColdStorage;
    }

    public boolean isDisabled() {
        return disabled;
    }

    public boolean isColdChainDisabled() {
        return coldChainDisabled;
    }
}
