package com.nordevel.truemeds.mvvm.viewmodel

import com.nordevel.truemeds.utils.CommonFunc
import kotlin.jvm.internal.Ref

private fun PaymentOptionsViewModel.calculateFinalBillDetailsAfterCouponRemove(payableAmount: Ref.DoubleRef) {

    // Zeroing the coupon discount must come before getTotalPayableAmount so the displayed total no
    // longer subtracts it.
    billDetails.couponCodeDiscount = 0.0
    payableAmountLiveData.value =payableAmount.element

    val format = CommonFunc.getNumberFormat()
    totalPayableAmountLiveData.value = String.format("₹%s",format.format(billDetails.getTotalPayableAmount()))

    cartBillDetails.value = billDetails

}
