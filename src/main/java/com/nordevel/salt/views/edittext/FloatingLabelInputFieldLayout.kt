/*
 * Builds a labelled text input from an inflated binding: a floating-hint container
 * (tvFloatingHint) wrapping the edit field, a helper line, an action button and two alternative
 * labels. XML attributes are read once in init and applied to the views. After that, setUpState is
 * the central switch: it records currentInteractionState, recolours hint, border, end icon, helper
 * and input text through the mapper methods, and shows status icons, progress or the click-only
 * label. Callers wire behaviour through setInputFieldCallback and setCallback. Once a TextWatcher
 * is attached, every edit outside the disabled state returns the field to STATE_DEFAULT, which
 * also switches the end icon off and recomputes padding. Some public setters, such as
 * setHintTextFloating and setActionButtonText, write only to the views, so the private copies
 * (txtHint, buttonText) keep their attribute values.
 */
package com.nordevel.salt.views.edittext

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.annotation.MainThread
import androidx.core.content.ContextCompat
import androidx.core.content.res.getDrawableOrThrow

import com.google.android.material.textfield.TextInputLayout.END_ICON_CUSTOM
import com.google.android.material.textfield.TextInputLayout.END_ICON_NONE
import com.nordevel.salt.R
import com.nordevel.salt.callbacks.EdittextCallback
import com.nordevel.salt.callbacks.InputFieldCallback.TmInputFieldCallbackListener
import com.nordevel.salt.constants.FloatingInputFieldConstants
import com.nordevel.salt.databinding.FloatingInputFieldLayoutBinding
import com.nordevel.salt.utils.setOnSingleClickListener

/**
 * Needs an AttributeSet, so it is built by XML inflation; all visible state lives in the views of
 * the binding inflated into this layout.
 */
class FloatingLabelInputFieldLayout(context: Context, attributeSet: AttributeSet) :
    LinearLayout(context, attributeSet) {

    /**
     * Inflated with attachToParent true, so the layout's views become children of this
     * LinearLayout.
     */
    private val binding: FloatingInputFieldLayoutBinding =
        FloatingInputFieldLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * showButton and showIcon hold raw attribute strings, compared as integers with YES (0) and NO
     * (1); null means the attribute was absent, so neither comparison matches, and a non-numeric
     * string makes toInt throw.
     */
    private var showButton: String? = null
    private var showIcon: String? = null
    /**
     * Set to an empty string rather than null when the attribute is absent, so after parsing,
     * afterTextChanged always redraws the helper line, hiding it when the text is empty.
     */
    private var helperText: String? = null

    /** Keyboard */
    private var showProgress: Int? = 0
    /**
     * When true, init installs the editor-action handler and opens the soft keyboard.
     */
    private var showKeyBoard = false

    /*** Listener */
    private var listener: TmInputFieldCallbackListener? = null
    /**
     * Receives the IME action id for DONE, NEXT and UNSPECIFIED from the handler installed by
     * dismissIme.
     */
    private var edittextCallback: EdittextCallback? = null

    /*** Text Watcher */
    private var textWatcher: TextWatcher? = null
    /**
     * Guards attachTextWatcher so the forwarding listener is added to the EditText at most once.
     */
    private var isTextWatcherAttached = false

    /**Interaction state */
    private var currentInteractionState: FloatingInputFieldConstants =
        FloatingInputFieldConstants.STATE_DEFAULT

    /**Input layout configurations */
    private var buttonText: String? = null
    /**
     * Copies of the values last applied through the private setters; the views hold the effective
     * values.
     */
    private var maxLength: Int = 0
    private var maxLine: Int = 0
    private var minLine: Int = 0
    private var showTextIme: String? = null
    /**
     * Updated only by setETText and clearText, not by typing; getETText reads the live text
     * instead.
     */
    private var etText: String = ""
    private var tvHelperText: String = ""
    private var txtHint: String = ""

    /**Restrict Multi Language*/
    private var restrictMultiLanguage: Boolean = true

    /**
     * Read at action time by the handler from dismissIme, so setting it after init still takes
     * effect.
     */
    private var onEditorActionListener: TextView.OnEditorActionListener? = null
    private var setInputDigits = ""
    private var inputTypeLayout = "0"

    /** Tracks action button interaction */
    private var isActionButtonManuallyEnabled = false

    init {
        // This runs before attribute parsing, so an inputType value read from the attributes
        // replaces this default.
        setInputType(InputType.TYPE_CLASS_TEXT)
        // Parsing ends with setUpState(STATE_DEFAULT), so the first state styling happens here;
        // setUpAppearanceButtons then re-applies button and icon visibility from showButton and
        // showIcon.
        getProvidedAttributes(attributeSet)
        attachFocusChangeListener()
        // Must follow getProvidedAttributes, which fills showTextIme.
        setShowImeText()
        setUpAppearanceButtons()
        setUpClickListener()
        setUpAlternateViewClickListener()
        // dismissIme only installs the editor-action handler; showSoftKeyboard then opens the
        // keyboard after a 200 ms delay.
        if (showKeyBoard) {
            dismissIme()
            showSoftKeyboard(context, binding.etInputField)
        }
    }

    /**
     * Keeps the raw string and passes it to the field's setInputTypeFloating extension; the Int
     * overload converts to decimal text first, so setInputTypeLayout(3) passes "3".
     */
    private fun setInputTypeLayout(inputType: String) {
        this.inputTypeLayout = inputType
        binding.etInputField.setInputTypeFloating(inputType)
    }

    fun setInputTypeLayout(inputType: Int) {
        val inputLayout = inputType.toString()
        setInputTypeLayout(inputLayout)
    }

    private fun attachFocusChangeListener() {
        // In the error, success, warning and disabled states gaining focus does nothing extra; in
        // any other state getFocus re-requests focus and asks for the keyboard. Losing focus is
        // ignored in every state.
        binding.etInputField.setOnFocusChangeListener { _, hasFocus ->
            if (currentInteractionState in listOf(
                    FloatingInputFieldConstants.STATE_ERROR,
                    FloatingInputFieldConstants.STATE_SUCCESS,
                    FloatingInputFieldConstants.STATE_WARNING,
                    FloatingInputFieldConstants.STATE_DISABLED
                )
            ) return@setOnFocusChangeListener
            if (hasFocus) {
                getFocus()
            }
        }
    }

    /**
     * Does nothing unless a TextWatcher was supplied. The inner listener is added only once; later
     * setInputFieldCallback calls just replace the watcher it forwards to.
     */
    private fun attachTextWatcher() {
        if (textWatcher != null && !isTextWatcherAttached) {
            isTextWatcherAttached = true
            binding.etInputField.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    textWatcher?.beforeTextChanged(s, start, count, after)
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    if (currentInteractionState !in listOf(
                            FloatingInputFieldConstants.STATE_ERROR,
                            FloatingInputFieldConstants.STATE_SUCCESS,
                            FloatingInputFieldConstants.STATE_WARNING,
                            FloatingInputFieldConstants.STATE_DISABLED
                        )
                    ) {
                    }
                    textWatcher?.onTextChanged(s, start, before, count)
                }

                // Every edit outside the disabled state resets the field to STATE_DEFAULT, so an
                // error, success or warning state lasts only until the user next types. The helper text is redrawn in the
                // default colour before the caller's watcher runs.
                override fun afterTextChanged(s: Editable?) {
                    // helperText holds the attribute value, so a helper text set later through
                    // setHelperText is replaced by the attribute text on the next edit.
                    if (helperText != null) {
                        setHelperText(
                            helperText.toString(), FloatingInputFieldConstants.STATE_DEFAULT
                        )
                    }
                    if (currentInteractionState != FloatingInputFieldConstants.STATE_DISABLED) {
                        setUpState(FloatingInputFieldConstants.STATE_DEFAULT)
                    }
                    textWatcher?.afterTextChanged(s)
                }
            })
        }
    }

    /**
     * Hides the keyboard through the edit field's window token.
     */
    private fun dismissKeyboard() {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(binding.etInputField.windowToken, 0)
    }

    /**
     * Maps a state's numeric value to a stroke colour selector: for example, value 2 or 3 gets the
     * error selector, and 10 or any unlisted value the no-selection border. setUpState uses the
     * result both as a state list for the box stroke and, through getColor, as one tint for the
     * end icon.
     */
    private fun fieldBorderMapper(state: FloatingInputFieldConstants): Int {
        return when (state.value) {
            0, 1, 9 -> R.color.active_box_stroke_color_selector
            2, 3 -> R.color.error_box_stroke_color_selector
            4, 5 -> R.color.success_box_stroke_color_selector
            6, 7 -> R.color.warning_box_stroke_color_selector
            8 -> R.color.disabled_box_stroke_color_selector
            10 -> R.color.tm_semantic_color_border_selection_no
            else -> R.color.tm_semantic_color_border_selection_no
        }
    }

    /**
     * Converts dp to pixels and truncates: at density 2.625, 70dp is 183.75 and becomes 183 px,
     * and 8dp becomes 21 px.
     */
    private fun getDp(dp: Int): Int {
        val density = resources.displayMetrics.density
        return (dp * density).toInt()
    }

    private fun getInputFieldData(): String {
        return binding.etInputField.text.toString()
    }

    /**
     * Reads the hint from the container, not txtHint, so a hint set through setHintTextFloating is
     * returned here.
     */
    private fun getInputFieldHintData(): String {
        return binding.tvFloatingHint.hint.toString()
    }


    /**
     * Reads the styled attributes once, applies each to the views and ends by styling
     * STATE_DEFAULT; the TypedArray is recycled last, so no reads may follow it.
     */
    private fun getProvidedAttributes(attributes: AttributeSet) {
        // Get the TypedArray with input field properties
        val typedArray =
            context.obtainStyledAttributes(attributes, R.styleable.InputFieldFloatingLayout)

        // Get and set helper text
        helperText = typedArray.getString(R.styleable.InputFieldFloatingLayout_helperTextFloating)
            ?: ""

        // Get trailing action data
        showButton =
            typedArray.getString(R.styleable.InputFieldFloatingLayout_showButtonFloating)
        showIcon = typedArray.getString(R.styleable.InputFieldFloatingLayout_showIconFloating)

        val buttonText =
            typedArray.getString(R.styleable.InputFieldFloatingLayout_buttonTextFloating) ?: ""
        setButtonText(buttonText)

        // Keyboard config
        showProgress =
            typedArray.getInt(R.styleable.InputFieldFloatingLayout_ShowTextImeFloating, 0)

        // Get and set inputs
        val hintText =
            typedArray.getString(R.styleable.InputFieldFloatingLayout_hintTextFloating) ?: ""
        setTxtHint(hintText)

        val setDigits =
            typedArray.getString(R.styleable.InputFieldFloatingLayout_setFloatingInputDigits)
                ?: ""
        setSetInputDigits(setDigits)

        showKeyBoard =
            typedArray.getBoolean(R.styleable.InputFieldFloatingLayout_showKeyboardFloating, false)
        restrictMultiLanguage =
            typedArray.getBoolean(R.styleable.InputFieldFloatingLayout_restrictMultiLanguageFloating, true)

        // setShowImeText matches this string against "0" to "16"; an absent attribute gives an
        // empty string that matches none, leaving imeOptions unchanged.
        showTextIme =
            typedArray.getString(R.styleable.InputFieldFloatingLayout_ShowTextImeFloating) ?: ""

        // Length and line limits are applied only when the attribute is present and non-empty, so
        // the EditText keeps its own defaults otherwise; the value is then read again as an Int.
        if (!typedArray.getString(R.styleable.InputFieldFloatingLayout_maxLengthFloating)
                .isNullOrEmpty()
        ) {
            setMaxLength(
                typedArray.getInt(
                    R.styleable.InputFieldFloatingLayout_maxLengthFloating,
                    0
                )
            )
        }

        if (!typedArray.getString(R.styleable.InputFieldFloatingLayout_minLineFloating)
                .isNullOrEmpty()
        ) {
            setMinLine(
                typedArray.getInt(
                    R.styleable.InputFieldFloatingLayout_minLineFloating, 0
                )
            )
        }

        if (!typedArray.getString(R.styleable.InputFieldFloatingLayout_maxLineFloating)
                .isNullOrEmpty()
        ) {
            setMaxLine(
                typedArray.getInt(
                    R.styleable.InputFieldFloatingLayout_maxLineFloating,
                    0
                )
            )
        }

        // Applied after the TYPE_CLASS_TEXT default set at the start of init, so the XML value
        // wins.
        if (!typedArray.getString(R.styleable.InputFieldFloatingLayout_inputTypeFloatingLayout)
                .isNullOrEmpty()
        ) {
            val inputType =
                typedArray.getString(R.styleable.InputFieldFloatingLayout_inputTypeFloatingLayout)
                    ?: ""
            setInputTypeLayout(inputType)
        }

        // Set helper text visibility and color
        if (helperText != "") {
            // currentInteractionState is still STATE_DEFAULT here, so this picks the default
            // helper colour, which setUpState below sets again.
            setTvHelperText(helperText.toString())
            binding.tvHelperText.setTextColor(
                ContextCompat.getColor(
                    context,
                    helperTextColorMapper(currentInteractionState)
                )
            )
        } else {
            binding.tvHelperText.visibility = View.GONE
        }
        // The flag is true when the attribute is absent.
        binding.etInputField.restrictMultiLanguage(restrictMultiLanguage)
        setUpState(FloatingInputFieldConstants.STATE_DEFAULT)
        typedArray.recycle()
    }

    /**
     * Same numeric grouping as fieldBorderMapper but for text colours, except that 10 shares the
     * secondary colour with 0, 1 and 9. For 8 the resource is a selector, and getColor on it
     * yields the selector's default colour.
     */
    private fun helperTextColorMapper(state: FloatingInputFieldConstants): Int {
        return when (state.value) {
            0, 1, 9, 10 ->
                R.color.tm_semantic_color_content_main_secondary

            2, 3 ->
                R.color.tm_semantic_color_content_critical_default

            4, 5 ->
                R.color.tm_semantic_color_content_success_default

            6, 7 ->
                R.color.tm_semantic_color_content_warning_default

            8 -> R.color.disabled_box_stroke_color_selector
            else -> R.color.tm_semantic_color_content_main_secondary
        }
    }

    /**
     * Hint colour per state; 8, 10 and any unlisted value all fall to the tertiary colour.
     */
    private fun hintTextColorMapper(state: FloatingInputFieldConstants): Int {
        return when (state.value) {
            0, 1, 9 -> R.color.tm_semantic_color_content_selection_yes

            2, 3 ->
                R.color.tm_semantic_color_content_critical_default

            4, 5 ->
                R.color.tm_semantic_color_content_success_default

            6, 7 ->
                R.color.tm_semantic_color_content_warning_default

            8 -> R.color.tm_semantic_color_content_main_tertiary
            10 -> R.color.tm_semantic_color_content_main_tertiary
            else -> R.color.tm_semantic_color_content_main_tertiary
        }
    }

    /**
     * Only values 2 and 3 turn the input text critical, and 8 gives the disabled selector's
     * default colour; every other value, success and warning included, keeps the primary colour.
     */
    private fun inputColorMapper(state: FloatingInputFieldConstants): Int {
        return when (state.value) {
            0, 1, 4, 6 -> R.color.tm_semantic_color_content_main_primary

            2, 3 ->
                R.color.tm_semantic_color_content_critical_default
            8 -> R.color.disabled_box_stroke_color_selector
            else -> R.color.tm_semantic_color_content_main_primary
        }
    }

    /**
     * Used only for the attribute value during init; setActionButtonText changes the shown text
     * without touching buttonText.
     */
    private fun setButtonText(text: String) {
        buttonText = text
        binding.tvButton.text = text
    }

    /**
     * Arguments are dp, each converted with getDp. The next updateInputPadding call, made on every
     * showStatusIcon call, replaces this with 8dp start and zero top and bottom.
     */
    fun setETPadding(
        start: Int = 8,
        end: Int = 8,
        top: Int = 0,
        bottom: Int = 0
    ) {
        binding.etInputField.setPadding(
            getDp(start),
            getDp(top),
            getDp(end),
            getDp(bottom)
        )
    }

    private fun setMaxLength(maxLength: Int) {
        this.maxLength = maxLength
        binding.etInputField.maxLengthFloating(maxLength)
    }

    private fun setMaxLine(maxLine: Int) {
        this.maxLine = maxLine
        binding.etInputField.maxLineFloating(maxLine)
    }

    private fun setMinLine(minLine: Int) {
        this.minLine = minLine
        binding.etInputField.minLineFloating(minLine)
    }

    /**
     * Enabling swaps the end icon for the theme's small indeterminate progress drawable, tints it,
     * starts it if it animates, and hides the action button. Disabling removes the end icon and
     * shows the button whatever showButton says. Any later showStatusIcon call also switches the
     * progress icon off.
     */
    private fun setProgressEnabled(enabled: Boolean) = with(binding) {
        if (enabled) {
            tvFloatingHint.apply {
                endIconMode = END_ICON_CUSTOM
                // Member extension defined below; it throws if the resolved style has no
                // indeterminate drawable.
                val progressBarDrawable = this.context.getProgressBarDrawable()
                endIconDrawable = progressBarDrawable
                progressBarDrawable.setTint(
                    ContextCompat.getColor(
                        context,
                        R.color.tm_semantic_color_main_primary
                    )
                )
                (progressBarDrawable as? Animatable)?.start()
            }
        } else {
            tvFloatingHint.endIconMode = END_ICON_NONE
        }
        setActionButtonVisibility(!enabled)
    }

    /**
     * Stores the digits and hands them to the binding variable; the public setInputDigits does the
     * same without updating setInputDigits.
     */
    private fun setSetInputDigits(inputDigits: String) {
        setInputDigits = inputDigits
        binding.setSetFloatingInputDigits(inputDigits)
    }

    /**
     * Each branch assigns a single constant, replacing any options set before; strings outside "0"
     * to "16" leave imeOptions unchanged.
     */
    private fun setShowImeText() {
        when (showTextIme) {
            "0", "1" ->
                binding.etInputField.imeOptions = EditorInfo.IME_NULL

            "2" ->
                binding.etInputField.imeOptions = EditorInfo.IME_ACTION_NONE

            "3" ->
                binding.etInputField.imeOptions = EditorInfo.IME_ACTION_GO

            "4" ->
                binding.etInputField.imeOptions = EditorInfo.IME_ACTION_SEARCH

            "5" ->
                binding.etInputField.imeOptions = EditorInfo.IME_ACTION_SEND

            "6" ->
                binding.etInputField.imeOptions = EditorInfo.IME_ACTION_NEXT

            "7" ->
                binding.etInputField.imeOptions = EditorInfo.IME_ACTION_DONE

            "8" ->
                binding.etInputField.imeOptions = EditorInfo.IME_ACTION_PREVIOUS

            "9" ->
                binding.etInputField.imeOptions = EditorInfo.IME_FLAG_NO_PERSONALIZED_LEARNING

            "10" ->
                binding.etInputField.imeOptions = EditorInfo.IME_FLAG_NO_FULLSCREEN

            "11" ->
                binding.etInputField.imeOptions = EditorInfo.IME_FLAG_NAVIGATE_PREVIOUS

            "12" ->
                binding.etInputField.imeOptions = EditorInfo.IME_FLAG_NAVIGATE_NEXT

            "13" ->
                binding.etInputField.imeOptions = EditorInfo.IME_FLAG_NO_EXTRACT_UI

            "14" ->
                binding.etInputField.imeOptions = EditorInfo.IME_FLAG_NO_ACCESSORY_ACTION

            "15" ->
                binding.etInputField.imeOptions = EditorInfo.IME_FLAG_NO_ENTER_ACTION

            "16" ->
                binding.etInputField.imeOptions = EditorInfo.IME_FLAG_FORCE_ASCII
        }
    }

    /**
     * Stores the text even when blank, so tvHelperText always holds the last requested value.
     */
    private fun setTvHelperText(helperText: String) {
        this.tvHelperText = helperText
        if (!helperText.isBlank()) {
            // Show the TextView if the text is non-blank
            binding.tvHelperText.visibility = View.VISIBLE
            binding.tvHelperText.text = this.tvHelperText
        } else {
            // Hide the TextView for blank text
            binding.tvHelperText.visibility = View.GONE
        }
    }

    /**
     * Kept in txtHint because setUpState re-applies it to the container and showCustomFloatingHint
     * copies it into the custom label.
     */
    private fun setTxtHint(hintText: String) {
        this.txtHint = hintText
        binding.tvFloatingHint.hint = txtHint
    }

    /**
     * In STATE_ONLY_CLICK this label replaces the floating container, so a tap reports the current
     * text to the listener just as the action button does; with no listener nothing happens.
     */
    private fun setUpAlternateViewClickListener() {
        binding.customInputLabelLayout.setOnSingleClickListener { view ->
            if (listener != null) {
                listener!!.inputFieldData(getInputFieldData())
            }
        }
    }

    /**
     * Only the exact values YES (0) and NO (1) change anything; an absent attribute leaves the
     * button visibility and end icon mode as the default state set them.
     */
    private fun setUpAppearanceButtons(): Unit = with(binding) {
        when (showButton?.toInt()) {
            YES -> binding.tvButton.visibility = View.VISIBLE
            NO -> binding.tvButton.visibility = View.GONE
        }
        when (showIcon?.toInt()) {
            YES -> binding.tvFloatingHint.endIconMode = END_ICON_CUSTOM
            NO -> binding.tvFloatingHint.endIconMode = END_ICON_NONE
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setUpClickListener() {
        // Both this button and the alternate label report the field's current text through the
        // same listener callback.
        binding.tvButton.setOnSingleClickListener { view ->
            if (listener != null) {
                listener!!.inputFieldData(getInputFieldData())
            }
        }
    }

    /**
     * Showing a status icon hides the action button. The end padding is recomputed from what is
     * visible, so text does not run under a shown action button.
     */
    private fun showStatusIcon(showStatusIcon: Boolean, drawable: Int?) {
        // For example, STATE_ERROR with showIcon "0" passes true and the error drawable: the icon
        // is set, the button is hidden and the end padding becomes 50dp. A null drawable with true
        // removes the icon but still hides the button.
        binding.tvFloatingHint.apply {
            if (showStatusIcon && drawable != null) {
                endIconMode = END_ICON_CUSTOM
                endIconDrawable = ContextCompat.getDrawable(context, drawable)
            } else {
                endIconMode = END_ICON_NONE
            }
        }
        // When no status icon shows, the button is hidden only if showButton is "1"; an absent
        // attribute leaves it visible.
        setActionButtonVisibility(!showStatusIcon && showButton?.toInt() != NO)
        updateInputPadding()

    }

    private fun updateErrorTextAppearance(isDisabled: Boolean) {
    }

    /**
     * Reads the current end icon mode and button visibility, so it must run after both are set, as
     * showStatusIcon does.
     */
    private fun updateInputPadding(): Unit = with(binding) {
        val hasEndIcon = tvFloatingHint.endIconMode == END_ICON_CUSTOM
        val hasButton = tvButton.visibility == View.VISIBLE
        // Calculate end padding based on visible right-hand UI elements.
        // Shared base spacing: 8dp. 50dp for the end icon alone, 70dp whenever the button shows.
        val endPadding = when {
            // Example at density 2: icon and button give 140 px of end padding, icon alone 100 px,
            // neither 16 px. Top and bottom padding are reset to zero in every case.
            hasEndIcon && hasButton -> 70
            hasEndIcon -> 50
            hasButton -> 70
            else -> 8
        }

        etInputField.apply {
            setPadding(
                getDp(8),
                0,
                getDp(endPadding),
                0
            )

        }

    }

    /**
     * Setting empty text fires an attached watcher, whose afterTextChanged resets the state to
     * default unless disabled; the custom label is hidden because it only belongs to non-blank
     * text.
     */
    fun clearText() {
        binding.etInputField.setText("")
        etText = ""
        binding.customFloatingLabel.visibility = View.GONE


    }

    /**
     * Only clears the enabled and focus flags; any later setUpState call re-enables the field,
     * including the one an attached watcher makes after a text change.
     */
    fun disableEditing() {
        updateErrorTextAppearance(false)
        enableView(binding.etInputField, false)
    }

    /**
     * Installs the editor-action handler, replacing any listener set directly on the EditText; the
     * keyboard is hidden only when a matching action arrives.
     */
    fun dismissIme() {
        binding.etInputField.setOnEditorActionListener { _: TextView?, actionId: Int, _: KeyEvent? ->
            val handled = false
            if (onEditorActionListener != null) {
                // The extra listener is told of every action, with a null KeyEvent, and its return
                // value is ignored.
                onEditorActionListener!!.onEditorAction(binding.etInputField, actionId, null)
            }
            // DONE, NEXT and UNSPECIFIED are consumed after notifying edittextCallback and hiding
            // the keyboard; any other action returns false so it is handled elsewhere.
            if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_NEXT || actionId == EditorInfo.IME_ACTION_UNSPECIFIED) {
                if (edittextCallback != null) {
                    edittextCallback!!.imeActionCallback(actionId)
                }
                dismissKeyboard()
                return@setOnEditorActionListener true
            }
            handled
        }
    }

    /**
     * setUpState calls this with true on the edit field before applying any state.
     */
    fun enableView(view: View, enable: Boolean) {
        view.isEnabled = enable
        view.isFocusable = enable
        view.isFocusableInTouchMode = enable
    }

    fun getETText(): String {
        return getInputFieldData()
    }

    /**
     * Returns the live EditText, so callers can change it outside the state handling here.
     */
    fun getEditText(): EditText {
        return binding.etInputField
    }

    /**
     * Requests focus before showing the keyboard implicitly and returns the input method's answer;
     * the non-null assertion throws if the system service is unavailable.
     */
    fun getFocus(): Boolean {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        binding.etInputField.requestFocus()
        return imm!!.showSoftInput(binding.etInputField, InputMethodManager.SHOW_IMPLICIT)
    }

    /**
     * Member extension, callable only with this layout in scope. Resolves the theme's small
     * progress bar style, then reads that style's indeterminateDrawable; getDrawableOrThrow throws
     * when it is absent.
     */
    fun Context.getProgressBarDrawable(): Drawable {
        val value = TypedValue()
        theme.resolveAttribute(android.R.attr.progressBarStyleSmall, value, false)
        val array = obtainStyledAttributes(value.data, intArrayOf(android.R.attr.indeterminateDrawable))
        val progressBarDrawable = array.getDrawableOrThrow(0)
        array.recycle()
        return progressBarDrawable
    }

    /**
     * While the recorded flag is true, setUpState leaves the button alone. Passing false clears
     * the flag, so setUpState's own calls keep it cleared. The button is always made visible and
     * the status icon removed, which also recomputes padding.
     */
    fun setActionButtonEnabled(isEnabled: Boolean) = with(binding.tvButton) {
        isActionButtonManuallyEnabled = isEnabled
        this.isEnabled = isEnabled
        setTextColor(
            ContextCompat.getColor(
                this@FloatingLabelInputFieldLayout.context,
                if (isEnabled) R.color.tm_semantic_color_content_ghost_default
                else R.color.tm_core_color_gray_300
            )
        )
        visibility = View.VISIBLE
        showStatusIcon(false, null)
    }

    fun setActionButtonText(text: String) {
        binding.tvButton.text = text
    }

    /**
     * Same effect as showActionButton below.
     */
    fun setActionButtonVisibility(isVisible: Boolean) = with(binding.tvButton) {
        visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * Held here for the IME handler and also handed to the binding variable.
     */
    fun setCallback(callback: EdittextCallback?) {
        edittextCallback = callback
        binding.etFloatingCallback = edittextCallback
    }

    fun setETDrawable(resource: Int) {
        binding.etEndIcon = resource
    }

    /**
     * Null or empty text is ignored, so clearText is the way to empty the field. The cursor moves
     * to the end unless disabled, and an attached watcher resets the state to default as it does
     * for typing.
     */
    fun setETText(text: String?) {
        if (text != null && !text.isEmpty()) {
            binding.etInputField.setText(text)
            etText = text
            if (currentInteractionState != FloatingInputFieldConstants.STATE_DISABLED) {
                binding.etInputField.setSelection(binding.etInputField.text?.length ?: 0)
            }
        }
    }

    /**
     * Unlike setFixedEndDrawable, this changes neither padding nor click handling; the next
     * showStatusIcon call, which setUpState makes, can switch the icon off again.
     */
    fun setEndIcon(resource: Int) {
        binding.tvFloatingHint.apply {
            setEndIconDrawable(ContextCompat.getDrawable(this@FloatingLabelInputFieldLayout.context, resource))
            endIconMode = END_ICON_CUSTOM
        }
    }

    /** Sets up a fixed end icon with click handling and adjusts padding */
    @SuppressLint("ClickableViewAccessibility")
    fun setFixedEndDrawable(@DrawableRes drawableRes: Int, onClick: () -> Unit): Unit = with(binding) {
        // Configure end icon
        tvFloatingHint.apply {
            endIconMode = END_ICON_CUSTOM
            endIconDrawable = ContextCompat.getDrawable(context, drawableRes)
            setEndIconOnClickListener { onClick.invoke() }
        }

        // Adjust EditText padding for end icon
        etInputField.apply {
            // Fixed 8dp start and 50dp end, keeping the current top and bottom; a later
            // updateInputPadding replaces this and zeroes top and bottom.
            setPaddingRelative(getDp(8), paddingTop, getDp(50), paddingBottom)
            setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null) // Clear drawables
        }


    }

    /**
     * The colour follows the given state, not currentInteractionState, and the next setUpState
     * recolours it. The text is not stored in helperText, so the next edit brings back the
     * attribute text.
     */
    fun setHelperText(helperText: String, interactionState: FloatingInputFieldConstants) {
        setTvHelperText(helperText)
        binding.tvHelperText.setTextColor(
            ContextCompat.getColor(
                context,
                helperTextColorMapper(interactionState)
            )
        )
    }

    @MainThread
    fun setHintTextFloating(hintText: String?) {
        // Does not update txtHint, so the next setUpState call, including the one after any edit,
        // restores the attribute hint.
        binding.tvFloatingHint.hint = hintText
    }

    fun setInputDigits(inputDigits: String = "") {
        binding.setSetFloatingInputDigits(inputDigits)
    }

    /**
     * Replaces all three listeners. A null textWatcher before the first attachment leaves the
     * forwarding listener unattached; after attachment the existing listener simply forwards to
     * nothing.
     */
    fun setInputFieldCallback(
        listener: TmInputFieldCallbackListener?, textWatcher: TextWatcher?,
        onEditorActionListener: TextView.OnEditorActionListener? = null,
    ) {
        this.listener = listener
        this.textWatcher = textWatcher
        this.onEditorActionListener = onEditorActionListener
        attachTextWatcher()
    }

    fun setInputType(type: Int) {
        binding.etInputField.inputType = type
    }

    /**
     * Goes only through the binding variable; maxLength keeps the attribute value.
     */
    fun setMaxCharLength(length: Int) {
        binding.maxLengthFloating = length
    }

    /**
     * Applies the value both directly to the field and through the binding variable.
     */
    fun setMaxLines(maxLines: Int) {
        setMaxLine(maxLines)
        binding.maxLineFloating = maxLines
    }

    fun setMinLines(minLines: Int) {
        setMinLine(minLines)
        binding.minLineFloating = minLines
    }

    /**
     * Every call starts from the same base: default hint colour, visible container, hidden
     * alternate labels, hint restored from txtHint, colours from the mappers and an enabled field.
     * The state branch then adds icons, labels or disabling. Because each call resets these,
     * states do not stack.
     */
    fun setUpState(interactionState: FloatingInputFieldConstants) {

        binding.tvFloatingHint.setDefaultHintTextColor(ContextCompat.getColorStateList(context, R.color.default_color_selector))

        // Recorded before the branch so the focus and text listeners see the new state.
        currentInteractionState = interactionState
        binding.tvFloatingHint.visibility = View.VISIBLE
        binding.customInputLabelLayout.visibility = View.GONE
        binding.customFloatingLabel.visibility = View.GONE
        binding.tvFloatingHint.isHintEnabled = true
        // Restoring txtHint here undoes any setHintTextFloating call.
        binding.tvFloatingHint.hint = txtHint

        binding.tvFloatingHint.hintTextColor = ContextCompat.getColorStateList(
            context,
            hintTextColorMapper(interactionState)
        )

        /*** Stroke color */
        ContextCompat.getColorStateList(context, fieldBorderMapper(interactionState))?.let { strokeColorStateList ->
            binding.tvFloatingHint.setBoxStrokeColorStateList(strokeColorStateList)
        }
        // getColor on the border selector yields its default colour, so the end icon gets one tint
        // whatever the box state.
        binding.tvFloatingHint.setEndIconTintList(ColorStateList.valueOf(
            ContextCompat.getColor(
                context,
                fieldBorderMapper(interactionState)
            )
        ))
        binding.tvHelperText.setTextColor(
            ContextCompat.getColor(
                context,
                helperTextColorMapper(interactionState)
            )
        )
        binding.etInputField.setTextColor(
            ContextCompat.getColor(
                context,
                inputColorMapper(interactionState)
            )
        )
        binding.customFloatingLabel.setTextColor(
            ContextCompat.getColor(
                context,
              hintTextColorMapper(interactionState)
            )
        )
        // Enabled first so that leaving STATE_DISABLED or a disableEditing call is undone; only
        // the disabled branch turns it off again.
        enableView(binding.etInputField, true)
        when (interactionState) {
            FloatingInputFieldConstants.STATE_DEFAULT -> {
                updateErrorTextAppearance(false)
                // Removes any end icon, including progress or one set through setEndIcon, and
                // recomputes padding.
                showStatusIcon(false, null)
                // With showButton "0" the button is shown greyed and disabled unless the caller
                // enabled it through setActionButtonEnabled(true).
                if (showButton?.toInt() == YES && !isActionButtonManuallyEnabled) {
                    setActionButtonEnabled(false)
                }

                binding.etInputField.apply {
                    isEnabled = true
                    isFocusable = true
                    isClickable = true
                    isCursorVisible = true
                }
            }

            FloatingInputFieldConstants.STATE_ERROR -> {
                // Puts the hint into the custom label only when the field has non-blank text.
                showCustomFloatingHint()
                updateErrorTextAppearance(false)
                if (showButton?.toInt() == YES && !isActionButtonManuallyEnabled) {
                    setActionButtonEnabled(false)
                }

                if (showIcon?.toInt() == NO) {
                    showStatusIcon(false, null)
                } else {
                    showStatusIcon(true, R.drawable.input_field_error)
                }
            }

            FloatingInputFieldConstants.STATE_SUCCESS -> {
                showCustomFloatingHint()
                updateErrorTextAppearance(false)
                if (showButton?.toInt() == YES && !isActionButtonManuallyEnabled) {
                    setActionButtonEnabled(false)
                }
                if (showIcon?.toInt() == NO) {
                    showStatusIcon(false, null)
                } else {
                    showStatusIcon(true, R.drawable.input_field_success)
                }
            }

            FloatingInputFieldConstants.STATE_WARNING -> {
                showCustomFloatingHint()
                updateErrorTextAppearance(false)

                if (showButton?.toInt() == YES && !isActionButtonManuallyEnabled) {
                    setActionButtonEnabled(false)
                }
                if (showIcon?.toInt() == NO) {
                    showStatusIcon(false, null)
                } else {
                    showStatusIcon(true, R.drawable.input_field_warning)
                }
            }

            FloatingInputFieldConstants.STATE_DISABLED -> {
                showCustomFloatingHint()
                binding.etInputField.apply {
                    isEnabled = false
                    isFocusable = false
                    isClickable = false
                    isCursorVisible = false
                    setTextColor(
                        ContextCompat.getColor(
                            this.context,
                            R.color.tm_semantic_color_content_disabled
                        )
                    )
                }
                // Overrides the default hint colour set at the top of setUpState.
                binding.tvFloatingHint.setDefaultHintTextColor(
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            context,
                            R.color.tm_semantic_color_content_disabled
                        )
                    )
                )

                if (showButton?.toInt() == YES && !isActionButtonManuallyEnabled) {
                    setActionButtonEnabled(false)
                }
                if (showIcon?.toInt() == NO) {
                    showStatusIcon(false, null)
                } else {
                    // Uses the same drawable as STATE_WARNING.
                    showStatusIcon(true, R.drawable.input_field_warning)
                }
            }

            // Only adds the progress icon and hides the button; padding is not recomputed because
            // showStatusIcon is not called.
            FloatingInputFieldConstants.STATE_LOADING -> {
                setProgressEnabled(true)
            }

            // The hint passed to the alternate label is read from the container after it was reset
            // to txtHint above.
            FloatingInputFieldConstants.STATE_ONLY_CLICK -> {
                binding.tvFloatingHint.visibility = GONE
                binding.customInputLabelLayout.apply {
                    visibility = View.VISIBLE
                    setHintText(getInputFieldHintData())
                    setInputText(getInputFieldData())
                }
                if (showButton?.toInt() == YES && !isActionButtonManuallyEnabled) {
                    setActionButtonEnabled(false)
                }
            }

            else -> {

            }
        }

        // Apply text styling based on content presence and interaction state
        binding.etInputField.apply {
            // Non-blank text gets the semibold style except in the disabled state; blank text and
            // the disabled state use the regular style.
            if (!text.isNullOrBlank() && interactionState != FloatingInputFieldConstants.STATE_DISABLED) {
                setAppearance(R.style.BodyMediumSemiBold)
            } else {
                setAppearance(R.style.BodyMediumRegular)
            }

        }
    }

    fun showActionButton(isVisible: Boolean) = with(binding.tvButton) {
        visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * Does nothing for blank text, so the label stays hidden as setUpState left it.
     */
    fun showCustomFloatingHint() {
        binding.apply {
            if(!etInputField.text.isNullOrBlank() ) {
                customFloatingLabel.text = txtHint
                customFloatingLabel.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Show or hide the end icon manually.
     *
     * @param shouldShow true to show the icon, false to hide it.
     * @param drawableRes Optional drawable to use when shouldShow is true.
     * If null, the current drawable (if any) remains unchanged.
     */
    fun showEndIcon(shouldShow: Boolean, @DrawableRes drawableRes: Int? = null) {
        // A null drawableRes keeps whatever drawable the container already holds.
        binding.tvFloatingHint.apply {
            if (shouldShow) {
                endIconMode = END_ICON_CUSTOM
                if (drawableRes != null) {
                    endIconDrawable = ContextCompat.getDrawable(context, drawableRes)
                }
            } else {
                endIconMode = END_ICON_NONE // Disable the end icon
            }
        }
    }

    /**
     * The catches cover only requestFocus and posting; the posted lambda runs 200 ms later on the
     * view's thread, outside them, using the given context for the service.
     */
    fun showSoftKeyboard(context: Context, editText: EditText) {
        try {
            editText.requestFocus()
            editText.postDelayed({
                val imm =
                    context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showSoftInput(editText, 0)
            }, 200)
        } catch (e: NullPointerException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Compared with the integers parsed from the showButton and showIcon attribute strings.
     */
    companion object {
        const val YES = 0
        const val NO = 1
    }
}
