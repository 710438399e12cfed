/*
 * Fetches the coupon list for the order summary when run, choosing the FTC or NFTC campaign from
 * the view model's isFtcCustomer flag. The JSON reply is parsed on the Retrofit callback. Parsing
 * posts the server's current and expiry times, then turns each still-valid, visible entry of the
 * matching payload array into a CouponCodeDataModel. An entry is marked applied when it matches
 * the stored coupon code, and the first two promo codes are recorded in Constants. The list goes
 * to ftcCouponList, and eventUpdateFtcCouponUi is posted so the UI can refresh. isFtcCustomer must
 * hold a value before run, since it is read with !!.
 */
package com.nordevel.truemeds.mvvm.viewmodel

import android.text.TextUtils
import com.nordevel.truemeds.R
import com.nordevel.truemeds.model.CouponCodeDataModel
import com.nordevel.truemeds.mvvm.events.Event
import com.nordevel.truemeds.sharedPrefStorage.SharedPrefManager
import com.nordevel.truemeds.utils.CommonFunc
import com.nordevel.truemeds.utils.Constants
import okhttp3.ResponseBody
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.IOException

class FtcCouponsRunnable(
    private val viewModel: OrderSummaryViewModel
): Runnable {
    override fun run() {
        // Both the campaign name here and the payload key below follow isFtcCustomer, so FTC users
        // get "payLoad" and others get "nftcPayLoad". A negative stored variant id is sent as null
        // rather than as the number.
        viewModel.dashboardApi.getFtcCoupons(
            "application/json",
            CommonFunc.getUserAccessToken(),
            SharedPrefManager.getInstance().loggedInUserId,
            if (viewModel.isFtcCustomer.getValue()!!) "FTC_Coupon_Urgency" else "NFTC_DynamicDiscount",
            "TM_ANDROID_V6.7.1",
            if (SharedPrefManager.getInstance().algoSpecificVariantId
                    .toLong() < 0
            ) null else SharedPrefManager.getInstance().algoSpecificVariantId
        )
            .enqueue(object : Callback<ResponseBody> {
                override fun onResponse(
                    call: Call<ResponseBody>,
                    response: Response<ResponseBody>
                ) {
                    if (response.isSuccessful) {
                        try {
                            if (response.body() == null) {
                                return
                            }
                            // string() consumes the body once. The text is parsed into a
                            // JSONObject, and any read or JSON error is caught below, leaving
                            // ftcCouponList unchanged.
                            val jsonResponse = response.body()!!.string()
                            if (jsonResponse.isEmpty()) {
                                return
                            }
                            val jsonObject = JSONObject(jsonResponse)
                            val couponCodeDataModelArrayList = parseCoupons(jsonObject)
                            // postValue hands the list to LiveData observers on the main thread,
                            // whichever thread this callback runs on.
                            viewModel.ftcCouponList.postValue(couponCodeDataModelArrayList)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    } else {
                        try {
                            response.errorBody()!!.string()
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }
                    }
                    // Posted after both successful and failed responses, and also from onFailure,
                    // so a network error triggers this update too.
                    viewModel.eventUpdateFtcCouponUi.postValue(Event(true))
                }

                // A network failure posts the same UI event without a new list, so observers still
                // see whatever ftcCouponList already holds.
                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    viewModel.eventUpdateFtcCouponUi.postValue(Event(true))
                }

                @Throws(JSONException::class)
                private fun parseCoupons(jsonObject: JSONObject): ArrayList<CouponCodeDataModel> {
                    // Server timestamps are posted before any coupon is parsed, and a missing or
                    // null key leaves the earlier value in place.
                    if (jsonObject.has("currentDate") && !jsonObject.isNull("currentDate")) {
                        viewModel.currentServerFtcTime.postValue(jsonObject.getLong("currentDate"))
                    }
                    if (jsonObject.has("expiryDate") && jsonObject.isNull("expiryDate").not()) {
                        viewModel.expiryServerFtcTime.postValue(jsonObject.getLong("expiryDate"))
                    }
                    val couponCodeDataModelArrayList = ArrayList<CouponCodeDataModel>()
                    val payLoad = if (viewModel.isFtcCustomer.getValue()!!) "payLoad" else "nftcPayLoad"
                    // An absent, null or empty array yields an empty list, which is still returned
                    // and posted.
                    if (jsonObject.has(payLoad) && !jsonObject.isNull(payLoad) && jsonObject.getJSONArray(
                            payLoad
                        ).length() > 0
                    ) {
                        val couponObjArray = jsonObject.getJSONArray(payLoad)
                        var isCouponApplied: Boolean
                        for (i in 0 until couponObjArray.length()) {
                            val couponObj = couponObjArray.getJSONObject(i)
                            // Only the entry at index 0 posts isFtcCouponApplied. For example, a
                            // stored code "SAVE10" that matches the second entry marks that entry
                            // applied but posts nothing for the flag. With no stored code, every
                            // entry is unapplied and the flag is not posted.
                            if (!TextUtils.isEmpty(SharedPrefManager.getInstance().couponCode)) {
                                isCouponApplied = SharedPrefManager.getInstance().couponCode == couponObj.getString("promoCode")
                                if (i == 0) {
                                    viewModel.isFtcCouponApplied.postValue(isCouponApplied)
                                }
                            } else isCouponApplied = false
                            // Stays 0 when discountValue is missing, the literal "null", empty or
                            // not an integer, since any exception in this block is ignored.
                            var discountAmount = 0
                            try {
                                if (couponObj.getString("discountValue") != "null" && !TextUtils.isEmpty(
                                        couponObj.getString("discountValue")
                                    )
                                ) {
                                    discountAmount = couponObj.getInt("discountValue")
                                }
                            } catch (e: Exception) {
                            }
                            // Maps applicableOn case-insensitively: "Online Payment" gives online,
                            // "COD Payment" gives cod, and "Online And Cod Payment" gives both.
                            // Any other text also falls back to online.
                            val couponPaymentType =
                                if (!couponObj.getString("applicableOn")
                                        .equals("Online Payment", ignoreCase = true)
                                ) {
                                    if (couponObj.getString("applicableOn")
                                            .equals("COD Payment", ignoreCase = true)
                                    ) {
                                        "cod"
                                    } else if (couponObj.getString("applicableOn")
                                            .equals("Online And Cod Payment", ignoreCase = true)
                                    ) {
                                        "both"
                                    } else {
                                        "online"
                                    }
                                } else {
                                    "online"
                                }
                            // Only an exact, case-sensitive "New Customer" or "Existing Customer"
                            // sets one of these flags; any other value leaves both false.
                            var isNewApplicableOnCx = false
                            var isExistingApplicableOnCx = false
                            if (couponObj.has("applicableOnCx")) {
                                val applicableOnCx = couponObj.getString("applicableOnCx")
                                if (!TextUtils.isEmpty(applicableOnCx) && applicableOnCx != "null") {
                                    if (applicableOnCx == "New Customer") {
                                        isNewApplicableOnCx = true
                                    }
                                    if (applicableOnCx == "Existing Customer") {
                                        isExistingApplicableOnCx = true
                                    }
                                }
                            }
                            // discountType and validity are read outside any try block. A coupon
                            // lacking either makes parseCoupons throw, and the catch in onResponse
                            // then drops the whole list.
                            val discountType = couponObj.getJSONObject("discountType")
                            val validity = couponObj.getLong("validity")
                            var description = ""
                            // The description is read only when "ftcUrgencyDescription" exists.
                            // Each line gets a dot prefix, so "a\nb" becomes "• a\n• b".
                            try {
                                // Without the key, the description stays empty. getString returns
                                // the literal text, so a JSON null here would yield "null" with a
                                // dot prefix.
                                if (couponObj.has("ftcUrgencyDescription")) {
                                    description = couponObj.getString("ftcUrgencyDescription")
                                    val characterSpecialLabel =
                                        viewModel.mApplication.getString(R.string.dot_symbol)
                                    if (description.isNotEmpty()) {
                                        description =
                                            characterSpecialLabel + " " + description.replace(
                                                "\n",
                                                "\n" + characterSpecialLabel + " "
                                            )
                                    }
                                }
                            } catch (e: Exception) {
                            }
                            // validity is compared with the device clock in milliseconds, so an
                            // entry whose validity lies even one millisecond in the past is
                            // skipped.
                            if (validity > System.currentTimeMillis()) {
                                var cashbackValue = 0.0
                                var activeAfterDeliveryDays = 0
                                var validAfterActivation = 0
                                // The three cashback fields are read together. If any read fails,
                                // all three go back to 0, so a coupon never carries partial
                                // cashback data.
                                try {
                                    if (couponObj.has("cashbackValue")) {
                                        cashbackValue = couponObj.getDouble("cashbackValue")
                                        activeAfterDeliveryDays =
                                            couponObj.getInt("activeAfterDeliveryDays")
                                        validAfterActivation =
                                            couponObj.getInt("validAfterActivation")
                                    }
                                } catch (e: Exception) {
                                    cashbackValue = 0.0
                                    activeAfterDeliveryDays = 0
                                    validAfterActivation = 0
                                }

                                //Selecting only those coupon whose offersVisible is true
                                if (couponObj.has("offersVisible")) {
                                    if (couponObj.getBoolean("offersVisible")) {
                                        // title, description, minCartValue, image, maxDiscount and
                                        // the discountType fields are required. A missing one
                                        // throws and discards the whole list. offerId fills two
                                        // constructor slots.
                                        couponCodeDataModelArrayList.add(
                                            CouponCodeDataModel(
                                                couponObj.getString("promoCode"),
                                                couponObj.getString("title"),
                                                couponObj.getString("description"),
                                                couponObj.getString("offerId"),
                                                couponObj.getLong("validity"),
                                                couponObj.getBoolean("offersVisible"),
                                                isCouponApplied,
                                                discountAmount,
                                                couponPaymentType,
                                                couponObj.getInt("minCartValue"),
                                                discountType.getInt("serialId"),
                                                couponObj.getString("image"),
                                                discountType.getString("name"),
                                                discountType.getString("value"),
                                                couponObj.getInt("maxDiscount"),
                                                couponObj.getString("offerId"),
                                                description,
                                                cashbackValue,
                                                activeAfterDeliveryDays,
                                                validAfterActivation
                                            )
                                        )
                                        // The size check runs right after each add, so
                                        // FTC_COUPON_CODE gets the first visible valid coupon and
                                        // FTC_COUPON_CODE_1 the second. Later coupons set neither.
                                        if (couponCodeDataModelArrayList.size == 1) {
                                            Constants.FTC_COUPON_CODE = couponObj.getString("promoCode")
                                        } else if (couponCodeDataModelArrayList.size == 2) {
                                            Constants.FTC_COUPON_CODE_1 = couponObj.getString("promoCode")
                                        }
                                    }
                                }
                            }
                        }
                    }
                    return couponCodeDataModelArrayList
                }
            })
    }
}
