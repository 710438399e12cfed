/*
 * Holds one medicine search result as an original medicine paired with a substitute. Each side has
 * an id, name, maker, MRP, selling price, saving, prescription and storage flags, pricing text and
 * pack size. The single constructor fills every field that has a parameter. A second group of cart
 * and display flags (checked, replaced, removed, deliverability, visibility of substitute prompts)
 * keeps its declared defaults and is changed later through setters. Every field is public, so
 * callers can read either the field or its accessor. The four name getters differ from their
 * fields because they return the stored value passed through CommonFunc.toTitleCase.
 */
package com.nordevel.truemeds.model;

import android.text.SpannableString;

import androidx.annotation.Keep;

import com.nordevel.truemeds.utils.CommonFunc;

@Keep
public class ElasticSearchMedicineModel {

    /**
     * Copies each argument into its field with no checks or conversion, so null Boolean and Float
     * arguments are stored as null. The body runs after the field initializers, so the defaults on
     * isOriginalColdStorageProduct (false) and isOriginalMedicineAvailable (true) are always
     * replaced by the passed values. Fields with no parameter here keep their declared defaults.
     * Many neighbouring parameters share a type (String, Float, Boolean), and their order differs
     * from the field order, so swapping two of them in a call still compiles.
     */
    public ElasticSearchMedicineModel(Boolean alreadyAddedInServer, String originalMedicineId, String originalMedicineName,
                                      String originalCompanyName, Float originalMedicineMrp, Float originalPercentageSaving,
                                      Float originalMedicineSellingPrice, Boolean originalRxRequired,
                                      Boolean originalColdStorageProduct, String originalSuperGroupName,
                                      SpannableString originalProductPricing, float originalPackSize,
                                      Boolean originalCrossSellingMedicine, Boolean originalMedicineAvailable,
                                      Boolean originalMedicineSuppliedByTm, String substituteMedicineId,
                                      String substituteMedicineName, String substituteCompanyName,
                                      Float substituteMedicineMrp, Float substitutePercentageSaving,
                                      Float substituteMedicineSellingPrice, Boolean substituteRxRequired,
                                      Boolean substituteColdStorageProduct, String substituteSuperGroupName,
                                      SpannableString substituteProductPricing, float substitutePackSize,
                                      Boolean substituteCrossSellingMedicine, int addedQty, Boolean isSubsMedicineAvailable,
                                      String savingIfSubsTaken, SearchMedicineSourceModel searchMedicineSourceModel,
                                      int maxAllowedQty, int subsRecommendedQty, String originalCountryNm,
                                      String subsCountryNm, String subsUnit, String originalUnit,
                                      String original_company_addr, String subs_company_addr,
                                      String original_composition, double original_base_discount,
                                      String product_image_urls, int is_org_product_info_present,
                                      int is_subs_product_info_present, String originalProductCode,
                                      String drug_type, int subs_taken_count, String availabilityStatus) {
        this.isAlreadyAddedInServer = alreadyAddedInServer;
        this.originalMedicineId = originalMedicineId;
        this.maxAllowedQty = maxAllowedQty;
        this.originalMedicineName = originalMedicineName;
        this.originalCompanyName = originalCompanyName;
        this.originalMedicineMrp = originalMedicineMrp;
        this.originalPercentageSaving = originalPercentageSaving;
        this.originalMedicineSellingPrice = originalMedicineSellingPrice;
        this.isOriginalRxRequired = originalRxRequired;
        this.isOriginalColdStorageProduct = originalColdStorageProduct;
        this.originalSuperGroupName = originalSuperGroupName;
        this.originalProductPricing = originalProductPricing;
        this.originalPackSize = originalPackSize;
        this.searchMedicineSourceModel = searchMedicineSourceModel;
        this.isOriginalCrossSellingMedicine = originalCrossSellingMedicine;
        this.isOriginalMedicineAvailable = originalMedicineAvailable;
        this.substituteMedicineId = substituteMedicineId;
        this.substituteMedicineName = substituteMedicineName;
        this.isOriginalMedicineSuppliedByTm = originalMedicineSuppliedByTm;
        this.substituteCompanyName = substituteCompanyName;
        this.substituteMedicineMrp = substituteMedicineMrp;
        this.substitutePercentageSaving = substitutePercentageSaving;
        this.substituteMedicineSellingPrice = substituteMedicineSellingPrice;
        this.isSubstituteRxRequired = substituteRxRequired;
        this.isSubstituteColdStorageProduct = substituteColdStorageProduct;
        this.substituteSuperGroupName = substituteSuperGroupName;
        this.substituteProductPricing = substituteProductPricing;
        this.substitutePackSize = substitutePackSize;
        this.isSubstituteCrossSellingMedicine = substituteCrossSellingMedicine;
        this.addedQty = addedQty;
        this.isSubsMedicineAvailable = isSubsMedicineAvailable;
        this.savingIfSubsTaken = savingIfSubsTaken;
        this.subsRecommendedQty = subsRecommendedQty;
        this.originalCountryNm = originalCountryNm;
        this.subsCountryNm = subsCountryNm;
        this.subsUnit = subsUnit;
        this.originalUnit = originalUnit;
        this.original_company_addr = original_company_addr;
        this.subs_company_addr = subs_company_addr;
        this.original_composition = original_composition;
        this.original_base_discount = original_base_discount;
        this.product_image_urls = product_image_urls;
        this.is_org_product_info_present = is_org_product_info_present;
        this.is_subs_product_info_present = is_subs_product_info_present;
        // The field name starts with a capital O, unlike the parameter; getOriginalProductCode and
        // setOriginalProductCode read and write this field.
        this.OriginalProductCode = originalProductCode;
        this.drug_type = drug_type;
        this.subs_taken_count = subs_taken_count;
        this.availabilityStatus = availabilityStatus;
    }

    /**
     * addedQty is filled by the constructor, but the next four fields (checked, replaced, removed,
     * subsQty) are not, and start at false or 0.
     */
    public int addedQty;
    public boolean checked;
    public boolean replaced;
    public boolean removed;
    public int subsQty;
    /**
     * This false initializer and the true one on isOriginalMedicineAvailable have no lasting
     * effect, because the only constructor overwrites both. A null argument therefore leaves these
     * Boolean fields null.
     */
    public Boolean isOriginalColdStorageProduct = false;
    public Boolean isAlreadyAddedInServer;
    public String originalMedicineId;
    public int maxAllowedQty;
    public String originalMedicineName;
    public String originalCompanyName;
    public Float originalMedicineMrp;
    public Float originalPercentageSaving;
    public Float originalMedicineSellingPrice;
    public Boolean isOriginalRxRequired;
    public String originalSuperGroupName;
    /**
     * SpannableString is Android styled text, so this holds pricing already formatted for display;
     * the numeric prices are in the Float fields.
     */
    public SpannableString originalProductPricing;
    /**
     * Pack sizes are primitive floats, so they can never be null, unlike the Float price and
     * saving fields.
     */
    public float originalPackSize;
    public SearchMedicineSourceModel searchMedicineSourceModel;
    public Boolean isOriginalCrossSellingMedicine;
    public Boolean isOriginalMedicineAvailable = true;
    public String substituteMedicineId;
    public String substituteMedicineName;
    public Boolean isOriginalMedicineSuppliedByTm;
    public String substituteCompanyName;
    public Float substituteMedicineMrp;
    public Float substitutePercentageSaving;
    public Float substituteMedicineSellingPrice;
    public Boolean isSubstituteRxRequired;
    public Boolean isSubstituteColdStorageProduct;
    public String substituteSuperGroupName;
    public SpannableString substituteProductPricing;
    public float substitutePackSize;
    public Boolean isSubstituteCrossSellingMedicine;
    public Boolean isSubsMedicineAvailable;
    public String savingIfSubsTaken;
    public int subsRecommendedQty;
    /**
     * outOfStockSubModel, searchMedicineSourceModel and subsModel all hold
     * SearchMedicineSourceModel instances. Only searchMedicineSourceModel comes through the
     * constructor; the other two stay null until their setters run.
     */
    public SearchMedicineSourceModel outOfStockSubModel;
    public String outOfStocksSubsName;
    /**
     * None of these flags is set by the constructor. unAvailable, notServiceable,
     * switchToOrgShown, isShowCheaperVisible and outOfStocksSubsNameVisible start false,
     * isDeliverable starts true, and productDeliverable starts at the primitive default false.
     */
    public boolean unAvailable = false;
    public boolean productDeliverable;
    public boolean notServiceable = false;
    public boolean isDeliverable = true;
    public boolean switchToOrgShown = false;
    public boolean isShowCheaperVisible = false;
    public SearchMedicineSourceModel subsModel;
    public boolean outOfStocksSubsNameVisible = false;
    /**
     * Both fields are declared on one line and have no constructor parameter, so they stay null
     * until setSwitchOrgName or setSwitchOrgCode runs.
     */
    public String switchOrgName, switchOrgCode;

    public String originalCountryNm;
    public String subsCountryNm;
    public String subsUnit;
    public String originalUnit;
    public String original_company_addr;
    public String subs_company_addr;
    public String original_composition;
    public double original_base_discount;
    public String product_image_urls;
    /**
     * These two presence markers are ints rather than booleans, and they hold whatever value the
     * constructor or setter receives, with no range check.
     */
    public int is_org_product_info_present;
    public int is_subs_product_info_present;
    public String OriginalProductCode;
    public String drug_type;
    public int subs_taken_count;
    public String availabilityStatus;

    /**
     * Turns a percentage string into display form. It strips every percent sign, and when there is
     * a decimal part it rebuilds the number from the integer part and the parsed fraction and
     * appends one percent sign. For example, "12.50%" becomes "12" and 50, giving "12.50%", while
     * "15.00" gives a fraction of 0 and so "15%". Null returns the empty string, and input with no
     * dot comes back with its percent sign removed, so "20%" returns "20".
     */
    private String trimPercentage(String percentage) {
        String trimmedValue = "";
        if (percentage != null) {
            // replace removes every percent sign, not just a trailing one.
            if (percentage.contains("%"))
                percentage = percentage.replace("%", "");
            if (percentage.contains(".")) {
                // split takes a regular expression, so the dot is escaped. With more than one dot,
                // only the first two pieces are used. If nothing follows the dot, as in "12.",
                // split drops the trailing empty piece and reading split[1] throws
                // ArrayIndexOutOfBoundsException.
                String split[] = percentage.split("\\.");
                String subPercentage = split[0];
                // Integer.parseInt throws NumberFormatException if the fraction holds anything
                // other than digits, such as spaces.
                int afterDot = Integer.parseInt(split[1]);
                // A fraction that parses to 0, whether written as "0" or "00", is dropped, so
                // whole values show without a decimal part.
                if (afterDot > 0) {
                    trimmedValue = subPercentage + "." + afterDot + "%";
                } else {
                    trimmedValue = subPercentage + "%";
                }
            } else {
                trimmedValue = percentage;
            }
        }
        return trimmedValue;
    }

    /**
     * The Boolean getters here return the wrapper type, so a null field reaches the caller as
     * null, and unboxing it into a boolean throws NullPointerException.
     */
    public Boolean getAlreadyAddedInServer() {
        return isAlreadyAddedInServer;
    }

    public String getSubsCountryNm() {
        return subsCountryNm;
    }

    public String getSubsUnit() {
        return subsUnit;
    }

    public String getOriginalCountryNm() {
        return originalCountryNm;
    }

    public String getOriginalUnit() {
        return originalUnit;
    }

    public String getOriginal_company_addr() {
        return original_company_addr;
    }

    public String getSubs_company_addr() {
        return subs_company_addr;
    }

    public String getOriginal_composition() {
        return original_composition;
    }

    public double getOriginal_base_discount() {
        return original_base_discount;
    }

    public String getProduct_image_urls() {
        return product_image_urls;
    }

    public int getIs_org_product_info_present() {
        return is_org_product_info_present;
    }

    public int getIs_subs_product_info_present() {
        return is_subs_product_info_present;
    }

    public String getOriginalProductCode() {
        return OriginalProductCode;
    }

    public String getDrug_type() {
        return drug_type;
    }

    public int getSubs_taken_count() {
        return subs_taken_count;
    }

    public String getAvailabilityStatus() {
        return availabilityStatus;
    }

    public void setAvailabilityStatus(String availabilityStatus) {
        this.availabilityStatus = availabilityStatus;
    }

    public void setSubs_taken_count(int subs_taken_count) {
        this.subs_taken_count = subs_taken_count;
    }

    public void setDrug_type(String drug_type) {
        this.drug_type = drug_type;
    }

    public void setIs_subs_product_info_present(int is_subs_product_info_present) {
        this.is_subs_product_info_present = is_subs_product_info_present;
    }

    public void setIs_org_product_info_present(int is_org_product_info_present) {
        this.is_org_product_info_present = is_org_product_info_present;
    }

    public void setOriginalProductCode(String productCode) {
        this.OriginalProductCode = productCode;
    }

    public void setSubs_company_addr(String subs_company_addr) {
        this.subs_company_addr = subs_company_addr;
    }

    public void setProduct_image_urls(String product_image_urls) {
        this.product_image_urls = product_image_urls;
    }

    public void setOriginal_composition(String original_composition) {
        this.original_composition = original_composition;
    }

    public void setOriginal_base_discount(double original_base_discount) {
        this.original_base_discount = original_base_discount;
    }

    public void setOriginal_company_addr(String original_company_addr) {
        this.original_company_addr = original_company_addr;
    }

    public void setOriginalUnit(String originalUnit) {
        this.originalUnit = originalUnit;
    }

    public void setOriginalCountryNm(String originalCountryNm) {
        this.originalCountryNm = originalCountryNm;
    }

    public void setSubsUnit(String subsUnit) {
        this.subsUnit = subsUnit;
    }

    public void setSubsCountryNm(String subsCountryNm) {
        this.subsCountryNm = subsCountryNm;
    }

    public void setAlreadyAddedInServer(Boolean alreadyAddedInServer) {
        isAlreadyAddedInServer = alreadyAddedInServer;
    }

    /**
     * switchOrgName and switchOrgCode are only ever filled through the two setters below.
     */
    public String getSwitchOrgName() {
        return switchOrgName;
    }

    public String getSwitchOrgCode() {
        return switchOrgCode;
    }

    public void setSwitchOrgName(String switchOrgName) {
        this.switchOrgName = switchOrgName;
    }

    public void setSwitchOrgCode(String switchOrgCode) {
        this.switchOrgCode = switchOrgCode;
    }

    /**
     * subsModel has no constructor parameter and is null until setSubsModel runs.
     */
    public SearchMedicineSourceModel getSubsModel() {
        return subsModel;
    }

    public void setSubsModel(SearchMedicineSourceModel subsModel) {
        this.subsModel = subsModel;
    }

    /**
     * Reads the isShowCheaperVisible field; the matching setter takes the parameter name
     * showCheaperVisible but writes the same field.
     */
    public boolean isShowCheaperVisible() {
        return isShowCheaperVisible;
    }

    public void setShowCheaperVisible(boolean showCheaperVisible) {
        isShowCheaperVisible = showCheaperVisible;
    }

    public boolean isOutOfStocksSubsNameVisible() {
        return outOfStocksSubsNameVisible;
    }

    public void setOutOfStocksSubsNameVisible(boolean outOfStocksSubsNameVisible) {
        this.outOfStocksSubsNameVisible = outOfStocksSubsNameVisible;
    }

    /**
     * switchToOrgShown starts false and changes only here or by writing the public field directly.
     */
    public void setSwitchToOrgShown(boolean shown) {
        switchToOrgShown = shown;
    }

    public boolean isSwitchToOrgShown() {
        return switchToOrgShown;
    }

    /**
     * The constructor sets addedQty, and it can later be changed here. This class never checks it
     * against maxAllowedQty.
     */
    public int getAddedQty() {
        return addedQty;
    }

    public void setAddedQty(int addedQty) {
        this.addedQty = addedQty;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public boolean isUnAvailable() {
        return unAvailable;
    }

    public void setUnAvailable(boolean unAvailable) {
        this.unAvailable = unAvailable;
    }

    public boolean isNotServiceable() {
        return notServiceable;
    }

    public void setNotServiceable(boolean notServiceable) {
        this.notServiceable = notServiceable;
    }

    /**
     * Writes isDeliverable, which starts true. productDeliverable further down is a separate field
     * that starts false, and nothing in this class keeps the two in step.
     */
    public void setDeliverable(boolean isDeliverable) {
        this.isDeliverable = isDeliverable;
    }

    public boolean isDeliverable() {
        return isDeliverable;
    }

    /**
     * outOfStockSubModel has no constructor parameter and stays null until this setter runs.
     */
    public void setOutOfStockSubModel(SearchMedicineSourceModel outOfStockSubModel) {
        this.outOfStockSubModel = outOfStockSubModel;
    }

    public SearchMedicineSourceModel getOutOfStockSubModel() {
        return outOfStockSubModel;
    }

    public boolean isRemoved() {
        return removed;
    }

    public void setRemoved(boolean removed) {
        this.removed = removed;
    }

    public boolean isReplaced() {
        return replaced;
    }

    public void setReplaced(boolean replaced) {
        this.replaced = replaced;
    }

    /**
     * subsQty starts at 0 and is separate from subsRecommendedQty, which the constructor fills.
     */
    public int getSubsQty() {
        return subsQty;
    }

    public void setSubsQty(int subsQty) {
        this.subsQty = subsQty;
    }

    /**
     * isSubsMedicineAvailable has no initializer, so it holds exactly the constructor argument,
     * null included.
     */
    public Boolean getSubsMedicineAvailable() {
        return isSubsMedicineAvailable;
    }

    public void setSubsMedicineAvailable(Boolean subsMedicineAvailable) {
        isSubsMedicineAvailable = subsMedicineAvailable;
    }

    public String getOutOfStocksSubsName() {
        return outOfStocksSubsName;
    }

    public void setOutOfStocksSubsName(String outOfStocksSubsName) {
        this.outOfStocksSubsName = outOfStocksSubsName;
    }

    public String getSavingIfSubsTaken() {
        return savingIfSubsTaken;
    }

    public void setSavingIfSubsTaken(String savingIfSubsTaken) {
        this.savingIfSubsTaken = savingIfSubsTaken;
    }

    public int getSubsRecommendedQty() {
        return subsRecommendedQty;
    }

    public void setSubsRecommendedQty(int subsRecommendedQty) {
        this.subsRecommendedQty = subsRecommendedQty;
    }

    public Boolean getOriginalColdStorageProduct() {
        return isOriginalColdStorageProduct;
    }

    public void setOriginalColdStorageProduct(Boolean originalColdStorageProduct) {
        isOriginalColdStorageProduct = originalColdStorageProduct;
    }

    public Boolean getOriginalCrossSellingMedicine() {
        return isOriginalCrossSellingMedicine;
    }

    public void setOriginalCrossSellingMedicine(Boolean originalCrossSellingMedicine) {
        isOriginalCrossSellingMedicine = originalCrossSellingMedicine;
    }

    public float getOriginalPackSize() {
        return originalPackSize;
    }

    public void setOriginalPackSize(float originalPackSize) {
        this.originalPackSize = originalPackSize;
    }

    public Float getSubstitutePercentageSaving() {
        return substitutePercentageSaving;
    }

    public void setSubstitutePercentageSaving(Float substitutePercentageSaving) {
        this.substitutePercentageSaving = substitutePercentageSaving;
    }

    /**
     * Returns the stored substitute name passed through CommonFunc.toTitleCase. The setter stores
     * the raw value, so reading the public field directly gives the untransformed text.
     */
    public String getSubstituteMedicineName() {
        return CommonFunc.toTitleCase(substituteMedicineName);
    }

    public void setSubstituteMedicineName(String substituteMedicineName) {
        this.substituteMedicineName = substituteMedicineName;
    }

    public Float getOriginalMedicineSellingPrice() {
        return originalMedicineSellingPrice;
    }

    public void setOriginalMedicineSellingPrice(Float originalMedicineSellingPrice) {
        this.originalMedicineSellingPrice = originalMedicineSellingPrice;
    }

    public Boolean getSubstituteCrossSellingMedicine() {
        return isSubstituteCrossSellingMedicine;
    }

    public void setSubstituteCrossSellingMedicine(Boolean substituteCrossSellingMedicine) {
        isSubstituteCrossSellingMedicine = substituteCrossSellingMedicine;
    }

    public float getSubstitutePackSize() {
        return substitutePackSize;
    }

    public void setSubstitutePackSize(float substitutePackSize) {
        this.substitutePackSize = substitutePackSize;
    }

    public Boolean getSubstituteColdStorageProduct() {
        return isSubstituteColdStorageProduct;
    }

    public void setSubstituteColdStorageProduct(Boolean substituteColdStorageProduct) {
        isSubstituteColdStorageProduct = substituteColdStorageProduct;
    }

    public Float getSubstituteMedicineSellingPrice() {
        return substituteMedicineSellingPrice;
    }

    public void setSubstituteMedicineSellingPrice(Float substituteMedicineSellingPrice) {
        this.substituteMedicineSellingPrice = substituteMedicineSellingPrice;
    }

    public String getSubstituteMedicineId() {
        return substituteMedicineId;
    }

    public void setSubstituteMedicineId(String substituteMedicineId) {
        this.substituteMedicineId = substituteMedicineId;
    }

    public Boolean getSubstituteRxRequired() {
        return isSubstituteRxRequired;
    }

    public void setSubstituteRxRequired(Boolean substituteRxRequired) {
        isSubstituteRxRequired = substituteRxRequired;
    }

    public String getSubstituteSuperGroupName() {
        return substituteSuperGroupName;
    }

    public void setSubstituteSuperGroupName(String substituteSuperGroupName) {
        this.substituteSuperGroupName = substituteSuperGroupName;
    }

    /**
     * Returns the same SpannableString instance that was stored, so changes to its spans show
     * wherever it is referenced.
     */
    public SpannableString getSubstituteProductPricing() {
        return substituteProductPricing;
    }

    public void setSubstituteProductPricing(SpannableString substituteProductPricing) {
        this.substituteProductPricing = substituteProductPricing;
    }


    /**
     * This is the only SearchMedicineSourceModel that the constructor fills; the other two are set
     * separately.
     */
    public SearchMedicineSourceModel getSearchMedicineSourceModel() {
        return searchMedicineSourceModel;
    }

    public void setSearchMedicineSourceModel(SearchMedicineSourceModel searchMedicineSourceModel) {
        this.searchMedicineSourceModel = searchMedicineSourceModel;
    }

    public Boolean getOriginalRxRequired() {
        return isOriginalRxRequired;
    }

    public void setOriginalRxRequired(Boolean originalRxRequired) {
        isOriginalRxRequired = originalRxRequired;
    }

    public String getOriginalSuperGroupName() {
        return originalSuperGroupName;
    }

    public void setOriginalSuperGroupName(String originalSuperGroupName) {
        this.originalSuperGroupName = originalSuperGroupName;
    }

    public SpannableString getOriginalProductPricing() {
        return originalProductPricing;
    }

    public void setOriginalProductPricing(SpannableString originalProductPricing) {
        this.originalProductPricing = originalProductPricing;
    }

    public Float getOriginalPercentageSaving() {
        return originalPercentageSaving;
    }

    public void setOriginalPercentageSaving(Float originalPercentageSaving) {
        this.originalPercentageSaving = originalPercentageSaving;
    }

    public Float getSubstituteMedicineMrp() {
        return substituteMedicineMrp;
    }

    public void setSubstituteMedicineMrp(Float substituteMedicineMrp) {
        this.substituteMedicineMrp = substituteMedicineMrp;
    }

    /**
     * Like the other name getters, this returns the stored company name passed through
     * CommonFunc.toTitleCase rather than the raw field.
     */
    public String getSubstituteCompanyName() {
        return CommonFunc.toTitleCase(substituteCompanyName);
    }

    public void setSubstituteCompanyName(String substituteCompanyName) {
        this.substituteCompanyName = substituteCompanyName;
    }

    /**
     * Returns the wrapper field, which is null if the constructor received null.
     */
    public Boolean getOriginalMedicineSuppliedByTm() {
        return isOriginalMedicineSuppliedByTm;
    }

    public void setOriginalMedicineSuppliedByTm(Boolean originalMedicineSuppliedByTm) {
        isOriginalMedicineSuppliedByTm = originalMedicineSuppliedByTm;
    }


    public String getOriginalMedicineId() {
        return originalMedicineId;
    }

    public void setOriginalMedicineId(String originalMedicineId) {
        this.originalMedicineId = originalMedicineId;
    }

    /**
     * maxAllowedQty is stored as given, and nothing in this class stops addedQty or subsQty from
     * exceeding it.
     */
    public int getMaxAllowedQty() {
        return maxAllowedQty;
    }

    public void setMaxAllowedQty(int maxAllowedQty) {
        this.maxAllowedQty = maxAllowedQty;
    }

    /**
     * Returns the original company name passed through CommonFunc.toTitleCase; the public field
     * keeps the raw text from the constructor or setter.
     */
    public String getOriginalCompanyName() {
        return CommonFunc.toTitleCase(originalCompanyName);
    }

    public void setOriginalCompanyName(String originalCompanyName) {
        this.originalCompanyName = originalCompanyName;
    }

    public Float getOriginalMedicineMrp() {
        return originalMedicineMrp;
    }

    public void setOriginalMedicineMrp(Float originalMedicineMrp) {
        this.originalMedicineMrp = originalMedicineMrp;
    }

    /**
     * Returns the original medicine name passed through CommonFunc.toTitleCase; the public field
     * keeps the raw text.
     */
    public String getOriginalMedicineName() {
        return CommonFunc.toTitleCase(originalMedicineName);
    }

    public void setOriginalMedicineName(String originalMedicineName) {
        this.originalMedicineName = originalMedicineName;
    }

    /**
     * The true initializer on this field has already been replaced by the constructor argument, so
     * the result can be null.
     */
    public Boolean getOriginalMedicineAvailable() {
        return isOriginalMedicineAvailable;
    }

    public void setOriginalMedicineAvailable(Boolean originalMedicineAvailable) {
        isOriginalMedicineAvailable = originalMedicineAvailable;
    }


    /**
     * productDeliverable is a primitive separate from isDeliverable and defaults to false.
     */
    public boolean isProductDeliverable() {
        return productDeliverable;
    }

    public void setProductDeliverable(boolean productDeliverable) {
        this.productDeliverable = productDeliverable;
    }
}
