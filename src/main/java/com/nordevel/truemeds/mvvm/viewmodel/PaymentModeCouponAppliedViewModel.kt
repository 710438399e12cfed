/*
 * Groups the LiveData state for a coupon applied under a payment mode: a change flag, the new
 * mode, the coupon, its apply result and a one-shot close event.
 */
package com.nordevel.truemeds.mvvm.viewmodel

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.nordevel.truemeds.model.CouponApplyResult
import com.nordevel.truemeds.model.CouponCodeDataModel
import com.nordevel.truemeds.mvvm.events.Event

class PaymentModeCouponAppliedViewModel(application: Application) : BaseViewModel(application) {
    var isPaymentModeChanged = MutableLiveData(false)
    @JvmField
    var newPaymentMode = MutableLiveData("")
    @JvmField
    var couponModel = MutableLiveData<CouponCodeDataModel>()
    @JvmField
    var couponApplyResult = MutableLiveData<CouponApplyResult>(CouponApplyResult())
    @JvmField
    var eventCloseBottomSheet = MutableLiveData<Event<Any>>()
    /**
     * A read-only view of the close event for observers, while senders post through the mutable
     * field.
     */
    val getEventCloseBottomSheet: LiveData<Event<Any>> = eventCloseBottomSheet
}
