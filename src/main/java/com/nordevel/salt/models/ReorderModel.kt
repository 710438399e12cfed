/*
 * Describes one past order; every field has a default, with strings set to empty text and
 * medicineList to null.
 */
package com.nordevel.salt.models

data class ReorderModel(

    val patientName: String?="",
    val date: String?="",
    val savingText: String?="",
    val medicineList: List<HorizontalProductModel>?=null,
    val deliveredTimeDifference: String?=""
)
