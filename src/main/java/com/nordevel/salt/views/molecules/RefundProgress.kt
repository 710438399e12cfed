/*
 * Wraps an inflated data-binding layout for refund progress and pushes a model and a click
 * callback into it. Either setter can be called first, because each one re-applies the stored
 * callback and flushes the binding at once.
 */
package com.nordevel.salt.views.molecules

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.nordevel.salt.callbacks.RefundProgressCallback
import com.nordevel.salt.databinding.RefundProgressBinding
import com.nordevel.salt.models.RefundProgressModel

class RefundProgress @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = RefundProgressBinding.inflate(LayoutInflater.from(context), this, true)
    private var refundProgressCallback: RefundProgressCallback? = null

    fun setRefundProgress(model: RefundProgressModel) {
        binding.run {
            refundProgress = model
            // Re-applies the stored callback so that a model set after the callback keeps its
            // handler; it is null until a callback has been given.
            refundCallback = this@RefundProgress.refundProgressCallback
            executePendingBindings()
        }
    }

    fun setRefundProgressCallback(callback: RefundProgressCallback) {
        refundProgressCallback = callback
        binding.run {
            refundCallback = this@RefundProgress.refundProgressCallback
            executePendingBindings()
        }
    }
}
