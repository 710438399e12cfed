/*
 * Pairs a nullable banner index with an image name. @Keep stops code shrinking from removing or
 * renaming the class.
 */
package com.nordevel.truemeds.presentation.analytics.model.mixpanel

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class MxSubCategoryBannerClicked(
    @SerializedName("banner_index") var bannerIndex: Int? = null,
    @SerializedName("image_name") var imageName: String? = null
)
