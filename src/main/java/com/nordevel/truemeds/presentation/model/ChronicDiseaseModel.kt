package com.nordevel.truemeds.presentation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One chronic condition of the onboarding lists (common health areas, search results, selected chips).
 * Travels between the chronic screens as a parcelable extra ("selected_disease"); `selected` is the
 * card's toggle state, `sequence` its position sent with the analytics events; `commonDisease` marks
 * one of the common health areas, `highIntent` a pick the analytics count as high intent.
 */
@Parcelize
data class ChronicDiseaseModel(
    val diseaseId: Long,
    val diseaseName: String,
    val diseaseDesc: String? = null,
    val imageUrl: String? = null,
    val bgColor: String? = null,
    val borderColor: String? = null,
    val sequence: Int = 0,
    var highIntent: Boolean = false,
    val commonDisease: Boolean = false,
    var selected: Boolean = false
) : Parcelable
