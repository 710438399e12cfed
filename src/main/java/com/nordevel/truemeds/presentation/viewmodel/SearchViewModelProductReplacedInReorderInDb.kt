/*
 * Returns localDbUseCase's productReplacedInReorder result for productCode unchanged.
 */
package com.nordevel.truemeds.presentation.viewmodel

suspend fun SearchViewModel.productReplacedInReorderInDb(productCode: String): Boolean {
    return localDbUseCase.productReplacedInReorder(productCode)
}
