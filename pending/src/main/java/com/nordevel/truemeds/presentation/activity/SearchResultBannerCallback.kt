/*
 * Banner callback for the search results screen where only a position change does work, by
 * recording an impression for that banner.
 */
package com.nordevel.truemeds.presentation.activity

import com.nordevel.salt.callbacks.BannerCallback

class SearchResultBannerCallback(private val activity: SearchResultActivity) : BannerCallback {
    override fun getBannerSwipe() {

    }

    override fun getBannerClick(bannerPosition: Int) {

    }

    override fun getBannerPosition(position: Int) {
        // bannerList must already hold a value here, or the !! throws.
        activity.viewModel.addBannerImpression(
            activity.viewModel.bannerList.value!!,
            position
        )
    }

}
