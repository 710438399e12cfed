/*
 * Shows the payment details for an order that is already placed. The caller sets liveOrder, then
 * calls getOrderDetails. That method copies the order's payment method, promo code and amount
 * block into LiveData fields. From these it builds the pay-button label and fills the shared
 * billDetails object, then posts it through cartBillDetails. isLoading is raised at the start and
 * cleared on every exit path. The three event streams each get a read-only LiveData view; none of
 * this class's code posts to them.
 */
package com.nordevel.truemeds.mvvm.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.nordevel.truemeds.R
import com.nordevel.truemeds.model.ordertrack.LiveOrder
import com.nordevel.truemeds.mvvm.data.cart.CartBillDetailsModel
import com.nordevel.truemeds.mvvm.events.Event
import com.nordevel.truemeds.utils.CommonFunc
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HomePaymentPspViewModel(application: Application) :
    BaseViewModel(application) {

    var orderId: Long = 0
    var paymentSpecificCouponApplied: Boolean = false
    var clickedOnPage: String = ""
    /**
     * Must be assigned before getOrderDetails runs. If it is null, every field falls back to its
     * default and the coroutine exits before the bill is built.
     */
    var liveOrder: LiveOrder? = null
    @JvmField
    var billDetails: CartBillDetailsModel = CartBillDetailsModel()
    var cartBillDetails: MutableLiveData<CartBillDetailsModel> = MutableLiveData(billDetails)
    @JvmField
    val selectedPaymentMethod: MutableLiveData<String> = MutableLiveData("")
    val selectedPaymentMethodId: MutableLiveData<Long> = MutableLiveData(0)
    val promoCode: MutableLiveData<String> = MutableLiveData("")
    val promoCodeDiscount: MutableLiveData<Double> = MutableLiveData(0.0)
    @JvmField
    val selectedPaymentMethodIconUrl: MutableLiveData<String> = MutableLiveData("")
    @JvmField
    val totalPayable: MutableLiveData<String> = MutableLiveData("")
    @JvmField
    val isLoading: MutableLiveData<Boolean> = MutableLiveData(true)

    //event for open payment selection page
    @JvmField
    var eventOpenPaymentSelectionPage = MutableLiveData<Event<CartBillDetailsModel>>()
    /**
     * Read-only view of eventOpenPaymentSelectionPage, so observers cannot post to it.
     */
    val getEventOpenPaymentSelectionPage: LiveData<Event<CartBillDetailsModel>> =
        eventOpenPaymentSelectionPage

    //event for close the bottom sheet
    @JvmField
    var eventCloseBottomSheet =
        MutableLiveData<Event<Any?>>()

    val getEventCloseBottomSheet: LiveData<Event<Any?>> = eventCloseBottomSheet

    //event for redirect to payment sdk
    @JvmField
    var eventRedirectToPaymentSdk =
        MutableLiveData<Event<CartBillDetailsModel>>()

    val getEventRedirectToPaymentSdk: LiveData<Event<CartBillDetailsModel>> =
        eventRedirectToPaymentSdk

    init {
        // replaces the initial bill model with one carrying an empty coupon name
        billDetails = CartBillDetailsModel(0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, "", 0.0)
    }

    fun getOrderDetails() {
        // Runs on the IO dispatcher, so LiveData updates here use postValue, except where a value
        // must be readable at once.
        viewModelScope.launch(Dispatchers.IO) {
            isLoading.postValue(true)
            // Set synchronously on the main thread rather than posted, because couponAppliedName
            // later reads promoCode.value in this same coroutine. A postValue might not have
            // landed by then.
            withContext(Dispatchers.Main) {
                promoCode.value = liveOrder?.promoCode
            }
            // A missing order or id is posted as -1, which keeps it apart from the initial 0.
            selectedPaymentMethodId.postValue((liveOrder?.paymentMethodId ?: -1).toLong())
            // A null order or method name falls back to "UPI".
            selectedPaymentMethod.postValue(
                liveOrder?.paymentMethod
                    ?: "UPI"
            )
            selectedPaymentMethodIconUrl.postValue(liveOrder?.paymentMethodIconUrl ?: "")

            paymentSpecificCouponApplied = liveOrder?.isPaymentSpecificCouponApplied ?: false

            // With no amount block, the coroutine ends here. The bill is left unchanged and
            // isLoading is cleared.
            val finalCalcAmt = liveOrder?.finalCalcAmt ?: run {
                isLoading.postValue(false)
                return@launch
            }
            // The label depends on the data. If the formatted final amount is empty it is "Pay".
            // If the method is null, empty or the text "null" in any case, it is the
            // select-payment-mode string. Otherwise it is "Pay ₹" followed by CommonFunc's
            // formatting of finalAmount.
            val payableAmd =
                if (
                    CommonFunc.getNumberFormat().format(finalCalcAmt.finalAmount)
                        .isNullOrEmpty()
                ) {
                    String.format(Locale.ENGLISH, "Pay")
                } else {
                    if (liveOrder?.paymentMethod.isNullOrEmpty() || liveOrder?.paymentMethod.equals("null", true) || liveOrder?.paymentMethod == "") {
                        String.format(
                            Locale.ENGLISH,
                            getApplication<Application>().getString(R.string.select_payment_mode)
                        )
                    } else {
                        String.format(
                            Locale.ENGLISH,
                            "Pay ₹%s",
                            CommonFunc.getNumberFormat().format(finalCalcAmt.finalAmount)
                        )
                    }
                }
            // Set synchronously, in the same way as promoCode.
            withContext(Dispatchers.Main) {
                promoCodeDiscount.value = finalCalcAmt.couponDiscountPrice
            }
            totalPayable.postValue(payableAmd)
            try {
                // totalMrp and subsMrp both take subsMrp, and deliveryCharge fills two fields. A
                // null packaging charge or selling price becomes 0.0.
                billDetails.totalMrp = finalCalcAmt.subsMrp
                billDetails.totalDiscount = finalCalcAmt.discount
                billDetails.sellerPackagingCharges = finalCalcAmt.packagingCharge ?: 0.0
                billDetails.deliveryCharge = finalCalcAmt.deliveryCharge
                billDetails.totalAmount = finalCalcAmt.totalAmount
                billDetails.tmReward = finalCalcAmt.tmCash
                billDetails.tmCredit = finalCalcAmt.tmCredit
                billDetails.totalPayableAmount = finalCalcAmt.finalAmount

                // When no promo code is set, this stores an empty coupon name.
                billDetails.couponAppliedName = promoCode.value ?: ""
                billDetails.couponCodeDiscount = finalCalcAmt.couponDiscountPrice
                billDetails.subsMrp = finalCalcAmt.subsMrp
                // The selling-price total for subscription items is always reset to zero here.
                billDetails.subsSellingPrice = 0.0
                billDetails.deliveryChargeOnAmount = finalCalcAmt.deliveryCharge
                billDetails.totalOnlySellingPrice = finalCalcAmt.sellingPrice ?: 0.0

                // The same billDetails instance is mutated and posted each time, so observers
                // receive one shared object.
                cartBillDetails.postValue(billDetails)
                isLoading.postValue(false)
            } catch (e: Exception) {
                isLoading.postValue(false)
                e.printStackTrace()
            }
        }
    }


}
