/*
 * Carries only the wh_id property of an onboarding-skipped analytics event.
 */
package com.nordevel.truemeds.presentation.analytics.model.mixpanel

import com.google.gson.annotations.SerializedName

data class MxOnboardingSelectionPageSkipped(
    @SerializedName("wh_id")
    var whId: String? = null
)
