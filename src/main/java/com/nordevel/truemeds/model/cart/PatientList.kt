/*
 * Wraps a list of Patient records under the single PatientList property.
 */
package com.nordevel.truemeds.model.cart

import androidx.annotation.Keep

@Keep
data class PatientList(
    val PatientList: List<Patient>
)
