package com.nordevel.truemeds.data.model.mixpanel

import com.google.gson.annotations.SerializedName

/** Properties of the login_page_viewed event: where the login was asked for and how it is offered. */
data class MxLoginPageViewed(

    @SerializedName("clicked_on_page")
    var pageName: String? = null,

    @SerializedName("page_section")
    var pageSection: String? = null,

    @SerializedName("via_truecaller")
    var viaTruecaller: Boolean? = null,

    @SerializedName("device_id")
    var deviceId: String? = null
)
