package com.nordevel.truemeds.presentation.model

import androidx.annotation.Keep

/** Banners a super category carries (SuperCategoryModel.banners), as the category screens show them. */
@Keep
data class BannerData(
    val banners: List<Banner>? = null
) {
    @Keep
    data class Banner(
        val bannerImage: String? = null,
        val bannerName: String? = null,
        val redirectType: String? = null,
        val redirectTo: String? = null,
        val sequence: Int? = null
    )
}
