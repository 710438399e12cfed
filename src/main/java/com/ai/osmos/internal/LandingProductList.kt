/*
 * Describes one product in an ad's landing list, with catalogue, pricing and media details.
 */
package com.ai.osmos.internal

/**
 * Only skuId, name, mrp, salePrice and productUrl are non-null; prices are Float values.
 */
internal data class LandingProductList(
    val skuId: String,
    val uclid: String?,
    val storeId: String?,
    val sellerId: String?,
    val itemGroupId: String?,
    val name: String,
    val brand: String?,
    val description: String?,
    val customLabel0: String?,
    val customLabel1: String?,
    val customLabel2: String?,
    val customLabel3: String?,
    val customLabel4: String?,
    val mrp: Float,
    val salePrice: Float,
    val imageUrl: String?,
    val videoUrl: String?,
    val productUrl: String,
    val categoryL1: String?,
    val categoryL2: String?,
    val categoryL3: String?
)
