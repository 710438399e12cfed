package com.nordevel.truemeds.presentation.viewmodel

import androidx.lifecycle.MutableLiveData
import com.nordevel.truemeds.presentation.model.ProductInfoModel
import com.nordevel.truemeds.presentation.viewmodel.events.Event
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * View model of the Hilt cart page and its sheets (remove product, substitutes). The first commit
 * holds no source for this class, only its extension files in this package (and its Hilt module);
 * it has only the members those files and its sheets use, besides the cart database
 * (localDbUseCase) and analytics of BaseViewModel.
 */
@HiltViewModel
class CartViewModel @Inject constructor() : BaseViewModel() {

    /** The remove sheet's answer: true removes the product, false keeps it. */
    val isDelete = MutableLiveData<Event<Boolean>>()

    /** The OTC products the cart page offers (as the server listed them). */
    val otcApiList = MutableLiveData<List<ProductInfoModel>>()

    /** The offered OTC products that are not in the cart yet (addOtcMedicinesNotAddedToCart). */
    val otcMedicineList = MutableLiveData<List<ProductInfoModel>>()

    /** The product the replace sheet shows (with its substitute and whether that is in the cart). */
    val selectedMedicineForReplace = MutableLiveData<ProductInfoModel?>()

    /** The quantity of this medicine in the cart, 0 when it is not there. */
    suspend fun getMedicineCount(productCode: String): Int =
        localDbUseCase.getAddedQtyOfAddedMedicine(productCode)
}
