package com.nordevel.truemeds.model.banners

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * One home page banner: its image, where a tap leads (redirectTo names the screen, redirectUrl a
 * link, drugType the search filter) and what analytics report (ranking, eventName, description).
 * position is set on the device when the banner is seen, for the impression event.
 */
@Keep
data class BannersItem(
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("bannerImage")
    var image: String? = null,
    @SerializedName("redirectTo")
    var redirectTo: String? = null,
    @SerializedName("redirectUrl")
    var redirectUrl: String? = null,
    @SerializedName("drugType")
    var drugType: String? = null,
    @SerializedName("sequence")
    var ranking: Int? = null,
    @SerializedName("eventName")
    var eventName: String? = null,
    @SerializedName("description")
    var description: String? = null,
    var position: Int = 0
)
