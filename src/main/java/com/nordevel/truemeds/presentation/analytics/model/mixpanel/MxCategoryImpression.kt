package com.nordevel.truemeds.presentation.analytics.model.mixpanel

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/** A category tab of the OTC category page was seen, under which super category and at which index. */
@Keep
data class MxCategoryImpression(
    @SerializedName("clicked_on_page") var clickedOnPage: String? = null,
    @SerializedName("super_category_name") var superCategoryName: String? = null,
    @SerializedName("category_name") var categoryName: String? = null,
    @SerializedName("category_index") var categoryIndex: Int? = null,
    @SerializedName("sub_title_text") var subTitleText: String? = null
)
