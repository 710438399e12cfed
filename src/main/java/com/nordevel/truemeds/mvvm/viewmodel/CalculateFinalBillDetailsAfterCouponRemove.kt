/*
 * After a coupon is removed, sets the coupon discount to zero and then republishes the payable
 * amount, the formatted total and billDetails.
 */
package com.nordevel.truemeds.mvvm.viewmodel

import com.nordevel.truemeds.utils.CommonFunc
import kotlin.jvm.internal.Ref

private fun PaymentOptionsViewModel.calculateFinalBillDetailsAfterCouponRemove(payableAmount: Ref.DoubleRef) {

    // This is cleared before billDetails is republished, so observers of cartBillDetails see no
    // coupon discount.
    billDetails.couponCodeDiscount = 0.0
    payableAmountLiveData.value =payableAmount.element

    val format = CommonFunc.getNumberFormat()
    totalPayableAmountLiveData.value = String.format("₹%s",format.format(billDetails.totalPayableAmount))

    cartBillDetails.value = billDetails

}
