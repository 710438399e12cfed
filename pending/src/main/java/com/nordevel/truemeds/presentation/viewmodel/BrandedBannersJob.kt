/*
 * Requests home page branded banners, passing a variant token only when branding is enabled.
 */
package com.nordevel.truemeds.presentation.viewmodel

import com.nordevel.truemeds.presentation.model.BrandedBanners.BrandedBannersReq
import com.nordevel.truemeds.presentation.pref.SharedPrefManager
import com.nordevel.truemeds.presentation.utils.CommonFunc

class BrandedBannersJob(
    private val model: HomeViewModel
) {
    suspend fun run() {
        // With branding off the token stays null, so the request carries no variant.
        val token =
            if (SharedPrefManager.getInstance().enableBranding)
                model.getBrandedBannerVariant()
            else null

        // The platform, app version and "HOME" page name go with the token.
        model.getBrandedBannersForHomePage(
            model.mxInternalErrorOccurred,
            BrandedBannersReq(
                token,
                "ANDROID",
                CommonFunc.appVersionName,
                "HOME"
            )
        )
    }
}
