package com.nordevel.salt.models

/**
 * The pair ProductCardV2 compares side by side: the product the customer picked and its
 * substitute (the org/subs sheet builds it as ProductInfoModelV2(orgModel, subsModel)).
 */
data class ProductInfoModelV2(
    var orgProductInfo: ProductInfoModel = ProductInfoModel(),
    var subsProductInfo: ProductInfoModel = ProductInfoModel()
)
