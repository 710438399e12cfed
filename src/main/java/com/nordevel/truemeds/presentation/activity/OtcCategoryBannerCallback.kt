/*
 * Receives banner carousel events for OtcCategoryActivityOld, ignores clicks and swipes, and
 * passes each shown position to the activity's view model.
 */
package com.nordevel.truemeds.presentation.activity

import com.nordevel.salt.callbacks.BannerCallback
import com.nordevel.truemeds.data.model.home.PageBannersResponse

class OtcCategoryBannerCallback(
    private val activity: OtcCategoryActivityOld,
    private val banners: List<PageBannersResponse.Banner>
) : BannerCallback {

    override fun getBannerClick(bannerPosition: Int) {
        // No-op
    }

    override fun getBannerPosition(position: Int) {
        activity.viewModel.setCurrentBannerIndex(position)
        // A subcategory ID takes precedence when both IDs are set; if neither is set, only the
        // index is saved and no impression is logged.
        when {
            activity.viewModel.subCategoryID.isNullOrEmpty().not() ->
                activity.viewModel.addBannerImpression(banners, position, "SUBCATEGORY")
            activity.viewModel.categoryID.isNullOrEmpty().not() ->
                activity.viewModel.addBannerImpression(banners, position, "CATEGORY")
        }
    }

    override fun getBannerSwipe() {
        // No-op
    }
}
