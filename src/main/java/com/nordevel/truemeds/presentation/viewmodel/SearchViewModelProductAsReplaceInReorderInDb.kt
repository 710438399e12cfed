/*
 * Returns localDbUseCase's productAsReplaceInReorder result for productCode unchanged.
 */
package com.nordevel.truemeds.presentation.viewmodel

suspend fun SearchViewModel.productAsReplaceInReorderInDb(productCode: String): Boolean {
    return localDbUseCase.productAsReplaceInReorder(productCode)
}
