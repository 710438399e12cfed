/*
 * Builds a selectable composition card whose icons come from XML attributes and whose text comes
 * from a bound CompositionCardModel. Construction inflates the layout, applies the left and
 * optional right icons, and wires the show-more button, the card body and the right icon to a
 * CompositionCallback set later through setCallback. setUpData binds the model and, after layout,
 * collapses wrapped molecule text to one ellipsized line and reveals show-more, while
 * setCompositionData only binds the model. setBackgroundSelected swaps between green and grey
 * bordered backgrounds.
 */
package com.nordevel.salt.views.cards

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.MainThread
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.databinding.BindingMethod
import androidx.databinding.BindingMethods
import com.nordevel.salt.R
import com.nordevel.salt.callbacks.CompositionCallback
import com.nordevel.salt.databinding.CompositionCardBinding
import com.nordevel.salt.models.CompositionCardModel
import com.nordevel.salt.utils.loadImageDrawable
import com.nordevel.salt.utils.loadImageUrl
import com.nordevel.salt.utils.setOnSingleClickListener

@BindingMethods(
    value = [
        BindingMethod(
            type = CompositionCardModel::class,
            attribute = "app:setCompositionData",
            method = "setCompositionData"
        )
    ]
)
class CompositionCard @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding: CompositionCardBinding
    private var compositionCallback: CompositionCallback? = null
    /**
     * Set only by setUpData's layout listener when the molecule text wraps; the card body reports
     * clicks only while it is true.
     */
    private var isShowMoreVisible = false

    init {
        // Styled attributes are read once here; the array is recycled in this block.
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.CompositionCard, defStyleAttr, 0)
        binding = CompositionCardBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )


        // getDrawable gives null when the attribute is absent, so each icon is applied only when
        // supplied, and the right icon is made visible only in that case.
        val compositionIcon = typedArray.getDrawable(R.styleable.CompositionCard_compositionIcon)
        compositionIcon?.let { binding.appCompatIcon.loadImageDrawable(it) }

        val compositionRightIcon =
            typedArray.getDrawable(R.styleable.CompositionCard_compositionRightIcon)
        compositionRightIcon?.let {
            binding.appCompatRightIcon.loadImageDrawable(it)
            binding.appCompatRightIcon.isVisible = true
        }
        // Recycled after both drawables are read; the array must not be used past this point.
        typedArray.recycle()
        setViewListeners()

    }

    private fun setImageIcon(imgUrl: String) {
        binding.appCompatIcon.loadImageUrl(imgUrl)
    }

    private fun setImageIcon(drawable: Drawable) {
        binding.appCompatIcon.loadImageDrawable(drawable)
    }

    private fun setViewListeners() {
        binding.btnShowMore.setOnSingleClickListener {
            compositionCallback?.viewClickCallback()
        }

        binding.mcMain.setOnSingleClickListener {
            if (isShowMoreVisible)
                compositionCallback?.cardClickCallback()
        }

        binding.appCompatRightIcon.setOnSingleClickListener {
            compositionCallback?.editClickCallback()
        }
    }

    fun setBackgroundSelected(selection: Boolean) {
        if (selection) {
            binding.mcMain.setBackgroundResource(R.drawable.bg_composition_white_bg_green_border)
        } else {
            binding.mcMain.setBackgroundResource(R.drawable.bg_composition_white_bg_grey_border)
        }
    }

    fun setCallback(compositionCallback: CompositionCallback) {
        this.compositionCallback = compositionCallback
    }

    @MainThread
    fun setCompositionData(data: CompositionCardModel?) {
        // A null model leaves the current binding untouched.
        data?.let {
            binding.compositionModel = it
        }
    }

    fun setUpData(compositionModel: CompositionCardModel) {
        binding.compositionModel = compositionModel

        val observer = binding.tvMolecules.getViewTreeObserver()
        // A listener is added on each setUpData call and runs on every global layout pass, so the
        // check below repeats whenever the tree lays out.
        observer.addOnGlobalLayoutListener {
            // Only text that wraps past one line is collapsed: two lines of molecules become one
            // line ending in an ellipsis, with show-more shown and the bottom padding set to 0.
            if (binding.tvMolecules.lineCount > 1) {
                binding.btnShowMore.visibility = VISIBLE
                isShowMoreVisible = true
                binding.mcMain.setPadding(
                    binding.mcMain.paddingLeft,
                    binding.mcMain.paddingTop,
                    binding.mcMain.paddingRight,
                    0
                )
                binding.tvMolecules.ellipsize = TextUtils.TruncateAt.END
                binding.tvMolecules.maxLines = 1
            }
        }

    }
}
