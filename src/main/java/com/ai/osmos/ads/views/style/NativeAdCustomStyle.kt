package com.ai.osmos.ads.views.style

import com.ai.osmos.models.enums.NativeAdLayoutType

/**
 * Custom style configuration for Native ads
 */
data class NativeAdCustomStyle(
    val titleTextStyle: TextStyle? = defaultTitleStyle,
    val skuDescriptionTextStyle: TextStyle? = defaultSkuDescriptionStyle,
    val deliveryDetailTextStyle: TextStyle? = defaultDeliveryDetailStyle,

    val originalPriceTextStyle: TextStyle? = defaultOriginalPriceStyle,
    val discountedPriceTextStyle: TextStyle? = defaultDiscountedPriceStyle,
    val offerTextStyle: TextStyle? = defaultOfferStyle,
    val membershipPriceTextStyle: TextStyle? = defaultMembershipStyle,

    val ratingTextStyle: TextStyle? = defaultRatingStyle,
    val ratingCountTextStyle: TextStyle? = defaultRatingCountStyle,

    val mediaHeight:Int? = null,
    val mediaWidth:Int? = null,

    val ctaTitle:String? = null,
    val ctaAction: (() -> Unit)? = null,
    val adType: NativeAdLayoutType = NativeAdLayoutType.Small
)
