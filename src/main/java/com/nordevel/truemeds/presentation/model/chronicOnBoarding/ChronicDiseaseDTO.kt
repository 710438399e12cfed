/*
 * Pairs a non-null customerId with DiseaseIdOrder entries, each carrying its own explicit order
 * alongside its diseaseId.
 */
package com.nordevel.truemeds.presentation.model.chronicOnBoarding

data class ChronicDiseaseDTO(
    val customerId: Long,
    val diseaseIds: List<DiseaseIdOrder>
) {
    data class DiseaseIdOrder(
        val diseaseId: Int,
        val order: Int
    )
}
