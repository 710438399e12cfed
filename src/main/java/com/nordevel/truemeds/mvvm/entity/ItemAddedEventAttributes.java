package com.nordevel.truemeds.mvvm.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * Analytics attributes kept for a product added to the cart. The cart-clearing helpers empty this
 * table together with the cart.
 */
@Entity(tableName = "item_added_event_attributes")
public class ItemAddedEventAttributes {

    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    public Long id;

    @ColumnInfo(name = "productCode")
    public String productCode;

    @ColumnInfo(name = "attributes")
    public String attributes;

    public ItemAddedEventAttributes(Long id,
            String productCode,
            String attributes) {
        this.id = id;
        this.productCode = productCode;
        this.attributes = attributes;
    }
}
