/*
 * Carries two separate, non-null but possibly empty lists of product details, cartProduct and
 * pdPageProduct.
 */
package com.nordevel.truemeds.data.model.orderflow

data class ProductDto(
    val cartProduct: List<ProductDetail>,
    val pdPageProduct: List<ProductDetail>
)
