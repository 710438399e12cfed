/*
 * Shows a payment-failure screen whose header and description text can be replaced by the "header"
 * and "desc" intent extras, then plays a header shrink transition shortly after creation. Every
 * exit goes through sendResult: system back, the header back arrow and both buttons. Each returns
 * RESULT_OK with a distinct click_action string and finishes, so the caller tells the choices
 * apart by that extra alone.
 */
package com.nordevel.truemeds.presentation.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.lifecycleScope
import com.nordevel.salt.callbacks.BackArrowClickCallback
import com.nordevel.salt.constants.MobileSectionTypeConstants
import com.nordevel.salt.utils.setOnSingleClickListener
import com.nordevel.truemeds.R
import com.nordevel.truemeds.databinding.ActivityPaymentFailureBinding
import com.nordevel.truemeds.presentation.utils.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseActivity::class)
class PaymentFailureActivity : Hilt_PaymentFailureActivity() {
    private val binding by viewBinding(ActivityPaymentFailureBinding::inflate)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // An absent extra keeps the layout's text, while an extra that is present but null clears
        // the view to an empty string.
        if (intent.hasExtra("header")) {
            binding.tvHeader.setText(intent.getStringExtra("header") ?: "")
        }
        if (intent.hasExtra("desc")) {
            binding.tvDesc.setText(intent.getStringExtra("desc") ?: "")
        }
        binding.lifecycleOwner = this
        setEventListener()
        updateStatusBarColor()
        binding.mobileSectionHeadersDefaultWithoutFill.setMobileSectionHeadersViewType(viewType = MobileSectionTypeConstants.DEFAULT_WITHOUT_FILL)
        // Run the header shrink transition shortly after the screen is shown
        lifecycleScope.launch {
            // The coroutine belongs to lifecycleScope, so if the activity is destroyed within
            // these 700 ms the transition is cancelled instead of touching a dead view.
            delay(700)
            binding.main.setTransition(R.id.toTopShrink)
            binding.main.transitionToEnd()
        }
    }

    private fun setEventListener() {
        // The callback is enabled from the start, so back never finishes the screen without a
        // result; it reports "close", the same as the back arrow.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                sendResult("close")
            }
        })

        binding.mobileSectionHeadersDefaultWithoutFill.setBackArrowClickCallback(callBack = object : BackArrowClickCallback {
            override fun onBackArrowClick() {
                sendResult("close")
            }

        })

        binding.btnPlaceOrder.setOnSingleClickListener { onPlaceOrderClicked(it) }
        binding.btnChangePaymentMode.setOnSingleClickListener { onChangePaymentModeClicked(it) }
    }

    private fun onPlaceOrderClicked(view: View) {
        sendResult("place_order")
    }

    private fun onChangePaymentModeClicked(view: View) {
        sendResult("change_payment_mode")
    }

    /**
     * The result code is always RESULT_OK, even for "close", so callers must read CLICK_ACTION to
     * know what happened.
     */
    fun sendResult(value: String) {
        val intent = Intent()
        intent.putExtra(CLICK_ACTION, value)
        setResult(RESULT_OK, intent)
        finish()
    }

    companion object {
        const val CLICK_ACTION = "click_action"
    }
}
