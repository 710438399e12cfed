package com.nordevel.truemeds.model.banners

import androidx.annotation.Keep

/**
 * Body of getBannersForHomePage (DashboardApi). Nothing present reads its fields yet; they are
 * added with the code that reads them.
 */
@Keep
class HomePageBannersResponse
