/*
 * Holds one order-detail line as two parallel sets of fields, org for the ordered medicine and
 * subs for its substitute, plus flags for the whole line. The single constructor takes every
 * scalar in field order and copies each one as given. The two price lists start empty and change
 * only through their setters or the public fields. Most fields have getters but no setters, so any
 * other change after construction goes through the public fields directly.
 */
package com.nordevel.truemeds.model;

import androidx.annotation.Keep;

import com.nordevel.truemeds.mvvm.data.PriceInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * One line of the order details page: the ordered (org) medicine beside its substitute (subs),
 * with prices, quantities, stock and cold-chain facts, the line's status id and the price rows
 * shown under each side.
 */
@Keep
public class ProductidetailPojo {
    public String subsCompanyName;
    public String subsMedName;
    public String subsPackSize;
    public String subsProductCd;
    public double orgDiscount;
    public double subsMrp;
    public String orgCompanyName;
    public String orgMedName;
    public String orgPackSize;
    public String orgProductCd;
    public String orgGenericBranded;
    /**
     * Boxed, unlike subsMrp, so it can hold null.
     */
    public Double orgMrp;
    public boolean orgRxRequired;
    public int orgQuantity;
    public int subsQuantity;
    public double subsSellingPrice;
    public double discountprice;
    /**
     * Stored independently of cxKeepOriginal; nothing here stops the two from both being true or
     * both false.
     */
    public boolean cxAcceptedSubs;
    public boolean orgAvailable;
    /**
     * Read by both getDisabled and isDisabled.
     */
    public boolean disabled;
    public boolean orgColdStorage;
    public boolean coldChainDisabled;
    public String orgUnit;
    public boolean cxKeepOriginal;
    public int statusId;
    public String subsUnit;
    public String originalAvailabilityStatus;
    /**
     * Has no getter; reached only through the field.
     */
    public String subsAvailabilityStatus;
    /**
     * Starts as an empty list rather than null, so a line built without prices can still be
     * iterated.
     */
    public List<PriceInfo> orgPriceList = new ArrayList<>();
    public List<PriceInfo> subsPriceList = new ArrayList<>();

    /**
     * Parameters map one to one onto the fields; swapping two neighbours of the same type at a
     * call site, such as orgQuantity and subsQuantity, still compiles and silently mixes up the
     * two sides.
     */
    public ProductidetailPojo(String subsCompanyName,
            String subsMedName,
            String subsPackSize,
            String subsProductCd,
            double orgDiscount,
            double subsMrp,
            String orgCompanyName,
            String orgMedName,
            String orgPackSize,
            String orgProductCd,
            String orgGenericBranded,
            Double orgMrp,
            boolean orgRxRequired,
            int orgQuantity,
            int subsQuantity,
            double subsSellingPrice,
            double discountprice,
            boolean cxAcceptedSubs,
            boolean orgAvailable,
            boolean disabled,
            boolean orgColdStorage,
            boolean coldChainDisabled,
            String orgUnit,
            boolean cxKeepOriginal,
            int statusId,
            String subsUnit,
            String originalAvailabilityStatus,
            String subsAvailabilityStatus) {
        this.subsCompanyName = subsCompanyName;
        this.subsMedName = subsMedName;
        this.subsPackSize = subsPackSize;
        this.subsProductCd = subsProductCd;
        this.orgDiscount = orgDiscount;
        this.subsMrp = subsMrp;
        this.orgCompanyName = orgCompanyName;
        this.orgMedName = orgMedName;
        this.orgPackSize = orgPackSize;
        this.orgProductCd = orgProductCd;
        this.orgGenericBranded = orgGenericBranded;
        // A null orgMrp is stored as null; no default is applied.
        this.orgMrp = orgMrp;
        this.orgRxRequired = orgRxRequired;
        this.orgQuantity = orgQuantity;
        this.subsQuantity = subsQuantity;
        this.subsSellingPrice = subsSellingPrice;
        this.discountprice = discountprice;
        this.cxAcceptedSubs = cxAcceptedSubs;
        this.orgAvailable = orgAvailable;
        this.disabled = disabled;
        this.orgColdStorage = orgColdStorage;
        this.coldChainDisabled = coldChainDisabled;
        this.orgUnit = orgUnit;
        this.cxKeepOriginal = cxKeepOriginal;
        this.statusId = statusId;
        this.subsUnit = subsUnit;
        this.originalAvailabilityStatus = originalAvailabilityStatus;
        this.subsAvailabilityStatus = subsAvailabilityStatus;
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

    public String getSubsProductCd() {
        return subsProductCd;
    }

    public double getOrgDiscount() {
        return orgDiscount;
    }

    public double getSubsMrp() {
        return subsMrp;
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

    public String getOrgProductCd() {
        return orgProductCd;
    }

    /**
     * May return null; assigning the result to a double unboxes it and throws NullPointerException
     * when it is null.
     */
    public Double getOrgMrp() {
        return orgMrp;
    }

    public int getOrgQuantity() {
        return orgQuantity;
    }

    public int getSubsQuantity() {
        return subsQuantity;
    }

    public double getSubsSellingPrice() {
        return subsSellingPrice;
    }

    public double getDiscountprice() {
        return discountprice;
    }

    public boolean getCxAcceptedSubs() {
        return cxAcceptedSubs;
    }

    public boolean getOrgAvailable() {
        return orgAvailable;
    }

    public boolean getDisabled() {
        return disabled;
    }

    /**
     * Returns the same field as getDisabled.
     */
    public boolean isDisabled() {
        return disabled;
    }

    public boolean getOrgColdStorage() {
        return orgColdStorage;
    }

    public boolean getColdChainDisabled() {
        return coldChainDisabled;
    }

    public String getOrgUnit() {
        return orgUnit;
    }

    public boolean isCxKeepOriginal() {
        return cxKeepOriginal;
    }

    public int getStatusId() {
        return statusId;
    }

    public String getSubsUnit() {
        return subsUnit;
    }

    public String getOriginalAvailabilityStatus() {
        return originalAvailabilityStatus;
    }

    /**
     * Returns the held list itself, so items a caller adds show up on this line.
     */
    public List<PriceInfo> getOrgPriceList() {
        return orgPriceList;
    }

    /**
     * Replaces the list outright; passing null undoes the empty-list default.
     */
    public void setOrgPriceList(List<PriceInfo> orgPriceList) {
        this.orgPriceList = orgPriceList;
    }

    public List<PriceInfo> getSubsPriceList() {
        return subsPriceList;
    }

    /**
     * Replaces the substitute's list outright; a null argument leaves the field null.
     */
    public void setSubsPriceList(List<PriceInfo> subsPriceList) {
        this.subsPriceList = subsPriceList;
    }
}
