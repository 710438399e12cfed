/*
 * Floating video hooks for a gif click, a close click and a thumbnail-loaded notice.
 */
package com.nordevel.salt.callbacks

interface FloatingVideoCallback {
    fun onGifClick()
    fun onCloseClick()
    fun onThumbnailLoaded()
}
