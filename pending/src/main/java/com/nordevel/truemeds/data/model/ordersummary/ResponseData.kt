package com.nordevel.truemeds.data.model.ordersummary

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Gson can build this through the no-arg constructor. Absent
 * flags stay null, not false, and the two nested objects default to empty instances. A JSON null
 * still overwrites them with null.
 */
data class ResponseData(
    @SerializedName("cxEligible")
    var cxEligible: Boolean? = null,
    @SerializedName("subsCallSkipEligible")
    var subsCallSkipEligible: Boolean? = null,
    @SerializedName("subsCallPermanentSkipEligible")
    var subsCallPermanentSkipEligible: Boolean? = null,
    @SerializedName("subsCallSkipped")
    var subsCallSkipped: Boolean? = null,
    @SerializedName("subsCallPermanentSkipped")
    var subsCallPermanentSkipped: Boolean? = null,
    @SerializedName("consultationCard")
    var consultationCard: ConsultationCard? = ConsultationCard(),
    @SerializedName("mixpanelProperties")
    var mixpanelProperties: MixpanelProperties? = MixpanelProperties()
)
