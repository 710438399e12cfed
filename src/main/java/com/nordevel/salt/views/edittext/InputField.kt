/*
 * Wraps AppCompatEditText with data binding setters for hint, keyboard type, line counts, length
 * limit and per-character filtering, mapped through BindingMethods. Filters gather in
 * combinedFilters, and each filter setter writes the whole list to the view, so every collected
 * filter applies at once. Init sets a transparent background and a fixed text appearance. A
 * registered callback hears paste actions and, once set, each focus gain as an edit click.
 */
package com.nordevel.salt.views.edittext

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.TypedArray
import android.os.Build
import android.text.InputFilter
import android.text.InputType
import android.text.Spanned
import android.util.AttributeSet
import android.view.Gravity
import android.view.View

import androidx.annotation.MainThread
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import androidx.databinding.BindingMethod
import androidx.databinding.BindingMethods

import com.nordevel.salt.R
import com.nordevel.salt.callbacks.EdittextCallback

import java.util.regex.Pattern

import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic

@BindingMethods(
    BindingMethod(type = InputField::class, attribute = "app:setHintText", method = "setHintText"),
    BindingMethod(type = InputField::class, attribute = "app:setInputDigits", method = "setInputDigits"),
    BindingMethod(type = InputField::class, attribute = "app:setInputType", method = "setInputType"),
    BindingMethod(type = InputField::class, attribute = "app:setMaxLength", method = "setMaxLength"),
    BindingMethod(type = InputField::class, attribute = "app:setMaxLine", method = "setMaxLine"),
    BindingMethod(type = InputField::class, attribute = "app:setMinLine", method = "setMinLine"),
    BindingMethod(type = InputField::class, attribute = "app:setCallback", method = "setCallback")
)
class InputField @JvmOverloads constructor(context: Context, attrs: AttributeSet) :
    AppCompatEditText(context, attrs) {
    private var edittextCallback: EdittextCallback? = null
    /**
     * Owned by the setters below; the view's filter array is rebuilt from it on each change, so
     * call order does not change which filters apply.
     */
    private val combinedFilters = mutableListOf<InputFilter>()

    init {
        val typedArray: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.InputField)

        setHintTextColor(
            ContextCompat.getColor(
                context,
                R.color.tm_semantic_color_content_main_tertiary
            )
        )
        setBackgroundColor(ContextCompat.getColor(context, R.color.transparent))
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            textCursorDrawable =
                ContextCompat.getDrawable(context, R.drawable.blue_cursor) // for API - 29 above
        }
        setTextAppearance(context, R.style.BodyMediumSemiBold)
        typedArray.recycle()

        setIncludeFontPadding(false)
    }

    @MainThread
    fun setMaxLength(maxLength: Int = 0) {
        // Zero leaves the limit unchanged. Example: 8 then 4 leaves a single LengthFilter(4)
        // alongside any digit filters.
        if (maxLength != 0) {
            // Apply maxLength filter
            combinedFilters.removeAll { it is InputFilter.LengthFilter }
            combinedFilters.add(InputFilter.LengthFilter(maxLength))
            // Replaces the whole filter array; each non-zero call replaces the previous limit.
            filters = combinedFilters.toTypedArray()
        }
    }

    @MainThread
    fun setMaxLine(maxLine: Int = 0) {
        // Zero is a no-op; otherwise multi-line mode is switched on before the cap is set.
        if (maxLine != 0) {
            setSingleLine(false) // Set to false
            maxLines = maxLine //set Max lines
        }
    }

    @MainThread
    fun setMinLine(minLine: Int = 0) {
        if (minLine != 0) {
            // Align the text to the top of the view.
            gravity = Gravity.TOP
            setSingleLine(false) // Set to false
            minLines = minLine
        }
    }

    @MainThread
    fun setInputDigits(setInputDigits: String = "^.*$") {
        // Each call appends a new filter without removing older ones, so a character must match
        // every pattern given; an empty string adds nothing. Example with "[0-9]": typing "7" is
        // kept, while pasting "12a" drops the whole chunk.
        if (setInputDigits.isNotEmpty()) {
            val pattern = Pattern.compile(setInputDigits)
            // Add the filter to the combined list
            combinedFilters.add(
                InputFilter { source, start, end, dest, dstart, dend ->
                    filterDigits(pattern, source, start, end, dest, dstart, dend)
                }
            ) // rejects input in which the regex finds no match
            // Replaces the view's whole filter array, so filters set another way are lost.
            filters = combinedFilters.toTypedArray()
        }
    }

    @MainThread
    fun setInputType(inputType: String = "0") {
        // one filter for only allowing Number, Integer and string keyboard type
        this.inputType = mapOf(
            "0" to InputType.TYPE_CLASS_TEXT,
            "1" to InputType.TYPE_CLASS_NUMBER,
            "2" to (InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS),
            "3" to (InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD),
            "4" to (InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL)
        )[inputType]!!
    }

    @MainThread
    fun setHintText(hintText: String) {
        hint = hintText
    }

    override fun onTextContextMenuItem(id: Int): Boolean {
        // The callback runs before super pastes, so it sees the field before the new text is in.
        if (id == android.R.id.paste) {
            edittextCallback?.let { call ->
                call?.pasteButtonClick()
            }
        }
        return super.onTextContextMenuItem(id)
    }

    @SuppressLint("ClickableViewAccessibility")
    @MainThread
    fun setCallback(edittextCallback: EdittextCallback?) {
        // Null is ignored, keeping the earlier callback and listener; a non-null callback replaces
        // any focus listener set elsewhere and makes the field take focus on touch.
        if (edittextCallback != null) {
            isFocusableInTouchMode = true
            this.edittextCallback = edittextCallback
            // Report focus gains to the callback as edit clicks
            onFocusChangeListener = View.OnFocusChangeListener { view, hasFocus ->
                edittextCallback?.let { call ->
                    onCallbackFocusChange(call, view, hasFocus)
                }
            }
        }
    }


    companion object {
        /**
         * Returning "" drops the whole incoming chunk, and null keeps it as typed.
         */
        private fun filterDigits(
            pattern: Pattern,
            source: CharSequence,
            start: Int,
            end: Int,
            dest: Spanned?,
            dstart: Int,
            dend: Int
        ): CharSequence? {
            // Checks each incoming character on its own, never the resulting text, so "a1" fails
            // "[0-9]" because find() sees no match in "a".
            return if (source.subSequence(start, end).any { !pattern.matcher(it.toString()).find() }) "" else null
        }

        @JvmStatic
        fun onCallbackFocusChange(edittextCallback: EdittextCallback, view: View, hasFocus: Boolean) { // on focus gain, perform a click and notify the callback
            // Focus loss is ignored; the click listener fires before onEditClick.
            if (hasFocus) {
                view.performClick()
                edittextCallback.onEditClick()
            }
        }
    }
}
