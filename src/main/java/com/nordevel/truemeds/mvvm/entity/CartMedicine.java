/*
 * Maps one row of the addedMedsTable12 table to public fields that Room reads and writes directly.
 * Room builds instances through the single constructor, matching each parameter to the field of
 * the same name, so a parameter and its field must keep the same name. SQL and cursor code see the
 * column names, not the field names, and several differ from their fields, such as
 * subDiscountPercentage, isSubFound and prescriptionRequired.
 */
package com.nordevel.truemeds.mvvm.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One medicine in the local cart. The columns keep the names of the cart table the app used
 * before Room (see Constants.getAddedMedsRecords), in the same order after the generated id, so
 * code that reads a cart cursor by name or by position (product_image_urls at 27) finds them.
 * Pass a null id on insert and Room assigns one. The three trailing ids link the row to the
 * previous order it came from; 0 means none.
 */
@Entity(tableName = "addedMedsTable12")
public class CartMedicine {

    /**
     * A Long rather than a long so a new row can carry null, which autoGenerate treats as unset
     * and replaces with the next row id.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    public Long id;

    @ColumnInfo(name = "medicineId")
    public String medicineId;

    @ColumnInfo(name = "medicineName")
    public String medicineName;

    @ColumnInfo(name = "companyName")
    public String companyName;

    /**
     * discount and mrp are adjacent doubles, as are several price and pack-size pairs below;
     * swapping them in a constructor call compiles without complaint.
     */
    @ColumnInfo(name = "discount")
    public double discount;

    @ColumnInfo(name = "mrp")
    public double mrp;

    @ColumnInfo(name = "addedQty")
    public int addedQty;

    @ColumnInfo(name = "composition")
    public String composition;

    @ColumnInfo(name = "subDiscountPercentage")
    public String subsDiscountPercentage;

    @ColumnInfo(name = "subsSellingPrice")
    public double subsSellingPrice;

    /**
     * Room stores booleans as integer 0 or 1, so raw cursor code reads this column with getInt.
     */
    @ColumnInfo(name = "isSubFound")
    public boolean subsFound;

    @ColumnInfo(name = "isFromApi")
    public boolean fromApi;

    @ColumnInfo(name = "subsMedProductCode")
    public String subsMedProductCode;

    @ColumnInfo(name = "subsMrp")
    public double subsMrp;

    @ColumnInfo(name = "subsMedName")
    public String subsMedName;

    @ColumnInfo(name = "subCompanyName")
    public String subCompanyName;

    @ColumnInfo(name = "isColdStorage")
    public boolean coldStorage;

    @ColumnInfo(name = "drugType")
    public String drugType;

    @ColumnInfo(name = "originalPackSize")
    public double originalPackSize;

    @ColumnInfo(name = "substitutePackSize")
    public double substitutePackSize;

    @ColumnInfo(name = "prescriptionRequired")
    public boolean rxRequired;

    @ColumnInfo(name = "maxCapped")
    public int maxCapped;

    @ColumnInfo(name = "subsReccommendedQty")
    public int subsRecommendedQty;

    @ColumnInfo(name = "originalCountryNm")
    public String originalCountryNm;

    @ColumnInfo(name = "subs_country_nm")
    public String subsCountryNm;

    @ColumnInfo(name = "subs_unit")
    public String subsUnit;

    @ColumnInfo(name = "original_unit")
    public String originalUnit;

    /**
     * Counting id as index 0, this column sits at 27; declaring a new field above it, or
     * reordering these fields, moves it and breaks code that reads it by position.
     */
    @ColumnInfo(name = "product_image_urls")
    public String productImageUrls;

    @ColumnInfo(name = "original_company_addr")
    public String originalCompanyAddress;

    @ColumnInfo(name = "orgAvailable")
    public boolean orgAvailable;

    /**
     * OrgSubsInfo has no columns for productDetailsId, prevOrderId or prevOrgProductId, so a row
     * copied into that table cannot carry these three values.
     */
    @ColumnInfo(name = "productDetailsId")
    public long productDetailsId;

    @ColumnInfo(name = "prevOrderId")
    public long prevOrderId;

    @ColumnInfo(name = "prevOrgProductId")
    public long prevOrgProductId;

    /**
     * Takes all 33 columns positionally, with id first, in the same order as the field
     * declarations.
     */
    public CartMedicine(Long id,
            String medicineId,
            String medicineName,
            String companyName,
            double discount,
            double mrp,
            int addedQty,
            String composition,
            String subsDiscountPercentage,
            double subsSellingPrice,
            boolean subsFound,
            boolean fromApi,
            String subsMedProductCode,
            double subsMrp,
            String subsMedName,
            String subCompanyName,
            boolean coldStorage,
            String drugType,
            double originalPackSize,
            double substitutePackSize,
            boolean rxRequired,
            int maxCapped,
            int subsRecommendedQty,
            String originalCountryNm,
            String subsCountryNm,
            String subsUnit,
            String originalUnit,
            String productImageUrls,
            String originalCompanyAddress,
            boolean orgAvailable,
            long productDetailsId,
            long prevOrderId,
            long prevOrgProductId) {
        // Each assignment copies one parameter to its same-named field with no checks, so null
        // strings and zero or negative amounts are stored as given.
        this.id = id;
        this.medicineId = medicineId;
        this.medicineName = medicineName;
        this.companyName = companyName;
        this.discount = discount;
        this.mrp = mrp;
        this.addedQty = addedQty;
        this.composition = composition;
        this.subsDiscountPercentage = subsDiscountPercentage;
        this.subsSellingPrice = subsSellingPrice;
        this.subsFound = subsFound;
        this.fromApi = fromApi;
        this.subsMedProductCode = subsMedProductCode;
        this.subsMrp = subsMrp;
        this.subsMedName = subsMedName;
        this.subCompanyName = subCompanyName;
        this.coldStorage = coldStorage;
        this.drugType = drugType;
        this.originalPackSize = originalPackSize;
        this.substitutePackSize = substitutePackSize;
        this.rxRequired = rxRequired;
        this.maxCapped = maxCapped;
        this.subsRecommendedQty = subsRecommendedQty;
        this.originalCountryNm = originalCountryNm;
        this.subsCountryNm = subsCountryNm;
        this.subsUnit = subsUnit;
        this.originalUnit = originalUnit;
        this.productImageUrls = productImageUrls;
        this.originalCompanyAddress = originalCompanyAddress;
        this.orgAvailable = orgAvailable;
        this.productDetailsId = productDetailsId;
        this.prevOrderId = prevOrderId;
        this.prevOrgProductId = prevOrgProductId;
    }
}
