/*
 * Returns the cart count for a medicine by looking up its medicineId through getMedicineCount.
 */
package com.nordevel.truemeds.presentation.viewmodel

import com.nordevel.truemeds.data.repository.datasource.local.entity.CartMedicine

suspend fun CartViewModel.getMedicineCountForCart(cartMedicine: CartMedicine): Int {
    return getMedicineCount(cartMedicine.medicineId)
}
