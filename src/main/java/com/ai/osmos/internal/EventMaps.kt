package com.ai.osmos.internal

/**
 * Builds the event payload; entries whose value is null are dropped at the end.
 */
fun AdRequestParams.toEventMap(): Map<String, Any?> {
    val f = this
    val clientID: Long? = when (f) {
        is ImageAd -> f.clientId
        is VideoAd -> f.clientId
        is CarouselAd -> f.clientId
        is AdSlot -> f.clientId
        else -> null
    }
    // ImageAd, VideoAd and CarouselAd expose the ad unit as au while AdSlot uses adUnit.
    val au: String? = when (f) {
        is ImageAd -> f.au
        is VideoAd -> f.au
        is CarouselAd -> f.au
        is AdSlot -> f.adUnit
        else -> null
    }
    val rank: Int? = when (f) {
        is ImageAd -> f.rank
        is VideoAd -> f.rank
        is CarouselAd -> f.rank
        is AdSlot -> f.rank
        else -> null
    }
    // NativeAd supplies only uclid among these four, so its client_id, au and rank stay null and
    // are dropped.
    val uclid: String? = when (f) {
        is ImageAd -> f.uclid
        is VideoAd -> f.uclid
        is CarouselAd -> f.uclid
        is AdSlot -> f.uclid
        is NativeAd -> f.uclid
        else -> null
    }

    val out = mutableMapOf<String, Any?>(
        "client_id" to clientID,
        "au" to au,
        "rank" to rank,
        "uclid" to uclid,
        "crt" to f.description,
        "cli_ubid" to f.title,
        "adMetadata" to f.extras,
        "elementsType" to f.media.name,
    )

    when (f) {
        is ImageAd -> out["elements"] = elementToMap(f.elements)
        is VideoAd -> out["elements"] = elementToMap(f.elements)
        is AdSlot -> out["elements"] = elementToMap(f.elements)
        is CarouselAd -> {
            // Each card keeps only media and destination URL, unlike the single-element map used
            // for other types.
            val cardsList = f.elements.items.map { item ->
                mapOf(
                    "media" to mapOf(
                        "value" to item.media.value,
                        "height" to item.media.height,
                        "width" to item.media.width,
                        "type" to item.media.type
                    ),
                    "destination_url" to item.destinationUrl
                )
            }
            out["carousel_cards"] = cardsList
        }
        is NativeAd -> {
            out["name"] = f.name
            out["mrp"] = f.mrp
            out["skuId"] = f.skuId
            out["productUrl"] = f.productUrl
            out["storeId"] = f.storeId
            out["imageUrl"] = f.imageUrl
            out["videoUrl"] = f.videoUrl
            out["salePrice"] = f.salePrice
            out["sellerId"] = f.sellerId
            out["itemGroupId"] = f.itemGroupId
            out["brand"] = f.brand
            out["description"] = f.description
            out["customLabel0"] = f.customLabel0
            out["customLabel1"] = f.customLabel1
            out["customLabel2"] = f.customLabel2
            out["customLabel3"] = f.customLabel3
            out["customLabel4"] = f.customLabel4
            out["categoryL1"] = f.categoryL1
            out["categoryL2"] = f.categoryL2
            out["categoryL3"] = f.categoryL3
        }
    }

    // Only top-level nulls are removed; nested maps such as elements can still carry null values.
    return out.filterValues { it != null }
}

/**
 * Keys use snake_case, unlike the camelCase NativeAd keys in toEventMap.
 */
fun elementToMap(element: AdCreative): Map<String, Any?> {
    return mapOf(
        "value" to element.value,
        "height" to element.height,
        "width" to element.width,
        "type" to element.type,
        "destination_url" to element.destinationUrl,
        "landing_product_list" to element.landingProductList,
        "video_progress_sec" to element.videoProgressSec,
        "close_button_sec" to element.closeButtonSec,
    )
}
