/*
 * Gson fills each field from its key, the getters return it unchanged and there are no setters.
 * Fields prefixed org describe the medicine as ordered and those prefixed subs describe the
 * substitute, so each pair (product code, name, company, pack size, unit, quantity, MRP,
 * availability) must be read from the matching side. Every field is a primitive or a String.
 * Absent numbers read 0 and absent flags read false, which cannot be told apart from sent values,
 * while absent strings stay null.
 */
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

    /**
     * orgMrp and orgDiscount are doubles taken as sent; this class derives no price from them.
     */
    @SerializedName("orgMrp")
    private double orgMrp;

    @SerializedName("orgDiscount")
    private double orgDiscount;

    @SerializedName("orgAvailable")
    private boolean orgAvailable;

    @SerializedName("orgColdStorage")
    private boolean orgColdStorage;

    /**
     * disabled and coldChainDisabled come from separate keys and are not linked here, so either
     * can be true on its own.
     */
    @SerializedName("disabled")
    private boolean disabled;

    @SerializedName("coldChainDisabled")
    private boolean coldChainDisabled;

    @SerializedName("orgCompanyName")
    private String orgCompanyName;

    @SerializedName("orgMedName")
    private String orgMedName;

    /**
     * Pack size and unit are strings, not numbers, on both the org and subs sides.
     */
    @SerializedName("orgPackSize")
    private String orgPackSize;

    @SerializedName("orgUnit")
    private String orgUnit;

    @SerializedName("orgGenericBranded")
    private String orgGenericBranded;

    @SerializedName("orgRxRequired")
    private boolean orgRxRequired;

    /**
     * cxAcceptedSubs and cxKeepOriginal are independent keys; nothing here stops both, or neither,
     * from being true.
     */
    @SerializedName("cxAcceptedSubs")
    private boolean cxAcceptedSubs;

    @SerializedName("cxKeepOriginal")
    private boolean cxKeepOriginal;

    /**
     * Reads 0 when the key is absent.
     */
    @SerializedName("statusId")
    private int statusId;

    /**
     * The availability statuses are strings that are null when absent, so call equals on a
     * constant rather than on them.
     */
    @SerializedName("originalAvailabilityStatus")
    private String originalAvailabilityStatus;

    @SerializedName("subsCompanyName")
    private String subsCompanyName;

    @SerializedName("subsMedName")
    private String subsMedName;

    @SerializedName("subsPackSize")
    private String subsPackSize;

    @SerializedName("subsUnit")
    private String subsUnit;

    @SerializedName("subsProductCd")
    private String subsProductCd;

    /**
     * subsQuantity is kept apart from orgQuantity, so the two quantities can differ.
     */
    @SerializedName("subsQuantity")
    private int subsQuantity;

    @SerializedName("subsMrp")
    private double subsMrp;

    /**
     * Both the substitute's MRP and its selling price are carried; their gap, for example 120
     * minus 90 = 30 per unit, is left to callers.
     */
    @SerializedName("subsSellingPrice")
    private double subsSellingPrice;

    @SerializedName("subsAvailabilityStatus")
    private String subsAvailabilityStatus;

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

    public String getOrgCompanyName() {
        return orgCompanyName;
    }

    public String getOrgMedName() {
        return orgMedName;
    }

    public String getOrgPackSize() {
        return orgPackSize;
    }

    public String getOrgUnit() {
        return orgUnit;
    }

    public String getOrgGenericBranded() {
        return orgGenericBranded;
    }

    public boolean isOrgRxRequired() {
        return orgRxRequired;
    }

    public boolean isCxAcceptedSubs() {
        return cxAcceptedSubs;
    }

    public boolean isCxKeepOriginal() {
        return cxKeepOriginal;
    }

    public int getStatusId() {
        return statusId;
    }

    public String getOriginalAvailabilityStatus() {
        return originalAvailabilityStatus;
    }

    public String getSubsCompanyName() {
        return subsCompanyName;
    }

    public String getSubsMedName() {
        return subsMedName;
    }

    public String getSubsPackSize() {
        return subsPackSize;
    }

    public String getSubsUnit() {
        return subsUnit;
    }

    public String getSubsProductCd() {
        return subsProductCd;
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

    public String getSubsAvailabilityStatus() {
        return subsAvailabilityStatus;
    }
}
