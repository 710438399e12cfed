package com.nordevel.truemeds.data.model.home

import androidx.annotation.Keep

/**
 * Body of the home page's banner call (HomePageApi.getHomePageBanners): the banners of each asked
 * sub type, keyed by that sub type. Nothing present reads more than the envelope.
 */
@Keep
data class HomePageBannersResponse(
    val message: String? = null,
    val statusCode: Int? = null,
    val responseData: Map<String, List<PageBannersResponse.Banner>>? = null
)
