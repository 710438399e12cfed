/*
 * Carries one doctor's profile as a data class: name parts, contact details, credentials, ratings
 * and the linked orderId, all as read-only properties.
 */
package com.nordevel.truemeds.presentation.model

/**
 * Because this is a data class, equals, hashCode and copy use every constructor property,
 * including both lists.
 */
data class Doctor(
    val approved: Boolean,
    val customerCount: Int,
    val degreeCertificate: String,
    val dob: String,
    val doctorId: Int,
    val doctorInvoiceName: String,
    val doctorName: String,
    val emailId: String,
    val experience: String,
    val firstName: String,
    val gender: String,
    val healthMantra: String,
    val image: String,
    val lastName: String,
    val middleName: String,
    val mobileNo: String,
    val orderId: Int,
    val orderRating: Int,
    val qualification: List<String>,
    val rating: Int,
    val specialist: List<String>,
    val truemedsEmailId: String
)
