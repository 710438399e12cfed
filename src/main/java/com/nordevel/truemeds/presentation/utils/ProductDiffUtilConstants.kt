/*
 * Field-name keys for a product's code and selling price.
 */
package com.nordevel.truemeds.presentation.utils

object ProductDiffUtilConstants {
    const val PRODUCT_CODE = "productCode"
    const val PRODUCT_SELLING_PRICE = "productSellingPrice"
}
