/*
 * Carries one medicine search result between the JSON layer and the app. Gson fills the public
 * fields by reflection through the no-arg constructor, while app code builds instances with the
 * argument constructors, the shorter one handing blank defaults to the longer. Each field is
 * public and also has a getter and a setter, so a value written one way is seen the other way.
 * Neither argument constructor sets original_super_group, otc, chronic, originalMaxCappedQty or
 * availabilityStatus, so only JSON or their setters fill them. The argument constructors copy
 * original_base_discount into original_base_discount_double, and no setter keeps the two in step
 * afterwards.
 */
package com.nordevel.truemeds.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One medicine as the search service returns it (the _source of a search hit): the original
 * product and, when subs_found, its substitute. Field names follow the service's JSON. The cart
 * turns stored rows back into this model (Constants.getNewSearchModel), so the constructor takes
 * the fields in the order the cart code passes them.
 */
@Keep
public class SearchMedicineSourceModel implements Serializable {

    public String subs_company_nm;
    public String modified_on;
    public String subs_product_code;
    public String subs_pack;
    /**
     * The JSON key starts with @, which no Java identifier can, so SerializedName binds it to this
     * field. ts below is a separate field under its own key, and nothing here copies one into the
     * other.
     */
    @SerializedName("@timestamp")
    public String timestamp;
    /**
     * A primitive int, so a result without an id key keeps 0 rather than null. The same default
     * applies to every primitive int, float, double and boolean field of this class.
     */
    public int id;
    public String subs_mother_brand;
    public boolean subs_rx_required;
    public int sub_recommended_qty;
    /**
     * Prices and pts values are float while discounts are double, so mixed arithmetic widens the
     * float: 12.3f becomes 12.300000190734863 as a double.
     */
    public float subs_selling_price;
    /**
     * Savings arrive as strings, so any arithmetic on them needs parsing first, and an absent key
     * leaves null, not 0.
     */
    public String savings_percentage;
    public String savings_value;
    public float subs_pts;
    public float original_mrp;
    /**
     * Nothing in this class ties the subs_ fields to this flag; they are filled or left at their
     * defaults whatever its value.
     */
    public boolean subs_found;
    public String subs_sku_name;
    public double subs_base_discount;
    public String original_sku_name;
    public double original_base_discount;
    public boolean original_available;
    public String original_product_code;
    public String created_on;
    public int prod_searched_count;
    public boolean original_rx_required;
    public float original_pts;
    public String original_pack;
    public String subs_margin;
    public String original_company_nm;
    @SerializedName("@version")
    public String version;
    public String original_mother_brand;
    public boolean original_supplied_bytm;
    public String ts;
    public float subs_mrp;
    public String original_composition;
    public boolean org_cold_storage;
    public String original_drug_type;
    public int max_capped_qty;
    public String original_country_nm;
    public String subs_country_nm;
    public String subs_unit;
    /**
     * The capital U differs from the JSON key original_unit, so Gson's default naming would miss
     * the key without this annotation and leave the field null.
     */
    @SerializedName("original_unit")
    public String original_Unit;
    public String original_company_addr;
    public String subs_company_addr;
    /**
     * One String, not a list; the short constructor sets it to an empty string rather than null.
     */
    public String product_image_urls;
    /**
     * These presence markers are ints, not booleans, so readers compare numbers; the short
     * constructor sets both to 0.
     */
    public int is_org_product_info_present;
    public int is_subs_product_info_present;
    public int subs_taken_count;
    public int max_capped_weight;
    public int top_product_rank;
    /**
     * The argument constructors set it from original_base_discount, so 12.5 gives 12.5 in both.
     * When Gson builds the object, it is filled only from its own key, if that key is present.
     */
    public double original_base_discount_double;
    public String original_super_group;
    /**
     * A boxed Boolean, unlike the primitive flags above, so a result without is_otc leaves null.
     * Unboxing it, as in if (m.getOtc()), then throws NullPointerException.
     */
    @SerializedName("is_otc")
    public Boolean otc;
    /**
     * Boxed for the same reason as otc; it is null when the is_chronic key was absent or an
     * argument constructor built the object.
     */
    @SerializedName("is_chronic")
    public Boolean chronic;
    /**
     * Independent of max_capped_qty: neither argument constructor sets it, so it stays 0 unless
     * Gson finds a matching key or setOriginalMaxCappedQty is called.
     */
    public int originalMaxCappedQty;
    /**
     * A String status, kept apart from the boolean original_available; neither is derived from the
     * other here.
     */
    @SerializedName("availability_status")
    public String availabilityStatus;

    /**
     * Gson calls this constructor before writing fields, so any field whose key is absent keeps
     * its Java default: null for objects, 0 or false for primitives.
     */
    public SearchMedicineSourceModel() {
    }

    /**
     * The shorter form the view models use when they build a model from an order's JSON: no
     * composition, drug type, addresses, images or ranking (left empty or 0).
     */
    public SearchMedicineSourceModel(String subs_company_nm, String modified_on, String subs_product_code,
            String subs_pack, String timestamp, int id, String subs_mother_brand, boolean subs_rx_required,
            int sub_recommended_qty, float subs_selling_price, String savings_percentage, String savings_value,
            float subs_pts, float original_mrp, boolean subs_found, String subs_sku_name, double subs_base_discount,
            String original_sku_name, double original_base_discount, boolean original_available,
            String original_product_code, String created_on, int prod_searched_count, boolean original_rx_required,
            float original_pts, String original_pack, String subs_margin, String original_company_nm, String version,
            String original_mother_brand, boolean original_supplied_bytm, String ts, float subs_mrp,
            boolean org_cold_storage, int max_capped_qty, String original_country_nm, String subs_country_nm,
            String subs_unit, String original_Unit) {
        // Passes empty strings for original_composition, original_drug_type, both company
        // addresses and product_image_urls, and 0 for the two presence markers, subs_taken_count,
        // max_capped_weight and top_product_rank. The arguments must line up exactly with the long
        // constructor, since many neighbouring parameters share a type and a swap would still
        // compile.
        this(subs_company_nm, modified_on, subs_product_code, subs_pack, timestamp, id, subs_mother_brand,
                subs_rx_required, sub_recommended_qty, subs_selling_price, savings_percentage, savings_value, subs_pts,
                original_mrp, subs_found, subs_sku_name, subs_base_discount, original_sku_name, original_base_discount,
                original_available, original_product_code, created_on, prod_searched_count, original_rx_required,
                original_pts, original_pack, subs_margin, original_company_nm, version, original_mother_brand,
                original_supplied_bytm, ts, subs_mrp, "", org_cold_storage, "", max_capped_qty, original_country_nm,
                subs_country_nm, subs_unit, original_Unit, "", "", "", 0, 0, 0, 0, 0);
    }

    /**
     * Parameters follow the field declarations one for one from subs_company_nm to
     * top_product_rank; the six fields declared after them get no parameter of their own.
     */
    public SearchMedicineSourceModel(String subs_company_nm,
            String modified_on,
            String subs_product_code,
            String subs_pack,
            String timestamp,
            int id,
            String subs_mother_brand,
            boolean subs_rx_required,
            int sub_recommended_qty,
            float subs_selling_price,
            String savings_percentage,
            String savings_value,
            float subs_pts,
            float original_mrp,
            boolean subs_found,
            String subs_sku_name,
            double subs_base_discount,
            String original_sku_name,
            double original_base_discount,
            boolean original_available,
            String original_product_code,
            String created_on,
            int prod_searched_count,
            boolean original_rx_required,
            float original_pts,
            String original_pack,
            String subs_margin,
            String original_company_nm,
            String version,
            String original_mother_brand,
            boolean original_supplied_bytm,
            String ts,
            float subs_mrp,
            String original_composition,
            boolean org_cold_storage,
            String original_drug_type,
            int max_capped_qty,
            String original_country_nm,
            String subs_country_nm,
            String subs_unit,
            String original_Unit,
            String original_company_addr,
            String subs_company_addr,
            String product_image_urls,
            int is_org_product_info_present,
            int is_subs_product_info_present,
            int subs_taken_count,
            int max_capped_weight,
            int top_product_rank) {
        // Plain assignments: object arguments are stored as passed, so a null argument leaves a
        // null field.
        this.subs_company_nm = subs_company_nm;
        this.modified_on = modified_on;
        this.subs_product_code = subs_product_code;
        this.subs_pack = subs_pack;
        this.timestamp = timestamp;
        this.id = id;
        this.subs_mother_brand = subs_mother_brand;
        this.subs_rx_required = subs_rx_required;
        this.sub_recommended_qty = sub_recommended_qty;
        this.subs_selling_price = subs_selling_price;
        this.savings_percentage = savings_percentage;
        this.savings_value = savings_value;
        this.subs_pts = subs_pts;
        this.original_mrp = original_mrp;
        this.subs_found = subs_found;
        this.subs_sku_name = subs_sku_name;
        this.subs_base_discount = subs_base_discount;
        this.original_sku_name = original_sku_name;
        this.original_base_discount = original_base_discount;
        this.original_available = original_available;
        this.original_product_code = original_product_code;
        this.created_on = created_on;
        this.prod_searched_count = prod_searched_count;
        this.original_rx_required = original_rx_required;
        this.original_pts = original_pts;
        this.original_pack = original_pack;
        this.subs_margin = subs_margin;
        this.original_company_nm = original_company_nm;
        this.version = version;
        this.original_mother_brand = original_mother_brand;
        this.original_supplied_bytm = original_supplied_bytm;
        this.ts = ts;
        this.subs_mrp = subs_mrp;
        this.original_composition = original_composition;
        this.org_cold_storage = org_cold_storage;
        this.original_drug_type = original_drug_type;
        this.max_capped_qty = max_capped_qty;
        this.original_country_nm = original_country_nm;
        this.subs_country_nm = subs_country_nm;
        this.subs_unit = subs_unit;
        this.original_Unit = original_Unit;
        this.original_company_addr = original_company_addr;
        this.subs_company_addr = subs_company_addr;
        this.product_image_urls = product_image_urls;
        this.is_org_product_info_present = is_org_product_info_present;
        this.is_subs_product_info_present = is_subs_product_info_present;
        this.subs_taken_count = subs_taken_count;
        this.max_capped_weight = max_capped_weight;
        this.top_product_rank = top_product_rank;
        // The only derived value: original_base_discount_double mirrors original_base_discount at
        // construction, so 7.5 gives 7.5 in both, and a later setter changes one without the
        // other.
        this.original_base_discount_double = original_base_discount;
    }

    public String getSubs_company_nm() {
        return subs_company_nm;
    }

    public void setSubs_company_nm(String subs_company_nm) {
        this.subs_company_nm = subs_company_nm;
    }

    public String getModified_on() {
        return modified_on;
    }

    public void setModified_on(String modified_on) {
        this.modified_on = modified_on;
    }

    public String getSubs_product_code() {
        return subs_product_code;
    }

    public void setSubs_product_code(String subs_product_code) {
        this.subs_product_code = subs_product_code;
    }

    public String getSubs_pack() {
        return subs_pack;
    }

    public void setSubs_pack(String subs_pack) {
        this.subs_pack = subs_pack;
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

    public String getSubs_mother_brand() {
        return subs_mother_brand;
    }

    public void setSubs_mother_brand(String subs_mother_brand) {
        this.subs_mother_brand = subs_mother_brand;
    }

    public boolean isSubs_rx_required() {
        return subs_rx_required;
    }

    public void setSubs_rx_required(boolean subs_rx_required) {
        this.subs_rx_required = subs_rx_required;
    }

    public int getSub_recommended_qty() {
        return sub_recommended_qty;
    }

    public void setSub_recommended_qty(int sub_recommended_qty) {
        this.sub_recommended_qty = sub_recommended_qty;
    }

    public float getSubs_selling_price() {
        return subs_selling_price;
    }

    public void setSubs_selling_price(float subs_selling_price) {
        this.subs_selling_price = subs_selling_price;
    }

    public String getSavings_percentage() {
        return savings_percentage;
    }

    public void setSavings_percentage(String savings_percentage) {
        this.savings_percentage = savings_percentage;
    }

    public String getSavings_value() {
        return savings_value;
    }

    public void setSavings_value(String savings_value) {
        this.savings_value = savings_value;
    }

    public float getSubs_pts() {
        return subs_pts;
    }

    public void setSubs_pts(float subs_pts) {
        this.subs_pts = subs_pts;
    }

    public float getOriginal_mrp() {
        return original_mrp;
    }

    public void setOriginal_mrp(float original_mrp) {
        this.original_mrp = original_mrp;
    }

    public boolean isSubs_found() {
        return subs_found;
    }

    public void setSubs_found(boolean subs_found) {
        this.subs_found = subs_found;
    }

    public String getSubs_sku_name() {
        return subs_sku_name;
    }

    public void setSubs_sku_name(String subs_sku_name) {
        this.subs_sku_name = subs_sku_name;
    }

    public double getSubs_base_discount() {
        return subs_base_discount;
    }

    public void setSubs_base_discount(double subs_base_discount) {
        this.subs_base_discount = subs_base_discount;
    }

    public String getOriginal_sku_name() {
        return original_sku_name;
    }

    public void setOriginal_sku_name(String original_sku_name) {
        this.original_sku_name = original_sku_name;
    }

    /**
     * Returns the field as JSON, a constructor or the setter below left it, which may differ from
     * getOriginal_base_discount_double after a later set call.
     */
    public double getOriginal_base_discount() {
        return original_base_discount;
    }

    /**
     * Writes only original_base_discount; original_base_discount_double keeps whatever value it
     * held.
     */
    public void setOriginal_base_discount(double original_base_discount) {
        this.original_base_discount = original_base_discount;
    }

    public boolean isOriginal_available() {
        return original_available;
    }

    public void setOriginal_available(boolean original_available) {
        this.original_available = original_available;
    }

    public String getOriginal_product_code() {
        return original_product_code;
    }

    public void setOriginal_product_code(String original_product_code) {
        this.original_product_code = original_product_code;
    }

    public String getCreated_on() {
        return created_on;
    }

    public void setCreated_on(String created_on) {
        this.created_on = created_on;
    }

    public int getProd_searched_count() {
        return prod_searched_count;
    }

    public void setProd_searched_count(int prod_searched_count) {
        this.prod_searched_count = prod_searched_count;
    }

    public boolean isOriginal_rx_required() {
        return original_rx_required;
    }

    public void setOriginal_rx_required(boolean original_rx_required) {
        this.original_rx_required = original_rx_required;
    }

    public float getOriginal_pts() {
        return original_pts;
    }

    public void setOriginal_pts(float original_pts) {
        this.original_pts = original_pts;
    }

    public String getOriginal_pack() {
        return original_pack;
    }

    public void setOriginal_pack(String original_pack) {
        this.original_pack = original_pack;
    }

    public String getSubs_margin() {
        return subs_margin;
    }

    public void setSubs_margin(String subs_margin) {
        this.subs_margin = subs_margin;
    }

    public String getOriginal_company_nm() {
        return original_company_nm;
    }

    public void setOriginal_company_nm(String original_company_nm) {
        this.original_company_nm = original_company_nm;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getOriginal_mother_brand() {
        return original_mother_brand;
    }

    public void setOriginal_mother_brand(String original_mother_brand) {
        this.original_mother_brand = original_mother_brand;
    }

    public boolean isOriginal_supplied_bytm() {
        return original_supplied_bytm;
    }

    public void setOriginal_supplied_bytm(boolean original_supplied_bytm) {
        this.original_supplied_bytm = original_supplied_bytm;
    }

    public String getTs() {
        return ts;
    }

    public void setTs(String ts) {
        this.ts = ts;
    }

    public float getSubs_mrp() {
        return subs_mrp;
    }

    public void setSubs_mrp(float subs_mrp) {
        this.subs_mrp = subs_mrp;
    }

    public String getOriginal_composition() {
        return original_composition;
    }

    public void setOriginal_composition(String original_composition) {
        this.original_composition = original_composition;
    }

    public boolean isOrg_cold_storage() {
        return org_cold_storage;
    }

    public void setOrg_cold_storage(boolean org_cold_storage) {
        this.org_cold_storage = org_cold_storage;
    }

    public String getOriginal_drug_type() {
        return original_drug_type;
    }

    public void setOriginal_drug_type(String original_drug_type) {
        this.original_drug_type = original_drug_type;
    }

    /**
     * Reads max_capped_qty only; originalMaxCappedQty is a separate field with its own getter.
     */
    public int getMax_capped_qty() {
        return max_capped_qty;
    }

    public void setMax_capped_qty(int max_capped_qty) {
        this.max_capped_qty = max_capped_qty;
    }

    public String getOriginal_country_nm() {
        return original_country_nm;
    }

    public void setOriginal_country_nm(String original_country_nm) {
        this.original_country_nm = original_country_nm;
    }

    public String getSubs_country_nm() {
        return subs_country_nm;
    }

    public void setSubs_country_nm(String subs_country_nm) {
        this.subs_country_nm = subs_country_nm;
    }

    public String getSubs_unit() {
        return subs_unit;
    }

    public void setSubs_unit(String subs_unit) {
        this.subs_unit = subs_unit;
    }

    /**
     * Backed by the same field as getOriginal_unit, so both getters always return the same value.
     */
    public String getOriginal_Unit() {
        return original_Unit;
    }

    public void setOriginal_Unit(String original_Unit) {
        this.original_Unit = original_Unit;
    }

    /**
     * The same unit under the JSON key's spelling; some callers read it so.
     */
    public String getOriginal_unit() {
        return original_Unit;
    }

    public String getOriginal_company_addr() {
        return original_company_addr;
    }

    public void setOriginal_company_addr(String original_company_addr) {
        this.original_company_addr = original_company_addr;
    }

    public String getSubs_company_addr() {
        return subs_company_addr;
    }

    public void setSubs_company_addr(String subs_company_addr) {
        this.subs_company_addr = subs_company_addr;
    }

    public String getProduct_image_urls() {
        return product_image_urls;
    }

    public void setProduct_image_urls(String product_image_urls) {
        this.product_image_urls = product_image_urls;
    }

    /**
     * Returns the raw int marker, which is 0 when the key was absent or the short constructor
     * built the object.
     */
    public int getIs_org_product_info_present() {
        return is_org_product_info_present;
    }

    public void setIs_org_product_info_present(int is_org_product_info_present) {
        this.is_org_product_info_present = is_org_product_info_present;
    }

    public int getIs_subs_product_info_present() {
        return is_subs_product_info_present;
    }

    public void setIs_subs_product_info_present(int is_subs_product_info_present) {
        this.is_subs_product_info_present = is_subs_product_info_present;
    }

    public int getSubs_taken_count() {
        return subs_taken_count;
    }

    public void setSubs_taken_count(int subs_taken_count) {
        this.subs_taken_count = subs_taken_count;
    }

    public int getMax_capped_weight() {
        return max_capped_weight;
    }

    public void setMax_capped_weight(int max_capped_weight) {
        this.max_capped_weight = max_capped_weight;
    }

    public int getTop_product_rank() {
        return top_product_rank;
    }

    public void setTop_product_rank(int top_product_rank) {
        this.top_product_rank = top_product_rank;
    }

    /**
     * Returns the copy taken at construction, or the value set by JSON or its own setter; it is
     * never recomputed from original_base_discount.
     */
    public double getOriginal_base_discount_double() {
        return original_base_discount_double;
    }

    /**
     * Changes only this copy; original_base_discount is left as it was.
     */
    public void setOriginal_base_discount_double(double original_base_discount_double) {
        this.original_base_discount_double = original_base_discount_double;
    }

    public String getOriginal_super_group() {
        return original_super_group;
    }

    public void setOriginal_super_group(String original_super_group) {
        this.original_super_group = original_super_group;
    }

    /**
     * May return null (see the field); Boolean.TRUE.equals(getOtc()) tests it without unboxing.
     */
    public Boolean getOtc() {
        return otc;
    }

    public void setOtc(Boolean otc) {
        this.otc = otc;
    }

    /**
     * Follows the same null rule as getOtc.
     */
    public Boolean getChronic() {
        return chronic;
    }

    public void setChronic(Boolean chronic) {
        this.chronic = chronic;
    }

    public int getOriginalMaxCappedQty() {
        return originalMaxCappedQty;
    }

    /**
     * Apart from Gson, the only way this class gives this field a value.
     */
    public void setOriginalMaxCappedQty(int originalMaxCappedQty) {
        this.originalMaxCappedQty = originalMaxCappedQty;
    }

    /**
     * Null unless the availability_status key was present or the setter was called, because the
     * argument constructors leave it unset.
     */
    public String getAvailabilityStatus() {
        return availabilityStatus;
    }

    public void setAvailabilityStatus(String availabilityStatus) {
        this.availabilityStatus = availabilityStatus;
    }

}
