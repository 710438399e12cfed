/*
 * Adds a medicine to the local cart by passing the item, its optional subscription info and its
 * subscription flag to localDbUseCase.addToCart.
 */
package com.nordevel.truemeds.presentation.viewmodel

import com.nordevel.truemeds.data.repository.datasource.local.entity.CartMedicine
import com.nordevel.truemeds.data.repository.datasource.local.entity.OrgSubsInfo

suspend fun CartViewModel.addMedicineToLocalCart(
    cartMedicine: CartMedicine,
    orgSubsInfo: OrgSubsInfo?,
    isSubs: Boolean
) {
    localDbUseCase.addToCart(cartMedicine, orgSubsInfo, isSubs)
}
