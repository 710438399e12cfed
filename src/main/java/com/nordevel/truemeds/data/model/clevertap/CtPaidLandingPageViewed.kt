/*
 * A Gson-mapped event record where page_name has no @SerializedName, so Gson uses the property
 * name itself as its key.
 */
package com.nordevel.truemeds.data.model.clevertap

import com.google.gson.annotations.SerializedName

data class CtPaidLandingPageViewed(
    @SerializedName("wh_id")
    var whId: String? = null,
    @SerializedName("system_language")
    var system_language: String? = null,
    var page_name: String? = null

)
