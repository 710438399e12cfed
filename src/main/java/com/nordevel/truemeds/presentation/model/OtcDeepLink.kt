package com.nordevel.truemeds.presentation.model

import com.nordevel.truemeds.data.model.home.SuperCategoryModel

/**
 * Where an OTC (over-the-counter) category deep link points: the super category, category and
 * sub-category ids (0 when the link names none), the tab position in the super-category list, and
 * the brands it filters on. The first commit holds no source for this class; it has only the members
 * its callers (NavigationUtil's openOTCActivity, PaidLandingActivity) read. Written while its callers
 * wait in pending: SuperCategoryModel waits there too.
 */
data class OtcDeepLink(
    var position: Int? = 0,
    var categoryList: List<SuperCategoryModel>? = null,
    var superCategoryId: Int = 0,
    var categoryId: Int = 0,
    var subCategoryId: Int = 0,
    var categoryPosition: Int? = null,
    var categoryName: String? = null,
    var categoryType: String? = null,
    var superCategoryName: String? = null,
    var imageUrl: String? = null,
    var brandsList: List<String> = emptyList()
)
