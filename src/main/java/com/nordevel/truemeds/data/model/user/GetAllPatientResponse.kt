package com.nordevel.truemeds.data.model.user

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Body of CustomerService/getAllPatient: the customer's patients. A 401 is turned by the use case
 * into a response that carries only that code (status, statusCode, message, count, patientList).
 */
@Keep
data class GetAllPatientResponse(
    val status: String? = null,
    val statusCode: Int? = null,
    val message: String? = null,
    val count: Int? = null,
    @SerializedName("PatientList")
    val patientList: List<Patient>? = null
) {
    /** One patient; relationName "Myself" marks the account holder (relation id 5). */
    @Keep
    data class Patient(
        val patientId: Long? = null,
        val patientName: String? = null,
        val firstName: String? = null,
        val lastName: String? = null,
        val relationId: Int? = null,
        val relationName: String = "",
        val patientRelation: String? = null,
        val age: String? = null,
        val gender: Int? = null,
        val genderName: String? = null
    )
}
