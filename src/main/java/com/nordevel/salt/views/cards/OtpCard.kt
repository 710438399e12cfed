/*
 * Wraps an OTP input view in a data-bound card and relays its input. Each string the inner view
 * reports is forwarded to the OtpCardCallBack: as complete when it has four characters, and as an
 * edit otherwise. The other public methods pass straight through to the inner view or to the
 * binding. setCallBack must run before the first input arrives.
 */
package com.nordevel.salt.views.cards

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.MainThread
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingMethod
import androidx.databinding.BindingMethods
import com.nordevel.salt.callbacks.OtpCardCallBack
import com.nordevel.salt.callbacks.OtpViewCallBack
import com.nordevel.salt.constants.OtpConstants
import com.nordevel.salt.databinding.OtpCardBinding
import com.nordevel.salt.models.OtpCardModel

@BindingMethods(BindingMethod(
    type = OtpCardModel::class,
    attribute = "app:setUpData",
    method = "setUpData"
))
class OtpCard(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {

    private var binding: OtpCardBinding
    /**
     * Reading this before setCallBack has run throws UninitializedPropertyAccessException, so any
     * OTP input before then fails.
     */
    private lateinit var otpCompleteCallback: OtpCardCallBack

    init {
        val inflater = LayoutInflater.from(context)
        binding = OtpCardBinding.inflate(inflater, this, true)
        setOtpCompleteListener()
    }

    private fun setOtpCompleteListener() {
        binding.tmOtpView.setInputFieldCallback(object : com.nordevel.salt.callbacks.OtpCallback.TmOtpCallbackListener { override fun inputFieldData(otpString: String) = handleOtpInput(otpString) })
    }

    private fun handleOtpInput(otp: String) {
        // Example: "4821" goes to onOtpComplete, while "48" or any five-character string goes to
        // onOtpEdit.
        if (otp.length == 4) otpCompleteCallback.onOtpComplete(otp)
        else
            otpCompleteCallback.onOtpEdit(otp)
    }

    /**
     * Read from the inner view on every access; nothing is cached.
     */
    val focus: Boolean get() = binding.tmOtpView.getFocus()

    fun resetOtp() {
        binding.tmOtpView.resetOtp()
    }

    fun setCallBack(callBack: OtpCardCallBack) {
        otpCompleteCallback = callBack
        // Stored twice: the field serves input handling and the binding serves layout expressions.
        binding.otpCardCallBack = callBack
    }

    fun setOtp(otp: String) {
        binding.tmOtpView.setOtp(otp)
    }

    @MainThread
    fun setUpData(data: OtpCardModel?) {
        binding.otpCardData = data
    }

    fun setViewCallBack(callViewBack: OtpViewCallBack) {
        binding.tmOtpViewCallBack = callViewBack
    }

    fun toggleButtonViews(visibility: Boolean) {
        binding.tmOtpView.toggleButtonViews(visibility)
    }

    fun updateHyperText(hyperTxt: String, state: OtpConstants) {
        binding.tmOtpView.updateHyperText(hyperTxt, state)
    }

    fun updateOtpState(state: OtpConstants) {
        // Each of the three states is passed unchanged to updateBackground; any other state leaves
        // the background as it was.
        when (state) {
            OtpConstants.STATE_ERROR -> binding.tmOtpView.updateBackground(OtpConstants.STATE_ERROR)
            OtpConstants.STATE_SELECTED -> binding.tmOtpView.updateBackground(OtpConstants.STATE_SELECTED)
            OtpConstants.STATE_UNSELECTED -> binding.tmOtpView.updateBackground(OtpConstants.STATE_UNSELECTED)
        }
    }
}
