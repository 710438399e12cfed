package com.nordevel.truemeds.presentation.adapter

import com.nordevel.truemeds.data.model.SocialMediaUrlData

/** A social media icon of the home page footer (FooterDataAdapter) was tapped. */
interface SocialMediaIconClickCallback {
    fun socialMediaClicked(data: SocialMediaUrlData)
}
