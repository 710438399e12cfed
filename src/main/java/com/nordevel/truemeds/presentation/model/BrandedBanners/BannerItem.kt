/*
 * Holds one banner's image, redirect and visibility settings, with every field nullable.
 */
package com.nordevel.truemeds.presentation.model.BrandedBanners

/**
 * Only bannerImage can be reassigned, and only bannerNameInfo may be left out, in which case it
 * defaults to null.
 */
data class BannerItem(
    var bannerImage: String?,
    val dWebBannerImage: String?,
    val bannerName: String?,
    val redirectType: String?,
    val redirectTo: String?,
    val description: String?,
    val visible: Boolean?,
    val sectionName: String?,
    val interval: Int?,
    val runTimerInSeconds: Int?,
    val maxVisibilityCount: Int?,
    val bannerNameInfo: String? = null
)
