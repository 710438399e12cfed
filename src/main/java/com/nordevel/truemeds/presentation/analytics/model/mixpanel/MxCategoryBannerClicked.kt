package com.nordevel.truemeds.presentation.analytics.model.mixpanel

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/** A banner of a category page was tapped: its index and image name. */
@Keep
data class MxCategoryBannerClicked(
    @SerializedName("banner_index") var bannerIndex: Int? = null,
    @SerializedName("image_name") var imageName: String? = null
)
