/*
 * A Gson-mapped event record with two nullable string keys, clicked_on_page and wh_id, both null
 * by default.
 */
package com.nordevel.truemeds.data.model.clevertap

import com.google.gson.annotations.SerializedName

data class CtOnboardingSelectionPageViewed(
    @SerializedName("clicked_on_page")
    var clickedOnPage: String? = null,
    @SerializedName("wh_id")
    var whId: String? = null,

)
