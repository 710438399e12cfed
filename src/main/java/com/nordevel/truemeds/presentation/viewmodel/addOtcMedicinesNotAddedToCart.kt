/*
 * Keeps only the products whose locally stored added quantity is zero and posts them to
 * otcMedicineList; a null argument falls back to otcApiList's current value.
 */
package com.nordevel.truemeds.presentation.viewmodel

import com.nordevel.truemeds.presentation.model.ProductInfoModel

suspend fun CartViewModel.addOtcMedicinesNotAddedToCart(otcList : List<ProductInfoModel>?) {
    val list = ArrayList<ProductInfoModel>()
    val productList = otcList ?: otcApiList.value as MutableList<ProductInfoModel>
    productList.forEach { product->
        if (localDbUseCase.getAddedQtyOfAddedMedicine(product.product.productCode) == 0) {
            list.add(product)
        }
    }
    otcMedicineList.postValue(list)
}
