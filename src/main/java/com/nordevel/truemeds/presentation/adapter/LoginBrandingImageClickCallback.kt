package com.nordevel.truemeds.presentation.adapter

/** The screen's answer to a tap on BrandingAdapter's banner (image or animation); written from that caller. */
interface LoginBrandingImageClickCallback {
    fun brandingImageClick()
}
