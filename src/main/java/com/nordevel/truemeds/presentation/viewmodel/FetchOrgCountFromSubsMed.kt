/*
 * Returns the count that the local database use case reports for the given product code.
 */
package com.nordevel.truemeds.presentation.viewmodel

suspend fun SearchViewModel.fetchOrgCountFromSubsMed(productCode:String):Int{
    return localDbUseCase.getOrgCountFromSubsMed(productCode)

}
