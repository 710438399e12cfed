/*
 * Holds one medicine search result as Gson maps it from JSON: an original product and an optional
 * substitute, each with price, pack, unit, maker, availability and prescription fields.
 * Unannotated fields sit alongside the mapped ones and hold cart quantities, replacement flags,
 * pagination, sequence and reorder links, read and written through plain accessors. Most accessors
 * pass a field straight through, while a few getters reshape the value on the way out:
 * title-casing names through CommonFunc, defaulting a missing unit to "Units", passing the savings
 * percentage through CommonFunc.trimPercentage, and bucketing the substitute taken count. Gson
 * fills fields by reflection without calling setters, so a setter's null defaults apply only when
 * code calls that setter.
 */
package com.nordevel.truemeds.mvvm.data;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import com.nordevel.truemeds.mvvm.data.reorder.ReorderData;
import com.nordevel.truemeds.utils.CommonFunc;

/**
 * Keeps the class and its members from being removed or renamed by code shrinking. Gson finds
 * fields by reflection, and the unannotated fields are matched only by their Java names, so
 * renaming them would break that mapping.
 */
@Keep
public class SearchedMedicine {

    @SerializedName("org_cold_storage")
    public boolean orgColdStorage;
    @SerializedName("is_otc")
    public Boolean isOtc;
    @SerializedName("original_mrp")
    public double originalMrp;
    @SerializedName("original_sku_name")
    public String originalSkuName;
    @SerializedName("original_available")
    public boolean originalAvailable;
    @SerializedName("original_mother_brand")
    public String originalMotherBrand;
    @SerializedName("subs_found")
    public boolean subsFound;
    @SerializedName("subs_product_code")
    public String subsProductCode;
    @SerializedName("max_capped_qty")
    public int maxCappedQty;
    @SerializedName("subs_pack")
    public String subsPack;
    @SerializedName("@version")
    public String version;
    @SerializedName("is_subs_product_info_present")
    public int isSubsProductInfoPresent;
    @SerializedName("original_base_discount")
    public double originalBaseDiscount;
    @SerializedName("subs_unit")
    public String subsUnit;
    @SerializedName("original_product_code")
    public String originalProductCode;
    @SerializedName("is_org_product_info_present")
    public int isOrgProductInfoPresent;
    @SerializedName("original_drug_type")
    public String originalDrugType;
    @SerializedName("subs_margin")
    public double subsMargin;
    @SerializedName("availability_status")
    public String availabilityStatus;
    @SerializedName("original_pack")
    public String originalPack;
    @SerializedName("max_capped_weight")
    public int maxCappedWeight;
    @SerializedName("created_on")
    public String createdOn;
    @SerializedName("top_product_rank")
    public int topProductRank;
    @SerializedName("original_rx_required")
    public boolean originalRxRequired;
    @SerializedName("@timestamp")
    public String timestamp;
    @SerializedName("id")
    public int id;
    @SerializedName("ts")
    public double ts;
    @SerializedName("original_company_nm")
    public String originalCompanyNm;
    @SerializedName("subs_sku_name")
    public String subsSkuName;
    @SerializedName("prod_searched_count")
    public int prodSearchedCount;
    @SerializedName("subs_mother_brand")
    public String subsMotherBrand;
    @SerializedName("is_chronic")
    public Boolean isChronic;
    @SerializedName("subs_selling_price")
    public double subsSellingPrice;
    @SerializedName("modified_on")
    public String modifiedOn;
    @SerializedName("type")
    public String type;
    @SerializedName("subs_company_nm")
    public String subsCompanyNm;
    @SerializedName("subs_pts")
    public double subsPts;
    @SerializedName("subs_rx_required")
    public boolean subsRxRequired;
    @SerializedName("original_generic_branded")
    public String originalGenericBranded;
    @SerializedName("original_pts")
    public double originalPts;
    @SerializedName("product_image_urls")
    public String productImageUrls;
    @SerializedName("subs_mrp")
    public double subsMrp;
    @SerializedName("original_composition")
    public String originalComposition;
    @SerializedName("subs_country_nm")
    public String subsCountryNm;
    @SerializedName("original_company_addr")
    public String originalCompanyAddr;
    @SerializedName("sub_recommended_qty")
    public int subRecommendedQty;
    @SerializedName("original_super_group")
    public String originalSuperGroup;
    public String subsDrugType;
    @SerializedName("subs_taken_count")
    public int subsTakenCount;
    /**
     * Unannotated like subsDrugType, so it is only filled from JSON under whatever key the Gson
     * naming policy derives from this name.
     */
    public boolean subsAvailable;
    @SerializedName("subs_company_addr")
    public String subsCompanyAddr;
    @SerializedName("subs_generic_branded")
    public String subsGenericBranded;
    @SerializedName("original_country_nm")
    public String originalCountryNm;
    @SerializedName("subs_base_discount")
    public double subsBaseDiscount;
    @SerializedName("original_is_searchable")
    public boolean originalIsSearchable;
    @SerializedName("original_unit")
    public String originalUnit;
    public String subsAvailabilityStatus;
    @SerializedName("savings_percentage")
    public String savingsPercentage;
    @SerializedName("savings_value")
    public String savingsValue;
    @SerializedName("original_supplied_bytm")
    public boolean originalSuppliedBytm;

    public boolean isAutoReplace;
    public int addedQty;
    public String subsProductImage;
    public boolean replaced;
    public boolean replaceable;
    public boolean isOrgSubsOpened;
    public int paginationId;
    public boolean productReplacedInReorder;
    public boolean productAddedAsReplacedInReorder;
    public boolean subsSoldByTm;
    public boolean orgDeliverable;
    public boolean subsDeliverable;
    public boolean switchBackSuppliedBytm;
    public boolean disableSubsAdd;
    public int sequence;
    public int subsAddedQty;
    public int subsMaxCappedQty;
    public int orgAddedQtyBeforeReplace;
    /**
     * The getter returns this same reference rather than a copy, so changes made through the
     * returned object are seen here.
     */
    public ReplacedMedicine replacedMed;
    /**
     * Shared by reference like replacedMed. Null until setReorderData is called or Gson fills it.
     */
    public ReorderData reorderData;
    public boolean subsAlreadyAdded;
    public boolean subsAlreadyAddedAsOrg;

    /**
     * Shares its name with the field. Both the field and this accessor are public and read the
     * same value.
     */
    public boolean isAutoReplace() {
        return isAutoReplace;
    }

    public void setAutoReplace(boolean autoReplace) {
        isAutoReplace = autoReplace;
    }

    public int getAddedQty() {
        return addedQty;
    }

    public void setAddedQty(int addedQty) {
        this.addedQty = addedQty;
    }

    public String getSubsProductImage() {
        return subsProductImage;
    }

    public void setSubsProductImage(String subsProductImage) {
        this.subsProductImage = subsProductImage;
    }

    public boolean isReplaced() {
        return replaced;
    }

    public void setReplaced(boolean replaced) {
        this.replaced = replaced;
    }

    public boolean isReplaceable() {
        return replaceable;
    }

    public void setReplaceable(boolean replaceable) {
        this.replaceable = replaceable;
    }

    public boolean isOrgSubsOpened() {
        return isOrgSubsOpened;
    }

    public void setOrgSubsOpened(boolean orgSubsOpened) {
        this.isOrgSubsOpened = orgSubsOpened;
    }

    public int getPaginationId() {
        return paginationId;
    }

    public void setPaginationId(int paginationId) {
        this.paginationId = paginationId;
    }

    public boolean isProductReplacedInReorder() {
        return productReplacedInReorder;
    }

    public void setProductReplacedInReorder(boolean productReplacedInReorder) {
        this.productReplacedInReorder = productReplacedInReorder;
    }

    public boolean isProductAddedAsReplacedInReorder() {
        return productAddedAsReplacedInReorder;
    }

    public void setProductAddedAsReplacedInReorder(boolean productAddedAsReplacedInReorder) {
        this.productAddedAsReplacedInReorder = productAddedAsReplacedInReorder;
    }

    public boolean isSubsSoldByTm() {
        return subsSoldByTm;
    }

    public void setSubsSoldByTm(boolean subsSoldByTm) {
        this.subsSoldByTm = subsSoldByTm;
    }

    public boolean isOrgDeliverable() {
        return orgDeliverable;
    }

    public void setOrgDeliverable(boolean orgDeliverable) {
        this.orgDeliverable = orgDeliverable;
    }

    public boolean isSubsDeliverable() {
        return subsDeliverable;
    }

    public void setSubsDeliverable(boolean subsDeliverable) {
        this.subsDeliverable = subsDeliverable;
    }

    /**
     * Uses the get prefix although it returns a boolean, and there is no is-prefixed twin for this
     * field.
     */
    public boolean getSwitchBackSuppliedBytm() {
        return switchBackSuppliedBytm;
    }

    public void setSwitchBackSuppliedBytm(boolean switchBackSuppliedBytm) {
        this.switchBackSuppliedBytm = switchBackSuppliedBytm;
    }

    public boolean isDisableSubsAdd() {
        return disableSubsAdd;
    }

    public void setDisableSubsAdd(boolean disableSubsAdd) {
        this.disableSubsAdd = disableSubsAdd;
    }

    public int getSequence() {
        return sequence;
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }

    public int getSubsAddedQty() {
        return subsAddedQty;
    }

    public void setSubsAddedQty(int subsAddedQty) {
        this.subsAddedQty = subsAddedQty;
    }

    public int getSubsMaxCappedQty() {
        return subsMaxCappedQty;
    }

    public void setSubsMaxCappedQty(int subsMaxCappedQty) {
        this.subsMaxCappedQty = subsMaxCappedQty;
    }

    public int getOrgAddedQtyBeforeReplace() {
        return orgAddedQtyBeforeReplace;
    }

    public void setOrgAddedQtyBeforeReplace(int orgAddedQtyBeforeReplace) {
        this.orgAddedQtyBeforeReplace = orgAddedQtyBeforeReplace;
    }

    public ReplacedMedicine getReplacedMed() {
        return replacedMed;
    }

    public void setReplacedMed(ReplacedMedicine replacedMed) {
        this.replacedMed = replacedMed;
    }

    public ReorderData getReorderData() {
        return reorderData;
    }

    public void setReorderData(ReorderData reorderData) {
        this.reorderData = reorderData;
    }

    public boolean isSubsAlreadyAdded() {
        return subsAlreadyAdded;
    }

    public void setSubsAlreadyAdded(boolean subsAlreadyAdded) {
        this.subsAlreadyAdded = subsAlreadyAdded;
    }

    public boolean isSubsAlreadyAddedAsOrg() {
        return subsAlreadyAddedAsOrg;
    }

    public void setSubsAlreadyAddedAsOrg(boolean subsAlreadyAddedAsOrg) {
        this.subsAlreadyAddedAsOrg = subsAlreadyAddedAsOrg;
    }

    /**
     * This and isOrgColdStorage return the same field. Both forms exist, so naming conventions
     * that expect either get or is can find an accessor.
     */
    public boolean getOrgColdStorage() {
        return orgColdStorage;
    }

    public boolean isOrgColdStorage() {
        return orgColdStorage;
    }

    public void setOrgColdStorage(boolean orgColdStorage) {
        this.orgColdStorage = orgColdStorage;
    }

    /**
     * Returns the boxed value unchanged, null included.
     */
    public Boolean getOtc() {
        return isOtc;
    }

    public void setOtc(Boolean otc) {
        isOtc = otc;
    }

    public double getOriginalMrp() {
        return originalMrp;
    }

    public void setOriginalMrp(double originalMrp) {
        this.originalMrp = originalMrp;
    }

    /**
     * Formats on each read, while the field keeps the text exactly as received. Code that reads
     * originalSkuName directly sees the unformatted form.
     */
    public String getOriginalSkuName() {
        return CommonFunc.toTitleCase(originalSkuName);
    }

    public void setOriginalSkuName(String originalSkuName) {
        this.originalSkuName = originalSkuName;
    }

    /**
     * Duplicate of isOriginalAvailable; both read the same field.
     */
    public boolean getOriginalAvailable() {
        return originalAvailable;
    }

    public boolean isOriginalAvailable() {
        return originalAvailable;
    }

    public void setOriginalAvailable(boolean originalAvailable) {
        this.originalAvailable = originalAvailable;
    }

    public String getOriginalMotherBrand() {
        return originalMotherBrand;
    }

    public void setOriginalMotherBrand(String originalMotherBrand) {
        this.originalMotherBrand = originalMotherBrand;
    }

    /**
     * Duplicate of isSubsFound; both return the same flag.
     */
    public boolean getSubsFound() {
        return subsFound;
    }

    public boolean isSubsFound() {
        return subsFound;
    }

    public void setSubsFound(boolean subsFound) {
        this.subsFound = subsFound;
    }

    public String getSubsProductCode() {
        return subsProductCode;
    }

    public void setSubsProductCode(String subsProductCode) {
        // Normalises null to an empty string so later string calls on the stored code do not meet
        // null. Values Gson sets directly do not pass through here.
        if (subsProductCode != null) this.subsProductCode = subsProductCode;
        else this.subsProductCode = "";
    }

    public int getMaxCappedQty() {
        return maxCappedQty;
    }

    public void setMaxCappedQty(int maxCappedQty) {
        this.maxCappedQty = maxCappedQty;
    }

    public String getSubsPack() {
        return subsPack;
    }

    public void setSubsPack(String subsPack) {
        this.subsPack = subsPack;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public int getIsSubsProductInfoPresent() {
        return isSubsProductInfoPresent;
    }

    public void setIsSubsProductInfoPresent(int isSubsProductInfoPresent) {
        this.isSubsProductInfoPresent = isSubsProductInfoPresent;
    }

    public double getOriginalBaseDiscount() {
        return originalBaseDiscount;
    }

    public void setOriginalBaseDiscount(double originalBaseDiscount) {
        this.originalBaseDiscount = originalBaseDiscount;
    }

    public String getSubsUnit() {
        // Applies the default only for a null field. A literal "null" string that Gson stored is
        // returned unchanged, because only the setter rewrites that text.
        return subsUnit == null ? "Units" : subsUnit;
    }

    public void setSubsUnit(String subsUnit) {
        // Both a real null and the four-letter text "null" become "Units". For example,
        // setSubsUnit("null") stores "Units", while setSubsUnit("Strip") stores "Strip".
        if (subsUnit == null || subsUnit.equals("null") || subsUnit.equals(null)) {
            this.subsUnit = "Units";
        } else {
            this.subsUnit = subsUnit;
        }
    }

    public String getOriginalProductCode() {
        return originalProductCode;
    }

    public void setOriginalProductCode(String originalProductCode) {
        this.originalProductCode = originalProductCode;
    }

    public int getIsOrgProductInfoPresent() {
        return isOrgProductInfoPresent;
    }

    public void setIsOrgProductInfoPresent(int isOrgProductInfoPresent) {
        this.isOrgProductInfoPresent = isOrgProductInfoPresent;
    }

    public String getOriginalDrugType() {
        return originalDrugType;
    }

    public void setOriginalDrugType(String originalDrugType) {
        this.originalDrugType = originalDrugType;
    }

    public double getSubsMargin() {
        return subsMargin;
    }

    public void setSubsMargin(double subsMargin) {
        this.subsMargin = subsMargin;
    }

    public String getAvailabilityStatus() {
        return availabilityStatus;
    }

    public void setAvailabilityStatus(String availabilityStatus) {
        this.availabilityStatus = availabilityStatus;
    }

    public String getOriginalPack() {
        return originalPack;
    }

    public void setOriginalPack(String originalPack) {
        this.originalPack = originalPack;
    }

    public int getMaxCappedWeight() {
        return maxCappedWeight;
    }

    public void setMaxCappedWeight(int maxCappedWeight) {
        this.maxCappedWeight = maxCappedWeight;
    }

    public String getCreatedOn() {
        return createdOn;
    }

    public void setCreatedOn(String createdOn) {
        this.createdOn = createdOn;
    }

    public int getTopProductRank() {
        return topProductRank;
    }

    public void setTopProductRank(int topProductRank) {
        this.topProductRank = topProductRank;
    }

    /**
     * Twin of isOriginalRxRequired over the same field.
     */
    public boolean getOriginalRxRequired() {
        return originalRxRequired;
    }

    public boolean isOriginalRxRequired() {
        return originalRxRequired;
    }

    public void setOriginalRxRequired(boolean originalRxRequired) {
        this.originalRxRequired = originalRxRequired;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public double getTs() {
        return ts;
    }

    public void setTs(double ts) {
        this.ts = ts;
    }

    /**
     * Title-cases on read, like the other name getters. The raw maker name remains in the field.
     */
    public String getOriginalCompanyNm() {
        return CommonFunc.toTitleCase(originalCompanyNm);
    }

    public void setOriginalCompanyNm(String originalCompanyNm) {
        this.originalCompanyNm = originalCompanyNm;
    }

    /**
     * The substitute name is formatted on each read. The field keeps the stored text.
     */
    public String getSubsSkuName() {
        return CommonFunc.toTitleCase(subsSkuName);
    }

    public void setSubsSkuName(String subsSkuName) {
        this.subsSkuName = subsSkuName;
    }

    public int getProdSearchedCount() {
        return prodSearchedCount;
    }

    public void setProdSearchedCount(int prodSearchedCount) {
        this.prodSearchedCount = prodSearchedCount;
    }

    public String getSubsMotherBrand() {
        return subsMotherBrand;
    }

    public void setSubsMotherBrand(String subsMotherBrand) {
        this.subsMotherBrand = subsMotherBrand;
    }

    /**
     * May return null, since isChronic is boxed.
     */
    public Boolean getChronic() {
        return isChronic;
    }

    public void setChronic(Boolean chronic) {
        isChronic = chronic;
    }

    public double getSubsSellingPrice() {
        return subsSellingPrice;
    }

    public void setSubsSellingPrice(double subsSellingPrice) {
        this.subsSellingPrice = subsSellingPrice;
    }

    public String getModifiedOn() {
        return modifiedOn;
    }

    public void setModifiedOn(String modifiedOn) {
        this.modifiedOn = modifiedOn;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Formats the substitute maker name the same way as getOriginalCompanyNm.
     */
    public String getSubsCompanyNm() {
        return CommonFunc.toTitleCase(subsCompanyNm);
    }

    public void setSubsCompanyNm(String subsCompanyNm) {
        this.subsCompanyNm = subsCompanyNm;
    }

    public double getSubsPts() {
        return subsPts;
    }

    public void setSubsPts(double subsPts) {
        this.subsPts = subsPts;
    }


    /**
     * Duplicate of isSubsRxRequired.
     */
    public boolean getSubsRxRequired() {
        return subsRxRequired;
    }

    public boolean isSubsRxRequired() {
        return subsRxRequired;
    }

    public void setSubsRxRequired(boolean subsRxRequired) {
        this.subsRxRequired = subsRxRequired;
    }

    public String getOriginalGenericBranded() {
        return originalGenericBranded;
    }

    public void setOriginalGenericBranded(String originalGenericBranded) {
        this.originalGenericBranded = originalGenericBranded;
    }

    public double getOriginalPts() {
        return originalPts;
    }

    public void setOriginalPts(double originalPts) {
        this.originalPts = originalPts;
    }

    public String getProductImageUrls() {
        return productImageUrls;
    }

    public void setProductImageUrls(String productImageUrls) {
        // Same null-to-empty rule as setSubsProductCode. A null passed in is stored as "", while a
        // field left null by Gson stays null.
        if (productImageUrls != null) this.productImageUrls = productImageUrls;
        else this.productImageUrls = "";
    }

    public double getSubsMrp() {
        return subsMrp;
    }

    public void setSubsMrp(double subsMrp) {
        this.subsMrp = subsMrp;
    }

    public String getSubsCountryNm() {
        return subsCountryNm;
    }

    public void setSubsCountryNm(String subsCountryNm) {
        this.subsCountryNm = subsCountryNm;
    }

    /**
     * Composition text is title-cased on read only. Code that reads the field directly gets the
     * stored text.
     */
    public String getOriginalComposition() {
        return CommonFunc.toTitleCase(originalComposition);
    }

    public void setOriginalComposition(String originalComposition) {
        this.originalComposition = originalComposition;
    }

    public String getOriginalCompanyAddr() {
        return originalCompanyAddr;
    }

    public void setOriginalCompanyAddr(String originalCompanyAddr) {
        this.originalCompanyAddr = originalCompanyAddr;
    }

    public String getOriginalSuperGroup() {
        return originalSuperGroup;
    }

    public void setOriginalSuperGroup(String originalSuperGroup) {
        this.originalSuperGroup = originalSuperGroup;
    }

    public int getSubRecommendedQty() {
        return subRecommendedQty;
    }

    public void setSubRecommendedQty(int subRecommendedQty) {
        this.subRecommendedQty = subRecommendedQty;
    }

    public String getSubsDrugType() {
        return subsDrugType;
    }

    public void setSubsDrugType(String subsDrugType) {
        this.subsDrugType = subsDrugType;
    }

    // Rounds the stored count down to whole hundreds, capped at 999000
    public int getSubsTakenCount() {
        // Integer division drops the remainder before scaling. For example, 1234 gives 12 and then
        // 1200, and 99 gives 0, which the positive check below leaves at 0.
        int count = subsTakenCount / 100;
        // 9990 hundreds is the cap, so a stored 1,234,567 becomes 12345, is clamped to 9990, and
        // then returns 999000.
        if (count > 9990) count = 9990;
        // Only positive values are scaled back up. A negative count such as -250 returns -2.
        if (count > 0) {
            count = count * 100;
        }
        return count;
    }

    public void setSubsTakenCount(int subsTakenCount) {
        this.subsTakenCount = subsTakenCount;
    }

    public boolean isSubsAvailable() {
        return subsAvailable;
    }

    public void setSubsAvailable(boolean subsAvailable) {
        this.subsAvailable = subsAvailable;
    }

    public String getSubsCompanyAddr() {
        return subsCompanyAddr;
    }

    public void setSubsCompanyAddr(String subsCompanyAddr) {
        this.subsCompanyAddr = subsCompanyAddr;
    }

    public String getSubsGenericBranded() {
        return subsGenericBranded;
    }

    public void setSubsGenericBranded(String subsGenericBranded) {
        this.subsGenericBranded = subsGenericBranded;
    }

    public String getOriginalCountryNm() {
        return originalCountryNm;
    }

    public void setOriginalCountryNm(String originalCountryNm) {
        this.originalCountryNm = originalCountryNm;
    }

    public double getSubsBaseDiscount() {
        return subsBaseDiscount;
    }

    public void setSubsBaseDiscount(double subsBaseDiscount) {
        this.subsBaseDiscount = subsBaseDiscount;
    }

    /**
     * Same field as isOriginalIsSearchable. Two names exist for one flag.
     */
    public boolean getOriginalIsSearchable() {
        return originalIsSearchable;
    }

    public boolean isOriginalIsSearchable() {
        return originalIsSearchable;
    }

    public void setOriginalIsSearchable(boolean originalIsSearchable) {
        this.originalIsSearchable = originalIsSearchable;
    }

    public String getOriginalUnit() {
        // Unlike subsUnit, this field has no normalising setter. A null from Gson or from
        // setOriginalUnit reads as "Units", but any other text, including "null", is returned
        // unchanged.
        return originalUnit == null ? "Units" : originalUnit;
    }

    public void setOriginalUnit(String originalUnit) {
        this.originalUnit = originalUnit;
    }

    public String getSubsAvailabilityStatus() {
        return subsAvailabilityStatus;
    }

    public void setSubsAvailabilityStatus(String subsAvailabilityStatus) {
        this.subsAvailabilityStatus = subsAvailabilityStatus;
    }

    public String getSavingsPercentage() {
        // Each call reprocesses the stored text. Repeated reads do not change the field.
        return CommonFunc.trimPercentage(savingsPercentage);
    }

    public void setSavingsPercentage(String savingsPercentage) {
        this.savingsPercentage = savingsPercentage;
    }

    public String getSavingsValue() {
        return savingsValue;
    }

    public void setSavingsValue(String savingsValue) {
        this.savingsValue = savingsValue;
    }

    /**
     * Twin of isOriginalSuppliedBytm. Both read originalSuppliedBytm.
     */
    public boolean getOriginalSuppliedBytm() {
        return originalSuppliedBytm;
    }

    public boolean isOriginalSuppliedBytm() {
        return originalSuppliedBytm;
    }

    public void setOriginalSuppliedBytm(boolean originalSuppliedBytm) {
        this.originalSuppliedBytm = originalSuppliedBytm;
    }
}
