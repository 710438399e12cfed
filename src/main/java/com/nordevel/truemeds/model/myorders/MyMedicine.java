/*
 * Holds one medicine line of an order as Gson reads it from JSON. Each public field is filled from
 * the key named in its @SerializedName, and the matching getters and setters read and write those
 * fields directly. Only getProductName changes a value on the way out, by passing the stored name
 * through CommonFunc.toTitleCase; every other getter returns its field unchanged. No field is
 * derived from another, and the class keeps no state beyond the fields themselves, so an instance
 * can be filled in any order.
 */
package com.nordevel.truemeds.model.myorders;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import com.nordevel.truemeds.utils.CommonFunc;

@Keep
public class MyMedicine {

    /**
     * No field here is primitive: each is Boolean, Integer, Long, Double, String or Object, so a
     * key missing from the JSON leaves the field null. A caller that unboxes one of them, for
     * example by using getActive() directly in an if, must check for null first.
     */
    @SerializedName("active")
    public Boolean active;
    /**
     * Fields typed Object take whatever JSON value arrives under their key. With Gson's default
     * handling a number comes back as a Double, a string as a String, an object as a map and an
     * array as a list, so afternoon, evening, morning, night and the other Object fields need a
     * type check before use, as well as a null check.
     */
    @SerializedName("afternoon")
    public Object afternoon;
    @SerializedName("chronologyId")
    public Object chronologyId;
    @SerializedName("createdById")
    public Integer createdById;
    /**
     * createdOn and modifiedOn are Long rather than Integer, so values wider than 32 bits fit.
     * Their getters return them as stored, with no conversion.
     */
    @SerializedName("createdOn")
    public Long createdOn;
    @SerializedName("crossSellingProduct")
    public Boolean crossSellingProduct;
    @SerializedName("dosageId")
    public Object dosageId;
    @SerializedName("duration")
    public Object duration;
    @SerializedName("eachTimeQuantity")
    public Object eachTimeQuantity;
    @SerializedName("evening")
    public Object evening;
    @SerializedName("frequencyId")
    public Object frequencyId;
    @SerializedName("ingredientId")
    public Object ingredientId;
    @SerializedName("manufacturerId")
    public Integer manufacturerId;
    @SerializedName("modifiedById")
    public Integer modifiedById;
    @SerializedName("modifiedOn")
    public Long modifiedOn;
    @SerializedName("morning")
    public Object morning;
    @SerializedName("night")
    public Object night;
    @SerializedName("orderId")
    public Integer orderId;
    @SerializedName("orgPts")
    public Double orgPts;
    @SerializedName("originalPrice")
    public Double originalPrice;
    @SerializedName("prevOrderId")
    public Object prevOrderId;
    @SerializedName("price")
    public Double price;
    @SerializedName("productCode")
    public String productCode;
    @SerializedName("productDetailsId")
    public Integer productDetailsId;
    @SerializedName("productName")
    public String productName;
    @SerializedName("productTypeId")
    public Object productTypeId;
    @SerializedName("reOrder")
    public Boolean reOrder;
    @SerializedName("recommendQuantity")
    public Integer recommendQuantity;
    @SerializedName("requestedQuantity")
    public Integer requestedQuantity;
    @SerializedName("rxDate")
    public Object rxDate;
    @SerializedName("subOrderId")
    public Integer subOrderId;
    @SerializedName("validProduct")
    public Boolean validProduct;

    /**
     * The remaining getters each return their field unchanged, including null for any key that was
     * absent.
     */
    public Boolean getActive() {
        return active;
    }

    public Object getAfternoon() {
        return afternoon;
    }

    public Object getChronologyId() {
        return chronologyId;
    }

    public Integer getCreatedById() {
        return createdById;
    }

    public Long getCreatedOn() {
        return createdOn;
    }

    public Boolean getCrossSellingProduct() {
        return crossSellingProduct;
    }

    public Object getDosageId() {
        return dosageId;
    }

    public Object getDuration() {
        return duration;
    }

    public Object getEachTimeQuantity() {
        return eachTimeQuantity;
    }

    public Object getEvening() {
        return evening;
    }

    public Object getFrequencyId() {
        return frequencyId;
    }

    public Object getIngredientId() {
        return ingredientId;
    }

    public Integer getManufacturerId() {
        return manufacturerId;
    }

    public Integer getModifiedById() {
        return modifiedById;
    }

    public Long getModifiedOn() {
        return modifiedOn;
    }

    public Object getMorning() {
        return morning;
    }

    public Object getNight() {
        return night;
    }

    public Integer getOrderId() {
        return orderId;
    }

    public Double getOrgPts() {
        return orgPts;
    }

    public Double getOriginalPrice() {
        return originalPrice;
    }

    public Object getPrevOrderId() {
        return prevOrderId;
    }

    public Double getPrice() {
        return price;
    }

    public String getProductCode() {
        return productCode;
    }

    public Integer getProductDetailsId() {
        return productDetailsId;
    }

    /**
     * Returns the result of CommonFunc.toTitleCase applied to productName, computed afresh on each
     * call, rather than the field itself. Code that needs the name exactly as it was received
     * should read the public productName field.
     */
    public String getProductName() {
        return CommonFunc.toTitleCase(productName);
    }

    public Object getProductTypeId() {
        return productTypeId;
    }

    public Boolean getReOrder() {
        return reOrder;
    }

    public Integer getRecommendQuantity() {
        return recommendQuantity;
    }

    public Integer getRequestedQuantity() {
        return requestedQuantity;
    }

    public Object getRxDate() {
        return rxDate;
    }

    public Integer getSubOrderId() {
        return subOrderId;
    }

    public Boolean getValidProduct() {
        return validProduct;
    }

    /**
     * The setters assign without checking or converting the value, so null is accepted for every
     * field.
     */
    public void setActive(Boolean active) {
        this.active = active;
    }

    public void setAfternoon(Object afternoon) {
        this.afternoon = afternoon;
    }

    public void setChronologyId(Object chronologyId) {
        this.chronologyId = chronologyId;
    }

    public void setCreatedById(Integer createdById) {
        this.createdById = createdById;
    }

    public void setCreatedOn(Long createdOn) {
        this.createdOn = createdOn;
    }

    public void setCrossSellingProduct(Boolean crossSellingProduct) {
        this.crossSellingProduct = crossSellingProduct;
    }

    public void setDosageId(Object dosageId) {
        this.dosageId = dosageId;
    }

    public void setDuration(Object duration) {
        this.duration = duration;
    }

    public void setEachTimeQuantity(Object eachTimeQuantity) {
        this.eachTimeQuantity = eachTimeQuantity;
    }

    public void setEvening(Object evening) {
        this.evening = evening;
    }

    public void setFrequencyId(Object frequencyId) {
        this.frequencyId = frequencyId;
    }

    public void setIngredientId(Object ingredientId) {
        this.ingredientId = ingredientId;
    }

    public void setManufacturerId(Integer manufacturerId) {
        this.manufacturerId = manufacturerId;
    }

    public void setModifiedById(Integer modifiedById) {
        this.modifiedById = modifiedById;
    }

    public void setModifiedOn(Long modifiedOn) {
        this.modifiedOn = modifiedOn;
    }

    public void setMorning(Object morning) {
        this.morning = morning;
    }

    public void setNight(Object night) {
        this.night = night;
    }

    public void setOrderId(Integer orderId) {
        this.orderId = orderId;
    }

    public void setOrgPts(Double orgPts) {
        this.orgPts = orgPts;
    }

    public void setOriginalPrice(Double originalPrice) {
        this.originalPrice = originalPrice;
    }

    public void setPrevOrderId(Object prevOrderId) {
        this.prevOrderId = prevOrderId;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public void setProductDetailsId(Integer productDetailsId) {
        this.productDetailsId = productDetailsId;
    }

    /**
     * Stores the name as given; the title-case conversion happens only in getProductName. As a
     * result, setProductName(x) followed by getProductName() can return text that differs from x,
     * while the public field still holds x.
     */
    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductTypeId(Object productTypeId) {
        this.productTypeId = productTypeId;
    }

    public void setReOrder(Boolean reOrder) {
        this.reOrder = reOrder;
    }

    public void setRecommendQuantity(Integer recommendQuantity) {
        this.recommendQuantity = recommendQuantity;
    }

    public void setRequestedQuantity(Integer requestedQuantity) {
        this.requestedQuantity = requestedQuantity;
    }

    /**
     * rxDate accepts any Object, so a value of a different type than Gson would produce for this
     * key is not caught here.
     */
    public void setRxDate(Object rxDate) {
        this.rxDate = rxDate;
    }

    public void setSubOrderId(Integer subOrderId) {
        this.subOrderId = subOrderId;
    }

    public void setValidProduct(Boolean validProduct) {
        this.validProduct = validProduct;
    }

}
