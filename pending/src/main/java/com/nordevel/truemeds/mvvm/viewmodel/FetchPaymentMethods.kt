/*
 * Fetches the "payment" icon master through the view model's repository and turns the response
 * into the list of payment categories the screen shows. It also decides which category starts
 * selected, and then builds and sends a PSP viewed analytics event. A stored earlier choice takes
 * priority; with none stored, the UPI category is preselected, and cash on delivery can be
 * appended on request. Results reach the UI only through the view model's LiveData postValue
 * calls, and the chosen mode is also written to SharedPrefManager. The analytics part runs after
 * the fetch whatever its outcome, reading locals set during the fetch before falling back to
 * LiveData values.
 */
package com.nordevel.truemeds.mvvm.viewmodel

import com.nordevel.truemeds.R
import com.nordevel.truemeds.app.AppController
import com.nordevel.truemeds.model.payment.PaymentOptionsResponse
import com.nordevel.truemeds.mvvm.data.mixpanel.MxPspViewed
import com.nordevel.truemeds.mvvm.events.Event
import com.nordevel.truemeds.mvvm.network.Resource
import com.nordevel.truemeds.sharedPrefStorage.SharedPrefManager
import com.nordevel.truemeds.utils.CommonFunc
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray

// Loads the payment options, updates the selection state and sends the PSP viewed event
suspend fun getPaymentMethods(viewModel: PaymentOptionsViewModel, isAddCod: Boolean) {
    // Stays null when no branch posts a mode, and the event then falls back to paymentMode.value.
    var postedPaymentMode: Int? = null
    // Set only when the show-other-options prompt is posted during this call.
    var postedOtherOptions: String? = null
    // Inside run, unqualified names resolve to viewModel members, so the two locals above are the
    // only state kept outside the view model.
    viewModel. run {
        val token = CommonFunc.getUserAccessToken()

        // The three branches cover success, failure and any other Resource state; each one hides
        // the loader, except a success whose value is null.
        when (val result = paymentOptionsRepository.fetchIconMaster(
            "application/json",
            token,
            "payment"
        )) {
            is Resource.Success -> {
                // Stores the raw response on the view model, then rebuilds each entry while
                // marking the initial selection.
                result.value?.let { paymentOptionsResponse ->
                    this.paymentOptionsResponse = paymentOptionsResponse
                    var upiPos = -1
                    for (list in paymentOptionsResponse) {
                        val category = list.paymentCategory
                        val iconUrl = list.paymentModeUrl
                        val iconUrlId = list.paymentModeUrlId
                        val options = list.paymentOptions

                        // A stored selection counts only when it is non-empty and not the literal
                        // text "null"; otherwise the UPI default in the else branch applies.
                        if (lastPaymentMethodSelected.value != "" && !lastPaymentMethodSelected.value.isNullOrEmpty() && lastPaymentMethodSelected.value != "null") {
                            if (category == (lastPaymentMethodSelected.value)) {
                                // Marks only the first option of the matching category, so every
                                // category needs at least one option; an empty options list would
                                // throw here.
                                options[0].isPaymentMethodSelected = true
                                if (category == mApplication.getString(R.string.cash_on_delivery_btn_text)) {
                                    // 17 is posted for the cash-on-delivery category and 16 for
                                    // any other, which matches the analytics step, where only 16
                                    // is reported as "Online".
                                    paymentMode.postValue(17)
                                } else {
                                    paymentMode.postValue(16)

                                }
                                // postValue is asynchronous, so the mode posted just above is
                                // worked out again here rather than read from paymentMode.value.
                                postedPaymentMode = if (category == mApplication.getString(R.string.cash_on_delivery_btn_text)) 17 else 16
                                postedPaymentMode?.let {
                                    SharedPrefManager.getInstance()
                                        .setPaymentSelectedMode(it)
                                }
                            }
                        } else {
                            // With no stored selection, only a category named exactly "UPI" is
                            // preselected; every other category is left unmarked.
                            if (category == "UPI") {
                                options[0].isPaymentMethodSelected = true
                                // selectUpiPaymentMethod runs on the main dispatcher, and this
                                // coroutine waits for it to finish before posting and persisting.
                                withContext(Dispatchers.Main) {
                                    selectUpiPaymentMethod(category, iconUrlId)
                                }

                                lastPaymentMethodSelectedIconUrl.postValue(iconUrl)
                                paymentMode.postValue(16)
                                postedPaymentMode = 16

                                // Persists mode 16 together with the UPI category's icon URL, name
                                // and id, so the default choice is kept in shared preferences.
                                SharedPrefManager.getInstance()
                                    .setPaymentSelectedMode(16)
                                SharedPrefManager.getInstance()
                                    .setSelectedPaymentMethodIconUrl(iconUrl)
                                SharedPrefManager.getInstance()
                                    .setSelectedPaymentMethod(category)
                                SharedPrefManager.getInstance()
                                    .setSelectedPaymentMethodId(iconUrlId.toLong())
                            }
                        }

                        // Each category is rebuilt from its four fields and appended in response
                        // order after anything already in paymentOptionsList.
                        val item =
                            PaymentOptionsResponse.PaymentOptionsResponseItem(
                                category,
                                iconUrl,
                                iconUrlId,
                                options
                            )
                        paymentOptionsList.add(item)
                    }

                    //Add COD forcibly
                    if (isAddCod) {
                        // The forced cash-on-delivery entry has a single option whose texts and id
                        // 11 are built locally rather than taken from the response.
                        val cashOnDeliverPaymentOptions = arrayListOf<PaymentOptionsResponse.PaymentOptionsResponseItem.Payment>()
                        cashOnDeliverPaymentOptions.add(
                            PaymentOptionsResponse.PaymentOptionsResponseItem.Payment(
                                true,
                                System.currentTimeMillis(),
                                11,
                                mApplication.getString(R.string.cash_on_delivery_btn_text),
                                "",
                                mApplication.getString(R.string.cash_on_delivery_btn_text),
                                "",
                                false
                            )
                        )
                        val paymentModeItem = PaymentOptionsResponse.PaymentOptionsResponseItem(
                            mApplication.getString(R.string.cash_on_delivery_btn_text),
                            "",
                            11,
                            cashOnDeliverPaymentOptions
                        )

                        // The membership check stops the entry from being appended when an equal
                        // item is already in the list; adding at index size places it last.
                        if (!paymentOptionsList.contains(paymentModeItem)) {
                            paymentOptionsList.add(
                                paymentOptionsList.size,
                                paymentModeItem
                            )
                        }
                        // The forced entry becomes selected only when the stored selection is
                        // exactly the cash-on-delivery text.
                        if (paymentModeItem.paymentCategory == lastPaymentMethodSelected.value) {
                            cashOnDeliverPaymentOptions[0].isPaymentMethodSelected = true
                            if (paymentModeItem.paymentCategory == mApplication.getString(R.string.cash_on_delivery_btn_text)) {
                                paymentMode.postValue(17)
                            } else {
                                paymentMode.postValue(16)

                            }
                            // As above, the mode just posted is worked out again here rather
                            // than read from paymentMode.value.
                            postedPaymentMode = if (paymentModeItem.paymentCategory == mApplication.getString(R.string.cash_on_delivery_btn_text)) 17 else 16
                            postedPaymentMode?.let {
                                SharedPrefManager.getInstance()
                                    .setPaymentSelectedMode(it)
                            }
                        }


                    }



                    // get position of the selected payment method other than UPI and COD
                    for (position in paymentOptionsList.indices) {
                        // Looks for a selected category that is neither UPI nor cash on delivery;
                        // when several match, the last position wins. Example: with UPI, Cards and
                        // Wallets, and Wallets selected at index 2, upiPos becomes 2.
                        if (paymentOptionsList[position].paymentOptions[0].isPaymentMethodSelected && paymentOptionsList[position].paymentCategory != "UPI" && paymentOptionsList[position].paymentCategory != mApplication.getString(R.string.cash_on_delivery_btn_text)) {
                            upiPos = position
                        }
                    }


                    // totalPaymentOptionsList receives the full list, while the visible list is
                    // trimmed further below.
                    totalPaymentOptionsList = paymentOptionsList
                    paymentOptionsMutableLiveData.postValue(paymentOptionsList)

                    viewExpanded.postValue(false)

                    // Moves the found entry into index 1, right after the first entry; in the
                    // example above, Wallets and Cards trade places.
                    if (upiPos != -1) {
                        // move the selected payment method to the second position
                        val swap = paymentOptionsList[1]
                        paymentOptionsList[1] = paymentOptionsList[upiPos]
                        paymentOptionsList[upiPos] = swap
                    }
                    if (paymentOptionsList.size > 2) {
                        // isPaymentSpecificCoupon must hold a non-null value, since each read uses
                        // !! and throws otherwise.
                        if (isPaymentSpecificCoupon.value!!) {
                            viewOtherPaymentOptions.postValue(mApplication.getString(R.string.show_other_payment_options))
                            postedOtherOptions = mApplication.getString(R.string.show_other_payment_options)
                        }
                    } else if (paymentOptionsList.size > 2 && isPaymentSpecificCoupon.value!!) {
                        viewOtherPaymentOptions.postValue(mApplication.getString(R.string.show_other_payment_options))
                    }

                    // With a payment-specific coupon, the visible list is cut down. It shows one
                    // entry when the first is a selected UPI category, otherwise the first two
                    // when there are more than two, otherwise the whole list. Example: five
                    // categories with Cards first give Cards and the entry at index 1.
                    if (isPaymentSpecificCoupon.value!!) {
                        totalPaymentOptionsList?.let {
                            if (it.size > 0) {

                                if ( it[0].paymentCategory == "UPI" && it[0].paymentOptions[0].isPaymentMethodSelected) {
                                    paymentOptionsVisibleMutableLiveData.postValue(
                                        totalPaymentOptionsList.subList(
                                            0,
                                            1
                                        )
                                    )
                                } else {
                                    if (totalPaymentOptionsList.size > 2) {
                                        paymentOptionsVisibleMutableLiveData.postValue(
                                            totalPaymentOptionsList.subList(
                                                0,
                                                2
                                            )
                                        )
                                    } else
                                        paymentOptionsVisibleMutableLiveData.postValue(
                                            totalPaymentOptionsList
                                        )
                                }

                            }
                        }
                    } else {
                        // Without a payment-specific coupon, every category stays visible.
                        paymentOptionsVisibleMutableLiveData.postValue(
                            totalPaymentOptionsList
                        )
                    }
                    //fetch Faq categories
                    getAllFAQCategory()

                    // The negation means coupons are fetched when isFtc is set or when no usable
                    // stored selection exists; only a non-FTC user with a stored selection skips
                    // the fetch.
                    if ((!SharedPrefManager.getInstance().isFtc && lastPaymentMethodSelected.value != "" && !lastPaymentMethodSelected.value.isNullOrEmpty() && lastPaymentMethodSelected.value != "null").not()) {
                        fetchFtcCoupons()
                    }

                    showLoader.postValue(false)
                }
            }

            is Resource.Failure -> {
                // On failure the list is emptied and collapsed, and the toast event fires only for
                // network errors.
                showLoader.postValue(false)
                paymentOptionsMutableLiveData.postValue(emptyList())
                viewExpanded.postValue(false)
                if (result.isNetworkError) isNetWorkErrorToastEvent.postValue(Event(Any()))

            }

            else -> {
                // Any other state only hides the loader.
                showLoader.postValue(false)
            }
        }

    }

    //Mixpanel event
    val sourcePage = JSONArray()
    val paymentMethods = JSONArray()
    // Matching is case-sensitive; any clickedPage other than the three names, including null,
    // gives an empty page.
    val page = if (viewModel.clickedPage.value.equals(
            "OrderSummary",
            false
        )
    ) "order_summary" else if (viewModel.clickedPage.value.equals(
            "OrderStatus",
            false
        )
    ) "order_status" else if (viewModel.clickedPage.value.equals(
            "HomePage",
            false
        )
    ) "homepage" else ""

    // The button text flag chooses between the two action labels sent with the event.
    val buttonAction =
        if (viewModel.payableAmountButtonText) "pay" else "place_order"
    // The locally recorded mode is preferred; any value other than 16, including null, is reported
    // as "COD".
    val paymentMode =
        if ((postedPaymentMode ?: viewModel.paymentMode.value) == 16) "Online" else "COD"
    var couponCode: String? = null
    if (viewModel.appliedCouponCode.value.equals(
            "",
            false
        ) && viewModel.appliedCouponCode.value.equals(
            "null",
            false
        )
    ) {
        couponCode = viewModel.appliedCouponCode.value
    }

    // Category names are taken in the list's final order, after the swap and after any forced
    // cash-on-delivery entry.
    val paymentMethodArray = JSONArray()
    viewModel.paymentOptionsList.forEach {
        paymentMethodArray.put(it.paymentCategory)
    }

    // Stays 211 unless the cart queries say otherwise; a query that throws leaves it at 211
    // because the exception is swallowed.
    var orgSubsId = 211
    try {
        val isSubsItselfAdded: Boolean = viewModel.appDao.isSubsItselfAddedToCart().count > 0
        val isOrgHavingSubsAdded: Boolean = viewModel.appDao.isOrgHavingSubsAddedToCart().count > 0
        val isOrgHavingNoSubsAdded: Boolean = viewModel.appDao.isOrgHavingNoSubsAddedToCart().count > 0
        val isSubAddedFromOrgToCart: Boolean = viewModel.appDao.isSubAddedFromOrgToCart().count > 0
        // A sub added from an org takes precedence and gives 61; 62 needs an org with subs in the
        // cart while the subs item itself is not there.
        if (isSubAddedFromOrgToCart) {
            orgSubsId = 61
        } else if (!isSubsItselfAdded && isOrgHavingSubsAdded) {
            orgSubsId = 62
        }
    } catch (e: Exception) {
    }
    viewModel.orgSubsId = orgSubsId

    // The completion is "partial" when the other-options prompt was posted. A prompt posted in
    // this call is taken from a local copy, since postValue may not have applied yet.
    val paymentCompletion =
        if ((postedOtherOptions ?: viewModel.viewOtherPaymentOptions.value) == viewModel.mApplication.getString(R.string.show_other_payment_options)) "partial" else "complete"
    var couponType = ""
    val mCoupon = SharedPrefManager.getInstance().couponCode

    // couponType stays empty without a stored coupon; it becomes "payment_mode_specific" only when
    // the coupon has a payment method and an id above zero, and "generic" otherwise.
    if (mCoupon != null && mCoupon.isNotEmpty()) {
        val couponPaymentMethod = SharedPrefManager.getInstance().couponPaymentMethod
        if (couponPaymentMethod.isNotEmpty()) {
            val couponPaymentMethodId = SharedPrefManager.getInstance().couponPaymentMethodId
            if (couponPaymentMethodId.toLong() > 0) {
                couponType = "payment_mode_specific"
            } else {
                couponType = "generic"
            }
        } else {
            couponType = "generic"
        }
    }

    // sourcePage is filled from itemNames and paymentMethods from productIds, in the positions
    // where MxPspViewed receives them.
    for (name in viewModel.itemNames) {
        sourcePage.put(name)
    }

    for (id in viewModel.productIds) {
        paymentMethods.put(id)
    }

    // A reorder is reported when the shared flag is set or the previous order still has items.
    var reorderFlag =
        (SharedPrefManager.getInstance().isReOrder || viewModel.appDao.prevOrderIdItemCount != 0)

    try {
        // isRxRequired and patientAge are read with !!, and patientAge must parse as an integer; a
        // failure there is caught below, so no event is sent.
        val mixPanelEventBuilder = MxPspViewed(
            viewModel.pageSection.value,
            buttonAction,
            paymentCompletion,
            paymentMethodArray,
            paymentMode,
            reorderFlag,
            page,
            viewModel.noOfItems.value,
            paymentMethods,
            viewModel.orgSubsId.toString() + "",
            viewModel.billDetails.getTotalOnlySellingPrice(),
            sourcePage,
            viewModel.appliedCouponCode.value,
            couponType,
            viewModel.orderId,
            viewModel.billDetails.getTotalMrp(),
            viewModel.billDetails.getTotalDiscount(),
            viewModel.billDetails.getSellerPackagingCharges(),
            viewModel.billDetails.getDeliveryCharge(),
            viewModel.billDetails.getCouponCodeDiscount(),
            viewModel.billDetails.getTmCredit(),
            viewModel.billDetails.getTmReward(),
            viewModel.billDetails.getTotalPayableAmount(),
            viewModel.isRxRequired.value!!,
            viewModel.lastPaymentMethodSelected.value,
            viewModel.patientType.value,
            viewModel.patientAge.value!!.toInt(),
            viewModel.cityName.value,
            viewModel.stateName.value,
            viewModel.pinCode.value,
            viewModel.addressType.value,
            viewModel.patientGender.value,
            viewModel.currentOrderStatus.getValue()
        )
        AppController.getInstance().mixPanelEvent.sendPspViewedEventToMixPanel(
            mixPanelEventBuilder
        )
    } catch (e: Exception) {
        // The message is read and dropped, so any failure while building or sending the event ends
        // the function without a trace.
        e.message
    }
}
