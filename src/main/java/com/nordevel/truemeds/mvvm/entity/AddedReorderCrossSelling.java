package com.nordevel.truemeds.mvvm.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A product added to the cart from a cross-selling suggestion during a reorder; same shape as
 * AddedCrossSelling, stored separately. Pass a null id on insert and Room assigns one.
 */
@Entity(tableName = "addedReorderCrossSelling")
public class AddedReorderCrossSelling {

    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    public Long id;

    @ColumnInfo(name = "ProductCode")
    public String productCode;

    public AddedReorderCrossSelling(Long id,
            String productCode) {
        this.id = id;
        this.productCode = productCode;
    }
}
