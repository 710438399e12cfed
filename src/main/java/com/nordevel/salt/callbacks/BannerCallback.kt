/*
 * Banner hooks for clicks by position, swipes and position reports.
 */
package com.nordevel.salt.callbacks

interface BannerCallback {
    fun getBannerClick(bannerPosition: Int)
    fun getBannerSwipe()
    fun getBannerPosition( position: Int )

}
