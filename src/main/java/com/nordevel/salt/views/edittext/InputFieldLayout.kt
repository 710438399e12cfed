/*
 * Builds a compound text input on LinearLayout: it inflates its child views through a generated
 * binding, reads its XML attributes once during construction, and then drives its look through
 * setUpState. setUpState records the state in previousState, swaps the background drawable from
 * fieldBackground and re-enables the container and the edit text. It then adjusts the helper text
 * style, the status icon and the action button for that state. Focus changes feed into setUpState,
 * and so does every text edit once setInputFieldCallback has supplied a TextWatcher. Tapping the
 * action button sends the current text to the registered listener, and dismissIme routes keyboard
 * actions to the caller's editor action listener.
 */
package com.nordevel.salt.views.edittext

import android.content.Context
import android.graphics.Typeface
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.nordevel.salt.R
import com.nordevel.salt.callbacks.EdittextCallback
import com.nordevel.salt.callbacks.InputFieldCallback
import com.nordevel.salt.constants.InputFieldConstants
import com.nordevel.salt.databinding.InputFieldLayoutBinding
import com.nordevel.salt.utils.setOnSingleClickListener

/**
 * Only a two-argument constructor exists and attrs is non-null, because getProvidedAttributes
 * reads every custom attribute from it during construction.
 */
class InputFieldLayout(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {

    /**
     * Last state passed to setUpState; the focus listener reads it to decide whether focus may
     * switch between active and default.
     */
    private var previousState = InputFieldConstants.STATE_DEFAULT
    /**
     * Raw showButton attribute, compared as an integer with YES and NO; an absent attribute gives
     * null, which matches neither, and a non-numeric value makes toInt throw NumberFormatException
     * wherever it is read.
     */
    private var showButton: String? = null
    /**
     * Same encoding as showButton, but for the status icon; null lets error, success and warning
     * show their icon, because those branches hide it only on NO.
     */
    private var showIcon: String? = null
    /**
     * Helper text from XML, set to an empty string when absent, so it is never null after
     * construction; afterTextChanged restores this value on every edit.
     */
    private var helperText: String? = null
    /**
     * Text most recently shown in the helper view, whether it came from XML or from setHelperText.
     */
    private var tvHelperText: String = ""
    private var tvLabel: String = ""
    private var txtHint: String = ""
    private var setInputDigits: String = ""
    private var buttonText: String = ""
    private var inputTypeLayout: String = "0"
    /**
     * These three stay zero unless the XML attribute supplies a value, or, for the line counts,
     * setMinLines or setMaxLines does.
     */
    private var maxLength: Int = 0
    private var minLine: Int = 0
    private var maxLine: Int = 0
    /**
     * Read from XML; when true the constructor installs the editor action handling and opens the
     * soft keyboard.
     */
    private var showKeyBoard: Boolean = false
    /**
     * ShowTextIme attribute as text, empty when absent; setShowImeText maps it to imeOptions.
     */
    private var showTextIme: String? = null
    private lateinit var binding: InputFieldLayoutBinding
    /**
     * Caller watcher; the wrapper reads this field on each event, so replacing it needs no
     * re-registration.
     */
    private var textWatcher: TextWatcher? = null
    /**
     * The one watcher actually registered on the edit text; once it is non-null, attachTextWatcher
     * registers nothing more.
     */
    private var textWatcherWrapper: TextWatcher? = null
    /**
     * Receives the field text when the action button is tapped.
     */
    private var listener: InputFieldCallback.TmInputFieldCallbackListener? = null
    /**
     * Caller editor action listener, consulted only by the handler that dismissIme installs.
     */
    private var onEditorActionListener: TextView.OnEditorActionListener? = null

    companion object {
        /**
         * Compared against showButton and showIcon after toInt, so the XML values "0" and "1"
         * select YES and NO.
         */
        const val YES = 0
        const val NO = 1

    }

    // Keyed by the state value of InputFieldConstants
    private val helperTextColor = mapOf(
        0 to R.color.tm_core_color_gray_600,
        1 to R.color.tm_core_color_gray_600,
        2 to R.color.tm_core_color_gray_600,
        3 to R.color.tm_core_color_red_500,
        4 to R.color.tm_core_color_green_500,
        5 to R.color.tm_core_color_yellow_600
    )

    // Keyed by the state value of InputFieldConstants
    private val fieldBackground = mapOf(
        0 to R.drawable.bg_input_field_default_disabled,
        1 to R.drawable.bg_input_field_active_typing,
        2 to R.drawable.bg_input_field_active_typing,
        3 to R.drawable.bg_input_field_error,
        4 to R.drawable.bg_input_field_success,
        5 to R.drawable.bg_input_field_warning,
        6 to R.drawable.bg_input_field_default_disabled,
        7 to R.drawable.bg_input_field_pre_field
    )

    init {
        val inflater: LayoutInflater = LayoutInflater.from(context)
        // With attachToRoot set to true, the layout becomes this view's children before any
        // binding field is touched below.
        binding = InputFieldLayoutBinding.inflate(inflater, this, true)
        // Attributes are read first because setUpAppearanceButtons and setShowImeText use the
        // fields it fills; this call also applies the default state.
        getProvidedAttributes(attrs)
        attachFocusChangeListener()
        setUpAppearanceButtons()
        setUpClickListener()
        setShowImeText()
        // dismissIme runs first, so the keyboard's done action can hide the keyboard that
        // showSoftKeyboard opens.
        if (showKeyBoard) {
            dismissIme()
            showSoftKeyboard(context,binding.etInputField)
        }
    }

    /**
     * Records the type as text and hands it to the edit text's setInputType overload that takes a
     * String.
     */
    private fun setInputTypeLayout(inputTypeLayout: String) {
        this.inputTypeLayout = inputTypeLayout
        binding.etInputField.setInputType(inputTypeLayout)
    }
    /**
     * Public entry that converts an integer to its decimal string, so 2 becomes "2", and delegates
     * to the private overload.
     */
    fun setInputTypeLayout(inputType: Int){
        setInputTypeLayout(inputType.toString())
    }

    private fun attachFocusChangeListener() {
        // The error, success, warning, disable and pre-field states are sticky against focus
        // changes. Gaining or losing focus only toggles between active and default while the last
        // state set was none of those.
        binding.etInputField.setOnFocusChangeListener { view, b ->
            if (previousState != InputFieldConstants.STATE_ERROR
                && previousState != InputFieldConstants.STATE_SUCCESS
                && previousState != InputFieldConstants.STATE_WARNING
                && previousState != InputFieldConstants.STATE_DISABLE
                && previousState != InputFieldConstants.STATE_PRE_FIELD
            ) {
                // Gaining focus shows the active look and losing it the default one; both calls
                // also overwrite previousState.
                if (b) {
                    setUpState(InputFieldConstants.STATE_ACTIVE)
                } else {
                    setUpState(InputFieldConstants.STATE_DEFAULT)
                }
            }
        }
    }

    /**
     * The wrapper is added only when a caller watcher exists, and only once. Later
     * setInputFieldCallback calls just replace the caller watcher that it forwards to.
     */
    private fun attachTextWatcher() {
        if (this.textWatcher != null && textWatcherWrapper == null) {
            val wrapper = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    this@InputFieldLayout.textWatcher?.beforeTextChanged(s, start, count, after)
                }

                // The caller's onTextChanged is forwarded after the typing state is shown.
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    setUpState(InputFieldConstants.STATE_TYPING)
                    this@InputFieldLayout.textWatcher?.onTextChanged(s, start, before, count)
                }

                override fun afterTextChanged(s: Editable?) {
                    // helperText is never null after construction, so this runs on every edit and
                    // resets the helper to the XML text; an empty XML value hides the helper,
                    // wiping any message set through setHelperText.
                    if (helperText != null) {
                        setHelperText(helperText.toString(), InputFieldConstants.STATE_TYPING)
                    }
                    // Each edit therefore ends in the active state and replaces any error, success
                    // or warning set earlier; after setUpState(STATE_ERROR), one typed character
                    // leaves the field active.
                    setUpState(InputFieldConstants.STATE_ACTIVE)
                    // The caller's afterTextChanged sees the field already active, so a state it
                    // sets here is the one that remains.
                    this@InputFieldLayout.textWatcher?.afterTextChanged(s)
                }
            }
            textWatcherWrapper = wrapper
            binding.etInputField.addTextChangedListener(wrapper)
        }
    }

    private fun dismissKeyboard() {
        val imm =
            context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Uses the edit text's window token to name the window whose keyboard is hidden.
        imm.hideSoftInputFromWindow(binding.etInputField.windowToken, 0)
    }

    private fun getInputFieldData(): String {
        return binding.etInputField.text.toString()
    }

    /**
     * Reads every custom attribute, applies it to the child views, then puts the field in the
     * default state with the action button disabled. The TypedArray is recycled only at the end,
     * so every read must happen before that call.
     */
    private fun getProvidedAttributes(attrs: AttributeSet) {
        var typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.InputFieldLayout)
        this.helperText = typedArray.getString(R.styleable.InputFieldLayout_helperText) ?: ""
        setButtonText(typedArray.getString(R.styleable.InputFieldLayout_buttonText) ?: "")
        this.showButton = typedArray.getString(R.styleable.InputFieldLayout_showButton)
        this.showIcon = typedArray.getString(R.styleable.InputFieldLayout_showIcon)
        setTvLabel(typedArray.getString(R.styleable.InputFieldLayout_label) ?: "")
        setTxtHint(typedArray.getString(R.styleable.InputFieldLayout_hintText) ?: "")
        setSetInputDigits(typedArray.getString(R.styleable.InputFieldLayout_setInputDigits) ?: "")
        this.showKeyBoard =typedArray.getBoolean(R.styleable.InputFieldLayout_showKeyboard, false)
        this.showTextIme = typedArray.getString(R.styleable.InputFieldLayout_ShowTextIme) ?: ""
        // Each optional attribute is applied only when present as a non-empty string, so a missing
        // value leaves the edit text's own setting alone.
        if (!typedArray.getString(R.styleable.InputFieldLayout_inputTypeLayout).isNullOrEmpty()){
            setInputTypeLayout(typedArray.getString(R.styleable.InputFieldLayout_inputTypeLayout) ?: "")
        }
        if (!typedArray.getString(R.styleable.InputFieldLayout_maxLength).isNullOrEmpty()){
            setMaxLength(typedArray.getInt(R.styleable.InputFieldLayout_maxLength, 0))
        }
        if (!typedArray.getString(R.styleable.InputFieldLayout_minLine).isNullOrEmpty()){
            setMinLine(typedArray.getInt(R.styleable.InputFieldLayout_minLine, 0))
        }
        if (!typedArray.getString(R.styleable.InputFieldLayout_maxLine).isNullOrEmpty()){
            setMaxLine(typedArray.getInt(R.styleable.InputFieldLayout_maxLine, 0))
        }

        // A whitespace-only value passes this check, but setTvHelperText still hides it because
        // that method tests isNotBlank.
        if (helperText != "") {
            setTvHelperText(helperText.toString())
            binding.tvHelperText.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.tm_core_color_gray_600
                )
            )
        } else {
            binding.tvHelperText.visibility = View.GONE
        }

        binding.etInputField.setHintTextColor(
            ContextCompat.getColor(
                context,
                R.color.tm_semantic_color_content_main_tertiary
            )
        )


        // The font is loaded from the app assets on every construction; createFromAsset throws a
        // RuntimeException when the file is absent.
        var typeFaceRegular =
            Typeface.createFromAsset(context.assets, "plus_jakarta_sans_regular.ttf")
        binding.etInputField.typeface = typeFaceRegular

        // The button starts disabled; only STATE_SUCCESS or a direct setActionButtonEnabled(true)
        // call enables it later.
        setActionButtonEnabled(false)

        // showButton has already been read at this point, so the default state's YES check sees
        // the XML value.
        setUpState(InputFieldConstants.STATE_DEFAULT)

        typedArray.recycle()
    }

    private fun setButtonText(value: String) {
        buttonText = value
        binding.tvButton.text = value
    }

    /**
     * Writes only the binding's txtHint variable; the private txtHint field keeps the XML value.
     */
    fun setHintText(hint: String = "") {
        binding.txtHint = hint
    }

    /**
     * Like setHintText, this writes only the binding variable and leaves the private
     * setInputDigits field unchanged.
     */
    fun setInputDigits(inputDigits: String = "") {
        binding.setInputDigits = inputDigits
    }

    /**
     * Stores all three callbacks and attaches the watcher wrapper on the first call; the text
     * watcher is required, and later calls swap the stored objects without adding a second
     * wrapper.
     */
    fun setInputFieldCallback(
        listener: InputFieldCallback.TmInputFieldCallbackListener?,
        textWatcher: TextWatcher,
        onEditorActionListener: TextView.OnEditorActionListener? = null
    ) {
        this.listener = listener
        this.textWatcher = textWatcher
        this.onEditorActionListener = onEditorActionListener
        attachTextWatcher()
    }

    private fun setMaxLength(maxLength: Int){
        this.maxLength = maxLength
        binding.etInputField.setMaxLength(maxLength)
    }
    private fun setMaxLine(maxLine: Int){
        this.maxLine = maxLine
        binding.etInputField.setMaxLine(maxLine)
    }
    private fun setMinLine(minLine: Int){
        this.minLine=minLine
        binding.etInputField.setMinLine(minLine)
    }

    private fun setSetInputDigits(setInputDigits: String) {
        this.setInputDigits = setInputDigits
        binding.setInputDigits = setInputDigits
    }

    // Maps the ShowTextIme attribute value to the field's ime options
    private fun setShowImeText() {
        // Each branch assigns a single constant, so the attribute selects exactly one action or
        // flag, never a combination; an empty value matches no branch and leaves imeOptions
        // unchanged.
        when (showTextIme) {
            "0" -> binding.etInputField.imeOptions = EditorInfo.IME_ACTION_UNSPECIFIED
            "1" -> binding.etInputField.imeOptions = EditorInfo.IME_NULL
            "2" -> binding.etInputField.imeOptions = EditorInfo.IME_ACTION_NONE
            "3" -> binding.etInputField.imeOptions = EditorInfo.IME_ACTION_GO
            "4" -> binding.etInputField.imeOptions = EditorInfo.IME_ACTION_SEARCH
            "5" -> binding.etInputField.imeOptions = EditorInfo.IME_ACTION_SEND
            "6" -> binding.etInputField.imeOptions = EditorInfo.IME_ACTION_NEXT
            "7" -> binding.etInputField.imeOptions = EditorInfo.IME_ACTION_DONE
            "8" -> binding.etInputField.imeOptions = EditorInfo.IME_ACTION_PREVIOUS
            "9" -> binding.etInputField.imeOptions = EditorInfo.IME_FLAG_NO_PERSONALIZED_LEARNING
            "10" -> binding.etInputField.imeOptions = EditorInfo.IME_FLAG_NO_FULLSCREEN
            "11" -> binding.etInputField.imeOptions = EditorInfo.IME_FLAG_NAVIGATE_PREVIOUS
            "12" -> binding.etInputField.imeOptions = EditorInfo.IME_FLAG_NAVIGATE_NEXT
            "13" -> binding.etInputField.imeOptions = EditorInfo.IME_FLAG_NO_EXTRACT_UI
            "14" -> binding.etInputField.imeOptions = EditorInfo.IME_FLAG_NO_ACCESSORY_ACTION
            "15" -> binding.etInputField.imeOptions = EditorInfo.IME_FLAG_NO_ENTER_ACTION
            "16" -> binding.etInputField.imeOptions = EditorInfo.IME_FLAG_FORCE_ASCII
        }
    }

    /**
     * Blank text, including spaces only, hides the helper; any other text shows it.
     */
    private fun setTvHelperText(helperText: String) {
        this.tvHelperText = helperText
        if (helperText.isNotBlank()) {
            binding.tvHelperText.visibility = View.VISIBLE
            binding.tvHelperText.text = tvHelperText
        } else {
            binding.tvHelperText.visibility = View.GONE
        }
    }

    private fun setTvLabel(label: String) {
        tvLabel = label
        if (label.isNotEmpty()) {
            binding.tvLabel.text = tvLabel
        } else {
            binding.tvLabel.visibility = View.GONE
        }
    }

    private fun setTxtHint(txtHint: String) {
        this.txtHint = txtHint
        binding.txtHint = txtHint
    }

    /**
     * An absent attribute makes the when match nothing, so that view's visibility stays unchanged.
     */
    private fun setUpAppearanceButtons() {
        binding.apply {
            when (showButton?.toInt()) {
                YES -> {
                    tvButton.visibility = View.VISIBLE
                }
                NO -> {
                    tvButton.visibility = View.GONE
                }
            }

            when (showIcon?.toInt()) {
                YES -> {
                    ivStatus.visibility = View.VISIBLE
                }
                NO -> {
                    ivStatus.visibility = View.GONE
                }
            }
        }
    }

    private fun setUpClickListener() {

        // A tap passes the text as it is at that moment; with no listener registered, nothing is
        // sent.
        binding.tvButton.setOnSingleClickListener {

            listener?.inputFieldData(getInputFieldData())
        }
    }

    /**
     * iconResId is asserted non-null only when shouldShow is true; every caller that hides the
     * icon passes null.
     */
    private fun showStatusIcon(shouldShow: Boolean, iconResId: Int?) {
        binding.ivStatus.apply {
            if (shouldShow) {
                visibility = View.VISIBLE
                setImageDrawable(ContextCompat.getDrawable(context, iconResId!!))
            } else {
                visibility = View.GONE
            }
        }
    }

    /**
     * Error and success use the semibold style, and every other state uses the regular one.
     */
    private fun updateErrorTextAppearance(isError: Boolean) {
        binding.tvHelperText.setTextAppearance(if (!isError) R.style.BodySmallRegular else R.style.BodySmallSemiBold)
    }

    /**
     * Disables only the edit text and the button; previousState and the background stay as they
     * were, so the next setUpState call enables the field again.
     */
    fun disableEditing() {
        updateErrorTextAppearance(false)
        showStatusIcon(false, null)
        enableView(binding.etInputField, false)
        setActionButtonEnabled(false)
    }

    /**
     * Replaces any editor action listener on the edit text. The caller's listener, read at event
     * time, is told about each action with a null KeyEvent, and its return value is ignored. Done
     * and IME_NULL then hide the keyboard and consume the event; other actions fall through to
     * default handling.
     */
    fun dismissIme() {
        binding.etInputField.setOnEditorActionListener { textView, i, _ ->
            onEditorActionListener?.onEditorAction(binding.etInputField, i, null)
            when (i) {
                EditorInfo.IME_NULL,
                EditorInfo.IME_ACTION_DONE -> {
                    dismissKeyboard()
                    true
                }

                else -> false
            }
        }
    }

    /**
     * Enabled and focusable flags change together, so a disabled view cannot take focus by touch
     * either.
     */
    fun enableView(view: View, enable: Boolean) {
        view.isEnabled = enable
        view.isFocusable = enable
        view.isFocusableInTouchMode = enable
    }

    /**
     * Requests focus and asks for the keyboard at once, returning InputMethodManager's answer;
     * showSoftKeyboard waits before asking instead.
     */
    fun getFocus(): Boolean {
        binding.etInputField.requestFocus()
        val mgr =
            context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        return mgr.showSoftInput(binding.etInputField, InputMethodManager.SHOW_IMPLICIT)
    }

    fun isActionButtonEnabled(): Boolean {
        return binding.tvButton.isEnabled
    }

    /**
     * Blue text marks an enabled button and gray a disabled one; setUpState calls this only when
     * showButton is YES, but callers may call it directly.
     */
    fun setActionButtonEnabled(enabled: Boolean) {
        binding.apply {
            tvButton.isEnabled = enabled
            if (enabled) {
                tvButton.setTextColor(ContextCompat.getColor(context, R.color.tm_core_color_blue_500))
            } else {
                tvButton.setTextColor(ContextCompat.getColor(context, R.color.tm_core_color_gray_300))
            }
        }
    }

    fun setCallback(callback: EdittextCallback?) {
        binding.etCallback = callback
    }

    /**
     * start is a drawable resource id shown in ivCustomIcon; nothing in this class hides that icon
     * again.
     */
    fun setDrawableEnd(start: Int) {
        binding.ivCustomIcon.apply {
            visibility = View.VISIBLE
            setImageDrawable(ContextCompat.getDrawable(context, start))
        }
    }

    /**
     * setText notifies registered text watchers, so with a wrapper attached this passes through
     * typing and ends in the active state; the cursor then moves to the end, so after "abc" it
     * sits at position 3.
     */
    fun setETText(text: String) {
        binding.etInputField.setText(text)
        binding.etInputField.setSelection(binding.etInputField.text?.length ?: 0)
    }

    fun setHelperText(s: String, state: InputFieldConstants) {
        setTvHelperText(s)
        // The color is looked up by state.value in helperTextColor, which has keys 0..5 only.
        // Passing a state whose value is 6 or 7 leaves colorResId null, and the helper keeps its
        // current color.
        val colorResId = helperTextColor[state.value]
        if (colorResId != null) {
            binding.tvHelperText.setTextColor(
                ContextCompat.getColor(
                    context,
                    colorResId
                )
            )
        }
        if (state == InputFieldConstants.STATE_DISABLE) {
            binding.tvLabel.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.tm_core_color_gray_300
                )
            )
        }
    }

    /**
     * Same steps as setETText, with the same watcher-driven state change.
     */
    fun setInputFieldData(s: String) {
        binding.etInputField.setText(s)
        binding.etInputField.setSelection(binding.etInputField.text?.length ?: 0)
    }

    fun setLabel(s: String) {
        setTvLabel(s)
    }

    /**
     * Sets only the binding variable; unlike setMaxLines it does not call the private setter, so
     * the maxLength field keeps its XML value.
     */
    fun setMaxCharLength(maxCharLength: Int) {
        binding.maxLength = maxCharLength
    }

    /**
     * Applies the limit directly through setMaxLine and also stores it in the binding variable.
     */
    fun setMaxLines(maxLines: Int) {
        setMaxLine(maxLines)
        binding.maxLine = maxLines
    }

    fun setMinLines(minLines: Int) {
        setMinLine(minLines)
        binding.minLine = minLines
    }

    /**
     * The background is set and both views are re-enabled before the per-state branch, so any
     * state other than disable and pre-field undoes their disabling. Text color changes only for
     * typing (gray) and for error (red, when applyColor is true), so red text stays until a later
     * edit reaches the typing state.
     */
    fun setUpState(state: InputFieldConstants, applyColor: Boolean = true) {
        previousState = state
        binding.llBackground.background = ContextCompat.getDrawable(
            context,
            fieldBackground[state.value]!!
        )
        enableView(binding.llBackground, true)
        enableView(binding.etInputField, true)
        when (state) {
            InputFieldConstants.STATE_DEFAULT -> {
                updateErrorTextAppearance(false)
                showStatusIcon(false, null)
                if(showButton?.toInt() == YES) {
                setActionButtonEnabled(false)
                }
            }

            InputFieldConstants.STATE_ACTIVE -> {
                updateErrorTextAppearance(false)
                showStatusIcon(false, null)
                if(showButton?.toInt() == YES) {
                if (!binding.etInputField.text.isNullOrBlank()) {
                } else {
                    setActionButtonEnabled(false)
                }
                }
            }

            InputFieldConstants.STATE_TYPING -> {
                updateErrorTextAppearance(false)
                binding.etInputField.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.tm_core_color_gray_800
                    )
                )
                showStatusIcon(false, null)
                if(showButton?.toInt() == YES) {
                setActionButtonEnabled(false)
                }
            }

            // With applyColor false, a caller gets the error look without turning the text red.
            InputFieldConstants.STATE_ERROR -> {
                updateErrorTextAppearance(true)
                if (applyColor) {
                    binding.etInputField.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.tm_core_color_red_500
                        )
                    )
                }
                // Only an explicit NO hides the icon; a missing showIcon attribute still shows the
                // error icon.
                if (showIcon?.toInt() == NO) {
                    showStatusIcon(false, null)
                } else {
                    showStatusIcon(true, R.drawable.input_field_error)
                }
                if(showButton?.toInt() == YES) {
                setActionButtonEnabled(false)
                }
            }

            // Success is the only state that enables the action button, and it reuses the error
            // state's semibold helper style.
            InputFieldConstants.STATE_SUCCESS -> {
                updateErrorTextAppearance(true)
                if (showIcon?.toInt() == NO) {
                    showStatusIcon(false, null)
                } else {
                    showStatusIcon(true, R.drawable.input_field_success)
                }
                if(showButton?.toInt() == YES) {
                setActionButtonEnabled(true)
                }
            }

            InputFieldConstants.STATE_WARNING -> {
                updateErrorTextAppearance(false)
                if (showIcon?.toInt() == NO) {
                    showStatusIcon(false, null)
                } else {
                    showStatusIcon(true, R.drawable.input_field_warning)
                }
                if(showButton?.toInt() == YES) {

                setActionButtonEnabled(false)
                }
            }

            // The edit text is disabled after the generic re-enable above, while the container
            // stays enabled.
            InputFieldConstants.STATE_DISABLE -> {

                updateErrorTextAppearance(false)
                showStatusIcon(false, null)
                enableView(binding.etInputField, false)
                if(showButton?.toInt() == YES) {

                setActionButtonEnabled(false)
                }
            }

            // Pre-field disables both views and leaves the icon, the button and the helper style
            // from the previous state untouched.
            InputFieldConstants.STATE_PRE_FIELD -> {
                enableView(binding.llBackground, false)
                enableView(binding.etInputField, false)
            }
        }
    }
    /**
     * Focus is requested at once and the keyboard after a 200 ms delay on the view's message
     * queue; the try covers only these two calls, since the delayed block runs later, outside it.
     */
    fun showSoftKeyboard(context: Context, editText: EditText) {
        try {
            editText.requestFocus()
            editText.postDelayed(Runnable{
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
}
