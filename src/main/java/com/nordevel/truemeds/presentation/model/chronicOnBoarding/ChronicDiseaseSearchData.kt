/*
 * One page of search results: the matched diseases, plus page and record counts that may be null.
 */
package com.nordevel.truemeds.presentation.model.chronicOnBoarding

import com.nordevel.truemeds.presentation.model.ChronicDiseaseModel

data class ChronicDiseaseSearchData(
    val diseaseData: List<ChronicDiseaseModel>,
    val noOfPages: Long?,
    val noOfRecords: Long?
)
