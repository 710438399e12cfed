/*
 * A reminder card whose optional left and right icons come from XML attributes at construction.
 * Its content is filled later by setUpData or setCompositionData. A single click on the card
 * layout reports the bound model's ReminderCardType to the callback given to setCallback, or
 * REMINDER if no model is bound. setUpData also picks elevated or flat styling, depending on
 * whether savingWithPriceLock has text.
 */
package com.nordevel.salt.views.cards

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.MainThread
import androidx.constraintlayout.widget.ConstraintLayout
import com.nordevel.salt.R
import com.nordevel.salt.callbacks.ReminderCardCallback
import com.nordevel.salt.databinding.ReminderCardsBinding
import com.nordevel.salt.models.ReminderCardModel
import com.nordevel.salt.utils.loadImageDrawable
import com.nordevel.salt.utils.loadImageFromUrlOrDrawable
import com.nordevel.salt.utils.loadImageUrl
import com.nordevel.salt.utils.setOnSingleClickListener

class ReminderCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    private val binding =
        ReminderCardsBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Stays null until setCallback is called, so earlier clicks are dropped.
     */
    private var reminderCallback: ReminderCardCallback? = null

    /**
     * The URL overloads are private and used only by setUpData; the Drawable overloads are public.
     */
    private fun setImageLeftIcon(imgUrl: String) {
        binding.appCompatLeftIcon.loadImageUrl(imgUrl)
    }

    private fun setImageRightIcon(imgUrl: String) {
        binding.appCompatRightIcon.loadImageUrl(imgUrl)
    }

    fun setImageLeftIcon(drawable: Drawable) {
        binding.appCompatLeftIcon.loadImageDrawable(drawable)
    }

    fun setImageRightIcon(drawable: Drawable) {
        binding.appCompatRightIcon.loadImageDrawable(drawable)
    }

    init {
        // defStyle is passed as the default style attribute. The TypedArray must be recycled,
        // which happens after both icons are read.
        val attributes = context.obtainStyledAttributes(
            attrs, R.styleable.ReminderCard, defStyle, 0
        )
        val leftIcon = attributes.getDrawable(R.styleable.ReminderCard_reminderLeftIcon)

        if (leftIcon != null) {
            binding.appCompatLeftIcon.loadImageDrawable(leftIcon)
        }

        val rightIcon = attributes.getDrawable(R.styleable.ReminderCard_reminderRightIcon)

        if (rightIcon != null) {
            binding.appCompatRightIcon.loadImageDrawable(rightIcon)
        }
        attributes.recycle()
        setViewListeners()
    }

    private fun setViewListeners() {
        // The safe call means no listener is set when the binding has no such view.
        binding.reminderCardLayout?.setOnSingleClickListener {
            // The model is read at click time, so the reported type follows the latest bound
            // model.
            reminderCallback?.viewClickCallback(
                binding.reminderCardModel?.reminderCardType ?: ReminderCardType.REMINDER
            )
        }
    }

    fun setCallback(reminderCardCallback: ReminderCardCallback) {
        this.reminderCallback = reminderCardCallback
    }

    @MainThread
    fun setCompositionData(data: ReminderCardModel?) {
        // Only sets the binding variable; unlike setUpData, it loads no images and changes no
        // styling.
        binding.reminderCardModel = data
    }

    fun setUpData(reminderModel: ReminderCardModel) {
        this.binding.reminderCardModel = reminderModel
        reminderModel.leftImgUrl?.let { setImageLeftIcon(it) }
        reminderModel.rightImgUrl?.let { setImageRightIcon(it) }

        // Requested after leftImgUrl, so when both are present this is the later load on the left
        // icon, with update_with_sparkles as the fallback drawable.
        reminderModel.iconUrl?.let {
            this.binding.appCompatLeftIcon.loadImageFromUrlOrDrawable(
                it,
                R.drawable.update_with_sparkles
            )
        }

        // Null or empty text gives an elevated card with compat padding and no background behind
        // priceLockSaving. Otherwise the card is flat and priceLockSaving gets side margins.
        if (reminderModel.savingWithPriceLock.isNullOrEmpty()) {
            this.binding.materialCardView.useCompatPadding = true
            this.binding.materialCardView.cardElevation = 4f
            this.binding.priceLockSaving.background = null
        } else {
            this.binding.materialCardView.useCompatPadding = false
            this.binding.materialCardView.cardElevation = 0f
            // Converts 6dp to pixels, truncating. At density 2.0 this gives 12px; at 2.75, 16.5
            // truncates to 16px.
            val rightMarginInPx = (6 * this.binding.root.context.resources.displayMetrics.density).toInt()
            val layoutParams = this.binding.priceLockSaving.layoutParams as ConstraintLayout.LayoutParams
            // Keeps the top and bottom margins and sets the same left and right margin.
            layoutParams.setMargins(rightMarginInPx,layoutParams.topMargin,rightMarginInPx,layoutParams.bottomMargin)
            this.binding.priceLockSaving.layoutParams = layoutParams
        }
    }
}
