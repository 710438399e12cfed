/*
 * Flattens an ad request into a string-keyed map for event reporting. Common fields are read per
 * concrete ad type through when branches. Type-specific payloads are added afterwards: a creative
 * element, carousel cards or native product fields. Null values are dropped at the end.
 * elementToMap supplies the creative map shared by image, video and slot ads.
 */
package com.ai.osmos.internal

fun AdRequestParams.toEventMap(): Map<String, Any?> {
    val ad = this
    // Ad types outside the listed branches get null here, and the final filter then drops the key
    // entirely.
    val clientID: Long? = when (ad) {
        is ImageAd -> ad.clientId
        is VideoAd -> ad.clientId
        is CarouselAd -> ad.clientId
        is AdSlot -> ad.clientId
        else -> null
    }
    // ImageAd, VideoAd and CarouselAd expose the ad unit as au while AdSlot uses adUnit.
    val au: String? = when (ad) {
        is ImageAd -> ad.au
        is VideoAd -> ad.au
        is CarouselAd -> ad.au
        is AdSlot -> ad.adUnit
        else -> null
    }
    val rank: Int? = when (ad) {
        is ImageAd -> ad.rank
        is VideoAd -> ad.rank
        is CarouselAd -> ad.rank
        is AdSlot -> ad.rank
        else -> null
    }
    // Only uclid also covers NativeAd, so a native ad's map has no client_id, au or rank.
    val uclid: String? = when (ad) {
        is ImageAd -> ad.uclid
        is VideoAd -> ad.uclid
        is CarouselAd -> ad.uclid
        is AdSlot -> ad.uclid
        is NativeAd -> ad.uclid
        else -> null
    }

    // The description is stored under crt and the title under cli_ubid, while media.name gives the
    // elementsType string.
    val out = mutableMapOf<String, Any?>(
        "client_id" to clientID,
        "au" to au,
        "rank" to rank,
        "uclid" to uclid,
        "crt" to ad.description,
        "cli_ubid" to ad.title,
        "adMetadata" to ad.extras,
        "elementsType" to ad.media.name,
    )

    when (ad) {
        is ImageAd -> out["elements"] = elementToMap(ad.elements)
        is VideoAd -> out["elements"] = elementToMap(ad.elements)
        is AdSlot -> out["elements"] = elementToMap(ad.elements)
        is CarouselAd -> {
            // Each card becomes a nested map holding its media and destination URL.
            val cardsList = ad.elements.items.map { item ->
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
            out["name"] = ad.name
            out["mrp"] = ad.mrp
            out["skuId"] = ad.skuId
            out["productUrl"] = ad.productUrl
            out["storeId"] = ad.storeId
            out["imageUrl"] = ad.imageUrl
            out["videoUrl"] = ad.videoUrl
            out["salePrice"] = ad.salePrice
            out["sellerId"] = ad.sellerId
            out["itemGroupId"] = ad.itemGroupId
            out["brand"] = ad.brand
            out["description"] = ad.description
            out["customLabel0"] = ad.customLabel0
            out["customLabel1"] = ad.customLabel1
            out["customLabel2"] = ad.customLabel2
            out["customLabel3"] = ad.customLabel3
            out["customLabel4"] = ad.customLabel4
            out["categoryL1"] = ad.categoryL1
            out["categoryL2"] = ad.categoryL2
            out["categoryL3"] = ad.categoryL3
        }
    }

    // Only top-level nulls are removed. For example, a NativeAd with no brand has no brand key,
    // but null fields inside elements or card maps remain.
    return out.filterValues { it != null }
}

/**
 * Copies every creative field, nulls included, into a fixed set of snake_case keys.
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
