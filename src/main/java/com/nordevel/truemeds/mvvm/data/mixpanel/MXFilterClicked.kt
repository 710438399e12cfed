package com.nordevel.truemeds.mvvm.data.mixpanel

import androidx.annotation.Keep

/** Mixpanel filter_clicked: the page the filter was opened on, its category and super category. */
@Keep
data class MXFilterClicked(
    var clicked_on_page: String? = null,
    var category_name: String? = null,
    var super_category_name: String? = null
)
