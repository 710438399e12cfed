/*
 * Groups four nullable themes; medCompare alone uses ReplaceMedCompare, the others
 * SubsSimilarTheme.
 */
package com.nordevel.truemeds.data.model.orderflow.replace

data class ReplaceAllTheme(
    val billCompare:SubsSimilarTheme?,
    val medCompare: ReplaceMedCompare?,
    val undoCard: SubsSimilarTheme?,
    val savingPopup:SubsSimilarTheme?
)
