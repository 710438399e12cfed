/*
 * Maps one row of reorder_alternate_subs: the original medicine and its quantity; the patient,
 * address and order ids; the substitute's code, image and availability; a full set of alternate
 * substitute details; and decision flags. Room reads rows through the 34-argument constructor,
 * matching each parameter to the same-named field, and writes the public fields back, so renaming
 * a field means renaming its parameter too. Ten of the columns are booleans, which Room stores as
 * 0 or 1.
 */
package com.nordevel.truemeds.mvvm.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One medicine of a reorder with the patient, address and order it came from, its substitute and
 * the alternate substitute the server offered. Columns keep the names of the table the app used
 * before Room (see Constants.getReorderAlternateRecords); the last three flags record the
 * customer's choice.
 */
@Entity(tableName = "reorder_alternate_subs")
public class ReorderAlternateSubs {

    /**
     * Nullable Long; a null id on insert lets autoGenerate pick the key.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    public Long id;

    @ColumnInfo(name = "medicineId")
    public String medicineId;

    /**
     * patientID and addressID are ints while orderID is a long, so only the order column can hold
     * ids wider than an int.
     */
    @ColumnInfo(name = "patientID")
    public int patientID;

    @ColumnInfo(name = "patientName")
    public String patientName;

    @ColumnInfo(name = "orderAddress")
    public String orderAddress;

    @ColumnInfo(name = "addressID")
    public int addressID;

    @ColumnInfo(name = "orderID")
    public long orderID;

    /**
     * The column name starts with a capital S; SQLite matches column names without regard to case,
     * so queries that spell it subsMedProductCode still find it.
     */
    @ColumnInfo(name = "SubsMedProductCode")
    public String subsMedProductCode;

    @ColumnInfo(name = "isSubAvailable")
    public boolean isSubAvailable;

    @ColumnInfo(name = "subImageUrl")
    public String subImageUrl;

    @ColumnInfo(name = "orgAddedQuantity")
    public int orgAddedQuantity;

    @ColumnInfo(name = "altSubsMedProductCode")
    public String altSubsMedProductCode;

    /**
     * A double, while altSubsSavingPercentage below is a String, so one cannot be assigned to the
     * other without a conversion.
     */
    @ColumnInfo(name = "altSubsDiscountPercentage")
    public double altSubsDiscountPercentage;

    @ColumnInfo(name = "altSubsSellingPrice")
    public double altSubsSellingPrice;

    @ColumnInfo(name = "altSubsMrp")
    public double altSubsMrp;

    @ColumnInfo(name = "altSubsMedName")
    public String altSubsMedName;

    @ColumnInfo(name = "altSubsCompanyName")
    public String altSubsCompanyName;

    @ColumnInfo(name = "isAltSubsColdStorage")
    public boolean isAltSubsColdStorage;

    @ColumnInfo(name = "altSubsDrugType")
    public String altSubsDrugType;

    @ColumnInfo(name = "altSubsRecommendedQty")
    public int altSubsRecommendedQty;

    @ColumnInfo(name = "altSubsCountryName")
    public String altSubsCountryName;

    @ColumnInfo(name = "altSubsUnit")
    public String altSubsUnit;

    @ColumnInfo(name = "altSubsImageUrl")
    public String altSubsImageUrl;

    @ColumnInfo(name = "altSubsCompanyAddress")
    public String altSubsCompanyAddress;

    /**
     * isReplace and subsPitched sit between the alternate substitute details and altSubsPackSize,
     * so the constructor's argument order does not keep all the alternate fields together.
     */
    @ColumnInfo(name = "isReplace")
    public boolean isReplace;

    @ColumnInfo(name = "subsPitched")
    public boolean subsPitched;

    @ColumnInfo(name = "altSubsPackSize")
    public double altSubsPackSize;

    @ColumnInfo(name = "altSubsSavingPercentage")
    public String altSubsSavingPercentage;

    @ColumnInfo(name = "coldChainDisabled")
    public boolean coldChainDisabled;

    /**
     * isSubAvailable refers to the substitute in SubsMedProductCode and isAltSubAvailable to the
     * one in altSubsMedProductCode; each is set on its own.
     */
    @ColumnInfo(name = "isAltSubAvailable")
    public boolean isAltSubAvailable;

    @ColumnInfo(name = "isOrgDisabled")
    public boolean isOrgDisabled;

    /**
     * The last three booleans are separate columns with nothing tying them together, so a row can
     * hold any combination, including several set to true at once.
     */
    @ColumnInfo(name = "isCxAcceptedSubs")
    public boolean isCxAcceptedSubs;

    @ColumnInfo(name = "isCxKeepOriginal")
    public boolean isCxKeepOriginal;

    @ColumnInfo(name = "isAltSubsAccepted")
    public boolean isAltSubsAccepted;

    /**
     * Thirty-four arguments in field order; ten are booleans and several are adjacent doubles, so
     * a misplaced argument compiles and is stored without any check.
     */
    public ReorderAlternateSubs(Long id,
            String medicineId,
            int patientID,
            String patientName,
            String orderAddress,
            int addressID,
            long orderID,
            String subsMedProductCode,
            boolean isSubAvailable,
            String subImageUrl,
            int orgAddedQuantity,
            String altSubsMedProductCode,
            double altSubsDiscountPercentage,
            double altSubsSellingPrice,
            double altSubsMrp,
            String altSubsMedName,
            String altSubsCompanyName,
            boolean isAltSubsColdStorage,
            String altSubsDrugType,
            int altSubsRecommendedQty,
            String altSubsCountryName,
            String altSubsUnit,
            String altSubsImageUrl,
            String altSubsCompanyAddress,
            boolean isReplace,
            boolean subsPitched,
            double altSubsPackSize,
            String altSubsSavingPercentage,
            boolean coldChainDisabled,
            boolean isAltSubAvailable,
            boolean isOrgDisabled,
            boolean isCxAcceptedSubs,
            boolean isCxKeepOriginal,
            boolean isAltSubsAccepted) {
        // Each assignment copies one argument as given, with no validation of ids, quantities or
        // prices.
        this.id = id;
        this.medicineId = medicineId;
        this.patientID = patientID;
        this.patientName = patientName;
        this.orderAddress = orderAddress;
        this.addressID = addressID;
        this.orderID = orderID;
        this.subsMedProductCode = subsMedProductCode;
        this.isSubAvailable = isSubAvailable;
        this.subImageUrl = subImageUrl;
        this.orgAddedQuantity = orgAddedQuantity;
        this.altSubsMedProductCode = altSubsMedProductCode;
        this.altSubsDiscountPercentage = altSubsDiscountPercentage;
        this.altSubsSellingPrice = altSubsSellingPrice;
        this.altSubsMrp = altSubsMrp;
        this.altSubsMedName = altSubsMedName;
        this.altSubsCompanyName = altSubsCompanyName;
        this.isAltSubsColdStorage = isAltSubsColdStorage;
        this.altSubsDrugType = altSubsDrugType;
        this.altSubsRecommendedQty = altSubsRecommendedQty;
        this.altSubsCountryName = altSubsCountryName;
        this.altSubsUnit = altSubsUnit;
        this.altSubsImageUrl = altSubsImageUrl;
        this.altSubsCompanyAddress = altSubsCompanyAddress;
        this.isReplace = isReplace;
        this.subsPitched = subsPitched;
        this.altSubsPackSize = altSubsPackSize;
        this.altSubsSavingPercentage = altSubsSavingPercentage;
        this.coldChainDisabled = coldChainDisabled;
        this.isAltSubAvailable = isAltSubAvailable;
        this.isOrgDisabled = isOrgDisabled;
        this.isCxAcceptedSubs = isCxAcceptedSubs;
        this.isCxKeepOriginal = isCxKeepOriginal;
        this.isAltSubsAccepted = isAltSubsAccepted;
    }
}
