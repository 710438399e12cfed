/*
 * Holds one high-intent flag, customer id and disease position; @Keep stops code shrinking from
 * removing or renaming these snake_case fields.
 */
package com.nordevel.truemeds.presentation.analytics.model.appsflyer

import androidx.annotation.Keep

@Keep
data class AFChronicDiseaseEventModel(
   var high_intent: Boolean ,
   var customer_id: String,
   var dis_position: Int
)
