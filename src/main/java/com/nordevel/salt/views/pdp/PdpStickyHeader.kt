/*
 * Product-page sticky header view. It inflates its layout into itself and forwards most calls to
 * the embedded mobileSectionHeaders child. A click on the coupon banner (clFtcBg) goes to the
 * PdpCallback given through setCallback. The listener is attached in init but reads the field only
 * when a click happens, so the callback can be set later, and clicks before that do nothing. Data,
 * back-arrow and stepper callbacks are passed straight through to the child.
 */
package com.nordevel.salt.views.pdp

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.nordevel.salt.callbacks.BackArrowClickCallback
import com.nordevel.salt.callbacks.PdpCallback
import com.nordevel.salt.callbacks.StepperCallback
import com.nordevel.salt.databinding.PdpStickyHeaderBinding
import com.nordevel.salt.models.MobileSectionHeadersModel
import com.nordevel.salt.utils.setOnSingleClickListener

class PdpStickyHeader @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Inflated in init with attachToParent true, so the layout's views become direct children of
     * this ConstraintLayout.
     */
    private var binding: PdpStickyHeaderBinding
    /**
     * Null until setCallback is called, and read at click time rather than captured.
     */
    private var pdpCallback: PdpCallback? = null

    init {
        binding =
            PdpStickyHeaderBinding.inflate(LayoutInflater.from(context), this, true)
        setViewListeners()
    }

    /**
     * Function to set view listeners.
     */
    private fun setViewListeners() {
        binding?.clFtcBg?.setOnSingleClickListener {
            pdpCallback?.viewClickCallback()
        }
    }

    fun setCallback(pdpCallback: PdpCallback) {
        this.pdpCallback = pdpCallback
    }

    /**
     * Function to set coupon notification visibility i.e True or False
     */
    fun setCouponNotificationVisibility(isVisible: Boolean) {
        // GONE rather than INVISIBLE, so a hidden banner also gives up its space in the layout.
        if (isVisible) binding.clFtcBg.visibility = VISIBLE
        else binding.clFtcBg.visibility = GONE
    }

    /**
     * Function to set FTC coupon title
     */
    fun setFTCCouponTitle(title: String? = "") {
        // Called with no argument, this writes the empty default and clears the title; an explicit
        // null is passed to the TextView as is.
        binding.tvOfferTitle.text = title
    }

    fun setPdpOnBackPressClick(backArrowClickCallBack: BackArrowClickCallback){
        binding.mobileSectionHeaders.setBackArrowClickCallback(backArrowClickCallBack)
    }

    fun setPdpStickyHeaderStepperCallback(callback: StepperCallback) {
        binding.mobileSectionHeaders.setStepperCallback(callback)
    }

    fun setUpPdpStickyHeadersData(data: MobileSectionHeadersModel) {
        binding.mobileSectionHeaders.setUpMobileSectionHeadersData(data)
    }

    /**
     * Both arguments, including their null or empty defaults, are forwarded unchanged to the child
     * view.
     */
    fun updateAvailabilityStatus(updateAvailabilityStatus : String? = "",color : Int ?= null){
        binding.mobileSectionHeaders.updateAvailabilityStatus(updateAvailabilityStatus,color)
    }

    fun updateMaxCapQuantity(qty: Int) {
        binding.mobileSectionHeaders.updateMaxCapQuantity(qty)
    }

    fun updateStepperQuantity(qty: Int) {
        binding.mobileSectionHeaders.updateStepperQuantity(qty)
    }
}
