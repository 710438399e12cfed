/*
 * Shows a one-shot confirmation animation for payment and/or order placement, then after a fixed
 * three-second pause goes to the home screen or the order status screen, or just closes. onCreate
 * copies intent extras into the public fields and only then calls setEventListener, whose
 * coroutine reads those fields to pick both the animation and the exit route. Back presses are
 * swallowed while the screen is up, so the timed navigation is the only way out.
 */
package com.nordevel.truemeds.presentation.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.lifecycleScope
import com.nordevel.truemeds.View.OrderStatusActivity
import com.nordevel.truemeds.databinding.ActivityPaymentSuccessPlaceOrderBinding
import com.nordevel.truemeds.mvvm.ui.activity.HomePageActivity
import com.nordevel.truemeds.presentation.utils.BundleConstants
import com.nordevel.truemeds.presentation.utils.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseActivity::class)
class PaymentSuccessPlaceOrderActivity : Hilt_PaymentSuccessPlaceOrderActivity() {
    private val binding: ActivityPaymentSuccessPlaceOrderBinding by viewBinding { layoutInflater ->
        ActivityPaymentSuccessPlaceOrderBinding.inflate(layoutInflater)
    }
    /**
     * Stays 0 when the extra is absent and is passed to the order status screen unchanged.
     */
    var orderId: Long = 0
    var isFromOrderStatus: Boolean = false
    var showPaymentSuccessPlaceOrder: Boolean = false
    var showPlaceOrder: Boolean = false
    var showPaymentSuccess: Boolean = false
    var redirectToHome: Boolean = false

    private fun goToHomeScreenActivity() {
        val intent = Intent(this@PaymentSuccessPlaceOrderActivity, HomePageActivity::class.java).apply {
            // If the home page is already in the back stack, the activities above it are cleared
            // instead of stacking a second copy.
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }
        startActivity(intent)
        finish()
    }

    private fun setEventListener() {
        // An enabled callback with an empty body consumes back presses, so the user cannot
        // interrupt the timed exit.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(
            true
        ) {
            override fun handleOnBackPressed() {
                //ignore
            }
        })
        // Bound to this activity's lifecycle: if it is destroyed during the delay, the coroutine
        // is cancelled and no navigation happens.
        lifecycleScope.launch {
            val lottieView = binding.lottieView
            // Only the first true flag counts; with showPaymentSuccess and showPlaceOrder both
            // true, payment_successful.json plays. With none true, nothing is set, but the wait
            // and navigation still run.
            if (showPaymentSuccessPlaceOrder) {
                lottieView.setAnimation("payment_successful_placing_order.json")
            } else if (showPaymentSuccess) {
                lottieView.setAnimation("payment_successful.json")
            } else if (showPlaceOrder) {
                lottieView.setAnimation("order_placed.json")
            }
            lottieView.repeatCount = 0
            lottieView.playAnimation()
            // Fixed wait, independent of the animation's real length.
            delay(3000)
            // Navigate to the next screen after animation
            if (redirectToHome) {
                goToHomeScreenActivity()
            } else if (!isFromOrderStatus) {
                switchToOrderStatusActivity()
            } else {
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        if (intent.hasExtra(BundleConstants.ORDER_ID)) {
            orderId = intent.getLongExtra(BundleConstants.ORDER_ID, 0)
        }
        if (intent.hasExtra(BundleConstants.IS_FROM_ORDER_STATUS)) {
            isFromOrderStatus = intent.getBooleanExtra(BundleConstants.IS_FROM_ORDER_STATUS,false)
        }
        if (intent.hasExtra("showPaymentSuccessPlaceOrder")) {
            showPaymentSuccessPlaceOrder = intent.getBooleanExtra("showPaymentSuccessPlaceOrder",false)
        }
        if (intent.hasExtra("showPlaceOrder")) {
            showPlaceOrder = intent.getBooleanExtra("showPlaceOrder",false)
        }
        if (intent.hasExtra("showPaymentSuccess")) {
            showPaymentSuccess = intent.getBooleanExtra("showPaymentSuccess",false)
        }
        if (intent.hasExtra("redirect_to_home")) {
            redirectToHome = intent.getBooleanExtra("redirect_to_home",false)
        }

        // The message view is changed only for a non-null string; otherwise it keeps the layout's
        // visibility.
        if (intent.hasExtra("message")) {
            intent.getStringExtra("message")?.let {
                binding.tvMsg.visibility = View.VISIBLE
                binding.tvMsg.text = it
            }

        }
        binding.lifecycleOwner = this
        setEventListener()
        updateStatusBarColor()
    }

    fun switchToOrderStatusActivity(type : String = "order_summary") {
        val intent = Intent(this@PaymentSuccessPlaceOrderActivity, OrderStatusActivity::class.java)
        intent.putExtra("onFinishReCreateHomePage",true)
        // Assignment replaces any existing flags before CLEAR_TASK and NEW_TASK are added, so
        // order status starts as the root of a fresh task.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.putExtra(BundleConstants.ORDER_ID, orderId)
        intent.putExtra("clickedOnPage",type)
        startActivity(intent)
        // Also closes the activities below this one that share its affinity, leaving only the new
        // task.
        finishAffinity()
    }
}
