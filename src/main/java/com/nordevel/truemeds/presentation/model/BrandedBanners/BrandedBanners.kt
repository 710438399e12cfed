/*
 * Groups three optional banner slots, each a nullable BannerItem.
 */
package com.nordevel.truemeds.presentation.model.BrandedBanners

data class BrandedBanners(
    val pipBanner: BannerItem?,
    val homePageBanner: BannerItem?,
    val bottomSheetBanner: BannerItem?,
)
