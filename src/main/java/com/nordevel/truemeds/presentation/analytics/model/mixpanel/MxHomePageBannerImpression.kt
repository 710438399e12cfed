/*
 * Carries a banner's index and image name, both nullable, for Gson to write out under snake_case
 * keys.
 */
package com.nordevel.truemeds.presentation.analytics.model.mixpanel

import com.google.gson.annotations.SerializedName

data class MxHomePageBannerImpression(
    @SerializedName("banner_index")
    var bannerIndex: Int? = null,
    @SerializedName("image_name")
    var imageName: String? = null


)
