/*
 * Publishes updated bill figures to the view model's observable fields: the unwrapped payable
 * amount, a rupee-formatted total and billDetails itself.
 */
package com.nordevel.truemeds.mvvm.viewmodel

import com.nordevel.truemeds.utils.CommonFunc
import kotlin.jvm.internal.Ref

private fun PaymentOptionsViewModel.calculateBillDetailsOnBillUpdate(payableAmount: Ref.DoubleRef) {


    payableAmountLiveData.value =payableAmount.element

    val format = CommonFunc.getNumberFormat()
    // The displayed total is read from billDetails, not from the payableAmount argument.
    totalPayableAmountLiveData.value = String.format("₹%s",format.format(billDetails.totalPayableAmount))

    cartBillDetails.value = billDetails

}
