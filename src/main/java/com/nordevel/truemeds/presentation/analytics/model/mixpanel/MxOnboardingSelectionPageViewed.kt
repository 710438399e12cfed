/*
 * Holds the nullable clicked_on_page and wh_id properties of an onboarding selection page-view
 * event.
 */
package com.nordevel.truemeds.presentation.analytics.model.mixpanel

import com.google.gson.annotations.SerializedName

data class MxOnboardingSelectionPageViewed(
    @SerializedName("clicked_on_page")
    var clickedOnPage: String? = null,
    @SerializedName("wh_id")
    var whId: String? = null,

    )
