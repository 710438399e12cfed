package com.nordevel.truemeds.presentation.viewmodel

import androidx.lifecycle.MutableLiveData
import com.nordevel.salt.models.FaqModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * View model of the Hilt product detail page. The first commit holds no source for this class,
 * only its extension files in this package (and its Hilt module); it has only the members those
 * files use, besides the cart database (localDbUseCase) and analytics of BaseViewModel.
 */
@HiltViewModel
class ProductDetailViewModel @Inject constructor() : BaseViewModel() {

    /** The manufacturer's details the page shows in its FAQ section (FaqManufacturerPoster posts them). */
    val manufacturerDetailLiveData = MutableLiveData<FaqModel>()

    /** The quantity of this product in the cart, 0 when it is not there or has no code. */
    suspend fun getMedicineCount(productCode: String?): Int =
        productCode?.let { localDbUseCase.getAddedQtyOfAddedMedicine(it) } ?: 0
}
