/*
 * Switches the summary screen from its placing-order state to its order-placed state, then picks
 * one of three presentations. Upfront-payment orders get a green tint, an optional retry message
 * and a one-shot animation, then leave after 3 seconds. When the payment-visibility variant isn't
 * "A" and the last payment mode ID is 16, a payment animation view plays and waits for its
 * track-order button. Otherwise a tick animation plays and the screen leaves after 2.85 seconds.
 */
package com.nordevel.truemeds.presentation.activity

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import com.nordevel.truemeds.presentation.pref.SharedPrefManager
import kotlinx.coroutines.delay

suspend fun OrderSummaryActivity.playOrderPlacedSequence() {
    viewModel.orderIsBeingPlacedView.value = false
    viewModel.orderPlacedView.value = true

    if (viewModel.upfrontPaymentEligibleOrder) {
        binding.clOrderPlacedView.backgroundTintList =
            ColorStateList.valueOf(Color.parseColor("#178755"))

        if (viewModel.getOrderPlacedViaRetryFlow()) {
            binding.tvMsg.visibility = View.VISIBLE
            binding.tvMsg.text =
                SharedPrefManager.getInstance().upfrontPaymentPlaceOrderMessage
        } else {
            binding.tvMsg.visibility = View.GONE
        }

        binding.lottieView.apply {
            setAnimation(
                if (viewModel.getOrderPlacedViaRetryFlow() || viewModel.getOrderPlacedViaPaymentPendingFlow()) {
                    if (viewModel.isPaymentPending) "placing_order.json"
                    else "order_placed.json"
                } else {
                    "payment_successful_placing_order.json"
                }
            )
            repeatCount = 0
            playAnimation()
        }

        // This suspends the caller, so cancelling its scope during the wait skips the navigation.
        delay(3000L)
        switchToOrderStatusActivity()
    } else if (viewModel.paymentVisibilityStepsVariant != "A" && SharedPrefManager.getInstance().lastSelectedPaymentModeId == 16) {
        binding.paymentAnimationView.apply {
            visibility = View.VISIBLE
            // This branch has no timed exit; leaving depends on the track-order click.
            startAnimationSequence(viewModel.callType)
            setOnTrackOrderClickListener {
                switchToOrderStatusActivity(analyticsTrigger = "animation_track_order_button")
            }

        }
    } else {
        if (SharedPrefManager.getInstance().costAbsorptionVariant.equals("B", ignoreCase = true)) {
            binding.ivPriceLockLogo.visibility = View.VISIBLE
        } else {
            binding.ivPriceLockLogo.visibility = View.GONE
        }
        binding.lottieView.apply {
            setAnimation(
                if (SharedPrefManager.getInstance().expressFeatureEnable) {
                    if (viewModel.customerOrderDetailsResponse?.isExpressDelivery == true) "payment_visibility_tick_express.json"
                    else "payment_visibility_tick.json"
                }
                else {
                    "payment_visibility_tick.json"
                }
            )
            repeatCount = 0
            playAnimation()
        }

        delay(2850L)
        switchToOrderStatusActivity()
    }
}
