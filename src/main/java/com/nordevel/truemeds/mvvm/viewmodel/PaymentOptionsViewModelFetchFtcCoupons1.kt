/*
 * Requests the coupon list for the logged-in user, asking for the FTC_Coupon_Urgency set when the
 * saved isFtc flag is on and NFTC_DynamicDiscount otherwise. It then parses the JSON body into
 * CouponCodeDataModel entries and posts them to viewModel.ftcCouponList. The server's current and
 * expiry timestamps go to their own LiveData, and the first and second kept promo codes are
 * written to Constants. Every path posts a list, which is empty when the body is empty, the HTTP
 * status is an error or the call fails. The UI update event follows except on Failure, where a
 * network error posts the toast event instead.
 */
package com.nordevel.truemeds.mvvm.viewmodel

import android.text.TextUtils
import com.nordevel.truemeds.R
import com.nordevel.truemeds.model.CouponCodeDataModel
import com.nordevel.truemeds.mvvm.events.Event
import com.nordevel.truemeds.mvvm.network.Resource
import com.nordevel.truemeds.mvvm.network.safeApiCall
import com.nordevel.truemeds.sharedPrefStorage.SharedPrefManager
import com.nordevel.truemeds.utils.CommonFunc
import com.nordevel.truemeds.utils.Constants
import org.json.JSONObject

internal class PaymentOptionsViewModelFetchFtcCoupons1(
    private val viewModel: PaymentOptionsViewModel

){
    suspend fun execute() {
        val response= safeApiCall { viewModel.paymentOptionsRepository.fetchFtcCoupons(
            "application/json", CommonFunc.getUserAccessToken(), SharedPrefManager.getInstance().loggedInUserId, if (SharedPrefManager.getInstance().isFtc) "FTC_Coupon_Urgency" else "NFTC_DynamicDiscount" , "TM_ANDROID_V6.7.1"
        ) }
        when (response) {
            is Resource.Success -> {
                var responseStr:String?=null
                responseStr=response.value.body()?.string()
                // An empty body posts an empty list and the UI event, then returns.
                if (responseStr != null && responseStr.isEmpty()) {
                    viewModel.ftcCouponList.postValue(java.util.Collections.emptyList())
                    viewModel.eventUpdateFtcCouponUi.postValue(Event(true))
                    return
                }
                if (response.value.isSuccessful) {
                    val jsonObject = JSONObject(responseStr!!)
                    if (jsonObject.has("currentDate") && !jsonObject.isNull("currentDate"))
                        viewModel.currentServerFtcTime.postValue(jsonObject.getLong("currentDate"))
                    if (jsonObject.has("expiryDate") && !jsonObject.isNull("expiryDate"))
                        viewModel.expiryServerFtcTime.postValue(jsonObject.getLong("expiryDate"))
                    val promoCodeDataModelList: MutableList<CouponCodeDataModel> =
                        java.util.ArrayList()
                    // The array read follows viewModel.isFtcCustomer, not the saved isFtc flag
                    // used for the request; a missing, null or empty array leaves the list empty.
                    val mKey = if (viewModel.isFtcCustomer.value!!) "payLoad" else "nftcPayLoad"
                    if (jsonObject.has(mKey)&&!jsonObject.isNull(mKey)&&jsonObject.getJSONArray(mKey).length()>0) {
                        val couponArray = jsonObject.getJSONArray(mKey)
                        for (i in 0 until couponArray.length()) {
                            val couponObject = couponArray.getJSONObject(i)
                            // A coupon counts as chosen when its promoCode equals the saved coupon
                            // code; with no saved code every entry is false.
                            val isPromoClicked:Boolean =
                                if (!TextUtils.isEmpty(SharedPrefManager.getInstance().couponCode))
                                    SharedPrefManager.getInstance().couponCode ==
                                            couponObject.getString("promoCode")
                                else false
                            // Only the array's first entry sets isFtcCouponApplied, and only when
                            // a coupon code is saved. This happens before any validity or
                            // visibility filter is applied.
                            if(i==0 && !TextUtils.isEmpty(SharedPrefManager.getInstance().couponCode)) viewModel.isFtcCouponApplied.postValue(isPromoClicked)

                            // A "null" string or an empty discountValue gives 0, as does any value
                            // getInt cannot parse, for example "abc".
                            val discountId = try {
                                (if(couponObject.getString("discountValue") == "null" || TextUtils.isEmpty(couponObject.getString("discountValue"))) 0 else couponObject.getInt("discountValue"))
                            } catch (e: Exception) {
                                0
                            }
                            // Maps the server wording, ignoring case, to online, cod or both; any
                            // other text falls back to online.
                            val applicableOn = if(couponObject.getString("applicableOn").equals("Online Payment", ignoreCase = true)) "online" else if(couponObject.getString("applicableOn").equals("COD Payment", ignoreCase = true)) "cod" else if(couponObject.getString("applicableOn").equals("Online And Cod Payment", ignoreCase = true)) "both" else "online"
                            var applicableOnCx = ""
                            if (couponObject.has("applicableOnCx") && !TextUtils.isEmpty(couponObject.getString("applicableOnCx"))&&couponObject.getString("applicableOnCx")!="null") {
                                applicableOnCx = (if(couponObject.getString("applicableOnCx") == "New Customer") "1" else if(couponObject.getString("applicableOnCx") == "Existing Customer") "2" else "")
                            }
                            val discountTypeObj = couponObject.getJSONObject("discountType")
                            val validityDate = couponObject.getLong("validity")
                            var ftcUrgencyDescription = ""
                            // The description is read only when ftcUrgencyDescription is present; if
                            // it is missing the text stays blank.
                            if (couponObject.has("ftcUrgencyDescription")) {
                                try {
                                    ftcUrgencyDescription = couponObject.getString("ftcUrgencyDescription")
                                    val bullet = viewModel.mApplication.getString(R.string.dot_symbol)
                                    if (ftcUrgencyDescription != "") {
                                        // Prefixes the text with the bullet from
                                        // R.string.dot_symbol and a space. trimIndent turns the
                                        // replacement into a newline followed by the bullet and a
                                        // space, so "Save now\nEnds today" becomes two lines that
                                        // each start with the bullet.
                                        ftcUrgencyDescription = bullet + ' ' +ftcUrgencyDescription.replace("\n", """
                                            
                                            $bullet """.trimIndent())
                                    }
                                } catch (ignored: Exception) {}
                            }
                            // Coupons whose validity time in milliseconds is not after the device
                            // clock are skipped entirely. They neither enter the list nor set the
                            // Constants codes.
                            if (validityDate > System.currentTimeMillis()) {
                                var cashBackValue = 0.0
                                var activeAfterDeliveryDays = 0
                                var validAfterActivation = 0
                                if (couponObject.has("cashbackValue")) {
                                    // The three cashback fields are read together; if any one
                                    // fails, all three go back to zero rather than keeping a
                                    // partial set.
                                    try {
                                        cashBackValue = couponObject.getDouble("cashbackValue")
                                        activeAfterDeliveryDays = couponObject.getInt("activeAfterDeliveryDays")
                                        validAfterActivation = couponObject.getInt("validAfterActivation")
                                    } catch (ignored: Exception) {
                                        cashBackValue = 0.0
                                        activeAfterDeliveryDays = 0
                                        validAfterActivation = 0
                                    }
                                }
                                // Only coupons with offersVisible set to true are kept; a missing
                                // flag hides the coupon.
                                if (couponObject.has("offersVisible") && couponObject.getBoolean("offersVisible")) {
                                    // discountType supplies the serialId, name and value
                                    // arguments; every other field comes straight from the coupon
                                    // object.
                                    val couponCodeDataModel = CouponCodeDataModel(
                                        couponObject.getString("promoCode"), couponObject.getString("title"), couponObject.getString("description"), couponObject.getString("offerId"), couponObject.getLong("validity"), couponObject.getBoolean("offersVisible"), isPromoClicked, discountId, applicableOn, couponObject.getInt("minCartValue"), discountTypeObj.getInt("serialId"),
                                        couponObject.getString("image"), discountTypeObj.getString("name"), discountTypeObj.getString("value"), couponObject.getInt("maxDiscount"), couponObject.getString("offerId"), ftcUrgencyDescription, cashBackValue, activeAfterDeliveryDays, validAfterActivation
                                    )
                                    promoCodeDataModelList.add(couponCodeDataModel)
                                    // Counts kept coupons, not array positions: the first kept
                                    // coupon sets FTC_COUPON_CODE and the second sets
                                    // FTC_COUPON_CODE_1. For example, if entry 0 is expired,
                                    // entries 1 and 2 fill them. Later coupons leave both alone,
                                    // and with fewer than two kept the earlier values stay as they
                                    // were.
                                    when (promoCodeDataModelList.size) {
                                        1 -> {
                                            Constants.FTC_COUPON_CODE = couponObject.getString("promoCode")
                                        }
                                        2 -> {
                                            Constants.FTC_COUPON_CODE_1 = couponObject.getString("promoCode")
                                        }
                                    }
                                }
                            }
                        }
                    }
                    viewModel.ftcCouponList.postValue(promoCodeDataModelList)
                } else {
                    // An unsuccessful status posts an empty list but still sends the UI update
                    // below.
                    viewModel.ftcCouponList.postValue(java.util.Collections.emptyList())
                }
                viewModel.eventUpdateFtcCouponUi.postValue(Event(true))
            }
            is Resource.Failure -> {
                // No UI update event is sent here; only a network-error failure shows the toast.
                viewModel.ftcCouponList.postValue(java.util.Collections.emptyList())
                if(response.isNetworkError) viewModel.isNetWorkErrorToastEvent.postValue(Event(Any()))
            }
            else -> {}
        }
    }



}
