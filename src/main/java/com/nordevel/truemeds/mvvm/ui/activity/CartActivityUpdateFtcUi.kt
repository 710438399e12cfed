/*
 * Decides whether the cart shows an FTC offer expiry countdown. For non-FTC users the label is
 * hidden. FTC users are handled only when the urgency preference key exists. In that case, each
 * payload entry whose promo code equals a non-empty FTC constant is checked against the urgency
 * variant. The first entry that gives a positive remaining time starts the activity's countdown
 * and ends run.
 */
package com.nordevel.truemeds.mvvm.ui.activity

import android.view.View
import com.nordevel.truemeds.model.cart.FtcCouponResponse
import com.nordevel.truemeds.sharedPrefStorage.SharedPrefManager
import com.nordevel.truemeds.utils.Constants
import com.nordevel.truemeds.utils.DateFormatter

class CartActivityUpdateFtcUi(
    private val activity: CartActivity,
    private val response: FtcCouponResponse
) : Runnable {
    override fun run() {
        if (!SharedPrefManager.getInstance().isFtc) {
            activity.binding.tvOfferExpiryH.visibility = View.GONE
        } else if (SharedPrefManager.getInstance().sharedPreferences.contains("Pref_FTC_Coupon_Urgency")) {
            // When an entry hides the label, the loop keeps going, so a later matching entry can
            // still start the timer.
            response.payLoad.forEach {

                // Only FTC coupons drive the offer expiry countdown
                if (((Constants.FTC_COUPON_CODE.isNotEmpty()) && (it.promoCode == Constants.FTC_COUPON_CODE)) || (Constants.FTC_COUPON_CODE_1.isNotEmpty()) && (it.promoCode == Constants.FTC_COUPON_CODE_1)) {
                    if (SharedPrefManager.getInstance()
                            .getFtcCouponUrgencyVariant() == "B"
                    ) {
                        // Variant B takes the remaining time between the response's current date
                        // and its expiry date. A result of 0 or less hides the label instead of
                        // starting the timer.
                        val milliSecs =
                            DateFormatter.convertEpochTimeStampToDateMillis(
                                response.expiryDate,
                                response.currentDate
                            )
                        if (milliSecs > 0) {
                            activity.initFtcCountDownTimer(milliSecs)
                            return@run
                        } else
                            activity.binding.tvOfferExpiryH.visibility = View.GONE

                    } else if (SharedPrefManager.getInstance()
                            .getFtcCouponUrgencyVariant() == "C"
                    ) {
                        // Variant C measures the stored variant-C expiry against the device clock.
                        // The timer starts only if the saved coupon code is one of the two FTC
                        // codes.
                        val milliSecs =
                            DateFormatter.convertEpochTimeStampToDateMillis(
                                SharedPrefManager.getInstance()
                                    .getFtcVariantCCouponExpiryTime(),
                                System.currentTimeMillis()
                            )
                        if ((SharedPrefManager.getInstance().couponCode != null) &&
                            (SharedPrefManager.getInstance().couponCode
                                .equals(Constants.FTC_COUPON_CODE) ||
                                SharedPrefManager.getInstance().couponCode
                                    .equals(Constants.FTC_COUPON_CODE_1))
                        )
                            if (milliSecs > 0) {
                                activity.initFtcCountDownTimer(milliSecs)
                                return@run
                            } else
                                activity.binding.tvOfferExpiryH.visibility = View.GONE
                        else
                            activity.binding.tvOfferExpiryH.visibility = View.GONE

                    } else
                        activity.binding.tvOfferExpiryH.visibility = View.GONE
                }
            }
        }
    }

}
