/*
 * Maps one row of recentlySearched, which Room reads and writes through the public fields and the
 * ten-argument constructor; each constructor parameter must keep the name of its field.
 */
package com.nordevel.truemeds.mvvm.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A recently searched medicine. isValid is 1 when the row has a product code. The first columns
 * keep the names of the table the app used before Room (see Constants.getRecentlySearchedMedicine).
 */
@Entity(tableName = "recentlySearched")
public class RecentMedicine {

    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    public Long id;

    @ColumnInfo(name = "medicineName")
    public String medicineName;

    @ColumnInfo(name = "productCode")
    public String productCode;

    /**
     * Stored as a plain int, so nothing in this class limits it to 0 or 1.
     */
    @ColumnInfo(name = "isValid")
    public int isValid;

    @ColumnInfo(name = "customerId")
    public String customerId;

    /**
     * A long in whatever unit the caller passes; this class does not convert it.
     */
    @ColumnInfo(name = "addedDateTime")
    public long addedDateTime;

    @ColumnInfo(name = "elastic_search_type")
    public String elasticSearchType;

    /**
     * Room stores this boolean as integer 0 or 1, in a column separate from isValid.
     */
    @ColumnInfo(name = "isRecentSearch")
    public boolean isRecentSearch;

    @ColumnInfo(name = "product_image_urls")
    public String productImageUrls;

    @ColumnInfo(name = "drugType")
    public String drugType;

    public RecentMedicine(Long id,
            String medicineName,
            String productCode,
            int isValid,
            String customerId,
            long addedDateTime,
            String elasticSearchType,
            boolean isRecentSearch,
            String productImageUrls,
            String drugType) {
        // Copies each argument unchanged; callers pass a null id to have Room assign one on
        // insert.
        this.id = id;
        this.medicineName = medicineName;
        this.productCode = productCode;
        this.isValid = isValid;
        this.customerId = customerId;
        this.addedDateTime = addedDateTime;
        this.elasticSearchType = elasticSearchType;
        this.isRecentSearch = isRecentSearch;
        this.productImageUrls = productImageUrls;
        this.drugType = drugType;
    }
}
