package com.nordevel.truemeds.domain.model

import com.nordevel.salt.models.BannerItemModel
import com.nordevel.truemeds.data.model.home.PageBannersResponse

/**
 * A page's banners as the salt Banner carousel shows them: the id is the banner's index in the
 * list (server order), the image its bannerImage (empty when the banner has none).
 */
fun List<PageBannersResponse.Banner>.mapToPageBannerList(): List<BannerItemModel> =
    mapIndexed { index, banner -> BannerItemModel(index, banner.bannerImage ?: "") }

/** The same, for callers that pass the list as an argument. */
@JvmName("mapBannersToPageBannerList")
fun mapToPageBannerList(banners: List<PageBannersResponse.Banner>): List<BannerItemModel> =
    banners.mapToPageBannerList()
