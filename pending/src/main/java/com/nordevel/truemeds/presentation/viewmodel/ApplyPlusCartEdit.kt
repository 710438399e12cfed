/*
 * Submits a prepared medicine list as an edit to the stored incomplete order, for the current
 * active page.
 */
package com.nordevel.truemeds.presentation.viewmodel

import com.nordevel.truemeds.data.model.orderflow.MedicineDto
import com.nordevel.truemeds.presentation.model.ProductInfoModel
import com.nordevel.truemeds.presentation.pref.SharedPrefManager

fun CartViewModel.applyPlusCartEdit(
    list: MutableList<MedicineDto>,
    item: ProductInfoModel
) {
    // A missing switch-back code is sent as an empty string.
    editMedicine(
        SharedPrefManager.getInstance().incompleteOrderId,
        cartRequests = list,
        true,
        activePage,
        item.product.switchBackProductCode ?: ""
    )
}
