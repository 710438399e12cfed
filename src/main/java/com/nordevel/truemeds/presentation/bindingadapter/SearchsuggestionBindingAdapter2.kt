/*
 * Data-binding adapters and helpers that drive the search suggestion list and several coupon
 * widgets: a sticky or non-sticky urgency coupon notification, a substitute coupon progress bar,
 * and a floating video view. Each binding adapter first decides visibility from the coupon, the
 * page and the cart counts, then hands off to plain helper functions that build display models and
 * texts. The notification adapter calls setUrgencyCouponData to build the model and then
 * setUrgencyCouponType to style it. Both progress bar adapters call setSubstituteCouponData, which
 * picks getUnlockTextMessage or updateAfterCouponUnlockTitle from the progress percentage. Shared
 * state such as image sizes, login token, reorder flag, prescription count and actual discount or
 * cashback values is read from the SharedPrefManager singleton.
 */
package com.nordevel.truemeds.presentation.bindingadapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.nordevel.salt.R
import com.nordevel.salt.models.NotificationButton
import com.nordevel.salt.models.NotificationType
import com.nordevel.salt.models.ProgressModel
import com.nordevel.salt.models.StickyNonStickyNotificationModel
import com.nordevel.salt.views.FloatingVideoLayoutV2
import com.nordevel.salt.views.StickyNonStickyNotification
import com.nordevel.salt.views.progressbar.SubstituteCouponProgressBar
import com.nordevel.truemeds.data.model.coupon.CouponCodeResponse
import com.nordevel.truemeds.data.model.search.SuggestionProductInfo
import com.nordevel.truemeds.data.repository.datasource.local.entity.ImageSizeMasterDto
import com.nordevel.truemeds.data.utils.getTintedCouponAppliedDrawable
import com.nordevel.truemeds.data.utils.removeExtraZerosWithValidation
import com.nordevel.truemeds.domain.enums.UrgencyNotificationPosition
import com.nordevel.truemeds.presentation.adapter.SearchSuggestionAdapter2
import com.nordevel.truemeds.presentation.pref.SharedPrefManager
import com.nordevel.truemeds.presentation.viewmodel.BaseViewModel
import com.nordevel.truemeds.presentation.viewmodel.SearchViewModel

/**
 * requireAll is left at its default of true, so this adapter runs only when the list, view model
 * and fragment manager are all bound. It stamps an image size on every product, then either
 * refills the existing SearchSuggestionAdapter2 in place or creates one.
 */
@BindingAdapter(value = ["setSearchSuggestionProductList2", "viewmodel", "fragmentManager"])
@JvmName("setSearchSuggestionProductList2")
fun setSearchSuggestionProductList2(
    view: RecyclerView, list: List<SuggestionProductInfo?>?, viewModel: SearchViewModel,
    fragmentManager: FragmentManager
) {
    // Null entries and entries without a product are skipped. imageSize is written onto the
    // caller's product objects in place, so the list passed in is changed as a side effect.
    if (!list.isNullOrEmpty()) {
        for (index in list.indices) {
            val item = list.getOrNull(index)
            item?.apply {
                product?.apply {
                    val imageSizeMasterDto: ImageSizeMasterDto? =
                        SharedPrefManager.getInstance().imageSizeMasterDto
                    // The size is 240 unless the stored image size master has a non-null small
                    // value. For example, small = 180 gives 180, and a missing master gives 240.
                    var size = 240
                    size = imageSizeMasterDto?.small ?: size
                    imageSize = size
                }


            }

        }
    }

    // When an adapter already exists it is reused. The recycled pool is cleared so every holder is
    // created and bound again, and the item animator is removed so the full refresh below shows no
    // change animations.
    if (view.adapter != null) {
        view.recycledViewPool.clear()
        view.itemAnimator = null
        val searchAdapter = view.adapter
        // If the adapter is some other type, nothing is updated and the new list is ignored.
        if (searchAdapter is SearchSuggestionAdapter2) {
            searchAdapter.items.clear()
            // A null list leaves the adapter empty after the clear. Null elements are dropped, so
            // positions can differ from the bound list.
            list?.filterNotNull()?.let { searchAdapter.items.addAll(it) }
            searchAdapter.viewmodel = viewModel
            searchAdapter.notifyDataSetChanged()
        }

    } else {

        // The filtered list is copied into a new ArrayList, so the adapter owns its own mutable
        // list. A null list gives an empty one. The fragment manager is only passed here, at
        // creation.
        view.adapter = SearchSuggestionAdapter2(ArrayList(list?.filterNotNull()?:ArrayList()), viewModel, fragmentManager)
    }
}

/**
 * With requireAll = true the binding runs only when the coupon, both counts, the view model and
 * the shimmer flag are all set.
 */
@BindingAdapter(
    value = [
        "setStickyNonStickyNotificationVisibility", "cartItemCount", "prescriptionCount", "viewModel", "showShimmerHome"
    ], requireAll = true
)
@JvmName("setStickyNonStickyNotificationVisibility")
fun setStickyNonStickyNotificationVisibility(
    view: StickyNonStickyNotification,
    urgencyCouponData: CouponCodeResponse.Coupon?, cartItemCount: Int,
    prescriptionCount: Int, viewModel: BaseViewModel, showShimmerHome: Boolean
) {

    // A null coupon always hides the notification through the else branch.
    if (urgencyCouponData != null) {
        // The notification shows only on the home menu destination and only once the shimmer is
        // gone. The early return skips building the model while it is hidden.
        if (viewModel.activeMenu.value != com.nordevel.truemeds.R.id.homeFragment || showShimmerHome) {
            view.visibility = View.GONE
            return
        }
        view.visibility=View.VISIBLE
        // The slide-down animation plays only after a coupon is applied from "suggestion_page",
        // matched case-sensitively because ignoreCase is false. The flag is cleared before the
        // animation starts, so later rebinds do not replay it until something sets it again.
        if (viewModel.applyCouponPageName.equals("suggestion_page", false) && viewModel.showStickyAnimation) {
            viewModel.showStickyAnimation = false
            val animation: Animation =
                AnimationUtils.loadAnimation(view.context, com.nordevel.truemeds.R.anim.slide_down)
            view.startAnimation(animation)
        }

        // The model is built with an empty time string, and the styling in setUrgencyCouponType is
        // applied after the data.
        view.setStickyNonStickyNotificationData(setUrgencyCouponData(urgencyCouponData, "", view.context, viewModel))

        setUrgencyCouponType(view, urgencyCouponData, cartItemCount, prescriptionCount)

    } else {
        view.visibility=View.GONE
    }

}


/**
 * progressBarPercentageValue decides the state. Below 100, for example 60, the bar stays locked
 * with the unlock message and an "Add items worth ₹X more" line built from
 * progressBarRemainingValue. At 100 or more it is completed, with the unlocked title and an empty
 * second line. A null minCartValue makes the threshold 0.0.
 */
fun setSubstituteCouponData(view: SubstituteCouponProgressBar, urgencyCouponData: CouponCodeResponse.Coupon) {
    val progressValue = urgencyCouponData.progressBarPercentageValue

    val progressModel = if (progressValue < 100) {
        ProgressModel(
            progressBarThreshold = urgencyCouponData.minCartValue?.toDouble() ?: 0.0,
            value = urgencyCouponData.progressBarPercentageValue,
            firstText = getUnlockTextMessage(urgencyCouponData),
            secondText = "Add items worth \u20B9${urgencyCouponData.progressBarRemainingValue} more to unlock",
            isCompleted = false
        )
    } else {

        ProgressModel(
            progressBarThreshold = urgencyCouponData.minCartValue?.toDouble() ?: 0.0,
            value = urgencyCouponData.progressBarPercentageValue,
            firstText = updateAfterCouponUnlockTitle(urgencyCouponData),
            secondText = "",
            isCompleted = true
        )
    }
    // The applied flag is set on the view before the progress model is passed in.
    view.setApplied(urgencyCouponData.isApplied)
    view.setUpProgressData(progressModel)

}

/**
 * Works only for coupons whose itemType is SUBSTITUTE, ignoring case. The bar is shown in three
 * cases: activePage is empty; the page is CART with the coupon not applied and at least one
 * substitute; or the page is SUMMARY with the reorder flag set, the coupon not applied,
 * substitutes available and no price change. For example, activePage "cart", isCouponApplied false
 * and substituteAvailableCount 2 show the bar.
 */
@BindingAdapter(
    value = [
        "setSubstituteProgressBarData",
        "isCouponApplied",
        "substituteAvailableCount",
        "activePage",
        "cartCount",
        "isPriceChange",
    ], requireAll = true
)
@JvmName("setSubstituteProgressBarData")
fun setSubstituteProgressBarData(
    view: SubstituteCouponProgressBar,
    urgencyCouponData: CouponCodeResponse.Coupon?,
    isCouponApplied: Boolean, substituteAvailableCount: Int=0, activePage :String,
    cartCount: Int, isPriceChange: Boolean
) {
    if (urgencyCouponData != null && urgencyCouponData.itemType.equals("SUBSTITUTE", true)) {
        val isCartPage = activePage.equals("CART",true)
        val isSummaryPage = activePage.equals("SUMMARY",true)
        val isAddMore = SharedPrefManager.getInstance().isReOrder
        val prescriptionCount = SharedPrefManager.getInstance().prescriptionCount
        // The itemType check in the first clause is already true inside this branch, so an empty
        // activePage alone is enough to show the bar.
        view.visibility = if ((activePage.isEmpty() && urgencyCouponData.itemType.equals("SUBSTITUTE", true))||
            (isCartPage && !isCouponApplied && substituteAvailableCount > 0)  ||
            (isSummaryPage && isAddMore && !isCouponApplied && substituteAvailableCount > 0 && !isPriceChange)
        ) View.VISIBLE
        else View.GONE
        // Progress data is bound only while the bar is visible, so a hidden bar keeps whatever
        // data it had before.
        if (view.visibility == View.VISIBLE)
            setSubstituteCouponData(view, urgencyCouponData)


    } else {
        view.visibility=View.GONE

    }
}

@BindingAdapter(
    value = [
        "setSubstituteProgressBarSummaryData",
        "isCouponApplied",
        "substituteAvailableCount",
        "activePage",
        "cartCount",
        "isPriceChange",
    ], requireAll = true
)
/**
 * This is the summary variant. A price change hides the bar before any coupon checks, and an empty
 * activePage does not show it.
 */
@JvmName("setSubstituteProgressBarSummaryData")
fun setSubstituteProgressBarSummaryData(
    view: SubstituteCouponProgressBar,
    urgencyCouponData: CouponCodeResponse.Coupon?,
    isCouponApplied: Boolean, substituteAvailableCount: Int=0, activePage :String,
    cartCount: Int, isPriceChange: Boolean
) {
    if (isPriceChange){
        view.visibility=View.GONE
    }
    else if (urgencyCouponData != null && urgencyCouponData.itemType.equals("SUBSTITUTE", true)) {
        val isCartPage = activePage.equals("CART",true)
        val isSummaryPage = activePage.equals("SUMMARY",true)
        val isAddMore = SharedPrefManager.getInstance().isReOrder
        val prescriptionCount = SharedPrefManager.getInstance().prescriptionCount
        // The third clause shows the bar when prescriptions exist, the cart is empty and the
        // coupon is not applied, whatever the page. For example, prescriptionCount 1, cartCount 0
        // and not applied give VISIBLE.
        view.visibility = if ((isCartPage && !isCouponApplied && substituteAvailableCount > 0)  ||
            (isSummaryPage && isAddMore && !isCouponApplied && substituteAvailableCount > 0)
            || (prescriptionCount > 0 && cartCount==0 && !isCouponApplied)
        ) View.VISIBLE
        else View.GONE
        if (view.visibility == View.VISIBLE)
            setSubstituteCouponData(view, urgencyCouponData)


    } else {
        view.visibility=View.GONE

    }
}

/**
 * Builds the notification model from the coupon. The title, left icon and right arrow depend on
 * isApplied, and the button label depends on login state. Subtitle and timer are always empty, and
 * the time parameter is not read.
 */
fun setUrgencyCouponData(
    couponResp: CouponCodeResponse.Coupon,
    time: String,
    context: Context,
    viewModel: BaseViewModel
): StickyNonStickyNotificationModel {
    // An applied coupon shows its promo code, for example "SAVE10" becomes "SAVE10 applied".
    // Otherwise the coupon title is used, and a null title becomes an empty string.
    val title = if (couponResp.isApplied) "${couponResp.promoCode} applied" else couponResp.title ?: ""


    // A null maxDiscount is shown as an amount of 0.0.
    val maxCoupon = couponResp.maxDiscount ?: 0.0


    // An empty access token means no user is logged in
    val couponBtnText =
        if (SharedPrefManager.getInstance().loggedInUserAccessToken.isEmpty()) "Login" else "Apply"

    val endIcon = if (couponResp.isApplied) ContextCompat.getDrawable(context, R.drawable.ic_right_arrow)
    else ContextCompat.getDrawable(context, R.drawable.ic_chevron_right_white)

    // itemType is compared here with ==, so case matters, unlike the case-insensitive checks in
    // the progress bar adapters. Substitute coupons always get the purple icon whether applied or
    // not. Other coupons get a tinted applied icon or the tinted wrapper from getTintDrawable.
    val couponIcon = if (couponResp.itemType == "SUBSTITUTE")
        ContextCompat.getDrawable(context, com.nordevel.truemeds.R.drawable.purple_ic_recommended_batch)
    else if (couponResp.isApplied)  getTintedCouponAppliedDrawable(context, couponResp.isSubsCoupon)
    else getTintDrawable(context, couponResp.isSubsCoupon)


    return StickyNonStickyNotificationModel(
        message = title,
        amount = maxCoupon,
        subTitle = "",
        timer = "",
        buttonText = couponBtnText,
        drawableRight = endIcon,
        drawableLeft = couponIcon,
        null
    )

}

/**
 * Picks one of four notification types from two facts, applied or not and substitute or not. The
 * button is enabled only when both the cart and prescription counts are zero and the coupon's
 * position equals the BOTTOM position value. Any other position, or a non-empty cart, disables it.
 */
fun setUrgencyCouponType(
    view: StickyNonStickyNotification,
    couponResp: CouponCodeResponse.Coupon, cartItemCount: Int, prescriptionCount: Int
) {

    val isEnabled =
        cartItemCount == 0 && prescriptionCount == 0 &&
                couponResp.notificationPosition == UrgencyNotificationPosition.BOTTOM.notificationPosition
    if (couponResp.isApplied) {
        view.setStickyUI(
            type = if (couponResp.itemType == "SUBSTITUTE") NotificationType.SUBSTITUTION_COUPON_APPLIED.type else NotificationType.COUPON_APPLIED.type,
            position = couponResp.notificationPosition,
            isButtonVisible = if (isEnabled) NotificationButton.ENABLED.status else NotificationButton.DISABLED.status
        )
    } else {
        view.setStickyUI(
            type = if (couponResp.itemType == "SUBSTITUTE") NotificationType.SUBSTITUTION_COUPON.type else NotificationType.APPLY_COUPON.type,
            position = couponResp.notificationPosition,
            isButtonVisible = if (isEnabled) NotificationButton.ENABLED.status else NotificationButton.DISABLED.status
        )
    }

}


/**
 * Builds the title shown once the progress bar is complete. For an applied coupon, the amounts
 * come from the actual discount and cashback values stored in SharedPrefManager, with null read as
 * 0.0. Otherwise they come from the coupon and are worded by its discount type. Any offerTypeId
 * other than 469, 470 or 471 gives an empty string.
 */
fun updateAfterCouponUnlockTitle(coupon: CouponCodeResponse.Coupon):String{
    return if (coupon.isApplied) {
        when (coupon.offerTypeId) {
            // For 469 only the discount amount is used. Inside this applied branch the stored
            // actual discount is what gets read.
            469 -> {
                val discount = if (coupon.isApplied) {
                    (SharedPrefManager.getInstance().actualDiscountValue ?: 0.0).toDouble()
                } else
                    coupon.discountValue ?: 0.0
                "Yay! ₹${discount.removeExtraZerosWithValidation()} discount unlocked"
            }

            // For 470 only the cashback amount is used, read from the stored actual cashback
            // value.
            470 -> {


                val cashback = if (coupon.isApplied) {
                    (SharedPrefManager.getInstance().actualCashbackValue ?: 0.0).toDouble()
                } else
                    coupon.cashbackDiscountValue ?: 0.0
                "Yay! ₹${cashback.removeExtraZerosWithValidation()} cashback unlocked"
            }

            // For 471 both stored amounts are combined into one "discount + cashback" title.
            471 -> {
                var discount = coupon.discountValue ?: 0.0
                if(coupon.isApplied){
                    discount=(SharedPrefManager.getInstance().actualDiscountValue ?: 0.0).toDouble()
                }
                val cashback =
                    if(coupon.isApplied) {
                        (SharedPrefManager.getInstance().actualCashbackValue ?: 0.0).toDouble()
                    } else
                        coupon.cashbackDiscountValue ?: 0.0

                "Yay! ₹${discount.removeExtraZerosWithValidation()} discount + ₹${cashback.removeExtraZerosWithValidation()} cashback unlocked"
            }

            else -> ""
        }


    } else {
        // When not applied, the wording follows discountType or cashbackDiscountTypeValue,
        // compared case-insensitively. PRICE gives a rupee amount, PERCENTAGE and PERCENTAGE ALL
        // give FLAT percent, and PERCENTAGE UPTO gives UP TO percent. A null or unmatched type
        // gives an empty string.
        when (coupon.offerTypeId) {
            469 -> {
                val discount = coupon.discountValue ?: 0.0
                when {
                    coupon.discountType != null -> {
                        when {
                            coupon.discountType.equals("DISCOUNT BY PRICE", true) -> {
                                "Yay! ₹${discount.removeExtraZerosWithValidation()} discount unlocked"
                            }

                            coupon.discountType.equals("DISCOUNT BY PERCENTAGE", true) || coupon.discountType.equals(
                                "DISCOUNT BY PERCENTAGE ALL",
                                true
                            ) -> {
                                "Yay! FLAT ${discount.removeExtraZerosWithValidation()}% OFF discount unlocked"
                            }

                            coupon.discountType.equals("DISCOUNT BY PERCENTAGE UPTO", true) -> {
                                "Yay! UP TO ${discount.removeExtraZerosWithValidation()}% OFF discount unlocked"
                            }

                            else -> ""
                        }
                    }

                    else -> ""
                }
            }

            // Here the cashback type field, cashbackDiscountTypeValue, drives the wording rather
            // than discountType.
            470 -> {
                val cashback = coupon.cashbackDiscountValue ?: 0.0
                when {
                    coupon.cashbackDiscountTypeValue != null -> {
                        when {
                            coupon.cashbackDiscountTypeValue.equals("DISCOUNT BY PRICE", true) -> {
                                "Yay! FLAT ₹${cashback.removeExtraZerosWithValidation()} cashback unlocked"
                            }

                            coupon.cashbackDiscountTypeValue.equals("DISCOUNT BY PERCENTAGE", true) || coupon.cashbackDiscountTypeValue.equals(
                                "DISCOUNT BY PERCENTAGE ALL", true) -> {
                                "Yay! FLAT ${cashback.removeExtraZerosWithValidation()}% cashback unlocked"
                            }

                            coupon.cashbackDiscountTypeValue.equals("DISCOUNT BY PERCENTAGE UPTO", true) -> {
                                "Yay! UP TO ${cashback.removeExtraZerosWithValidation()}% cashback unlocked"
                            }

                            else -> ""
                        }
                    }

                    else -> ""
                }
            }

            // The discount and cashback parts are resolved on their own. If one type is null or
            // unmatched, that part is empty but the "+" stays, so the title reads "Yay!  + FLAT ₹…
            // cashback unlocked".
            471 -> {
                val discount = coupon.discountValue ?: 0.0
                val cashback = coupon.cashbackDiscountValue ?: 0.0
                val discountText = when {
                    coupon.discountType != null -> {
                        when {
                            coupon.discountType.equals("DISCOUNT BY PRICE", true) -> {
                                "FLAT ₹${discount.removeExtraZerosWithValidation()}"
                            }

                            coupon.discountType.equals("DISCOUNT BY PERCENTAGE", true) || coupon.discountType.equals(
                                "DISCOUNT BY PERCENTAGE ALL",
                                true
                            ) -> {
                                "FLAT ${discount.removeExtraZerosWithValidation()} % OFF"
                            }

                            coupon.discountType.equals("DISCOUNT BY PERCENTAGE UPTO", true) -> {
                                "UP TO ${discount.removeExtraZerosWithValidation()} % OFF"
                            }

                            else -> ""
                        }
                    }

                    else -> ""
                }
                val cashbackText = when {
                    coupon.cashbackDiscountTypeValue != null -> {
                        when {
                            coupon.cashbackDiscountTypeValue.equals("DISCOUNT BY PRICE", true) -> {
                                "FLAT ₹${cashback.removeExtraZerosWithValidation()} cashback"
                            }

                            coupon.cashbackDiscountTypeValue.equals("DISCOUNT BY PERCENTAGE", true) ||
                                    coupon.cashbackDiscountTypeValue.equals("DISCOUNT BY PERCENTAGE ALL",
                                        true)-> {
                                "FLAT ${cashback.removeExtraZerosWithValidation()} % cashback"
                            }

                            coupon.cashbackDiscountTypeValue.equals("DISCOUNT BY PERCENTAGE UPTO", true) -> {
                                "UP TO ${cashback.removeExtraZerosWithValidation()} % cashback"
                            }

                            else -> ""
                        }
                    }

                    else -> ""
                }

                "Yay! ${discountText} + ${cashbackText} unlocked"
            }

            else -> ""
        }
    }
}
/**
 * Builds the first line of a locked progress bar, using the same offerTypeId and type matching as
 * the not-applied branch of updateAfterCouponUnlockTitle but with "Unlock … by adding substitutes"
 * wording. The amounts always come from the coupon itself, never from stored actual values.
 */
fun getUnlockTextMessage(coupon: CouponCodeResponse.Coupon): String {
    return when (coupon.offerTypeId) {
        469 -> {
            var discount = coupon.discountValue ?: 0.0
            when {
                coupon.discountType != null -> {
                    when {
                        coupon.discountType.equals("DISCOUNT BY PRICE", true) -> {
                            "Unlock FLAT ₹${discount.removeExtraZerosWithValidation()} " +
                                    "OFF by adding substitutes"
                        }

                        coupon.discountType.equals("DISCOUNT BY PERCENTAGE", true)
                                || coupon.discountType.equals("DISCOUNT BY PERCENTAGE ALL", true) -> {
                            "Unlock FLAT ${discount.removeExtraZerosWithValidation()}% OFF by adding substitutes"
                        }

                        coupon.discountType.equals("DISCOUNT BY PERCENTAGE UPTO", true) -> {
                            "Unlock UP TO ${discount.removeExtraZerosWithValidation()}% OFF by adding substitutes"
                        }

                        else -> ""
                    }
                }

                else -> ""
            }
        }

        // Only the cashback amount and cashbackDiscountTypeValue are used. A null type gives an
        // empty message.
        470 -> {
            var cashback = coupon.cashbackDiscountValue ?: 0.0
            when {
                coupon.cashbackDiscountTypeValue != null -> {
                    when {
                        coupon.cashbackDiscountTypeValue.equals("DISCOUNT BY PRICE", true) -> {
                            "Unlock FLAT ₹${cashback.removeExtraZerosWithValidation()} cashback by adding substitutes"
                        }

                        coupon.cashbackDiscountTypeValue.equals("DISCOUNT BY PERCENTAGE", true) || coupon.cashbackDiscountTypeValue.equals(
                            "DISCOUNT BY PERCENTAGE ALL",
                            true
                        ) -> {
                            "Unlock FLAT ${cashback.removeExtraZerosWithValidation()}% cashback by adding substitutes"
                        }

                        coupon.cashbackDiscountTypeValue.equals("DISCOUNT BY PERCENTAGE UPTO", true) -> {
                            "Unlock UP TO ${cashback.removeExtraZerosWithValidation()}% cashback by adding substitutes"
                        }

                        else -> ""
                    }
                }

                else -> ""
            }
        }

        // As in the unlock title, an unmatched discount or cashback type leaves that part empty
        // while the "Unlock … + … by adding substitutes" frame remains.
        471 -> {
            var discount = coupon.discountValue ?: 0.0
            val cashback = coupon.cashbackDiscountValue ?: 0.0
            val discountText = when {
                coupon.discountType != null -> {
                    when {
                        coupon.discountType.equals("DISCOUNT BY PRICE", true) -> {
                            "FLAT ₹${discount.removeExtraZerosWithValidation()}"
                        }

                        coupon.discountType.equals("DISCOUNT BY PERCENTAGE", true) ||
                                coupon.discountType.equals("DISCOUNT BY PERCENTAGE ALL", true) -> {
                            "FLAT ${discount.removeExtraZerosWithValidation()} % OFF"
                        }

                        coupon.discountType.equals("DISCOUNT BY PERCENTAGE UPTO", true) -> {
                            "UP TO ${discount.removeExtraZerosWithValidation()} % OFF"
                        }

                        else -> ""
                    }
                }
                else -> ""
            }
            val cashbackText=when {
                coupon.cashbackDiscountTypeValue != null -> {
                    when {
                        coupon.cashbackDiscountTypeValue.equals("DISCOUNT BY PRICE", true) -> {
                            "FLAT ₹${cashback.removeExtraZerosWithValidation()} cashback"
                        }

                        coupon.cashbackDiscountTypeValue.equals("DISCOUNT BY PERCENTAGE", true) ||
                                coupon.cashbackDiscountTypeValue.equals("DISCOUNT BY PERCENTAGE ALL",true)-> {
                            "FLAT ${cashback.removeExtraZerosWithValidation()} % cashback"
                        }

                        coupon.cashbackDiscountTypeValue.equals("DISCOUNT BY PERCENTAGE UPTO", true) -> {
                            "UP TO ${cashback.removeExtraZerosWithValidation()} % cashback"
                        }

                        else -> ""
                    }
                }
                else -> ""
            }

            "Unlock ${discountText} + ${cashbackText} by adding substitutes"

        }

        else -> ""
    }

}
/**
 * The cast assumes the resource is a layer list. The stroke layer is tinted white and the fill
 * layer gets the substitute theme color or the urgency coupon color. Safe calls skip any layer
 * whose id is not found.
 */
fun getTintDrawable(context: Context, subsCoupon: Boolean): Drawable {
    val drawable =
        ContextCompat.getDrawable(context, R.drawable.ic_coupon_applied_wrapper) as LayerDrawable
    val icmBackgroundStroke = drawable.findDrawableByLayerId(R.id.coupon_stroke_layer)
    val icmBackground = drawable.findDrawableByLayerId(R.id.fill_layer1)

    icmBackgroundStroke?.setTint((ContextCompat.getColor(context, R.color.white)))
    icmBackground?.setTint(
        ContextCompat.getColor(
            context,
            if (subsCoupon) R.color.tm_semantic_color_subs_theme
            else R.color.urgency_coupon_color,
        )
    )
    return drawable
}

/**
 * The pair's first value is the visibility flag and its second is the thumbnail URL. The URL is
 * passed to the view only when it is shown, so hiding it leaves the previous thumbnail in place.
 */
@BindingAdapter("floatingVideoShow")
fun floatingVideoShow(view: FloatingVideoLayoutV2, pairValue: Pair<Boolean, String>) {
    if (pairValue.first) {
        view.visibility = View.VISIBLE
        view.setThumbnailUrl(pairValue.second)
    }
    else {
        view.visibility = View.GONE
    }
}
