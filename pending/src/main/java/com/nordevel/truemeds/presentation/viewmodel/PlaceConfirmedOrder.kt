/*
 * Places the order through orderFlowUseCase.placeOrder, taking the cart medicines, prescriptions
 * and payment choice from CartViewModel state and falling back to SharedPrefManager values.
 */
package com.nordevel.truemeds.presentation.viewmodel

import com.nordevel.truemeds.app.ApplicationClass
import com.nordevel.truemeds.data.model.orderflow.ConfirmOrderResponse
import com.nordevel.truemeds.presentation.pref.SharedPrefManager

/**
 * apiMedicineList and prescriptions must hold values, or !! throws. The payment method falls back
 * to the stored one when null or empty. For example, a selectedPaymentMethodId of 0 makes the call
 * use the stored id.
 */
suspend fun CartViewModel.placeConfirmedOrder(confirmOrder: Boolean): ConfirmOrderResponse? = orderFlowUseCase.placeOrder(
    this.mxInternalErrorOccurred,
    this.apiMedicineList.value!!,
    this.cartMedicineListResponse,
    this.prescriptions.value!!,
    SharedPrefManager.getInstance().lastSelectedPaymentModeId,
    (if (!selectedPaymentMethod.isNullOrEmpty()) selectedPaymentMethod else SharedPrefManager.getInstance().selectedPaymentMethod)!!,
    if (selectedPaymentMethodId > 0) selectedPaymentMethodId else SharedPrefManager.getInstance().selectedPaymentMethodId!!,
    this.selectedPaymentMethodIconUrl,
    confirmOrder,
    ApplicationClass.getInstance().isConsentChecked,
    "order_summary",
)
