/*
 * Renders a bill summary card from a BillDetailsModel and reports taps to a BillDetailsV2Callback.
 * setUpBillDetailsData first styles the border and wires click targets and images from the model.
 * It then assigns the model to the binding and colors the payment status block from the model the
 * binding now holds. Click listeners read the callback field when tapped, so
 * setBillDetailsCallback may be called before or after the data. The invoice label and its swap
 * with a loading animation are driven separately through setInvoiceType and
 * setProgressBarVisibility, and a DownloadInvoiceCallBack is handed to the binding through
 * setUpCallBack.
 */
package com.nordevel.salt.views.cards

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
import com.nordevel.salt.callbacks.BillDetailsV2Callback
import com.nordevel.salt.callbacks.DownloadInvoiceCallBack
import com.nordevel.salt.databinding.BillDetailsLayoutV2Binding
import com.nordevel.salt.models.BillDetailsModel
import com.nordevel.salt.utils.getPriceLockImageName
import com.nordevel.salt.utils.getToDp
import com.nordevel.salt.utils.loadImageFromUrlOrDrawable
import com.nordevel.salt.utils.setOnSingleClickListener

class BillDetailsV2(
    context: Context,
    attrs: AttributeSet,
) : ConstraintLayout(context, attrs) {
    private val binding: BillDetailsLayoutV2Binding =
        BillDetailsLayoutV2Binding.inflate(LayoutInflater.from(context), this, true)
    private var billDetailsV2Callback: BillDetailsV2Callback? = null
    /**
     * Card type from the billDetailsType XML attribute, 0 when absent; the two-argument
     * setUpBillDetailsData replaces it.
     */
    private var cardTypeValue = 0

    /**
     * Reads the XML card type once, at construction.
     */
    init {
        getProvidedAttributes(attrs)
    }

    @MainThread
    fun setUpBillDetailsData(data: BillDetailsModel?) {
        // Null data changes nothing on the card.
        data?.let { billData ->
            setViewVisibility(billData)
            binding.billDetails = data
            if (!data.lineItems.isNullOrEmpty()) {
                initRecycler(billData)
            }
            // Must follow the binding assignment, because it reads paymentStatusCard back from
            // binding.billDetails.
            setPaymentStatusCardView()
        }
    }

    /**
     * Works like the one-argument form but records the given type first. The model is bound before
     * the null check, so a null model is still pushed to the binding.
     */
    fun setUpBillDetailsData(
        data: BillDetailsModel?,
        type: Int,
    ) {
        cardTypeValue = type
        binding.billDetails = data
        data?.let { billData ->
            setViewVisibility(billData)
            binding.billDetails = data
            if (!data.lineItems.isNullOrEmpty()) {
                initRecycler(billData)
            }
            setPaymentStatusCardView()
        }
    }

    private fun getProvidedAttributes(attrs: AttributeSet) {
        context.obtainStyledAttributes(attrs, R.styleable.BillDetailsType).apply {
            cardTypeValue =
                getInt(
                    R.styleable.BillDetailsType_billDetailsType,
                    0,
                )
            recycle()
        }
    }

    private fun initRecycler(billData: BillDetailsModel) {
    }

    /**
     * This fun will set the border radius fill color and corner radius sync with design
     * according to that show change this view corner radius
     *
     */

    private fun setBillBorderRadiusDynamically(borderColor: String?) {
        // A null or empty border color falls back to the default hex color; any non-empty value is
        // parsed as given.
        val borderColorLocal = if (borderColor.isNullOrEmpty()) "#EDEEF1" else borderColor
        val context = binding.billContent.context

        // Corner radius applied to all corners
        val radius = context.resources.getDimension(R.dimen.d12)

        // Stroke width
        val strokeWidth = context.resources.getDimension(R.dimen.d1).toInt()
        // Horizontal padding
        val horizontalPadding = context.resources.getDimension(R.dimen.d16).toInt()
        // getDimension returns pixels and toInt drops the fraction, so stroke and padding are
        // whole pixels while the radius keeps its fraction.
        val verticalPadding = context.resources.getDimension(R.dimen.d16).toInt()

        // Colors
        val strokeColor = Color.parseColor(borderColorLocal) // Stroke color
        val fillColor = ContextCompat.getColor(context, R.color.white) // Fill color (white)

        // GradientDrawable to define the shape
        val gradientDrawable =
            GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                setStroke(strokeWidth, strokeColor) // Add stroke
                setColor(fillColor) // Set white fill
                cornerRadius = radius
            }

        // Apply padding and background to ConstraintLayout
        binding.billContent.setPadding(
            horizontalPadding, verticalPadding,
            horizontalPadding, verticalPadding,
        ) // Add padding
        // The padding just set replaces any padding billContent had from the layout. The drawable
        // is a new instance on each call, so every bind rebuilds it.
        binding.billContent.background = gradientDrawable // Set background with gradient
    }

    /**
     * Sets the rounded background of the payment status card and the color of its header text
     */

    private fun setPaymentStatusCardView() {
        // A null bill or null paymentStatusCard leaves the status block's background and header
        // color as they were.
        binding.billDetails?.paymentStatusCard?.let {
            // A null or malformed bgColor uses the light default.
            try {
                setRoundedBackground(binding.clPaymentComplete, it.bgColor ?: "#E8F3EE")
            } catch (e: IllegalArgumentException) {
                setRoundedBackground(binding.clPaymentComplete, "#E8F3EE")
            }
            try {
                // Color.parseColor accepts #RRGGBB, #AARRGGBB and a few color names; anything else
                // throws and lands in the fallback below.
                val textColor = Color.parseColor(it.textColor ?: "#178755")
                binding.headerPaymentComplete.setTextColor(textColor)
            } catch (e: IllegalArgumentException) {
                // Fallback if the color string is invalid
                binding.headerPaymentComplete.setTextColor(
                    ContextCompat.getColor(
                        binding.headerPaymentComplete.context, R.color.tm_core_color_green_500,
                    ),
                )
            }
        }
    }

    /**
     * @param data,
     *  configures border, click listeners and images according to the available keys
     */

    private fun setViewVisibility(data: BillDetailsModel) {
        setBillBorderRadiusDynamically(data.borderColor)
        // Only an explicit true makes the total tappable. False or null removes the underline and
        // the listener, so a reused card does not keep a previous bind's action.
        if (data.totalBillActionable == true) {
            binding.tvEstimatedPayable.setDrawDashedUnderline(true)
            binding.tvEstimatedPayable.setOnSingleClickListener {
                billDetailsV2Callback?.estimatedPayableClick()
            }
        } else {
            binding.tvEstimatedPayable.setDrawDashedUnderline(false)
            binding.tvEstimatedPayable.setOnClickListener(null)
        }
        // The footer listener is attached only when a footer object exists.
        if (data.footerDesc != null) {
            binding.priceLockFooterSection.setOnSingleClickListener {
                billDetailsV2Callback?.footerClick()
            }
        }

        // Loads the loader animation into the progress view whenever an invoice link exists;
        // whether it is shown is left to setProgressBarVisibility.
        if (data.invoiceLink.isNotEmpty()) {
            Glide.with(this)
                .load(R.drawable.download_invoice_loader)
                .timeout(10000)
                .into(binding.progressBar)
        }

        // The header name goes through getPriceLockImageName before loading, with the medium
        // price-lock drawable as the fallback.
        if (!data.headerImage.isNullOrEmpty()) {
            binding.ivPriceLockImage.loadImageFromUrlOrDrawable(
                getPriceLockImageName(data.headerImage ?: ""),
                R.drawable.ic_pricelock_medium,
            )
        }
        if (data.footerDesc != null && !data.footerDesc?.footerImage.isNullOrEmpty()) {
            binding.ivPriceLockFooterImage.loadImageFromUrlOrDrawable(
                getPriceLockImageName(data.footerDesc?.footerImage ?: ""),
                R.drawable.ic_pricelock_medium,
            )
        }
    }

    /**
     * @param isEnable,
     * show and hide the Order message view
     */
    fun enableSavedOrderMessage(isEnable: Boolean) {
        // GONE rather than INVISIBLE, so the hidden saving cards take no layout space.
        if (isEnable) {
            binding.llSavingCards.visibility = View.VISIBLE
        } else {
            binding.llSavingCards.visibility = View.GONE
        }
    }

    @MainThread
    fun setBillDetailsCallback(tmClickCallback: BillDetailsV2Callback) {
        billDetailsV2Callback = tmClickCallback
        binding.billDetailsV2Callback = tmClickCallback
    }

    fun setInvoiceType(type: InvoiceType) {
        binding.tvInvoiceDownload.text =
            if (type == InvoiceType.DOWNLOAD_INVOICE) {
                context.getString(R.string.download_invoice)
            } else {
                context.getString(R.string.view_invoice)
            }
    }

    fun setProgressBarVisibility(isProgressbarVisible: Boolean) {
        // Exactly one of the progress animation and the invoice label is visible after each call.
        if (isProgressbarVisible) {
            binding.progressBar.visibility = View.VISIBLE
            binding.tvInvoiceDownload.visibility = View.GONE
        } else {
            binding.progressBar.visibility = View.GONE
            binding.tvInvoiceDownload.visibility = View.VISIBLE
        }
    }

    /**
     * Color.parseColor throws IllegalArgumentException for a string it cannot read, and nothing
     * here catches it. setPaymentStatusCardView relies on that to apply its fallback color.
     */
    fun setRoundedBackground(
        view: View,
        bgColorCode: String,
    ) {
        val backgroundColor = Color.parseColor(bgColorCode)
        val gradientDrawable =
            GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                cornerRadius = 48.getToDp().toFloat() // Set corner radius (48dp)
                setColor(backgroundColor) // Set the background color
            }
        view.background = gradientDrawable
    }

    @MainThread
    fun setUpCallBack(callback: DownloadInvoiceCallBack) {
        // Stored only in the binding, separate from the BillDetailsV2Callback field that the
        // listeners above read.
        binding.callback = callback
    }
}
