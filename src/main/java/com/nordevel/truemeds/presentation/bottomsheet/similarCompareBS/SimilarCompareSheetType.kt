/*
 * A closed set of four singleton sheet variants, so a `when` over them can be exhaustive without
 * an else branch.
 */
package com.nordevel.truemeds.presentation.bottomsheet.similarCompareBS

sealed class SimilarCompareSheetType {
    data object AddSimilarSheet : SimilarCompareSheetType()
    data object CompareSimilarSheet : SimilarCompareSheetType()
    data object ReplaceSimilarSheet : SimilarCompareSheetType()
    data object ShowSimilarSheetSheet : SimilarCompareSheetType()
}
