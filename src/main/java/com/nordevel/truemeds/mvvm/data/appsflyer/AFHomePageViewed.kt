/*
 * Defines a record of home page view details whose nullable properties Gson maps to the JSON keys
 * given, some containing spaces.
 */
package com.nordevel.truemeds.mvvm.data.appsflyer

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Keep stops code shrinking from removing or renaming these members, which Gson reaches by
 * reflection.
 */
@Keep
data class AFHomePageViewed(
    @SerializedName("scrollDepth")
     var scrollDepth: String? = null,
    @SerializedName("banner visible")
     var bannerVisible: String? = null,
    @SerializedName("reorder visible")
     var reOrderVisible: Boolean? = null,
    @SerializedName("article viewed")
     var articleViewed: String? = null
)
