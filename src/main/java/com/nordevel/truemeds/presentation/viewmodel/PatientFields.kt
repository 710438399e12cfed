package com.nordevel.truemeds.presentation.viewmodel

/** The patient forms' server values (gender and relation ids) and age bound, shared by the patient view models. */
internal object PatientFields {
    const val MAX_AGE = 100
    const val RELATION_MYSELF = "5"
    const val RELATION_OTHERS = "8"

    /** The gender id of a gender radio button: "male" 8, "female" 9, any other 10. */
    fun genderId(type: String?): String = when (type) {
        "male" -> "8"
        "female" -> "9"
        else -> "10"
    }
}
