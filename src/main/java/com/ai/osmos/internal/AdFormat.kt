package com.ai.osmos.internal

/** Kind of a display ad, from the "type" of its elements or the shape of the response. */
enum class AdFormat {
    IMAGE, VIDEO, NATIVE_AD, PDA_AD, MULTI_AD, CAROUSEL, UNKNOWN;

    companion object {
        fun fromString(value: String?): AdFormat =
            entries.firstOrNull { it.name.equals(value?.trim(), ignoreCase = true) } ?: UNKNOWN

        fun parseAdType(value: String?): AdFormat = fromString(value)
    }
}

typealias AdType = AdFormat
typealias AdMediaType = AdFormat

/** Image or video, for the format checks of AdTypeChecker. */
enum class MediaType { IMAGE, VIDEO }

/** Layout of native product ads: one ad or a carousel of them. */
enum class NativeAdFormat {
    NativeAd, NativeCarouselAd;

    companion object {
        @JvmField val NATIVE = NativeAd
        @JvmField val CAROUSEL = NativeCarouselAd
    }
}

typealias AdFormat2 = NativeAdFormat

/** Page a product-ads request is made for; sent as its name in "page_type". */
enum class PageType { HOME, PRODUCT, CATEGORY, SEARCH, PURCHASE, TPA }
