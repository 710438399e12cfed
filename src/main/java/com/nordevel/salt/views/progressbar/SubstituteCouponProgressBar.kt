package com.nordevel.salt.views.progressbar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.nordevel.salt.callbacks.ProgressBarCallback
import com.nordevel.salt.databinding.SubstituteCouponProgressbarBinding
import com.nordevel.salt.models.ProgressModel
import com.nordevel.salt.utils.setOnSingleClickListener

/**
 * The substitute coupon progress strip. Screens that only place it (activity_cart) keep a plain
 * container; the strip's layout comes in with the first progress data.
 */
class SubstituteCouponProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var binding: SubstituteCouponProgressbarBinding? = null
    private var callback: ProgressBarCallback? = null

    /** Whether the coupon is applied: Apply then reads "Applied". */
    var isApplied: Boolean = false
        private set

    fun setCallback(callback: ProgressBarCallback) {
        this.callback = callback
    }

    fun setUpProgressData(progressModel: ProgressModel) {
        val b = binding ?: SubstituteCouponProgressbarBinding.inflate(LayoutInflater.from(context), this, true).also {
            binding = it
            it.txtApply.setOnSingleClickListener { callback?.viewClickCallback() }
        }
        b.progressModel = progressModel
        b.tmSubstituteTitle.text = progressModel.firstText
        b.executePendingBindings()
        showApplied()
    }

    fun setApplied(applied: Boolean) {
        isApplied = applied
        showApplied()
    }

    private fun showApplied() {
        binding?.txtApply?.text = if (isApplied) "Applied" else "Apply"
    }
}
