/*
 * Shows a refund state card whose colour, clickability and arrow direction come from a model, and
 * forwards taps on the card to a lambda the caller supplies.
 */
package com.nordevel.salt.views.molecules

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.nordevel.salt.databinding.RefundStateBinding
import com.nordevel.salt.models.RefundStateModel
import com.nordevel.salt.utils.dpToPixel

class RefundState @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Rotates the expand arrow to 180 degrees when true and back to 0 when false.
     */
    var isExpanded = false
        set(value) {
            field = value
            binding.ivExpandCollapse.rotation = if (value) 180f else 0f
        }

    private val binding = RefundStateBinding.inflate(LayoutInflater.from(context), this, true)

    fun setRefundState(model: RefundStateModel) {
        binding.run {
            refundState = model
            isExpanded = model.isExpanded
            ivExpandCollapse.rotation = if (model.isExpanded) 180f else 0f
            rootContainer.radius = context.dpToPixel(12f).toFloat()
            // parseColor needs a string such as "#RRGGBB" and throws IllegalArgumentException on
            // anything else.
            rootContainer.setCardBackgroundColor(Color.parseColor(model.bgColor))
            // Cards without a dropdown take no clicks or focus, so the lambda from
            // setupClickListener does not fire for them.
            rootContainer.isClickable = model.isDropDownShow
            rootContainer.isFocusable = model.isDropDownShow
        }
    }

    fun setupClickListener(listener: () -> Unit) {
        binding.rootContainer.setOnClickListener {
            listener()
        }
    }
}
