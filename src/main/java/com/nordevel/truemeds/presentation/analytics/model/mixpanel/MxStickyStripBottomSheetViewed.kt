/*
 * Holds clicked_on_page and inherits any fields declared in MXCouponAttributes, which Gson writes
 * as well.
 */
package com.nordevel.truemeds.presentation.analytics.model.mixpanel

import com.google.gson.annotations.SerializedName

data class MxStickyStripBottomSheetViewed(
    @SerializedName("clicked_on_page") var clickedOnPage: String? = null
) : MXCouponAttributes()
