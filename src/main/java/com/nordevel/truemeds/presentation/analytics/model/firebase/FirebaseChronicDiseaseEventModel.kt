/*
 * Records a chronic-disease event as an intent flag and a disease position. toAppsFlyer copies
 * both into AFChronicDiseaseEventModel with the logged-in customer id, serialises that with Gson,
 * and turns the JSON back into a map.
 */
package com.nordevel.truemeds.presentation.analytics.model.firebase

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.nordevel.truemeds.presentation.analytics.AppsFlyerEvent
import com.nordevel.truemeds.presentation.analytics.model.appsflyer.AFChronicDiseaseEventModel
import com.nordevel.truemeds.presentation.pref.SharedPrefManager

data class FirebaseChronicDiseaseEventModel(
    @SerializedName("high_intent") var highIntent: Boolean,
    @SerializedName("dis_position") var diseasePosition: Int
) {

    /**
     * The customer id is read from SharedPrefManager on each call, and the string "0L" is sent
     * when none is stored.
     */
    fun toAppsFlyer(): Map<String, Any> {
        return AppsFlyerEvent.convertJsonToHashmap(
            Gson().toJson(
                AFChronicDiseaseEventModel(
                    high_intent = highIntent,
                    dis_position = diseasePosition,
                    customer_id = SharedPrefManager.getInstance().loggedInUserId ?: "0L"
                )
            )
        )
    }
}
