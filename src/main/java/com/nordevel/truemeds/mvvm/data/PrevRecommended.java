/*
 * Gson model of one previously recommended product, with the same price, discount, quantity,
 * cold-storage and availability fields as the prescribed-product model, but with subsPitched held
 * as a boolean. Unlike that model, the company and medicine name setters title-case their input
 * before storing it, and the getters title-case again on each read. Gson fills fields directly by
 * reflection and skips the setters, so names loaded from JSON reach the fields raw and are
 * title-cased only when read. Each boolean that has two accessors returns the same field from
 * both.
 */
package com.nordevel.truemeds.mvvm.data;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import com.nordevel.truemeds.utils.CommonFunc;

import java.util.List;

@Keep
public class PrevRecommended {
    /**
     * There is no initializer here, but a boolean field still defaults to false, so a missing JSON
     * key reads as not accepted.
     */
    @SerializedName("cxAcceptedSubs")
    public boolean cxAcceptedSubs;// Flag for accepted substitute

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

    @SerializedName("rxRequired")
    public boolean rxRequired;
    @SerializedName("saveUpto")
    public double saveUpto;
    @SerializedName("subsColdStorage")
    public boolean subsColdStorage;

    /**
     * Boolean here, so a JSON value for this key must be a boolean for Gson to parse it.
     */
    @SerializedName("subsPitched")
    public boolean subsPitched;
    @SerializedName("subsQuantity")
    public int subsQuantity;
    public String image;
    public String drugType;
    /**
     * No SerializedName is given, so the JSON key comes from Gson's field naming policy. The list
     * stays null until set, so readers must handle null as well as empty.
     */
    public List<PriceInfo> priceInfoList=null;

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
     * When the value came through setCompanyName, it is already title-cased, so this applies
     * CommonFunc.toTitleCase a second time. When it came from JSON through Gson, this is the only
     * title-casing it gets.
     */
    public String getCompanyName() {
        return CommonFunc.toTitleCase(companyName);
    }

    /**
     * Title-cases before storing. Only direct calls get this. Values that Gson writes into the
     * public field skip it.
     */
    public void setCompanyName(String companyName) {
        this.companyName = CommonFunc.toTitleCase(companyName);
    }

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

    public String getMedicineName() {
        return CommonFunc.toTitleCase(medicineName);
    }

    /**
     * Same store-time title-casing as setCompanyName, and likewise Gson-loaded names skip it.
     */
    public void setMedicineName(String medicineName) {
        this.medicineName = CommonFunc.toTitleCase(medicineName);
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

    /**
     * Same field as isSubsPitched. Both accessor styles read one value.
     */
    public boolean getSubsPitched() {
        return subsPitched;
    }
    public boolean isSubsPitched() {
        return subsPitched;
    }

    public void setSubsPitched(boolean subsPitched) {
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
}
