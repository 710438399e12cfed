/*
 * Shows one manufacturer model in a vertical layout through data binding, or hides itself when the
 * model is null. The model's isShowDotLine flag sets whether the name gets a dotted underline,
 * whether the name and logo have click listeners, and whether the view takes any touches at all.
 */
package com.nordevel.salt.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.LinearLayout
import com.nordevel.salt.databinding.ViewRecommendedSubstituteBinding
import com.nordevel.salt.models.ManufacturerUiModel

class RecommendedSubstituteView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        orientation = VERTICAL
    }

    private val binding: ViewRecommendedSubstituteBinding =
        ViewRecommendedSubstituteBinding.inflate(LayoutInflater.from(context), this, true)

    private var isDotLineEnabled = false

    // touches are only handled while the dotted underline is shown
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Returning false before calling super means no child gets the event either, so the whole
        // subtree ignores touches.
        if (!isDotLineEnabled) return false
        return super.dispatchTouchEvent(ev)
    }

    fun setData(
        model: ManufacturerUiModel?,
        onItemClick: ((ManufacturerUiModel) -> Unit)? = null,
    ) {
        if (model == null) {
            visibility = GONE
        } else {
            visibility = VISIBLE
            binding.data = model
            // Set together with the listeners below so that the touch gate and the clickable state
            // agree.
            isDotLineEnabled = model.isShowDotLine
            binding.textManufacturerName.setDrawDotUnderline(model.isShowDotLine)

            if (model.isShowDotLine) {
                binding.textManufacturerName.apply {
                    isClickable = true
                    isFocusable = true
                    // With a null onItemClick the click is consumed but does nothing.
                    setOnClickListener { onItemClick?.invoke(model) }
                }

                binding.logoContainer.setOnClickListener {
                    onItemClick?.invoke(model)
                }

            } else {
                binding.textManufacturerName.apply {
                    isClickable = false
                    isFocusable = false
                    setOnClickListener(null)  // removes click
                }

                // Clearing both listeners stops a reused view from calling back with an earlier
                // model.
                binding.logoContainer.setOnClickListener(null)
            }
            // Applies the bound model right away instead of on the next frame.
            binding.executePendingBindings()
        }
    }
}
