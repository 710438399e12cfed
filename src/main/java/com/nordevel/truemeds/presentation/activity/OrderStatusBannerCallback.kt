/*
 * Banner callback for the order status screen whose position, swipe and click handlers all do
 * nothing.
 */
package com.nordevel.truemeds.presentation.activity

import com.nordevel.salt.callbacks.BannerCallback

class OrderStatusBannerCallback: BannerCallback {
    override fun getBannerPosition(position: Int) {

    }

    override fun getBannerSwipe() {

    }

    override fun getBannerClick(bannerPosition: Int) {

    }

}
