/*
 * Carries the display texts, the overall and current-call ratings and a submission flag for a
 * doctor call card, with generated copy and value equality.
 */
package com.nordevel.salt.models

/**
 * Only customerGivenRatingText has no default, so every constructor call must pass it; the other
 * strings default to empty and the picture path to null.
 */
data class DoctorCallCardModel(
    val cardHeaderText: String? = "",
    val doctorName: String? = "",
    val doctorSpeciality: String? = "",
    val consultedCustomersText: String? = "",
    val consultedCustomersCount: String? = "",
    val doctorOverallRating: Double? = 0.0,
    val doctorCurrentCallRating: Double? = 0.0,
    val rateYourExperienceText: String? ="",
    val rateValidationText: String? = "",
    val thanksFeedbackText: String? = "",
    val customerGivenRatingText: String?,
    val isRatingSubmitted: Boolean = false,
    val doctorProfilePicImagePath: String? = null
)
