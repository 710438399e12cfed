package com.nordevel.truemeds.presentation.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.nordevel.salt.utils.formatMillisInTime
import com.nordevel.salt.utils.setOnSingleClickListener
import com.nordevel.truemeds.databinding.DialogCouponSuceessBinding
import com.nordevel.truemeds.presentation.bottomsheet.BaseDialogFragment
import com.nordevel.truemeds.presentation.callbacks.PopUpDialogCallback

/**
 * The coupon-applied pop-up (absent in the first commit; written from SubsBottomSheetTags' call and the
 * first commit's DialogCouponSuceessBinding): the code, what it saves (discount or cashback), the offer's
 * lines and terms (code in the substitutes' colour for their coupon), and the first-time-customer countdown when the offer shows one; OK and close go to callback.
 */
class CouponApplySuccess(
    private val couponCode: String,
    private val couponDiscount: Double,
    private val cashbackDiscount: Double,
    private val callback: PopUpDialogCallback,
    private val expiryDate: Long,
    private val showFtcCounter: Boolean,
    private val description: String,
    private val tnc: String,
    private val isSubsCoupon: Boolean = false
) : BaseDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogCouponSuceessBinding.inflate(inflater, container, false)
        binding.callback = callback
        binding.tvCouponCodeSuccess.text = couponCode
        binding.tvCouponCodeSuccess.setTextColor(ContextCompat.getColor(requireContext(),
            if (isSubsCoupon) com.nordevel.salt.R.color.tm_semantic_color_subs_theme else com.nordevel.salt.R.color.urgency_coupon_color))
        binding.tvCouponSuccessSavings.text =
            if (couponDiscount > 0) "You saved ₹${couponDiscount.toInt()}" else "You get ₹${cashbackDiscount.toInt()} cashback"
        binding.tvDesc.text = description
        binding.tvTnc.text = tnc
        binding.tvTnc.visibility = if (tnc.isEmpty()) View.GONE else View.VISIBLE
        val left = expiryDate - System.currentTimeMillis()
        binding.tvTimer.visibility = if (showFtcCounter && left > 0) View.VISIBLE else View.GONE
        if (showFtcCounter && left > 0) binding.tvTimer.setChipTitle(left.formatMillisInTime())
        binding.btnOk.setOnSingleClickListener { callback.onActionButtonClicked() }
        binding.ivClose.setOnSingleClickListener { callback.onCloseButtonClicked() }
        return binding.root
    }
}
