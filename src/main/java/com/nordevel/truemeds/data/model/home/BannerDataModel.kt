package com.nordevel.truemeds.data.model.home

/**
 * The home page's banner section: its position (id), its feature name (type, e.g. "topBanner")
 * and the banners it shows, null until they are loaded.
 */
data class BannerDataModel(
    var id: Int = 1,
    var type: String = "",
    var bannerList: List<PageBannersResponse.Banner>? = null
)
