/*
 * Carries a medicine's descriptive record read from JSON, with each field bound by @SerializedName
 * to a key of the same spelling; the getters and setters only read and write those fields. @Keep
 * and the explicit key names keep the mapping intact even if field names would otherwise be
 * shrunk. Because it implements Serializable, a whole instance can also be written with Java
 * serialization.
 */
package com.nordevel.truemeds.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@Keep
public class MedicineDetailsModel implements Serializable {
    /**
     * Text fields stay null when their key is absent from the JSON, because the implicit
     * no-argument constructor leaves them at their Java defaults.
     */
    @SerializedName("medIntroduction")
    public String medIntroduction;

    @SerializedName("companyName")
    public String companyName;

    /**
     * Kept as a raw long with no unit conversion; a missing key leaves it at 0, which cannot be
     * told apart from a real zero.
     */
    @SerializedName("createdOn")
    public long createdOn;

    @SerializedName("qualityAssured")
    public String qualityAssured;

    @SerializedName("userName")
    public String userName;

    @SerializedName("medDirectionForUse")
    public String medDirectionForUse;

    @SerializedName("medSideEffects")
    public String medSideEffects;

    @SerializedName("skuName")
    public String skuName;

    @SerializedName("medFaqs")
    public String medFaqs;

    /**
     * This is a primitive int, so an absent or null JSON value leaves it at 0 rather than null.
     */
    @SerializedName("userId")
    public int userId;

    @SerializedName("medUses")
    public String medUses;

    @SerializedName("companyAddress")
    public String companyAddress;

    @SerializedName("medActivity")
    public String medActivity;

    /**
     * productCd is a String, so a numeric JSON code is read as text; Gson accepts a JSON number
     * for a String field.
     */
    @SerializedName("productCd")
    public String productCd;

    /**
     * Handled the same way as createdOn: a plain long set from the JSON value, and 0 when the key
     * is absent.
     */
    @SerializedName("modifiedOn")
    public long modifiedOn;

    public String getMedIntroduction() {
        return medIntroduction;
    }

    public String getCompanyName() {
        return companyName;
    }

    public long getCreatedOn() {
        return createdOn;
    }

    public String getQualityAssured() {
        return qualityAssured;
    }

    public String getUserName() {
        return userName;
    }

    public String getMedDirectionForUse() {
        return medDirectionForUse;
    }

    public String getMedSideEffects() {
        return medSideEffects;
    }

    public String getSkuName() {
        return skuName;
    }

    public String getMedFaqs() {
        return medFaqs;
    }

    public int getUserId() {
        return userId;
    }

    public String getMedUses() {
        return medUses;
    }

    public String getCompanyAddress() {
        return companyAddress;
    }

    public String getMedActivity() {
        return medActivity;
    }

    public String getProductCd() {
        return productCd;
    }

    public long getModifiedOn() {
        return modifiedOn;
    }

    /**
     * Setters assign without validation, so null or empty text is stored as given.
     */
    public void setMedIntroduction(String medIntroduction) {
        this.medIntroduction = medIntroduction;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setCreatedOn(long createdOn) {
        this.createdOn = createdOn;
    }

    public void setQualityAssured(String qualityAssured) {
        this.qualityAssured = qualityAssured;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setMedDirectionForUse(String medDirectionForUse) {
        this.medDirectionForUse = medDirectionForUse;
    }

    public void setMedSideEffects(String medSideEffects) {
        this.medSideEffects = medSideEffects;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    public void setMedFaqs(String medFaqs) {
        this.medFaqs = medFaqs;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setMedUses(String medUses) {
        this.medUses = medUses;
    }

    public void setCompanyAddress(String companyAddress) {
        this.companyAddress = companyAddress;
    }

    public void setMedActivity(String medActivity) {
        this.medActivity = medActivity;
    }

    public void setProductCd(String productCd) {
        this.productCd = productCd;
    }

    public void setModifiedOn(long modifiedOn) {
        this.modifiedOn = modifiedOn;
    }


}
