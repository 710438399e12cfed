/*
 * Room row in cart_item_price storing one selling price per product code, which is the primary
 * key.
 */
package com.nordevel.truemeds.data.repository.datasource.local.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "cart_item_price")
class CartItemSellingPrice (
    @PrimaryKey
    @ColumnInfo(name = "productCode")
    val productCode: String,
    @ColumnInfo(name = "sellingPrice")
    val sellingPrice: Double
)
