/*
 * Holds first-time-customer coupon state for the UI as LiveData: server and expiry times, whether
 * the timer shows, whether the coupon is applied, the urgency variant and the coupon model.
 * Bottom-sheet close and coupon add/remove events are exposed read-only through the get-prefixed
 * properties. The init blocks and property initializers run in declaration order, so data sources
 * are built first and the second init seeds values from SharedPrefManager. A coupon-removal method
 * turns the coupon's validity into a date and a day count and reports them to Mixpanel with both
 * discount totals.
 */
package com.nordevel.truemeds.mvvm.viewmodel

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.nordevel.truemeds.app.AppController
import com.nordevel.truemeds.model.CouponCodeDataModel
import com.nordevel.truemeds.mvvm.local.CartLocalDataSource
import com.nordevel.truemeds.mvvm.remoteDataSource.CartRemoteDataSource
import com.nordevel.truemeds.sharedPrefStorage.SharedPrefManager
import com.nordevel.truemeds.utils.Constants
import com.nordevel.truemeds.utils.Event

import java.util.Date

import kotlin.Pair

class FtcCouponViewModel(application: Application) : BaseViewModel(application) {
    private var cartRemoteDataSource: CartRemoteDataSource

    private var cartLocalDataSource: CartLocalDataSource?

    init {
        cartRemoteDataSource = CartRemoteDataSource(application)
        cartLocalDataSource = CartLocalDataSource(appDao)
    }

    var currentServerFtcTime: MutableLiveData<Long> = MutableLiveData(0L)
    var expiryServerFtcTime: MutableLiveData<Long> = MutableLiveData(0L)
    var clickedOnPage = ""
    var millis: Long = 0
    var isShowFtcTimer: MutableLiveData<Boolean> = MutableLiveData(false)
    var isFtcCouponApplied: MutableLiveData<Boolean> = MutableLiveData(false)
    var ftcCouponUrgencyVariant: MutableLiveData<String> = MutableLiveData("")
    var ftcCouponModel: MutableLiveData<CouponCodeDataModel> = MutableLiveData()
    var totalDiscount: Double = 0.0


    var eventCloseBottomSheet: MutableLiveData<Event<Any?>> = MutableLiveData()
    val getEventCloseBottomSheet: LiveData<Event<Any?>> = eventCloseBottomSheet

    /**
     * Each event pairs a Boolean flag with the coupon it applies to.
     */
    var eventAddRemoveCoupon: MutableLiveData<Event<Pair<Boolean, CouponCodeDataModel>>> =
        MutableLiveData()

    val getEventAddRemoveCoupon: LiveData<Event<Pair<Boolean, CouponCodeDataModel>>> =
        eventAddRemoveCoupon

    var totalCouponDiscount: Double = 0.0

    /**
     * This clickedOnPage parameter shadows the clickedOnPage property, so the property's value is
     * not used in the event.
     */
    fun sendCouponRemovedEventToMixpanel(
        couponModel: CouponCodeDataModel,
        clickedOnPage: String,
    ) {
        val expired_on: Date =
            Constants.convertMillisToDate(couponModel.coupon_code_validity)

        // Stays 0 if getDaysFromNow throws, so the removal event is still sent with a zero day
        // count.
        var daysFromToday = 0
        try {
            daysFromToday = Constants.getDaysFromNow(couponModel.coupon_code_validity)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        AppController.getInstance().mixPanelEvent.sendCouponRemovedEventToMixpanel(
            couponModel.coupon_code,
            couponModel.coupon_code_id,
            couponModel.coupon_code_title, daysFromToday, expired_on,
            clickedOnPage,
            totalDiscount,
            totalCouponDiscount
        )
    }

    /**
     * Runs after all property initializers above, so totalCouponDiscount set here replaces the 0.0
     * it was initialised with; postValue delivers the variant on the main thread later rather than
     * immediately.
     */
    init {
        ftcCouponUrgencyVariant.postValue(
            SharedPrefManager.getInstance().ftcCouponUrgencyVariant ?: "A"
        )
        // The stored value is read as a Float and widened, e.g. 49.5f becomes 49.5; a missing key
        // falls back to 0.0.
        totalCouponDiscount =  (SharedPrefManager.getInstance().currentOrderAmountDetails["pref_current_coupon_Charge"] as Float?
            ?: 0.0).toDouble()
    }

}
