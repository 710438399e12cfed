/*
 * Mutable display data for one advisor card: image source, text, prices, tag and note styling, and
 * flags toggling chevron, divider, checkbox and call behaviour.
 */
package com.nordevel.salt.models

import android.graphics.drawable.Drawable

/**
 * Only title and description lack defaults, so every caller must supply both.
 */
data class AdvisorCardModel(
    var imageUrl: String = "",
    var defaultImage: Drawable? = null,
    var title: String,
    var description: String,
    var showChevronIcon: Boolean = false,
    var note: String = "",
    var noteColor: Int? = null,
    var strikeThroughPrice: String? = null,
    var tagText: String? = null,
    var tagType: String? = "Success",
    var linkButtonText: String = "",
    var showDivider: Boolean = false,
    var showCheckBox: Boolean = false,
    var callRequired: Boolean = true,
    var imageSize: Int = 240
)
