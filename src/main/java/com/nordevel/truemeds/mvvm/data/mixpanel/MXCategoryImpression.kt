package com.nordevel.truemeds.mvvm.data.mixpanel

import androidx.annotation.Keep

/**
 * Mixpanel category impression: a category seen on a page, under which super category, its
 * priority and subtitle.
 */
@Keep
data class MXCategoryImpression(
    var clicked_on_page: String? = null,
    var category_name: String? = null,
    var super_category_name: String? = null,
    var category_priority: Int? = null,
    var sub_cat_name: String? = null
)
