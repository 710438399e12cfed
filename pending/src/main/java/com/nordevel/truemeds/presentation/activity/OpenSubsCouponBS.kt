/*
 * Shows a bottom sheet that explains how to unlock a substitute-medicine coupon and how far the
 * cart is from the coupon's minimum value. It then handles the sheet's apply button.
 * openSubsCouponBS computes the progress and remaining amount, writes them into shared
 * Ref.DoubleRef holders, builds four display steps, shows the sheet on the main thread and sends a
 * viewed analytics event. The sheet's callback calls handleApplyCoupon with the same holders. That
 * function checks login first, then either toggles the coupon or opens search, and only then may
 * send a click event.
 */
package com.nordevel.truemeds.presentation.activity

import androidx.lifecycle.lifecycleScope
import com.nordevel.salt.models.ProgressModel
import com.nordevel.truemeds.R
import com.nordevel.truemeds.data.model.coupon.CouponCodeResponse
import com.nordevel.truemeds.data.model.home.SubsCouponBSModel
import com.nordevel.truemeds.presentation.analytics.model.mixpanel.MxStickyStripBottomSheetViewed
import com.nordevel.truemeds.presentation.bottomsheet.cart.SubsCouponBottomSheet
import com.nordevel.truemeds.presentation.pref.SharedPrefManager
import com.nordevel.truemeds.presentation.viewmodel.BaseViewModel
import com.nordevel.truemeds.presentation.viewmodel.events.Event
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The Ref holders are filled here before the sheet is built, and the apply callback reads
 * progressValue later, so a click sees the value computed at open time. A null minCartValue is
 * treated as 0.0 in both calculations.
 */
internal suspend fun openSubsCouponBS(
    progressValue: Ref.DoubleRef,
    viewModel: BaseViewModel,
    couponResp: CouponCodeResponse.Coupon,
    remainingValue: Ref.DoubleRef,
    activity: BaseActivity
){
    //getting the progress till the subscribing bar needs to be filled
    progressValue.element = viewModel.calculateProgressBarForSubsCoupon(
        couponResp.minCartValue?.toDouble() ?: 0.0
    )
    //getting the remaining value to add items so that progress bar gets filled
    remainingValue.element = viewModel.calculateRemainingValue(
        couponResp.minCartValue?.toDouble() ?: 0.0
    )
    // Everything above runs on the caller's dispatcher. Building and showing the fragment happens
    // on the main thread.
    withContext(Dispatchers.Main){
        activity.supportFragmentManager?.let { fm ->
            val items = ArrayList<SubsCouponBSModel>()
            // Steps carry indexes 0 to 3 in display order. A null minCartValue is shown as 0.0 in
            // the third step's title.
            items.add(
                SubsCouponBSModel(
                    0,
                    R.drawable.subs_coupon_icon_search_purple
                    ,

                    "Search for your medicines",
                    "On the search bar at the top"
                )
            )
            items.add(
                SubsCouponBSModel(
                    1,
                    R.drawable.subs_coupon_icon_shield_purple
                    ,
                    "Look for this icon on medicines",
                    "These medicines are substitutes and are eligible for this coupon"
                )
            )
            items.add(
                SubsCouponBSModel(
                    2,
                    R.drawable.subs_coupon_icon_tablet_purple
                    ,
                    "Add substitutes worth ₹" + (couponResp.minCartValue ?: 0.0),
                    "These medicines are safe and exactly the same in composition"
                )
            )
            // The last step's title is the coupon's own unlockMsg, not fixed text.
            items.add(
                SubsCouponBSModel(
                    3,
                    R.drawable.subs_coupon_icon_wallet_purple
                    ,
                    couponResp.unlockMsg,
                    "Enjoy  savings without compromising on your health"
                )
            )
            // The headline depends on progress. For example, progress 60 gives
            // getUnlockTextMessage, while 100 or more gives updateAfterCouponUnlockTitle. A
            // remaining value of 150.0 renders as "Add items worth ₹150.0 more to unlock", because
            // a Double is concatenated directly.
            val readMoreLearnMore = SubsCouponBottomSheet(
                items,
                ProgressModel(
                    couponResp.minCartValue?.toDouble() ?: 0.0,
                    progressValue.element,
                    if (progressValue.element < 100)
                        viewModel.getUnlockTextMessage(couponResp)
                    else
                        viewModel.updateAfterCouponUnlockTitle(
                            couponResp,
                            viewModel.appliedCouponDataForPopup
                        ),
                    false,
                    "Add items worth ₹" + remainingValue.element + " more to unlock"

                ),
                viewModel.applyBtnVisibility(progressValue.element),
                couponResp,
                { sendClickEvent ->
                    handleApplyCoupon(
                        viewModel,
                        progressValue,
                        activity,
                        couponResp,
                        sendClickEvent
                    )
                }
            )
            // The viewed event is sent only in the branch where the sheet is shown.
            if (!readMoreLearnMore.isVisible) {
                readMoreLearnMore.show(fm, "")
                // BSSubsCoupon viewed Eligibility Strip
                val stickyStripBottomSheetViewed =
                    MxStickyStripBottomSheetViewed(viewModel.applyCouponPageName)
                val couponExpiryDate = viewModel.convertMillisToDate(couponResp.expiryDate)
                // Fields tied to a click or to a specific applied coupon are set to null, since
                // this event records only that the sheet was viewed.
                stickyStripBottomSheetViewed.apply {
                    couponName = couponResp.title
                    couponId = couponResp.offerId.toString()
                    couponDiscountAmt = null
                    couponSubtitle = couponResp.description
                    // This is true when any coupon is stored in preferences, not only this one.
                    couponApplied = SharedPrefManager.getInstance().couponModel != null
                    couponExpirePeriod = couponResp.couponExpiryPeriod.toInt()
                    appliedCouponName = couponResp.appliedCouponName
                    appliedCouponId = null
                    this.couponExpiryDate = couponExpiryDate
                    couponItemType = couponResp.itemType
                    couponPlatformType = couponResp.platformType
                    couponPaymentType = couponResp.paymentType
                    couponCustomerType = couponResp.customerType
                    couponDiscountType = couponResp.discountType
                    cashbackDiscountType = couponResp.cashbackDiscountTypeValue
                    subsCouponBottomsheet = true
                    couponOfferType = couponResp.offerType
                    minSubsCouponUnlockValue = couponResp.minCartValue
                    // This carries the amount still missing, not the coupon's minimum value.
                    progressBarUnlockValue = remainingValue.element
                    stickyStripButtonClicked = null
                    progressBarButtonClicked = null
                }
                viewModel.sendHomePageStickyStripBottomSheetViewed(stickyStripBottomSheetViewed)

            }
        }
    }
}

/**
 * The flag b controls only whether the click analytics event is sent. The order is: login check,
 * then the apply, remove or search action, then the optional event.
 */
fun handleApplyCoupon(
    model: BaseViewModel,
    ref: Ref.DoubleRef,
    activity: BaseActivity,
    coupon: CouponCodeResponse.Coupon,
    b: Boolean
) {
    // An empty access token stops here after requesting login, so a logged-out user triggers
    // neither a coupon action nor the click event.
    if (SharedPrefManager.getInstance().loggedInUserAccessToken.isEmpty()) {
        model.initiateLogin.value = Event("")
        return
    }

    // This uses the same visibility rule as the sheet's button, evaluated against the current
    // value in the shared progress holder.
    if (model.applyBtnVisibility(ref.element)) {
        // The work runs on IO inside the activity's lifecycle scope, which is why the view-model
        // results are delivered with postValue.
        activity.lifecycleScope.launch(Dispatchers.IO) {
            // If the stored coupon's promo code matches this one, ignoring case (for example
            // "SAVE10" and "save10"), the click removes it. Otherwise it applies this coupon.
            if (SharedPrefManager.getInstance().couponModel != null &&
                SharedPrefManager.getInstance().couponModel.promoCode.equals(coupon.promoCode, ignoreCase = true)
            ) {
                model.removeCouponFromBase(coupon)
            } else {
                // The loader is posted before the apply call starts.
                model.loaderValue.postValue(true)
                model.checkOrderIdAndApplyCoupon(coupon, model.applyCouponPageName)
            }
        }
    } else {
        // When the apply button rule fails, the click opens search instead, so the user can add
        // eligible items.
        model.launchSearch.postValue(Event<Any>( Any()))
    }
    if (b) {
        model.callEventApplyCouponClickedFromBaseVM(
            model.applyCouponPageName,
            coupon,
            true
        )
    }
}
