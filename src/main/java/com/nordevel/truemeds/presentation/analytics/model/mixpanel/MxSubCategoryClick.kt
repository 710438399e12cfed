/*
 * Carries three nullable strings, the clicked page, sub-category and super-category names, each
 * null until set.
 */
package com.nordevel.truemeds.presentation.analytics.model.mixpanel

import com.google.gson.annotations.SerializedName

data class MxSubCategoryClick(
    @SerializedName("clicked_on_page") var clickedOnPage: String? = null,
    @SerializedName("sub_category_name") var subCategoryName: String? = null,
    @SerializedName("super_category_name") var superCategoryName: String? = null
)
