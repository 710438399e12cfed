package com.ai.osmos.internal

/**
 * Ad product record: skuId, name, mrp, storeId, productUrl, sellerClientId, uclid and rank are
 * required; the rest may be null.
 */
internal data class ProductItem(
    val skuId: String,
    val name: String,
    val mrp: Float,
    val storeId: String,
    val productUrl: String,
    val imageUrl: String?,
    val videoUrl: String?,
    val salePrice: Float?,
    val sellerId: String?,
    val itemGroupId: String?,
    val brand: String?,
    val description: String?,
    val customLabel0: String?,
    val customLabel1: String?,
    val customLabel2: String?,
    val customLabel3: String?,
    val customLabel4: String?,
    val categoryL1: String?,
    val categoryL2: String?,
    val categoryL3: String?,
    val sellerClientId: Long,
    val uclid: String,
    val rank: Int,
    val cliUbid: String?
)
