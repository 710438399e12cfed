package com.nordevel.truemeds.presentation.analytics.model.mixpanel

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/** The OTC product list of a category was shown (its first page), with the filters it was shown under. */
@Keep
data class MxOtcProductListPageViewed(
    @SerializedName("super_category_name") var superCategoryName: String? = null,
    @SerializedName("category_name") var categoryName: String? = null,
    @SerializedName("sub_category_name") var subCategoryName: String? = null,
    @SerializedName("clicked_on_page") var clickedOnPage: String? = null,
    @SerializedName("is_filter_applied_for_sub_category") var isFilterAppliedForSubCategory: Boolean? = null,
    @SerializedName("brands") var brands: List<String>? = null,
    @SerializedName("is_banner_available") var isBannerAvailable: Boolean? = null,
    @SerializedName("is_sub_category_data_available") var isSubCategoryDataAvailable: Boolean? = null
)
