/*
 * Carries a landing-page-viewed event and converts it into the event types used by Firebase,
 * CleverTap and AppsFlyer.
 */
package com.nordevel.truemeds.presentation.analytics.model.mixpanel

import com.google.gson.annotations.SerializedName
import com.nordevel.truemeds.data.model.clevertap.CtPaidLandingPageViewed
import com.nordevel.truemeds.presentation.analytics.model.firebase.FirebaseEventModel

/**
 * page_name has no SerializedName, so Gson uses the property name itself as its key.
 */
data class MxLandingPageViewed(
    @SerializedName("wh_id")
    var whId: String? = null,
    @SerializedName("system_language")
    var system_language: String? = null,
    var page_name: String? = null
) {

    fun toFireBase(): FirebaseEventModel {
        return FirebaseEventModel()
    }

    fun toCleverTap(): CtPaidLandingPageViewed {
        // Arguments are positional, so their order must match CtPaidLandingPageViewed's
        // constructor.
        return CtPaidLandingPageViewed(whId,
            system_language,
            page_name
        )
    }

    fun toAppsFlyer(id: String): Map<String, Any> {
        // Both entries are fixed values that do not depend on this object's fields.
        return HashMap<String, Any>().apply {
            this["af_currency"] = "INR"
            this["page_name"] = "paid_landing_page"
        }
    }
}
