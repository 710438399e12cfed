/*
 * Declares one hook for a banner click at a given position.
 */
package com.nordevel.salt.callbacks

interface BannerClickCallback {
    fun onBannerClick(position: Int)
}
