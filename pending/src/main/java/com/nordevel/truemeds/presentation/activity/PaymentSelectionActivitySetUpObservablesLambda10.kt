/*
 * Shows the order-placed result and then navigates to order status. The extension first hides the
 * placing view and shows the placed view. Upfront-payment orders then get a tinted banner, an
 * optional message and a one-shot Lottie animation. Other orders get either the step animation,
 * whose track-order tap navigates, or a tick animation. Both timed paths wait before switching.
 * The invoke object performs the same track-order navigation.
 */
package com.nordevel.truemeds.presentation.activity

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import com.nordevel.truemeds.presentation.pref.SharedPrefManager
import kotlinx.coroutines.delay

private object PaymentSelectionActivitySetUpObservablesLambda10 {
    operator fun invoke(`$this`: PaymentSelectionActivity) {
        with(`$this`) {
            switchToOrderStatusActivity("animation_track_order_button")
        }
    }
}

private object PaymentSelectionActivitySetUpObservablesLambda10Kt {
    suspend fun PaymentSelectionActivity.setUpObservablesLambda10() {
        with(this) {
            viewModel.apply {
                orderIsBeingPlacedView.value = false
                orderPlacedView.value = true

                if (upfrontPaymentEligibleOrder) {
                    binding.clOrderPlacedView.backgroundTintList =
                        ColorStateList.valueOf(Color.parseColor("#178755"))

                    // The message from SharedPrefManager appears only for a non-post order placed
                    // via the retry flow; every other upfront case hides it.
                    if (isPostOrder.not() && orderPlacedViaRetryFlow) {
                        binding.tvMsg.visibility = View.VISIBLE
                        binding.tvMsg.text =
                            SharedPrefManager.getInstance().upfrontPaymentPlaceOrderMessage
                    } else {
                        binding.tvMsg.visibility = View.GONE
                    }
                    val lottieView = binding.lottieView
                    // Example: isPostOrder false, retry flow true, isPaymentPending true picks
                    // placing_order.json; with isPostOrder true, payment_successful.json is used
                    // whatever the flow flags are.
                    if (isPostOrder.not() && (orderPlacedViaRetryFlow || orderPlacedViaPaymentPendingFlow)) {
                        lottieView.setAnimation(if (isPaymentPending) "placing_order.json" else "order_placed.json")
                    } else if (isPostOrder) {
                        lottieView.setAnimation("payment_successful.json")
                    } else {
                        lottieView.setAnimation("payment_successful_placing_order.json")
                    }

                    lottieView.setRepeatCount(0)
                    lottieView.playAnimation()
                    // delay suspends rather than blocks, giving the single animation play three
                    // seconds before navigation, so this must run inside a coroutine.
                    delay(3000)
                    switchToOrderStatusActivity()
                } else {
                    // Step animation unless variant "A" or the payment method id is 11
                    if (paymentVisibilityStepsVariant != "A"
                        && (billDetailsResponse?.paymentSelectionInfo?.lastPaymentMethodId
                            ?: billDetailsResponse?.paymentSelectionInfo?.paymentMethodId) != 11
                    ) {
                        // The id tested is lastPaymentMethodId, falling back to paymentMethodId
                        // only when that is null; a null response gives null, which is not 11, so
                        // this branch runs.
                        binding.paymentAnimationView.visibility = View.VISIBLE
                        binding.paymentAnimationView.startAnimationSequence(viewModel.callType)

                        binding.paymentAnimationView.setOnTrackOrderClickListener {
                            switchToOrderStatusActivity("animation_track_order_button")
                        }
                    } else {
                        // The express tick is chosen only when the feature flag is on and the
                        // order details mark express delivery; null order details count as not
                        // express.
                        binding.lottieView.setAnimation(
                            if (SharedPrefManager.getInstance().expressFeatureEnable && (viewModel.orderDetailsResponse?.isExpressDelivery
                                    ?: false)
                            ) "payment_visibility_tick_express.json" else "payment_visibility_tick.json"
                        )
                        binding.lottieView.setRepeatCount(0)
                        binding.lottieView.playAnimation()
                        delay(2850)
                        switchToOrderStatusActivity()
                    }
                }
            }
        }
    }
}
