/*
 * Reports banner impressions by passing each reported position to the view model with the current
 * banner list; clicks and swipes do nothing.
 */
package com.nordevel.truemeds.presentation.activity

import com.nordevel.salt.callbacks.BannerCallback

class BannerPositionCallback(private val activity: SearchSuggestionActivity2) : BannerCallback {
    override fun getBannerPosition(position: Int) {
        activity.viewModel.addBannerImpression(activity.viewModel.bannerList.value!!, position)
    }

    override fun getBannerClick(bannerPosition: Int) {


    }

    override fun getBannerSwipe() {


    }
}
