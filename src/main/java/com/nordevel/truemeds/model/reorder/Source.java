/*
 * Gson model for one product record that pairs an "original" product with a "subs" product. Each
 * side has its own code, name, pack, unit, company, prices and flags, next to shared values such
 * as savings, caps, ranking and timestamps. Every field binds to its snake_case JSON key through
 * @SerializedName, and @Keep keeps the names available for that lookup. The getters only return
 * the fields, nothing is computed here, and `chronic` and `otc` are the only fields with setters.
 */
package com.nordevel.truemeds.model.reorder;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class Source {

	/**
	 * Keys with an "is_" prefix, such as "is_otc" and "is_chronic", bind to fields without that
	 * prefix, and their getters take the usual isX form.
	 */
	@SerializedName("org_cold_storage")
	public boolean orgColdStorage;

	@SerializedName("is_otc")
	public boolean otc;

	/**
	 * Held as a single String despite the plural name; this class does not split or check it.
	 */
	@SerializedName("product_image_urls")
	public String productImageUrls;

	@SerializedName("original_drug_type")
	public String originalDrugType;

	@SerializedName("original_product_code")
	public String originalProductCode;

	/**
	 * Fields prefixed "subs" describe the substitute product and those prefixed "original" the
	 * original one, so a change to one side usually needs the same change to its partner.
	 */
	@SerializedName("subs_rx_required")
	public boolean subsRxRequired;

	/**
	 * The quantity and cap fields are ints, so a fractional JSON value makes Gson's parse throw
	 * instead of truncating it.
	 */
	@SerializedName("sub_recommended_qty")
	public int subRecommendedQty;

	@SerializedName("original_rx_required")
	public boolean originalRxRequired;

	@SerializedName("original_supplied_bytm")
	public boolean originalSuppliedBytm;

	@SerializedName("original_country_nm")
	public String originalCountryNm;

	@SerializedName("subs_product_code")
	public String subsProductCode;

	@SerializedName("modified_on")
	public String modifiedOn;

	@SerializedName("original_company_nm")
	public String originalCompanyNm;

	@SerializedName("@timestamp")
	public String timestamp;

	@SerializedName("max_capped_weight")
	public int maxCappedWeight;

	@SerializedName("subs_country_nm")
	public String subsCountryNm;

	/**
	 * The savings values are Strings while the prices are doubles, so a numeric JSON value arrives
	 * here as its text and must be parsed before any comparison or sum.
	 */
	@SerializedName("savings_percentage")
	public String savingsPercentage;

	@SerializedName("subs_mother_brand")
	public String subsMotherBrand;

	@SerializedName("original_is_searchable")
	public boolean originalIsSearchable;

	@SerializedName("subs_company_addr")
	public String subsCompanyAddr;

	@SerializedName("subs_unit")
	public String subsUnit;

	/**
	 * A missing price reads as 0.0, which cannot be told apart from a real zero price.
	 */
	@SerializedName("original_mrp")
	public double originalMrp;

	/**
	 * An int flag, not a boolean. A JSON true or false here fails the parse, and only numbers
	 * bind.
	 */
	@SerializedName("is_subs_product_info_present")
	public int isSubsProductInfoPresent;

	@SerializedName("is_chronic")
	public boolean chronic;

	@SerializedName("original_sku_name")
	public String originalSkuName;

	@SerializedName("original_super_group")
	public String originalSuperGroup;

	@SerializedName("subs_base_discount")
	public double subsBaseDiscount;

	@SerializedName("subs_selling_price")
	public double subsSellingPrice;

	@SerializedName("original_generic_branded")
	public String originalGenericBranded;

	@SerializedName("top_product_rank")
	public int topProductRank;

	@SerializedName("created_on")
	public String createdOn;

	@SerializedName("original_pack")
	public String originalPack;

	@SerializedName("is_org_product_info_present")
	public int isOrgProductInfoPresent;

	@SerializedName("subs_margin")
	public double subsMargin;

	/**
	 * Reads as 0 when the key is absent, so 0 cannot be taken as a real id without checking the
	 * JSON.
	 */
	@SerializedName("id")
	public int id;

	@SerializedName("subs_pack")
	public String subsPack;

	@SerializedName("original_mother_brand")
	public String originalMotherBrand;

	@SerializedName("subs_generic_branded")
	public String subsGenericBranded;

	@SerializedName("original_composition")
	public String originalComposition;

	@SerializedName("original_base_discount")
	public double originalBaseDiscount;

	@SerializedName("subs_pts")
	public double subsPts;

	@SerializedName("subs_mrp")
	public double subsMrp;

	@SerializedName("subs_company_nm")
	public String subsCompanyNm;

	@SerializedName("type")
	public String type;

	@SerializedName("max_capped_qty")
	public int maxCappedQty;

	@SerializedName("@version")
	public String version;

	@SerializedName("subs_found")
	public boolean subsFound;

	@SerializedName("prod_searched_count")
	public int prodSearchedCount;

	/**
	 * A numeric timestamp kept as a double, separate from the String `timestamp` above; the two
	 * are not reconciled here.
	 */
	@SerializedName("ts")
	public double ts;

	@SerializedName("original_company_addr")
	public String originalCompanyAddr;

	@SerializedName("subs_sku_name")
	public String subsSkuName;

	@SerializedName("savings_value")
	public String savingsValue;

	@SerializedName("original_unit")
	public String originalUnit;

	@SerializedName("original_available")
	public boolean originalAvailable;

	@SerializedName("original_pts")
	public double originalPts;

	/**
	 * Each accessor returns its field unchanged, and the booleans use isX names.
	 */
	public boolean isOrgColdStorage(){
		return orgColdStorage;
	}

	public boolean isOtc(){
		return otc;
	}

	public String getProductImageUrls(){
		return productImageUrls;
	}

	public String getOriginalDrugType(){
		return originalDrugType;
	}

	public String getOriginalProductCode(){
		return originalProductCode;
	}

	public boolean isSubsRxRequired(){
		return subsRxRequired;
	}

	public int getSubRecommendedQty(){
		return subRecommendedQty;
	}

	public boolean isOriginalRxRequired(){
		return originalRxRequired;
	}

	public boolean isOriginalSuppliedBytm(){
		return originalSuppliedBytm;
	}

	public String getOriginalCountryNm(){
		return originalCountryNm;
	}

	public String getSubsProductCode(){
		return subsProductCode;
	}

	public String getModifiedOn(){
		return modifiedOn;
	}

	public String getOriginalCompanyNm(){
		return originalCompanyNm;
	}

	public String getTimestamp(){
		return timestamp;
	}

	public int getMaxCappedWeight(){
		return maxCappedWeight;
	}

	public String getSubsCountryNm(){
		return subsCountryNm;
	}

	public String getSavingsPercentage(){
		return savingsPercentage;
	}

	public String getSubsMotherBrand(){
		return subsMotherBrand;
	}

	public boolean isOriginalIsSearchable(){
		return originalIsSearchable;
	}

	public String getSubsCompanyAddr(){
		return subsCompanyAddr;
	}

	public String getSubsUnit(){
		return subsUnit;
	}

	public double getOriginalMrp(){
		return originalMrp;
	}

	public int getIsSubsProductInfoPresent(){
		return isSubsProductInfoPresent;
	}

	public boolean isChronic(){
		return chronic;
	}

	public String getOriginalSkuName(){
		return originalSkuName;
	}

	public String getOriginalSuperGroup(){
		return originalSuperGroup;
	}

	public double getSubsBaseDiscount(){
		return subsBaseDiscount;
	}

	public double getSubsSellingPrice(){
		return subsSellingPrice;
	}

	public String getOriginalGenericBranded(){
		return originalGenericBranded;
	}

	public int getTopProductRank(){
		return topProductRank;
	}

	public String getCreatedOn(){
		return createdOn;
	}

	public String getOriginalPack(){
		return originalPack;
	}

	public int getIsOrgProductInfoPresent(){
		return isOrgProductInfoPresent;
	}

	public double getSubsMargin(){
		return subsMargin;
	}

	public int getId(){
		return id;
	}

	public String getSubsPack(){
		return subsPack;
	}

	public String getOriginalMotherBrand(){
		return originalMotherBrand;
	}

	public String getSubsGenericBranded(){
		return subsGenericBranded;
	}

	public String getOriginalComposition(){
		return originalComposition;
	}

	public double getOriginalBaseDiscount(){
		return originalBaseDiscount;
	}

	public double getSubsPts(){
		return subsPts;
	}

	public double getSubsMrp(){
		return subsMrp;
	}

	public String getSubsCompanyNm(){
		return subsCompanyNm;
	}

	public String getType(){
		return type;
	}

	public int getMaxCappedQty(){
		return maxCappedQty;
	}

	public String getVersion(){
		return version;
	}

	public boolean isSubsFound(){
		return subsFound;
	}

	public int getProdSearchedCount(){
		return prodSearchedCount;
	}

	public double getTs(){
		return ts;
	}

	public String getOriginalCompanyAddr(){
		return originalCompanyAddr;
	}

	public String getSubsSkuName(){
		return subsSkuName;
	}

	public String getSavingsValue(){
		return savingsValue;
	}

	public String getOriginalUnit(){
		return originalUnit;
	}

	public boolean isOriginalAvailable(){
		return originalAvailable;
	}

	public double getOriginalPts(){
		return originalPts;
	}

    /**
     * These are the only two setters, so code that changes any other field must assign the public
     * field directly.
     */
    public void setChronic(boolean chronic) {
        this.chronic = chronic;
    }

    public void setOtc(boolean otc) {
        this.otc = otc;
    }
}
