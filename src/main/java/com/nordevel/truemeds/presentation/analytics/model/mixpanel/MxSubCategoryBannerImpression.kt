/*
 * Mirrors MxSubCategoryBannerClicked field for field and key for key, and is also protected by
 * @Keep from shrinking.
 */
package com.nordevel.truemeds.presentation.analytics.model.mixpanel

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class MxSubCategoryBannerImpression(
    @SerializedName("banner_index") var bannerIndex: Int? = null,
    @SerializedName("image_name") var imageName: String? = null
)
