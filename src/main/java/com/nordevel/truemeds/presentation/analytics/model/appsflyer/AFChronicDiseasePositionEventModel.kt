/*
 * Carries the same flag and customer id as AFChronicDiseaseEventModel, but dis_position is a list
 * of position and name pairs.
 */
package com.nordevel.truemeds.presentation.analytics.model.appsflyer

import androidx.annotation.Keep

@Keep
data class AFChronicDiseasePositionEventModel(
   var high_intent: Boolean,
   var customer_id: String,
   var dis_position: List<DiseasePosition>
) {
    data class DiseasePosition(
        var dis_position: Int,
        var dis_name: String
    )
}
