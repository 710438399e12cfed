package com.nordevel.truemeds.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.nordevel.truemeds.presentation.model.ProductInfoModel
import com.nordevel.truemeds.presentation.viewmodel.events.Event
import com.nordevel.truemeds.presentation.model.toSdkObject
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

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

    // the switch between a medicine and its substitute (the similar switch-back sheet)

    /** Tells the open compare/switch sheet that the switch is done, so it closes. */
    val closeCompareBottomSheet = MutableSharedFlow<Boolean>()

    /**
     * Switches the product's cart row: with isReplace its substitute (suggestion) takes the place of
     * the medicine, else the medicine comes back in place of the substitute, with the quantity the
     * replaced row had (or quantity, when given). The G3 data layer has no cart server call: the local cart only. Then the
     * sheet is told to close and the loader goes off.
     */
    fun onReplaceSwitchSingleMedicine(productInfoModel: ProductInfoModel?, isReplace: Boolean, quantity: Int? = null) {
        val model = productInfoModel?.toSdkObject() ?: return
        viewModelScope.launch {
            val replacedCode = (if (isReplace) model.product.productCode else model.suggestion?.productCode)
            val qty = replacedCode?.let { getMedicineCount(it) } ?: 0
            removeItemFromCart(model, !isReplace)
            addToCart(model, isReplace, quantity ?: qty.coerceAtLeast(1))
            setRefresh(true)
            closeCompareBottomSheet.emit(true)
            loaderValue.postValue(false)
        }
    }

    // The replace sheets' model and their replace call

    /** The cart medicine (with its substitute as suggestion) the open replace sheet offers to replace. */
    var selectedProductInfoReplace: ProductInfoModel? = null

    /** Opens the replace sheet's data for this medicine: selectedMedicineForReplace gets it, marked whether its substitute is in the cart. */
    fun getSubsBottomSheet(productInfoModel: ProductInfoModel, isFromPdp: Boolean) {
        selectedProductInfoReplace = productInfoModel
        viewModelScope.launch { updateSubsBottomSheet(productInfoModel) }
    }

    /** Replaces the selected medicine by its substitute of this code (the local cart, as onReplaceSwitchSingleMedicine). */
    fun replaceSingleMedicine(productCode: String, fromPlaceOrderAlert: Boolean = false, quantity: Int? = null) {
        val model = selectedProductInfoReplace?.takeIf { it.suggestion?.productCode == productCode } ?: return
        onReplaceSwitchSingleMedicine(model, true, quantity)
    }

    // The similar replace sheet's events (SimilarCompareCommonBS, ReplaceProductCardCallback)
    val launchPDPageForSub = MutableLiveData<Event<ProductInfoModel>>()
    val eventLaunchPDPageForSub: LiveData<Event<ProductInfoModel>> get() = launchPDPageForSub
    val closeReplaceBottomSheet = MutableLiveData<Event<Boolean>>()
    val eventCloseReplaceBottomSheet: LiveData<Event<Boolean>> get() = closeReplaceBottomSheet

    // The replace sheet's card callbacks (loadReplaceableItem sets them on the card it posts)
    val replaceNChooseCallBack = ReplaceNChooseStepperCallback()
    val replaceNChooseProductCallBack = ReplaceNChooseProductCallback(this)
}
