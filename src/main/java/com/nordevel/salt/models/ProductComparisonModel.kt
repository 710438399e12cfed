package com.nordevel.salt.models

/**
 * A product and its substitute compared side by side: the product shown, whether either one is
 * already in the cart, and whether the comparison folds away.
 */
data class ProductComparisonModel(
    var product: ProductInfoModel.Product = ProductInfoModel.Product(),
    var isOrgAddedToCart: Boolean = false,
    var isSubsAddedToCart: Boolean = false,
    var isCollapsible: Boolean = true
)
