/*
 * One patient record; gender and relation each pair a numeric id with its name.
 */
package com.nordevel.truemeds.model.cart

import androidx.annotation.Keep

@Keep
data class Patient(
    val age: String,
    val emailId: String,
    val gender: Int,
    val genderName: String,
    val patientId: Int,
    val patientName: String,
    val relationId: Int,
    val relationName: String
)
