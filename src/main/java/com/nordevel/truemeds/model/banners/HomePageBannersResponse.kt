package com.nordevel.truemeds.model.banners

import androidx.annotation.Keep

/** Body of getBannersForHomePage (DashboardApi): the banners of each asked sub type, keyed by that sub type. */
@Keep
class HomePageBannersResponse(val responseData: Map<String, List<BannersItem>>? = null)
