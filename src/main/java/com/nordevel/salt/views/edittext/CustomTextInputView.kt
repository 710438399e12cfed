/*
 * Builds a compound text field by inflating a layout into this FrameLayout, then keeps its border
 * background and floating hint in step with focus, text and a one-way disabled flag. Two drawables
 * compete for the border: updateBorder sets a GradientDrawable on every click, focus change and
 * setText, while applyMaterialBorder sets a rounded MaterialShapeDrawable at the end of init and
 * in setDisabledState. Once isDisabled is true, updateBorder stops replacing the background, so
 * the gray material border set on disabling stays. Hint visibility is recalculated from the
 * current text and focus each time updateBorder runs.
 */
package com.nordevel.salt.views.edittext

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.nordevel.salt.R

import kotlin.jvm.JvmOverloads

class CustomTextInputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private lateinit var borderView: View
    private lateinit var floatingHint: TextView
    private lateinit var inputText: TextView
    private lateinit var endIcon: ImageView
    /**
     * Set only by setDisabledState and never cleared; while true, updateBorder leaves the border
     * and hint color alone.
     */
    private var isDisabled = false

    /**
     * The lateinit fields must be bound here before any listener or public setter touches them.
     * The last background set in init is the material one, and it stays until the first click,
     * focus change or setText.
     */
    init {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.view_custom_text_input, this, true)

        borderView = view.findViewById(R.id.borderView)
        floatingHint = view.findViewById(R.id.floatingHint)
        inputText = view.findViewById(R.id.inputText)
        endIcon = view.findViewById(R.id.endIcon)

        // Initial state: border visible, hint hidden
        updateBorder(hasFocus = false)

        // Listeners
        view.setOnClickListener {
            // A click on the root counts as focused, so the hint shows even if inputText has not
            // taken focus.
            updateBorder(true)
        }

        inputText.setOnFocusChangeListener { _, hasFocus ->
            updateBorder(hasFocus)
        }

        // Apply MD rounded background
        applyMaterialBorder(false)
    }

    /**
     * Builds a white rounded shape with a 1.5 stroke, gray when the argument is true and blue
     * otherwise. The parameter shadows the field, so the caller picks the color, not isDisabled.
     */
    private fun applyMaterialBorder(isDisabled: Boolean) {
        val shapeAppearanceModel = ShapeAppearanceModel.builder()
            .setAllCorners(CornerFamily.ROUNDED, 16f)
            .build()

        val materialShapeDrawable = MaterialShapeDrawable(shapeAppearanceModel).apply {
            fillColor = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.white))
            strokeColor = ColorStateList.valueOf(
                ContextCompat.getColor(
                    context,
                    if (isDisabled) R.color.tm_core_color_gray_500
                    else R.color.tm_core_color_blue_500
                )
            )
            strokeWidth = 1.5f
        }
        borderView.background = materialShapeDrawable
    }

    /**
     * Unless disabled, draws the same blue 2px border with 12f corners whatever hasFocus is; only
     * the hint visibility depends on it.
     */
    private fun updateBorder(hasFocus: Boolean) {
        if (!isDisabled) {
            val drawable = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                setStroke(2, ContextCompat.getColor(context, R.color.tm_core_color_blue_500))
                cornerRadius = 12f
                setColor(Color.WHITE)
            }
            borderView.background = drawable
            floatingHint.setTextColor(ContextCompat.getColor(context, R.color.tm_core_color_blue_500))
        }

        // Show the hint when there is text or the field has focus
        // INVISIBLE rather than GONE keeps the hint's space, so the layout does not shift when the
        // hint appears.
        floatingHint.visibility = if (inputText.text.isNotEmpty() || hasFocus) VISIBLE else INVISIBLE
    }

    /**
     * Unlike setInputText, this refreshes the hint after the change: with false passed, a
     * non-empty text shows the hint and an empty one hides it. The border is also reset unless the
     * view is disabled.
     */
    fun setText(text: String) {
        inputText.text = text
        updateBorder(false)
    }

    fun getText(): String = inputText.text.toString()

    /**
     * The visibility set here lasts only until the next updateBorder, which recalculates it from
     * the input text and focus alone.
     */
    fun setHintText(hint: String) {
        floatingHint.text = hint
        floatingHint.visibility = if (hint.isNotEmpty()) VISIBLE else INVISIBLE
    }

    /**
     * Changes only the text; hint visibility and border stay as they were until the next click,
     * focus change or setText.
     */
    fun setInputText(text: String) {
        inputText.text = text
    }

    /**
     * Null or 0 hides the icon with GONE, so it takes no space; any other value is used as a
     * drawable resource id.
     */
    fun setEndIcon(icon: Int?) {
        if (icon != null && icon != 0) {
            endIcon.visibility = VISIBLE
            endIcon.setImageResource(icon)
        } else {
            endIcon.visibility = GONE
        }
    }

    fun setOnEndIconClickListener(listener: () -> Unit) {
        endIcon.setOnClickListener { listener() }
    }

    /**
     * One-way, since nothing resets isDisabled. Hint and text take the disabled color and the gray
     * material border is swapped in; inputText itself is not disabled here.
     */
    fun setDisabledState() {
        isDisabled = true
        floatingHint.setTextColor(
            ContextCompat.getColor(context, R.color.tm_semantic_color_content_disabled)
        )

        inputText.apply {
            setTextColor(ContextCompat.getColor(context, R.color.tm_semantic_color_content_disabled))
        }
        applyMaterialBorder(true)
    }
}
