/*
 * Holds the values Gson reads out of one substitution line of an order response and exposes them
 * through getters only, with no setters or logic of its own. Gson fills the fields directly by
 * their serialized keys, so a key missing from the response leaves a primitive at 0 or false and a
 * String at null. The public fields can also be read or written directly, while statusId is
 * private and is read only through getStatusId.
 */
package com.nordevel.truemeds.mvvm.data;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/**
 * One line of an order's "productSubsMappingList": the ordered (org) product beside the
 * substitute (subs) offered for it, with stock, cold chain and price facts of both.
 */
@Keep
public class ProductSubsMapping {

    /** The line's status id (the order status screen counts a line of status 61 out of the substitution savings). */
    @SerializedName("statusId")
    private int statusId;

    @SerializedName("orgProductCd")
    public String orgProductCd;

    @SerializedName("orgMedName")
    public String orgMedName;

    @SerializedName("orgCompanyName")
    public String orgCompanyName;

    @SerializedName("orgPackSize")
    public String orgPackSize;

    @SerializedName("orgGenericBranded")
    public String orgGenericBranded;

    /**
     * orgQuantity and subsQuantity are kept as separate counts, so the substitute's quantity can
     * differ from the ordered one.
     */
    @SerializedName("orgQuantity")
    public int orgQuantity;

    /**
     * The only boxed price here: the initializer gives 0.0 when the key is absent, but an explicit
     * JSON null makes Gson set it to null, so unboxing getOrgMrp() needs a null check.
     */
    @SerializedName("orgMrp")
    public Double orgMrp = 0.0;

    @SerializedName("orgDiscount")
    public double orgDiscount;

    @SerializedName("orgAvailable")
    public boolean orgAvailable;

    @SerializedName("orgColdStorage")
    public boolean orgColdStorage;

    @SerializedName("orgRxRequired")
    public boolean orgRxRequired;

    @SerializedName("cxAcceptedSubs")
    public boolean cxAcceptedSubs;

    @SerializedName("disabled")
    public boolean disabled;

    @SerializedName("coldChainDisabled")
    public boolean coldChainDisabled;

    /**
     * The subs fields describe the offered substitute; each stays null or zero when its key is
     * absent from the line.
     */
    @SerializedName("subsProductCd")
    public String subsProductCd;

    @SerializedName("subsMedName")
    public String subsMedName;

    @SerializedName("subsCompanyName")
    public String subsCompanyName;

    @SerializedName("subsPackSize")
    public String subsPackSize;

    @SerializedName("subsQuantity")
    public int subsQuantity;

    @SerializedName("subsMrp")
    public double subsMrp;

    @SerializedName("subsSellingPrice")
    public double subsSellingPrice;

    /**
     * The only way to read statusId from outside, since the field is private and has no setter.
     */
    public int getStatusId() {
        return statusId;
    }

    public String getOrgProductCd() {
        return orgProductCd;
    }

    public String getOrgMedName() {
        return orgMedName;
    }

    public String getOrgCompanyName() {
        return orgCompanyName;
    }

    public String getOrgPackSize() {
        return orgPackSize;
    }

    public String getOrgGenericBranded() {
        return orgGenericBranded;
    }

    public int getOrgQuantity() {
        return orgQuantity;
    }

    public Double getOrgMrp() {
        return orgMrp;
    }

    public double getOrgDiscount() {
        return orgDiscount;
    }

    /**
     * The boolean readers here use only the get prefix, unlike Recommended, which offers both get
     * and is forms for most of its flags.
     */
    public boolean getOrgAvailable() {
        return orgAvailable;
    }

    public boolean getOrgColdStorage() {
        return orgColdStorage;
    }

    public boolean getOrgRxRequired() {
        return orgRxRequired;
    }

    public boolean getCxAcceptedSubs() {
        return cxAcceptedSubs;
    }

    public boolean getDisabled() {
        return disabled;
    }

    public boolean getColdChainDisabled() {
        return coldChainDisabled;
    }

    public String getSubsProductCd() {
        return subsProductCd;
    }

    public String getSubsMedName() {
        return subsMedName;
    }

    public String getSubsCompanyName() {
        return subsCompanyName;
    }

    public String getSubsPackSize() {
        return subsPackSize;
    }

    public int getSubsQuantity() {
        return subsQuantity;
    }

    public double getSubsMrp() {
        return subsMrp;
    }

    public double getSubsSellingPrice() {
        return subsSellingPrice;
    }
}
