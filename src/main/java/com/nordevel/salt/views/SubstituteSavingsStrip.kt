/*
 * Shows a savings strip whose description comes from HTML and whose look switches between an
 * added-to-cart state and a default state. The constructor reads both values from XML attributes
 * and applies them through the same public setters that data binding calls. It then routes any
 * click on the strip to a Kotlin lambda held in clickListener.
 */
package com.nordevel.salt.views

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.text.Html
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.BindingMethod
import androidx.databinding.BindingMethods
import com.nordevel.salt.R
import com.nordevel.salt.databinding.SubstituteSavingsStripViewBinding

@BindingMethods(
    BindingMethod(
        type = SubstituteSavingsStrip::class,
        attribute = "app:setDescription",
        method = "setDescription"
    ),
    BindingMethod(
        type = SubstituteSavingsStrip::class,
        attribute = "app:setAddedToCart",
        method = "setAddedToCart"
    )
)
/**
 * The constructor needs a non-null AttributeSet, so code can't create the strip without one.
 */
class SubstituteSavingsStrip(context: Context, attrs: AttributeSet) :
    FrameLayout(context, attrs) {

    private val subsBinding: SubstituteSavingsStripViewBinding
    private var clickListener: (() -> Unit)? = null

    init {
        subsBinding = SubstituteSavingsStripViewBinding.inflate(LayoutInflater.from(context),
            this)

        // The TypedArray is recycled in finally so that it is returned even if a setter throws. A
        // missing description falls back to empty, which setDescription ignores.
        context.obtainStyledAttributes(attrs, R.styleable.SubstituteSavingsStrip).run {
            try {
                val descrText =
                    getString(R.styleable.SubstituteSavingsStrip_description) ?: ""
                val isAddedToCart =
                    getBoolean(R.styleable.SubstituteSavingsStrip_addedToCart, false)
                this@SubstituteSavingsStrip.setAddedToCart(isAddedToCart)
                this@SubstituteSavingsStrip.setDescription(descrText)
            } finally {
                recycle()
            }
        }
        isClickable = true
        isFocusable = true
        // Passing a View.OnClickListener selects the platform overload, not the lambda overload
        // below. Until a lambda is set, clicks do nothing.
        setOnClickListener(View.OnClickListener {
            clickListener?.invoke()
        })
    }

    private fun getCardLayout(): ConstraintLayout {
        return this.subsBinding.mainCard
    }

    fun setAddedToCart(value: Boolean) {
        // mutate keeps the colour change on this view's drawable instead of on every view that
        // shares its state. The cast requires the card background to be a GradientDrawable, or it
        // throws.
        getCardLayout().background.mutate().run {
            this as GradientDrawable
            if (value) {
                subsBinding.notchView.setImageDrawable(ContextCompat.getDrawable(context,
                    R.drawable.dark_notch_tringle))
                subsBinding.iconView.setImageDrawable(ContextCompat.getDrawable(context,
                    R.drawable.check))
                setColor(ContextCompat.getColor(context,
                    R.color.tm_semantic_color_button_accent_subdued))
            } else {
                subsBinding.notchView.setImageDrawable(ContextCompat.getDrawable(context,
                    R.drawable.light_notch_tringle))
                subsBinding.iconView.setImageDrawable(ContextCompat.getDrawable(context,
                    R.drawable.substitute_logo))
                setColor(ContextCompat.getColor(context,
                    R.color.tm_semantic_color_subs_background_theme))
            }
            getCardLayout().background = this
        }
    }

    fun setDescription(text: String?) {
        // Null or empty text leaves the previous description in place; otherwise the text is
        // parsed as compact HTML.
        if ((text?.length ?: 0) > 0) {
            subsBinding.description.text = Html.fromHtml(text,
                Html.FROM_HTML_MODE_COMPACT)
        }
    }

    /**
     * Sets the callback invoked when the strip is clicked
     */
    fun setOnClickListener(listener: () -> Unit) {
        clickListener = listener
    }
}
