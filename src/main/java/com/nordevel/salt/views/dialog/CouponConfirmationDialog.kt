/*
 * Shows a coupon-applied confirmation in a plain Dialog with its own view binding. The init block
 * sets the content, picks a window animation from styled attributes and attaches the click
 * handlers. setCouponConfirmationModel then fills the texts, icon and colour, and stores the
 * callback those handlers read. The handlers look up callback only when clicked, so a model set
 * after construction still takes effect.
 */
package com.nordevel.salt.views.dialog

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import com.nordevel.salt.R
import com.nordevel.salt.callbacks.PopUpDialogCallback
import com.nordevel.salt.databinding.DialogCouponConfirmationBinding
import com.nordevel.salt.models.CouponConfirmationModel
import com.nordevel.salt.utils.setOnSingleClickListener
import android.app.Dialog

class CouponConfirmationDialog(context: Context, attrs: AttributeSet? = null) : Dialog(context, R.style.RoundedCornersDialog) {
    /**
     * This is inflated with no parent while the property is initialised, so the views exist before
     * init calls setContentView.
     */
    private val binding = DialogCouponConfirmationBinding.inflate(LayoutInflater.from(context))
    /**
     * This stays null until setCouponConfirmationModel runs. Because of the safe calls, a click
     * before then only dismisses (close) or does nothing (OK).
     */
    private var callback: PopUpDialogCallback? = null

    init {
        setContentView(binding.root)

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CouponConfirmationDialog)

        var windowAnimation = typedArray.getResourceId(R.styleable.CouponConfirmationDialog_windowAnimation, 0)

        // getResourceId returns the default 0 when the attribute has no resource, so the app's
        // DialogAnimation style is used instead.
        if (windowAnimation == 0)
            windowAnimation = R.style.DialogAnimation

        // If window is null, the safe calls skip this and no animation is set.
        window?.attributes?.windowAnimations = windowAnimation

        // Touches outside the dialog do not close it. The back key still cancels it, since
        // setCancelable is left at its default.
        setCanceledOnTouchOutside(false)
        setListener()
        // This is recycled only after every value is read, because the typed array must not be
        // used once recycled.
        typedArray.recycle()
    }

    private fun setListener() {
        binding.ivClose.setOnSingleClickListener {
            // isShowing keeps a click that arrives after dismissal from firing the callback again.
            if (isShowing) {
                callback?.onCloseButtonClicked()
                dismiss()
            }
        }
        // OK reports the action but leaves the dialog open, so closing it is up to the callback's
        // owner.
        binding.btnOk.setOnSingleClickListener {
            if (isShowing) {
                callback?.onActionButtonClicked()
            }
        }
    }

    /**
     * Call this before show. Each call replaces the callback and all four texts.
     */
    fun setCouponConfirmationModel(couponConfirmationModel: CouponConfirmationModel) {
        callback = couponConfirmationModel.callback
        binding.tvCouponCodeSuccess.text = context.getString(R.string.coupon_applied_bottom_sheet, couponConfirmationModel.couponCode)
        // Discount and cashback share one format string, each getting its own amount as the
        // argument.
        binding.tvDiscountAmount.text = context.getString(R.string.discount_amount_format, couponConfirmationModel.discountAmount)
        binding.tvCashBackAmount.text = context.getString(R.string.discount_amount_format, couponConfirmationModel.cashbackAmount)
        binding.tvDescription.text = couponConfirmationModel.description

        // When isSubs is true, the purple tick and subscription colour are used; otherwise the
        // green check and urgency colour.
        if (couponConfirmationModel.isSubs) {
            binding.ivCouponSuccess.setImageResource(R.drawable.ic_purple_success_tick)
            binding.tvCouponCodeSuccess.setTextColor(ContextCompat.getColor(binding.tvCouponCodeSuccess.context, R.color.tm_semantic_color_subs_theme))
        } else {
            binding.ivCouponSuccess.setImageResource(R.drawable.ic_coupon_applied_check_green)
            binding.tvCouponCodeSuccess.setTextColor(ContextCompat.getColor(binding.tvCouponCodeSuccess.context, R.color.urgency_coupon_color))
        }
    }
}
