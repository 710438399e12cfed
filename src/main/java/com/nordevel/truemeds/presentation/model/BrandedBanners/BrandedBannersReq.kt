/*
 * Bundles four nullable strings (variant, platform, versionName, pageName) into one value; any may
 * be omitted.
 */
package com.nordevel.truemeds.presentation.model.BrandedBanners

data class BrandedBannersReq(
 val variant: String?,
 val platform: String?,
 val versionName: String?,
 val pageName: String?
)
