/*
 * Groups a list of bentoData with a visibility flag, defaulting to an empty list and false.
 */
package com.nordevel.truemeds.presentation.model.chronicOnBoarding

data class ManagementOption(
    val bentoData: List<bentoData> = emptyList(),
    val visible: Boolean=false
)
