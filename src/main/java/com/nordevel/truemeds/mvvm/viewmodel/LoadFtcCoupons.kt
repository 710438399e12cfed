/*
 * Loads coupons from the repository and picks either the first-time payload or the other payload
 * according to repository.getIsFtc(). For each visible, unexpired coupon it marks whether that
 * coupon matches the coupon code stored in SharedPrefManager. Entries at positions 0 and 1 that
 * pass this check also set the shared Constants coupon codes. The whole response is then posted to
 * ftcCouponResponse, and again wrapped in an Event for updateFtcUI, so observers receive every
 * coupon and not only the filtered ones.
 */
package com.nordevel.truemeds.mvvm.viewmodel

import androidx.lifecycle.viewModelScope
import com.nordevel.truemeds.model.cart.FtcCouponResponse
import com.nordevel.truemeds.mvvm.events.Event
import com.nordevel.truemeds.mvvm.network.Resource
import com.nordevel.truemeds.sharedPrefStorage.SharedPrefManager
import com.nordevel.truemeds.utils.Constants
import kotlinx.coroutines.launch

fun CartViewModel.getFtcCoupons() {
    viewModelScope.launch {
        val result = repository.getFtcCoupons()

        when (result) {
            is Resource.Success -> {
                try {

                    // A null result.value throws here; the catch prints the stack trace and
                    // nothing is posted to either LiveData.
                    val mFtcCouponsData = if (repository.getIsFtc()) {
                        result.value!!.payLoad
                    } else {
                        result.value!!.nftcPayLoad
                    }

                    if (mFtcCouponsData.isNotEmpty()) {
                        // Universal loop for both FTC and NFTC coupon data
                        val validCoupons = mutableListOf<FtcCouponResponse.PayLoad>()

                        mFtcCouponsData.forEachIndexed { index, couponInternalData ->
                            if (couponInternalData.offersVisible && couponInternalData.validity > System.currentTimeMillis()) {
                                // When no coupon code is stored, isCouponApplied keeps whatever
                                // value came in the payload.
                                if(SharedPrefManager.getInstance().couponCode != null )
                                    couponInternalData.isCouponApplied =
                                        (SharedPrefManager.getInstance().couponCode.equals(couponInternalData.promoCode))
                                // The first two positions of the payload supply the coupon codes
                                if (index == 0)
                                    Constants.FTC_COUPON_CODE = couponInternalData.promoCode
                                else if (index == 1)
                                    Constants.FTC_COUPON_CODE_1 = couponInternalData.promoCode
                                validCoupons.add(couponInternalData)
                            }
                        }
                    }

                    // This runs even when the chosen payload is empty, so observers are always
                    // told once parsing succeeds.
                    ftcCouponResponse.postValue(result.value ?: FtcCouponResponse())
                    updateFtcUI.postValue(Event(result.value))

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            is Resource.Failure -> {
            }

            Resource.Loading -> {}
        }
    }
}
