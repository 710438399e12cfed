/*
 * Holds a product name with its old and new prices, both kept as strings.
 */
package com.nordevel.truemeds.data.model.orderstatus

data class ProductItem(
    val name: String,
    val oldPrice: String,
    val newPrice: String
)
