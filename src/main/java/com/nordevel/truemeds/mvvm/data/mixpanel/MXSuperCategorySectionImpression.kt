package com.nordevel.truemeds.mvvm.data.mixpanel

import androidx.annotation.Keep
import org.json.JSONArray

/**
 * Mixpanel super category section impression: the super category shown on a page, the names of
 * the categories under it and how many, its position and the section type.
 */
@Keep
data class MXSuperCategorySectionImpression(
    var clicked_on_page: String? = null,
    var super_category_id: Int? = null,
    var super_category_name: String? = null,
    var category_array: JSONArray? = null,
    var categories_count: Int? = null,
    var priority: Int? = null,
    var super_category_section_type: String? = null
)
