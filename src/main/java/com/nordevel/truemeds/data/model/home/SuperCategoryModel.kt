/*
 * Describes one super category with its banners and child categories.
 */
package com.nordevel.truemeds.data.model.home

import com.nordevel.truemeds.presentation.model.BannerData

data class SuperCategoryModel(
    val id: Int,
    val name: String? = "",
    val url: String? = "",
    val image: String? = "",
    val type: String? = "",
    val priority: Int = 0,
    val banner: String? = null,
    val banners: List<BannerData.Banner>? = emptyList(),
    var categoryLevel2List: List<ChildCategoryModel>,
    var selectedCategory: Boolean? = false

)
