/*
 * Extends the Material TextInputEditText with setters that data binding reaches through the
 * BindingMethods mappings, for hint, keyboard type, line counts, length limit, character filtering
 * and a callback. Filters accumulate in combinedFilters, and every filter setter copies the whole
 * list into the view, so all collected filters apply together. After the field is attached, a
 * posted task outlines and recolors the enclosing TextInputLayout, if there is one. The callback
 * hears paste menu actions and, once set, each focus gain.
 */
package com.nordevel.salt.views.edittext

import android.content.Context
import android.content.res.TypedArray
import android.os.Build
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import android.view.View
import android.view.inputmethod.EditorInfo

import androidx.annotation.MainThread
import androidx.core.content.ContextCompat
import androidx.databinding.BindingMethod
import androidx.databinding.BindingMethods

import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.nordevel.salt.R
import com.nordevel.salt.callbacks.EdittextCallback

import java.util.regex.Pattern

import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic

@BindingMethods(
    BindingMethod(
        type = FloatingLabelInputField::class,
        attribute = "app:setHintText",
        method = "setHintText"
    ),
    BindingMethod(
        type = FloatingLabelInputField::class,
        attribute = "app:setCheckSpecialChar",
        method = "setCheckSpecialChar"
    ),
    BindingMethod(
        type = FloatingLabelInputField::class,
        attribute = "app:setFloatingInputDigits",
        method = "setFloatingInputDigits"
    ),
    BindingMethod(
        type = FloatingLabelInputField::class,
        attribute = "app:setInputTypeFloating",
        method = "setInputTypeFloating"
    ),
    BindingMethod(
        type = FloatingLabelInputField::class,
        attribute = "app:maxLengthFloating",
        method = "maxLengthFloating"
    ),
    BindingMethod(
        type = FloatingLabelInputField::class,
        attribute = "app:maxLineFloating",
        method = "maxLineFloating"
    ),
    BindingMethod(
        type = FloatingLabelInputField::class,
        attribute = "app:minLineFloating",
        method = "minLineFloating"
    ),
    BindingMethod(
        type = FloatingLabelInputField::class,
        attribute = "app:setCallback",
        method = "setCallback"
    )
)
class FloatingLabelInputField @JvmOverloads constructor(context: Context, attrs: AttributeSet) :
    TextInputEditText(context, attrs) {
    private var edittextCallback: EdittextCallback? = null
    private val combinedFilters = mutableListOf<InputFilter>()
     /**
      * Read by the digit filter each time it runs, so setCheckSpecialChar may be called before or
      * after setFloatingInputDigits.
      */
     private var checkSpecialChar = false
    /**
     * Fixes hint color, cursor (API 29 and up), text appearance and font padding; setAppearance
     * can replace the text appearance later.
     */
    init {
        val typedArray: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.InputField)

        setHintTextColor(
            ContextCompat.getColor(
                context,
                R.color.tm_semantic_color_content_main_tertiary
            )
        )

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            textCursorDrawable =
                ContextCompat.getDrawable(context, R.drawable.blue_cursor); // for API - 29 above
        }
        setTextAppearance(context, R.style.BodyMediumRegular)
        typedArray.recycle()

        setIncludeFontPadding(false)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Runs later on the UI thread rather than inside the attach callback, and repeats on every
        // attach.
        post { styleParentLayout(this) }
    }

    @MainThread
    fun setCheckSpecialChar(checkSpecialChar: Boolean = false) {
        this.checkSpecialChar = checkSpecialChar
    }
    @MainThread
    fun setFloatingInputDigits(setInputDigits: String = "^.*$") {
        if (setInputDigits.isNotEmpty()) {
            val pattern = Pattern.compile(setInputDigits)
            // Add the filter to the combined list
            combinedFilters.add(
                InputFilter { source, start, end, dest, dstart, dend ->
                    val inputSubString = source.subSequence(start, end).toString()
                    // The stricter branch applies only when checkSpecialChar is set and the chunk
                    // goes at the start of an empty field, where the first character must also be
                    // an ASCII letter. Example: on an empty field "1" is dropped, while "a" is
                    // kept if the pattern matches it; later chunks skip the letter check.
                    // Returning "" drops the chunk, null keeps it.
                    return@InputFilter if (dstart == 0 && (dest == null || dest.isEmpty()) && this.checkSpecialChar) {
                        if (!inputSubString.matches(Regex("^[A-Za-z].*")) || inputSubString.any { !pattern.matcher(it.toString()).find() }) "" else null
                    } else {
                        // Each typed character must match on its own, so with "[0-9]" the chunk
                        // "a1" is dropped because "a" has no digit.
                        if (inputSubString.any { !pattern.matcher(it.toString()).find() }) "" else null
                    }
                }
            )
            // Replaces the view's whole filter array, so filters set some other way are dropped.
            filters = combinedFilters.toTypedArray()
        }
    }

    @MainThread
    fun setHintText(hintText: String) {
        hint = hintText
    }

    @MainThread
    fun setInputTypeFloating(inputType: String = "0") {
        // one filter for only allowing Number, Integer and string keyboard type
        this.inputType = mapOf(
            "0" to InputType.TYPE_CLASS_TEXT,
            "1" to InputType.TYPE_CLASS_NUMBER,
            "2" to (InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS),
            "3"  to (InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD),
            "4"  to (InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL),
            "5" to (InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_IME_MULTI_LINE),
        )[inputType]!!
    }

    @MainThread
    fun maxLengthFloating(maxLength: Int = 0) {
        // Zero means no limit; each non-zero call replaces the previous LengthFilter.
        if (maxLength != 0) {
            // Apply maxLength filter
            combinedFilters.removeAll { it is InputFilter.LengthFilter }
            // Example: 10 then 5 leaves one LengthFilter(5), while digit filters stay in place.
            combinedFilters.add(InputFilter.LengthFilter(maxLength))
            filters = combinedFilters.toTypedArray()
        }
    }

    @MainThread
    fun maxLineFloating(maxLine: Int = 0) {
        // Zero leaves the line settings as they were; any other value turns off single-line mode
        // before setting the maximum.
        if (maxLine != 0) {
            setSingleLine(false) // Set to false
            maxLines = maxLine //set Max lines
        }
    }

    @MainThread
    fun minLineFloating(minLine: Int = 0) {
        if (minLine != 0) {
            gravity = top
            setSingleLine(false) // Set to false
            minLines = minLine
        }
    }

    override fun onTextContextMenuItem(id: Int): Boolean {
        // The callback runs before super performs the paste, so the field still holds its old
        // content when it is notified.
        if (id == android.R.id.paste) {
            edittextCallback?.let { call ->
                call?.pasteButtonClick()
            }
        }
        return super.onTextContextMenuItem(id)
    }

    /**
     * False does nothing and cannot undo an earlier true; true replaces imeOptions with the
     * force-ASCII flag alone, dropping any other options.
     */
    fun restrictMultiLanguage(isRestrict: Boolean) {
        if (isRestrict) {
            imeOptions = EditorInfo.IME_FLAG_FORCE_ASCII
        }
    }

    fun setAppearance(resID: Int) {
        setTextAppearance(context, resID)
    }

    @MainThread
    fun setCallback(edittextCallback: EdittextCallback?) {
        // A null callback is ignored, so the previous callback and focus listener stay; a non-null
        // one replaces any focus listener set before.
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
        private fun styleParentLayout(editText: FloatingLabelInputField) {
            val parent = editText.getParent()?.getParent()
            // TextInputLayout holds its EditText in an inner frame, so the layout is the
            // grandparent. Only a TextInputLayout is styled; any other one is left as it is.
            if (parent is TextInputLayout) {
                val layout: TextInputLayout = parent
                // apply custom styling
                layout.setBoxBackgroundMode(TextInputLayout.BOX_BACKGROUND_OUTLINE)
                layout.setBoxStrokeColor(
                    ContextCompat.getColor(
                        editText.context,
                        R.color.tm_core_color_yellow_500
                    )
                )
                layout.refreshDrawableState()
            }
        }

   @JvmStatic
        fun onCallbackFocusChange(edittextCallback: EdittextCallback, view: View, hasFocus: Boolean) { // on focus gain, perform a click and notify the callback
            // Focus loss is ignored. The click runs before onEditClick, so the view's own click
            // listener fires first.
            if (hasFocus) {
                view.performClick()
                edittextCallback.onEditClick()
            }
        }
    }
}
