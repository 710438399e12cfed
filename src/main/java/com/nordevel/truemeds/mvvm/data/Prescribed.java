/*
 * Gson model of one prescribed product line, holding two flags for the customer's choice between
 * the product and a substitute, plus price, discount, quantity, cold-storage and availability
 * values. The JSON keys come from the SerializedName annotations, and Gson fills the fields
 * directly by reflection rather than through the setters. The company and medicine names are
 * stored as received and title-cased through CommonFunc.toTitleCase each time they are read, while
 * their setters store values unchanged. Most boolean fields have both a get and an is accessor,
 * and both return the same field.
 */
package com.nordevel.truemeds.mvvm.data;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import com.nordevel.truemeds.utils.CommonFunc;

import java.util.List;

@Keep
public class Prescribed {
    /**
     * Both customer-choice flags start false through their initializers. A JSON body without these
     * keys therefore reads as neither substitute accepted nor original kept.
     */
    @SerializedName("cxAcceptedSubs")
    public boolean cxAcceptedSubs=false;// Flag for accepted substitute
    @SerializedName("cxKeepOriginal")
    public boolean cxKeepOriginal=false; // Flag for choose original product

    @SerializedName("companyName")
    public String companyName;
    @SerializedName("coldChainDisabled")
    public boolean coldChainDisabled;

    @SerializedName("disabled")
    public boolean disabled;
    @SerializedName("discountPercentage")
    public double discountPercentage;
    @SerializedName("discountedPrice")
    public double discountedPrice;
    @SerializedName("medicineName")
    public String medicineName;
    @SerializedName("orgAvailable")
    public boolean orgAvailable;
    @SerializedName("orgColdStorage")
    public boolean orgColdStorage;

    @SerializedName("originalQuantity")
    public int originalQuantity;
    @SerializedName("pack")
    public String pack;
    @SerializedName("price")
    public double price;
    @SerializedName("productCode")
    public String productCode;
    @SerializedName("productDetailsId")
    public String productDetailsId;
    @SerializedName("rxRequired")
    public boolean rxRequired;
    @SerializedName("saveUpto")
    public double saveUpto;
    @SerializedName("subsColdStorage")
    public boolean subsColdStorage;

    /**
     * Held as a String here, unlike several other substitute-related values, so any comparison on
     * it must be a string comparison.
     */
    @SerializedName("subsPitched")
    public String subsPitched;
    @SerializedName("subsQuantity")
    public int subsQuantity;
    /**
     * image and drugType have no SerializedName, so Gson takes their JSON keys from its field
     * naming policy and not from an annotation.
     */
    public String image;
    public String drugType;

    /**
     * Boxed Long, unlike the other number fields, so a missing or null JSON value leaves null
     * rather than 0. Callers must null-check before unboxing, or an unboxing exception follows.
     */
    @SerializedName("prevOrgProductId")
    public Long prevOrgProductId;

    @SerializedName("prevOrderId")
    public Long prevOrderId;

    /**
     * No SerializedName is given, so the JSON key comes from Gson's field naming policy. The list
     * stays null unless the JSON has it or setPriceInfoList is called, so readers must handle null
     * as well as empty.
     */
    public List<PriceInfo> priceInfoList=null;

    @SerializedName("suppliedByTm")
    public boolean suppliedByTm;


    public List<PriceInfo> getPriceInfoList() {
        return priceInfoList;
    }

    public void setPriceInfoList(List<PriceInfo> priceInfoList) {
        this.priceInfoList = priceInfoList;
    }

    public boolean isCxAcceptedSubs() {
        return cxAcceptedSubs;
    }
    public void setCxAcceptedSubs(boolean cxAcceptedSubs) {
        this.cxAcceptedSubs = cxAcceptedSubs;
    }
    public boolean isCxKeepOriginal() {
        return cxKeepOriginal;
    }
    public void setCxKeepOriginal(boolean cxKeepOriginal) {
        this.cxKeepOriginal = cxKeepOriginal;
    }

    public String getDrugType() {
        return drugType;
    }

    public void setDrugType(String drugType) {
        this.drugType = drugType;
    }

    public boolean isColdChainDisabled() {
        return coldChainDisabled;
    }

    public void setColdChainDisabled(boolean coldChainDisabled) {
        this.coldChainDisabled = coldChainDisabled;
    }


    /**
     * Title-cases on every read, not on write. For example, a stored "ACME LABS" from JSON stays
     * that way in the field, and each call to this getter applies CommonFunc.toTitleCase to it
     * again.
     */
    public String getCompanyName() {
        return CommonFunc.toTitleCase(companyName);
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    /**
     * Same field as isDisabled. Both boolean accessor styles read one value, so they cannot
     * disagree, and a change to one changes both.
     */
    public boolean getDisabled() {
        return disabled;
    }

    public boolean isDisabled() {
        return disabled;
    }

    public void setDisabled(boolean disabled) {
        this.disabled = disabled;
    }

    public double getDiscountPercentage() {
        return discountPercentage;
    }

    public void setDiscountPercentage(double discountPercentage) {
        this.discountPercentage = discountPercentage;
    }

    public double getDiscountedPrice() {
        return discountedPrice;
    }

    public void setDiscountedPrice(double discountedPrice) {
        this.discountedPrice = discountedPrice;
    }

    /**
     * Like getCompanyName, the title-casing happens only here. setMedicineName and Gson both store
     * the raw string.
     */
    public String getMedicineName() {
        return CommonFunc.toTitleCase(medicineName);
    }

    public void setMedicineName(String medicineName) {
        this.medicineName = medicineName;
    }

    public boolean getOrgAvailable() {
        return orgAvailable;
    }

    public boolean  isOrgAvailable() {
        return orgAvailable;
    }

    public void setOrgAvailable(boolean orgAvailable) {
        this.orgAvailable = orgAvailable;
    }

    public boolean getOrgColdStorage() {
        return orgColdStorage;
    }

    public boolean isOrgColdStorage() {
        return orgColdStorage;
    }

    public void setOrgColdStorage(boolean orgColdStorage) {
        this.orgColdStorage = orgColdStorage;
    }

    public int getOriginalQuantity() {
        return originalQuantity;
    }

    public void setOriginalQuantity(int originalQuantity) {
        this.originalQuantity = originalQuantity;
    }

    public String getPack() {
        return pack;
    }

    public void setPack(String pack) {
        this.pack = pack;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getProductDetailsId() {
        return productDetailsId;
    }

    public void setProductDetailsId(String productDetailsId) {
        this.productDetailsId = productDetailsId;
    }

    public boolean getRxRequired() {
        return rxRequired;
    }

    public boolean isRxRequired() {
        return rxRequired;
    }

    public void setRxRequired(boolean rxRequired) {
        this.rxRequired = rxRequired;
    }

    public double getSaveUpto() {
        return saveUpto;
    }

    public void setSaveUpto(double saveUpto) {
        this.saveUpto = saveUpto;
    }

    public boolean getSubsColdStorage() {
        return subsColdStorage;
    }

    public boolean isSubsColdStorage() {
        return subsColdStorage;
    }

    public void setSubsColdStorage(boolean subsColdStorage) {
        this.subsColdStorage = subsColdStorage;
    }

    public String getSubsPitched() {
        return subsPitched;
    }

    public void setSubsPitched(String subsPitched) {
        this.subsPitched = subsPitched;
    }

    public int getSubsQuantity() {
        return subsQuantity;
    }

    public void setSubsQuantity(int subsQuantity) {
        this.subsQuantity = subsQuantity;
    }
    public String getImage() {
        return image;
    }
    public void setImage(String image) {
        this.image = image;
    }

    public Long getPrevOrderId() {
        return prevOrderId;
    }

    public void setPrevOrderId(Long prevOrderId) {
        this.prevOrderId = prevOrderId;
    }

    public Long getPrevOrgProductId() {
        return prevOrgProductId;
    }

    public void setPrevOrgProductId(Long prevOrgProductId) {
        this.prevOrgProductId = prevOrgProductId;
    }

    public boolean isSuppliedByTm() {
        return suppliedByTm;
    }

    public void setSuppliedByTm(boolean suppliedByTm) {
        this.suppliedByTm = suppliedByTm;
    }
}
