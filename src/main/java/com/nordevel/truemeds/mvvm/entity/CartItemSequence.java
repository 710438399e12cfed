package com.nordevel.truemeds.mvvm.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * The position a replaceable cart item had when the cart page first listed it, so later loads keep
 * that order.
 */
@Entity(tableName = "cartItemSequence")
public class CartItemSequence {

    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    public Long id;

    @ColumnInfo(name = "medicineId")
    public String medicineId;

    @ColumnInfo(name = "sequence")
    public int sequence;

    public CartItemSequence(Long id,
            String medicineId,
            int sequence) {
        this.id = id;
        this.medicineId = medicineId;
        this.sequence = sequence;
    }
}
