package com.nordevel.truemeds.data.model.home

import androidx.annotation.Keep

/**
 * Body of the home page's OTC categories call (HomePageApi.fetchHomePageCategory): the super
 * categories, each with its categories.
 */
@Keep
data class HomePageOtcResponse(
    val categories: List<SuperCategoryModel>? = null
)
