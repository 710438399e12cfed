/*
 * Summarises one patient with active flag and relation, plus prescription images in a nullable
 * list that readers must null-check.
 */
package com.nordevel.truemeds.model.cart

import androidx.annotation.Keep
import com.nordevel.truemeds.mvvm.data.PrescriptionDataModel

@Keep
data class PatientsDetail(
    val active: Boolean,
    val age: String,
    val genderName: String,
    val images: List<PrescriptionDataModel>?,
    val patientId: Int,
    val patientName: String,
    val relationId: Int,
    val relationName: String
)
