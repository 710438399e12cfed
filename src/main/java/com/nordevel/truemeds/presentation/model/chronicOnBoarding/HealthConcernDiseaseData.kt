/*
 * Carries one payload of disease models, header items and alphabet chips; only title and features
 * may be null, and an omitted title becomes an empty string.
 */
package com.nordevel.truemeds.presentation.model.chronicOnBoarding

import com.nordevel.truemeds.presentation.model.AlphabetChipModel
import com.nordevel.truemeds.presentation.model.ChronicDiseaseModel
import com.nordevel.truemeds.presentation.model.ChronicHeaderItemModel

data class HealthConcernDiseaseData(
    val title: String? = "",
    val commonHealthAreas: List<ChronicDiseaseModel>,
    val features: List<ChronicHeaderItemModel>?,
    val selectedDiseases: List<ChronicDiseaseModel>,
    val availability: List<AlphabetChipModel>
)
