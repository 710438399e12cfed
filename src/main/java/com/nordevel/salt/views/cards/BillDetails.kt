/*
 * Shows an order's bill breakdown card, bound to a BillDetailsModel through a data-binding layout.
 * A caller passes the model to setUpBillDetailsData, which stores it in the binding and then runs
 * three steps in order: it sets section visibility by card type, wires the info-icon tooltips and
 * colours the payment-status banner from the model's colour strings. The card type is first read
 * from the billDetailsType XML attribute at construction, and the two-argument setup call can
 * replace it. Other public methods let the host toggle the savings section, switch the invoice
 * label and its spinner, and register the invoice callback.
 */
package com.nordevel.salt.views.cards

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.MainThread
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.nordevel.salt.R
import com.nordevel.salt.callbacks.DownloadInvoiceCallBack
import com.nordevel.salt.databinding.BillDetailsLayoutBinding
import com.nordevel.salt.models.BillDetailsModel
import com.nordevel.salt.utils.setOnSingleClickListener
import com.nordevel.salt.utils.toDp
import com.nordevel.salt.views.tooltip.MultiColumnTooltip
import com.nordevel.salt.views.tooltip.MultiColumnTooltipsData
import com.nordevel.salt.views.tooltip.TooltipBuilder

/**
 * The attrs parameter is non-null, so the card is meant to be inflated from XML; the init block
 * reads the card type from those attributes.
 */
class BillDetails @JvmOverloads constructor(context: Context, attrs: AttributeSet) :
    ConstraintLayout(context, attrs) {
    /**
     * Card type that picks what setViewVisibility shows. 0, which is the default when the
     * attribute is absent, shows the pharmacist/payment group; 1 or any other value hides it.
     */
    private var cardTypeValue: Int = 0
    /**
     * Inflated and attached to this layout during construction, so every child view exists before
     * init and before any setup call. Its billDetails variable is the model that
     * setPaymentStatusCardView later reads back.
     */
    private val binding: BillDetailsLayoutBinding =
        BillDetailsLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * If this tooltip is showing, the default-style tooltip clicks and dismissTooltips close it
     * first. It starts null, and while it is null those checks do nothing.
     */
    var toolTipMultiColumnM: MultiColumnTooltip? = null

    @SuppressLint("Recycle")
    private fun getProvidedAttributes(attrs: AttributeSet) {
        // apply returns the TypedArray itself, so recycle can be chained straight after the value
        // is read.
        context.obtainStyledAttributes(
            attrs,
            R.styleable.BillDetailsType
        ).apply {
            // An unset attribute yields 0, the type that shows the pharmacist/payment group.
            cardTypeValue = getInt(R.styleable.BillDetailsType_billDetailsType, 0)
        }.recycle()
    }

    init {
        // Runs after binding is initialised, because property initialisers declared above init run
        // first.
        getProvidedAttributes(attrs)
    }

    private fun setPaymentStatusCardView() {
        // Reads the model back from the binding rather than taking a parameter, so it must run
        // after binding.billDetails is assigned, as both setup methods do. A null
        // paymentStatusCard leaves the banner's colours untouched.
        binding.billDetails?.apply {
            if (paymentStatusCard != null) {
                // A null or malformed bgColor uses the light default.
                try {
                    setRoundedBackground(
                        binding.clPaymentComplete,
                        paymentStatusCard?.bgColor ?: "#E8F3EE"
                    )
                } catch (e: IllegalArgumentException) {
                    setRoundedBackground(binding.clPaymentComplete, "#E8F3EE")
                }
                // Color.parseColor throws IllegalArgumentException for an unparseable string; in
                // that case the header falls back to the green colour resource.
                try {
                    binding.headerPaymentComplete.setTextColor(
                        Color.parseColor(
                            paymentStatusCard?.textColor ?: "#178755"
                        )
                    )
                } catch (e: IllegalArgumentException) {
                    binding.headerPaymentComplete.setTextColor(
                        ContextCompat.getColor(
                            binding.headerPaymentComplete.context,
                            R.color.tm_core_color_green_500
                        )
                    )
                }
            }
        }
    }

    private fun setToolTips(data: BillDetailsModel?) {
        // Width is captured once, when the data is bound, and handed to every tooltip this method
        // wires.
        val displayMetrics = context.resources.displayMetrics
        val screenWidth = displayMetrics.widthPixels

        // Handle tooltip for delivery charges
        if (data != null && data.isTooltipForDeliveryCharges && !data.tooltipDeliveryChargeValue.isNullOrEmpty()
        ) {
            with(binding) {
                // The listener is attached only when the flag is set and the text is non-empty;
                // otherwise this method does not touch the icon.
                ivInfoDeliveryCharge.setOnSingleClickListener { anchorView ->
                    val location = IntArray(2)
                    // Only the x coordinate, location[0], is used, as the tooltip's horizontal
                    // offset.
                    anchorView.getLocationOnScreen(location)
                    if (toolTipMultiColumnM != null) {
                        if (toolTipMultiColumnM!!.isShowing) {
                            toolTipMultiColumnM?.dismiss()
                        }
                    }
                    TooltipBuilder()
                        .with(ivInfoDeliveryCharge.context)
                        .setHeading("")
                        .setBody(data.tooltipDeliveryChargeValue)
                        .setShowIconTop(false)
                        .setHorizontalOffset(location[0])
                        .setAnchorView(anchorView)
                        .setScreenWidth(screenWidth)
                        .setFocusable(true)
                        .setType("default")
                        .show()
                }
            }
        }

        // Handle tooltip for MRP
        if (data?.mrpTooltip != null) {
            // If an mrpTooltip object is present, only its first line item feeds the tooltip: the
            // label text becomes the body, the value text becomes the selling price and the chip
            // text becomes the MRP. An empty item list hides the icon.
            if (data.mrpTooltip?.lineItems?.isNotEmpty() == true) {
                val mrp_tooltip_count = data.mrpTooltip?.lineItems?.size ?: 0
                if (mrp_tooltip_count > 0) {
                    binding.ivMrpInfo.visibility = View.VISIBLE
                    binding.ivMrpInfo.setOnSingleClickListener {
                        val location = IntArray(2)
                        it.getLocationOnScreen(location)
                        val tooltipsData = MultiColumnTooltipsData.Builder()
                            .setSellingPrice(data.mrpTooltip?.lineItems?.get(0)?.labelValue?.labelText?.text)
                            .setMRP(data.mrpTooltip?.lineItems?.get(0)?.labelValue?.chipInfo?.text)
                            .build()
                        TooltipBuilder()
                            .with(context)
                            .setAnchorView(it)
                            .setMultiColumnTooltipsData(tooltipsData)
                            .setBody(data.mrpTooltip?.lineItems?.get(0)?.label?.labelText?.text)
                            .setShowIconTop(false)
                            .setHorizontalOffset(location[0])
                            .setScreenWidth(screenWidth)
                            .setFocusable(true)
                            .setType("multi_column")
                            .show()
                    }
                } else {
                    binding.ivMrpInfo.visibility = View.GONE
                }
            } else {
                binding.ivMrpInfo.visibility = View.GONE
            }
        } else {
            /*
             * CHECK FOR PHARMACISTS
             *
             * */
            val phramaciest_tooltip_count = data?.mrpTooltipText?.isNotEmpty() == true
            // Reached only when mrpTooltip is null. The plain mrpTooltipText is then shown as a
            // default tooltip. Null data or empty text gives false and hides the icon.
            if (phramaciest_tooltip_count) {
                binding.ivMrpInfo.visibility = View.VISIBLE
                binding.ivMrpInfo.setOnSingleClickListener { anchorView ->
                    val location = IntArray(2)
                    anchorView.getLocationOnScreen(location)
                    if (toolTipMultiColumnM != null) {
                        if (toolTipMultiColumnM!!.isShowing) {
                            toolTipMultiColumnM?.dismiss()
                        }
                    }
                    TooltipBuilder()
                        .with(binding.ivMrpInfo.context)
                        .setHeading("")
                        .setBody(data?.mrpTooltipText)
                        .setShowIconTop(false)
                        .setHorizontalOffset(location[0])
                        .setAnchorView(anchorView)
                        .setScreenWidth(screenWidth)
                        .setFocusable(true)
                        .setType("default")
                        .show()
                }
            } else {
                binding.ivMrpInfo.visibility = View.GONE
            }
        }

        // Handle tooltip for Estimated Payable
        if (data != null && data.isTooltipForEstimatedPayable && !data.tooltipEstimatedPayableValue.isNullOrEmpty()
        ) {
            // Unlike the other default tooltips, no setType is called here, so the builder's own
            // default type applies.
            binding.ivInfoEstimatedPayable.setOnSingleClickListener { anchorView ->
                val location = IntArray(2)
                anchorView.getLocationOnScreen(location)
                if (toolTipMultiColumnM != null) {
                    if (toolTipMultiColumnM!!.isShowing) {
                        toolTipMultiColumnM?.dismiss()
                    }
                }
                TooltipBuilder()
                    .with(binding.ivInfoEstimatedPayable.context)
                    .setHeading("")
                    .setBody(data.tooltipEstimatedPayableValue)
                    .setShowIconTop(false)
                    .setHorizontalOffset(location[0])
                    .setAnchorView(anchorView)
                    .setScreenWidth(screenWidth)
                    .setFocusable(true)
                    .show()
            }
        }

        // Handle tooltip for Taxes and Charges
        if (data != null && data.isTooltipForTaxesCharges) {
            // Gated by the flag alone. Header, body and tax-detail strings go to the builder as
            // they are, even when null.
            binding.ivInfoTaxesAndCharges.setOnSingleClickListener {
                val location = IntArray(2)
                it.getLocationOnScreen(location)
                val tooltipsData = MultiColumnTooltipsData.Builder()
                    .setLeftHeader(data.tooltipTaxesChargesHeaderLeft)
                    .setRightHeader(data.tooltipTaxesChargesHeaderRight)
                    .setSellingPrice(data.tooltipTaxesChargesBodyRight)
                    .setMRP(data.tooltipTaxesChargesBodyRightStroked)
                    .setTaxDetails(data.tooltipTaxDetail)
                    .build()
                TooltipBuilder()
                    .with(context)
                    .setAnchorView(it)
                    .setMultiColumnTooltipsData(tooltipsData)
                    .setBody(data.tooltipTaxesChargesBodyLeft)
                    .setShowIconTop(false)
                    .setHorizontalOffset(location[0])
                    .setScreenWidth(screenWidth)
                    .setFocusable(true)
                    .setType("multi_column")
                    .show()
            }
        }
        // Handle tooltip for Additional savings
        if (data?.additionalSavingTooltip?.lineItems?.isNotEmpty() == true
        ) {
            val additional_savings_tooltip_count = data.additionalSavingTooltip?.lineItems?.size ?: 0
            // With two or more items, the row shows item 1, and item 1's label and value also
            // become the tooltip headers, while item 0 supplies the body, selling price and MRP.
            // For example, with two items the row text comes from lineItems[1] and the tooltip
            // body from lineItems[0].
            if (additional_savings_tooltip_count > 1) {
                binding.ivInfoAdditionalSavings.visibility = View.VISIBLE
                binding.tvAdditionalSavings.text =
                    data.additionalSavingTooltip?.lineItems?.get(1)?.label?.labelText?.text
                binding.tvAdditionalSavingsValue.text =
                    data.additionalSavingTooltip?.lineItems?.get(1)?.labelValue?.labelText?.text
                binding.ivInfoAdditionalSavings.setOnSingleClickListener {
                    val location = IntArray(2)
                    it.getLocationOnScreen(location)
                    val tooltipsData = MultiColumnTooltipsData.Builder()
                        .setLeftHeader(data.additionalSavingTooltip?.lineItems?.get(1)?.label?.labelText?.text)
                        .setRightHeader(data.additionalSavingTooltip?.lineItems?.get(1)?.labelValue?.labelText?.text)
                        .setSellingPrice(data.additionalSavingTooltip?.lineItems?.get(0)?.labelValue?.labelText?.text)
                        .setMRP(data.additionalSavingTooltip?.lineItems?.get(0)?.labelValue?.chipInfo?.text)
                        .build()
                    TooltipBuilder()
                        .with(context)
                        .setAnchorView(it)
                        .setMultiColumnTooltipsData(tooltipsData)
                        .setBody(data.additionalSavingTooltip?.lineItems?.get(0)?.label?.labelText?.text)
                        .setShowIconTop(false)
                        .setHorizontalOffset(location[0])
                        .setScreenWidth(screenWidth)
                        .setFocusable(true)
                        .setType("multi_column")
                        .show()
                }
            } else {
                // With exactly one item, that item fills the row and the info icon is hidden,
                // since nothing remains for a tooltip.
                binding.tvAdditionalSavings.text =
                    data.additionalSavingTooltip?.lineItems?.get(0)?.label?.labelText?.text
                binding.tvAdditionalSavingsValue.text =
                    data.additionalSavingTooltip?.lineItems?.get(0)?.labelValue?.labelText?.text
                binding.ivInfoAdditionalSavings.visibility = View.GONE
            }
        }
        // Handle tooltip for cash handling charges
        val isTooltipForCashHandling: Boolean =
            data?.cashHandlingInfoModel?.tooltipMsg?.isNotEmpty() == true
        // The listener is attached only when the cash-handling message is non-empty; the popup
        // itself is built in showCashHandlingDeliveryToolTipMsg.
        if (isTooltipForCashHandling) {
            binding.ivInfoCashHandlingCharge.setOnSingleClickListener {
                if (data != null) {
                    showCashHandlingDeliveryToolTipMsg(data, screenWidth)
                }
            }
        }
    }

    private fun setViewVisibility(data: BillDetailsModel) {
        // When an invoice link exists, the animated loader is preloaded into the progress view
        // with a 10000 ms timeout, so it is ready when setProgressBarVisibility shows it.
        if (data.invoiceLink.isNotEmpty()) {
            Glide.with(this).load(R.drawable.download_invoice_loader).timeout(10000)
                .into(binding.progressBar)
        }
        // Only type 0 shows the group. For example, type 1 or type 2 both hide it.
        when (cardTypeValue) {
            1 -> {
                binding.grpTypePharmacistPaymentOn.visibility = GONE
            }

            0 -> {
                binding.grpTypePharmacistPaymentOn.visibility = VISIBLE
            }

            else -> {
                binding.grpTypePharmacistPaymentOn.visibility = GONE
            }
        }

    }

    /**
     * Stores the type before binding, so setViewVisibility sees the new value. With null data the
     * binding is cleared and no view state changes.
     */
    fun setUpBillDetailsData(data: BillDetailsModel?, type: Int) {
        cardTypeValue = type
        binding.billDetails = data
        data?.let { it ->
            setViewVisibility(it)
            setToolTips(it)
            setPaymentStatusCardView()
        }
    }

    @MainThread
    fun setUpBillDetailsData(data: BillDetailsModel?) {
        // Keeps the current cardTypeValue, which comes from the XML attribute or an earlier
        // two-argument call, and otherwise behaves like the overload above.
        binding.billDetails = data
        data?.let { it ->
            setViewVisibility(it)
            setToolTips(it)
            setPaymentStatusCardView()
        }
    }


    /**
     * Anchored to the cash-handling icon and positioned by that icon's x coordinate on screen at
     * the time of the click.
     */
    private fun showCashHandlingDeliveryToolTipMsg(data: BillDetailsModel, screenWidth: Int) {
        val location = IntArray(2)
        binding.ivInfoCashHandlingCharge.getLocationOnScreen(location)
        if (toolTipMultiColumnM != null) {
            if (toolTipMultiColumnM!!.isShowing) {
                toolTipMultiColumnM?.dismiss()
            }
        }
        TooltipBuilder()
            .with(binding.ivInfoEstimatedPayable.context)
            .setHeading("")
            .setBody(data.cashHandlingInfoModel?.tooltipMsg)
            .setShowIconTop(false)
            .setHorizontalOffset(location[0])
            .setAnchorView(binding.ivInfoCashHandlingCharge)
            .setScreenWidth(screenWidth)
            .setFocusable(true)
            .show()
    }

    /**
     * Closes only toolTipMultiColumnM; when that is null the call does nothing.
     */
    fun dismissTooltips() {
        toolTipMultiColumnM?.dismiss()
    }

    /**
     * The savings cards and the section divider are always shown or hidden together.
     */
    fun enableSavedOrderMessage(isEnable: Boolean) {
        if (isEnable) {
            binding.llSavingCards.visibility = View.VISIBLE
            binding.vwSectionDivider.visibility = View.VISIBLE
        } else {
            binding.llSavingCards.visibility = View.GONE
            binding.vwSectionDivider.visibility = View.GONE
        }
    }

    fun setInvoiceType(type: InvoiceType) {
        // Any type other than DOWNLOAD_INVOICE gets the view-invoice label.
        binding.tvInvoiceDownload.text = if (type == InvoiceType.DOWNLOAD_INVOICE)
            context.getString(R.string.download_invoice)
        else
            context.getString(R.string.view_invoice)
    }

    fun setProgressBarVisibility(isProgressbarVisible: Boolean) {
        // Spinner and download label swap places, so exactly one of the two is visible after each
        // call.
        if (isProgressbarVisible) {
            binding.progressBar.visibility = VISIBLE
            binding.tvInvoiceDownload.visibility = GONE
        } else {
            binding.progressBar.visibility = GONE
            binding.tvInvoiceDownload.visibility = VISIBLE
        }
    }

    fun setRoundedBackground(view: View, bgColorCode: String) {
        // Throws IllegalArgumentException for an unparseable code, which setPaymentStatusCardView
        // catches to retry with its default colour.
        val colorValue = Color.parseColor(bgColorCode)
        val drawable = GradientDrawable()
        drawable.shape = GradientDrawable.RECTANGLE
        drawable.cornerRadius =
            48.toDp.toFloat() // Set your desired corner radius in pixels
        drawable.setColor(colorValue)

        view.background = drawable
    }
    @MainThread
    fun setUpCallBack(callback: DownloadInvoiceCallBack) {
        // Hands the callback to the layout binding; it needs to be set before the user can tap the
        // invoice control.
        binding.callback = callback
    }

}
