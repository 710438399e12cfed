package com.nordevel.truemeds.mvvm.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * How an original medicine's substitute entered the cart: isAdd true when it was added next to
 * the original, false when it replaced it.
 */
@Entity(tableName = "cartReplaceStatus")
public class CartReplaceStatus {

    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    public Long id;

    @ColumnInfo(name = "medicineId")
    public String medicineId;

    @ColumnInfo(name = "isAdd")
    public boolean isAdd;

    public CartReplaceStatus(Long id,
            String medicineId,
            boolean isAdd) {
        this.id = id;
        this.medicineId = medicineId;
        this.isAdd = isAdd;
    }
}
