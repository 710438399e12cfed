/*
 * Works like the single-position chronic event but carries a list of positions with disease names.
 * toAppsFlyer copies each entry into the AppsFlyer model's nested type, adds the logged-in
 * customer id, serialises with Gson and converts the JSON back into a map.
 */
package com.nordevel.truemeds.presentation.analytics.model.firebase

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.nordevel.truemeds.presentation.analytics.AppsFlyerEvent
import com.nordevel.truemeds.presentation.analytics.model.appsflyer.AFChronicDiseasePositionEventModel
import com.nordevel.truemeds.presentation.pref.SharedPrefManager

data class FirebaseChronicDiseasePositionEventModel(
    @SerializedName("high_intent") var highIntent: Boolean,
    @SerializedName("dis_position") var disPosition: List<DiseasePosition>
) {

    /**
     * map keeps the list order, and an empty list is serialised as an empty dis_position array.
     */
    fun toAppsFlyer(): Map<String, Any> {
        return AppsFlyerEvent.convertJsonToHashmap(
            Gson().toJson(
                AFChronicDiseasePositionEventModel(
                    high_intent = highIntent,
                    customer_id = SharedPrefManager.getInstance().loggedInUserId ?: "0L",
                    dis_position = disPosition.map { AFChronicDiseasePositionEventModel.DiseasePosition(it.disPosition, it.disName) }
                )
            )
        )
    }

    /**
     * The Gson names apply only when this type is serialised directly; toAppsFlyer just reads its
     * two fields.
     */
    data class DiseasePosition(
        @SerializedName("dis_position") var disPosition: Int,
        @SerializedName("dis_name") var disName: String
    )
}
