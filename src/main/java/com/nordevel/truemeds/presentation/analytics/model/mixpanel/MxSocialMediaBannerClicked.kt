package com.nordevel.truemeds.presentation.analytics.model.mixpanel

import com.google.gson.annotations.SerializedName

/** Properties of the social_media_banner_clicked event: the page, the network tapped and the user. */
data class MxSocialMediaBannerClicked(

    @SerializedName("page_name")
    var pageName: String? = null,

    @SerializedName("social_media_name")
    var socialMediaName: String? = null,

    @SerializedName("user_name")
    var userName: String? = null,

    @SerializedName("mobile_number")
    var mobileNumber: String? = null
)
