/*
 * Carries an order id, stage and section as nullable strings, which Gson writes out under the
 * annotated keys.
 */
package com.nordevel.truemeds.presentation.analytics.model.mixpanel

import com.google.gson.annotations.SerializedName

data class MxInAppRatingEvents(
    @SerializedName("order_id")
    var orderId: String? = null,
    @SerializedName("stage")
    var stage: String? = null,
    @SerializedName("section")
    var section: String? = null)
