package com.nordevel.truemeds.mvvm.data.mixpanel

import androidx.annotation.Keep

/**
 * Mixpanel reorder sheet viewed: the order offered again, the page it was opened from, the
 * patient and the number of items (the item names are added to the event separately).
 */
@Keep
data class MXReorderSheetViewed(
    var order_id: String? = null,
    var clicked_on_page: String? = null,
    var patient_name: String? = null,
    var no_of_item: Int? = null
)
