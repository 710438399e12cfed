/*
 * Builds an order-creation request from the cart's medicine list and stored preferences and sends
 * it through the repository. On success it records the returned order id on the view model and
 * also as the incomplete order id in SharedPrefManager. It then resets the stored payment-method
 * selection and sets the offer id for the order. The session coupon's offer is used only when
 * calledFromOnCreate is set. The flag is then cleared, so later calls pass 0.
 */
package com.nordevel.truemeds.mvvm.viewmodel

import androidx.lifecycle.viewModelScope
import com.nordevel.truemeds.model.CouponCodeDataModel
import com.nordevel.truemeds.mvvm.network.Resource
import com.nordevel.truemeds.sharedPrefStorage.SharedPrefManager
import kotlinx.coroutines.launch

fun CartViewModel.saveMedsAndCreateOrder() {
    viewModelScope.launch {
        val medicineList = getMedicineDtoList()
        // A missing offer id is sent as the string "0".
        val pharmaOfferId = if (SharedPrefManager.getInstance()
                .offerId == null
        ) "0" else SharedPrefManager.getInstance().offerId
        val algoSpecificVariantId =
            SharedPrefManager.getInstance().algoSpecificVariantId.toLong()
        // A negative stored variant id is sent as null, and zero or positive values pass through;
        // for example -1 becomes null and 5 stays 5.
        val algoSpecificVariantVal: Long? =
            if (algoSpecificVariantId < 0) null else SharedPrefManager.getInstance()
                .algoSpecificVariantId
        val srcType = SharedPrefManager.getInstance().srcType
        // A stored pincode of 0 is treated as unset and replaced by a fixed pin code. Any other
        // value is sent as its decimal string.
        val deliveryPinCode =
            if (SharedPrefManager.getInstance()
                    .pincode == 0
            ) ("400079"
                    ) else SharedPrefManager.getInstance().pincode.toString()

        val result = repository.saveMedsAndCreateOrder(
            medicineList,
            pharmaOfferId, algoSpecificVariantVal, true, true,
            srcType, deliveryPinCode
        )

        when (result) {
            is Resource.Success -> {
                try {
                    orderId = result.value.orderId
                    SharedPrefManager.getInstance()
                        .incompleteOrderId = orderId

                    // This reset to -1 happens before the default-mode check below, which can then
                    // overwrite it with 16.
                    if (SharedPrefManager.getInstance().lastSelectedPaymentModeId == 17)
                        SharedPrefManager.getInstance().paymentSelectedMode = -1

                    // The stored payment method name, id and icon are cleared, so every new order
                    // starts with no method selected.
                    SharedPrefManager.getInstance().setSelectedPaymentMethod("")
                    SharedPrefManager.getInstance().setSelectedPaymentMethodId(-1L)
                    SharedPrefManager.getInstance().setSelectedPaymentMethodIconUrl("")

                    if (SharedPrefManager.getInstance().defaultPaymentMode == "B"
                        || SharedPrefManager.getInstance().defaultPaymentMode == "-1"
                    ) {
                        SharedPrefManager.getInstance().paymentSelectedMode = 16
                    }
                    val data: CouponCodeDataModel? =
                        SharedPrefManager.getInstance().sessionCouponModel

                    // The offer id is narrowed with toInt(). With no session coupon, or when the
                    // flag is false, 0 is used.
                    if (calledFromOnCreate && data != null) {
                        val offerId = data.offerId
                        setOfferIdForOrder(offerId.toInt())
                    } else setOfferIdForOrder(0)

                    // If anything above throws, the catch skips this line, and calledFromOnCreate
                    // stays true for the next call.
                    calledFromOnCreate = false
                } catch (e: Exception) {
                }
            }

            is Resource.Failure -> {}
            else -> {
            }

        }
    }
}
