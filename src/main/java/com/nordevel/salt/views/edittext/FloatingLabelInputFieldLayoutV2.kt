/*
 * Builds a compound input field: a LinearLayout that inflates a bound layout holding a Material
 * TextInputLayout with its EditText, a helper text, an action button, a custom floating label, a
 * notch image and a click-only label view. Construction reads the XML attributes, pushes them into
 * those child views, enters the default state and wires focus, click and editor-action listeners.
 * setUpState is the hub: it turns each FloatingInputFieldConstants state into hint, stroke,
 * helper, input and icon colours through the four mapper methods, and into end-icon, button and
 * enabled settings. The state is kept in currentInteractionState, which the focus handlers and the
 * text watcher read to decide whether to react. Events leave through InputFieldCallback,
 * EdittextCallback and a caller-supplied TextWatcher.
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
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.MainThread
import androidx.core.content.ContextCompat
import androidx.core.content.res.getDrawableOrThrow
import androidx.core.widget.ImageViewCompat

import com.google.android.material.textfield.TextInputLayout
import com.nordevel.salt.R
import com.nordevel.salt.callbacks.EdittextCallback
import com.nordevel.salt.callbacks.InputFieldCallback
import com.nordevel.salt.constants.FloatingInputFieldConstants
import com.nordevel.salt.databinding.FloatingInputFieldLayoutV2Binding

class FloatingLabelInputFieldLayoutV2 @JvmOverloads constructor(
    context: Context, attrs: AttributeSet,
) :
    LinearLayout(context, attrs) {
    /**
     * Mirrors the action button text last set through setButtonText.
     */
    private var buttonText: String? = null
    /**
     * Raw attribute string, parsed with toInt and compared with YES (0) or NO (1). Other numbers
     * leave the button untouched, and a non-numeric string would throw NumberFormatException
     * wherever it is parsed.
     */
    private var showButton: String? = null
    /**
     * Parsed like showButton. A value of 1 suppresses the status icons in the error, success and
     * warning states.
     */
    private var showIcon: String? = null
    /**
     * Set only by showNotch(). When true, afterTextChanged and the error state retint customImage.
     */
    private var showNotch: Boolean = false
    /**
     * Key from "0" to "16" read by setShowImeText. When the attribute is absent it is "", which
     * matches no case, so the IME options are left as they are.
     */
    private var showTextIme: String? = null
    /**
     * maxLength, minLine and maxLine hold the last values applied. 0 is the unset default, and
     * values from attributes are applied only when the attribute string is non-empty.
     */
    private var maxLength: Int = 0
    private var minLine: Int = 0
    private var maxLine: Int = 0
    /**
     * Holds "" when the attribute is missing. afterTextChanged re-applies it in default colours
     * after every edit.
     */
    private var helperText: String? = null
    private var showKeyBoard: Boolean = false
    /**
     * Inflated once in init with attachToParent true, so every bound view is a child of this
     * layout.
     */
    private val binding: FloatingInputFieldLayoutV2Binding
    /**
     * Receives the current text when the action button or the click-only label is clicked.
     */
    private var listener: InputFieldCallback.TmInputFieldCallbackListener? = null
    /**
     * Changed only in setUpState. Focus handling and the text watcher skip their work while it is
     * error, success, warning or disabled.
     */
    private var currentInteractionState = FloatingInputFieldConstants.STATE_DEFAULT
    /**
     * Caller's watcher. The wrapper added in attachTextWatcher reads this field on every callback,
     * so replacing it takes effect without attaching again.
     */
    private var textWatcher: TextWatcher? = null
    private var isTextWatcherAttached = false
    /**
     * Notified first in onEditorAction; its return value is ignored.
     */
    private var onEditorActionListener: TextView.OnEditorActionListener? = null
    /**
     * Kept here for IME action callbacks and also handed to the binding in setCallback.
     */
    private var edittextCallback: EdittextCallback? = null
    /**
     * Records text set through setETText and is reset by clearText. Reads of the text go to the
     * EditText instead, through getInputFieldData.
     */
    private var etText: String = ""
    private var tvHelperText: String = ""
    /**
     * setUpState restores this hint on every state change, and showCustomFloatingHint copies it
     * into the custom label.
     */
    private var txtHint: String = ""
    private var setInputDigits: String = ""
    private var inputTypeLayout: String = "0"
    /**
     * Defaults to true and is applied to the EditText once, in getProvidedAttributes.
     */
    private var restrictMultiLanguage = true
    private var showProgress : Int? = 0

    /**
     * Handlers take the layout explicitly and are private, so they are reachable only from the
     * lambdas this class installs.
     */
    companion object {
        /**
         * Matched against the parsed showButton and showIcon strings: "0" means show and "1" means
         * hide.
         */
        const val YES = 0
        const val NO = 1

        /**
         * Ignores focus changes in the error, success, warning and disabled states. Otherwise,
         * gaining focus calls getFocus, which requests focus again and asks for the keyboard
         * implicitly; losing focus does nothing.
         */
        @JvmStatic
        private fun onFocusChanged(layout: FloatingLabelInputFieldLayoutV2, view: View?, hasFocus: Boolean) {
            if(layout.currentInteractionState in listOf(
                    FloatingInputFieldConstants.STATE_ERROR,
                    FloatingInputFieldConstants.STATE_SUCCESS,
                    FloatingInputFieldConstants.STATE_WARNING,
                    FloatingInputFieldConstants.STATE_DISABLED
                )){
                return
            }
            if (hasFocus) {

                layout.getFocus()
            }
        }

        /**
         * Runs from the delayed post in showSoftKeyboard and passes no flags to showSoftInput.
         */
        @JvmStatic
        private fun showSoftInput2(context: Context, editText: EditText) {
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(editText, 0)
        }

        /**
         * Sends the current text to listener. The clicked view is not used.
         */
        @JvmStatic
        private fun onAlternateViewClicked(layout: FloatingLabelInputFieldLayoutV2, view: View?) {
            layout.listener?.inputFieldData(layout.getInputFieldData())
        }

        @JvmStatic
        private fun onButtonClick(layout: FloatingLabelInputFieldLayoutV2, view: View?) {
            layout.listener?.inputFieldData(layout.getInputFieldData())
        }

        /**
         * Only forwards the click to the lambda given to setFixedEndDrawable.
         */
        @JvmStatic
        private fun onEndIconClick(onClick: () -> Unit, v: View) {
            onClick.invoke()
        }

        /**
         * Installed by dismissIme. Example: for IME_ACTION_DONE, the extra listener is told first
         * with a null event, then edittextCallback gets the actionId, the keyboard is hidden and
         * true is returned, so the EditText's own handling is skipped. For IME_ACTION_SEARCH it
         * returns false and default handling goes ahead.
         */
        @JvmStatic
        private fun onEditorAction(
            layout: FloatingLabelInputFieldLayoutV2,
            textView: TextView?,
            actionId: Int,
            event: KeyEvent?,
        ): Boolean {

            val handled: Boolean
            layout.onEditorActionListener?.onEditorAction(layout.binding.etInputField, actionId, null)
            if (actionId == EditorInfo.IME_ACTION_UNSPECIFIED ||
                actionId == EditorInfo.IME_ACTION_NEXT ||
                actionId == EditorInfo.IME_ACTION_DONE
            ) {
                layout.edittextCallback?.imeActionCallback(actionId)
                layout.dismissKeyboard()
                handled = true
            } else handled = false
            return handled

        }

        /**
         * Tints the notch image: with focus it uses the default-state hint colour, without focus
         * the loading-state border colour. In the error state the tint is left alone, so the error
         * tint applied by setUpState stays.
         */
        @JvmStatic
        private fun onNotchFocusChanged(
            layout: FloatingLabelInputFieldLayoutV2,
            view: View?,
            hasFocus: Boolean
        ) {
            if (hasFocus) {
                if (layout.currentInteractionState != FloatingInputFieldConstants.STATE_ERROR) {
                    ImageViewCompat.setImageTintList(
                        layout.binding.customImage,
                        ColorStateList.valueOf(
                            ContextCompat.getColor(
                                layout.context,
                                layout.hintTextColorMapper(FloatingInputFieldConstants.STATE_DEFAULT)
                            )
                        )
                    )
                }
            } else {
                if (layout.currentInteractionState != FloatingInputFieldConstants.STATE_ERROR) {
                    ImageViewCompat.setImageTintList(
                        layout.binding.customImage,
                        ColorStateList.valueOf(
                            ContextCompat.getColor(
                                layout.context,
                                layout.fieldBorderMapper(FloatingInputFieldConstants.STATE_LOADING)
                            )
                        )
                    )
                }
            }
        }
    }

    /**
     * Order matters: getProvidedAttributes fills the fields that setShowImeText and
     * setUpAppearanceButtons then read. It also calls setUpState(STATE_DEFAULT) while the
     * attributes are still open.
     */
    init {
        val inflater = LayoutInflater.from(context)
        binding =
            FloatingInputFieldLayoutV2Binding.inflate(inflater, this, true)
        // The plain text input type is set first, so that an input type applied through
        // setInputTypeLayout while the attributes are read takes precedence.
        setInputType(InputType.TYPE_CLASS_TEXT)
        getProvidedAttributes(attrs)
        attachFocusChangeListener()
        setShowImeText()
        setUpAppearanceButtons()
        setUpClickListener()
        setUpAlternateViewClickListener()
        // Editor-action handling is installed here only when the keyboard attribute is set.
        // Otherwise it is installed only when the caller invokes dismissIme.
        if (showKeyBoard) {
            dismissIme()
            showSoftKeyboard(context, binding.etInputField)
        }
    }
    /**
     * Converts the number to its decimal string, e.g. 2 becomes "2", and stores it in the same
     * form the XML attribute uses.
     */
    fun setInputTypeLayout(inputType: Int) {
        setInputTypeLayout(inputType.toString())
    }

    /**
     * Stores the string and passes it to the EditText's setInputTypeFloating.
     */
    private fun setInputTypeLayout(inputTypeLayout: String) {
        this.inputTypeLayout = inputTypeLayout
        binding.etInputField.setInputTypeFloating(inputTypeLayout)
    }


    /**
     * Replaced by the notch handler if showNotch() later assigns a listener to the same EditText,
     * since a view holds only one OnFocusChangeListener.
     */
    private fun attachFocusChangeListener() {
        binding.etInputField.onFocusChangeListener =
            View.OnFocusChangeListener { v, hasFocus -> onFocusChanged(this, v, hasFocus) }
    }
    /**
     * Called from setInputFieldCallback after the fields are assigned.
     */
    private fun attachTextWatcher() {
        // The wrapper is attached only when a TextWatcher was supplied, and only once. Without one,
        // typing never resets the state. Later calls just replace the watcher it forwards to.
        if (isTextWatcherAttached) return
        textWatcher?.let {
                isTextWatcherAttached = true
                // One wrapper for the layout's lifetime. Each callback forwards to whatever
                // textWatcher holds at that moment, and does nothing if it is null.
                binding.etInputField.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int,
                    ) {
                        textWatcher?.beforeTextChanged(s, start, count, after)
                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        // The state check here evaluates to a value that is discarded, so it has
                        // no effect. The caller's watcher receives onTextChanged.
                        currentInteractionState in listOf(
                            FloatingInputFieldConstants.STATE_ERROR,
                            FloatingInputFieldConstants.STATE_SUCCESS,
                            FloatingInputFieldConstants.STATE_WARNING,
                            FloatingInputFieldConstants.STATE_DISABLED
                        )
                        textWatcher?.onTextChanged(s, start, before, count)
                    }

                    // Order matters: the helper text and state are reset to default first, then
                    // the caller's afterTextChanged runs. A state the caller sets there therefore
                    // survives this edit. Any edit clears error, success or warning; disabled is
                    // kept.
                    override fun afterTextChanged(s: Editable?) {
                        // Passing "" here hides the helper, because setTvHelperText makes blank
                        // text GONE.
                        if (helperText != null) {
                            setHelperText(
                                helperText.toString(),
                                FloatingInputFieldConstants.STATE_DEFAULT
                            )
                        }
                        if (currentInteractionState != FloatingInputFieldConstants.STATE_DISABLED) {
                            setUpState(FloatingInputFieldConstants.STATE_DEFAULT)
                        }
                        textWatcher?.afterTextChanged(s)
                        // Undoes a notch tint left by the error state, since the state has just
                        // returned to default.
                        if(showNotch){
                            ImageViewCompat.setImageTintList(
                                binding.customImage,
                                ColorStateList.valueOf(
                                    ContextCompat.getColor(
                                        context,
                                        hintTextColorMapper(FloatingInputFieldConstants.STATE_DEFAULT)
                                    )
                                )
                            )
                        }
                    }
                })
            }
        }


    /**
     * Uses the EditText's window token. If the view is not attached, the token is null and nothing
     * is hidden.
     */
    private fun dismissKeyboard() {
        val imm =
            context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(binding.etInputField.windowToken, 0)
    }

    // Mapped on the state's numeric value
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
     * Multiplies by the display density and truncates: 8 at density 2.75 gives 22.0, which becomes
     * 22 pixels.
     */
    private fun getDp(sp: Int): Int {
        return (sp * resources.displayMetrics.density).toInt()
    }

    /**
     * This function returns the current text in the input field.
     */
    private fun getInputFieldData(): String {

        return binding.etInputField.text.toString()
    }

    /**
     * This function returns the hint text in the input field.
     */
    private fun getInputFieldHintData(): String {
        return binding.tvFloatingHint.hint.toString()
    }

    /**
     * Reads every attribute once, applies it through the setters, then enters the default state
     * and recycles the TypedArray. Nothing may read the array after recycle.
     */
    private fun getProvidedAttributes(attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.InputFieldFloatingLayout)
        typedArray.apply {

            // Never null after this point: a missing attribute becomes "".
            this@FloatingLabelInputFieldLayoutV2.helperText =
                getString(R.styleable.InputFieldFloatingLayout_helperTextFloating) ?: ""
            this@FloatingLabelInputFieldLayoutV2.showButton =
                getString(R.styleable.InputFieldFloatingLayout_showButtonFloating)
            this@FloatingLabelInputFieldLayoutV2.showIcon =
                getString(R.styleable.InputFieldFloatingLayout_showIconFloating)
            setButtonText(getString(R.styleable.InputFieldFloatingLayout_buttonTextFloating) ?: "")
            this@FloatingLabelInputFieldLayoutV2.showProgress =
                getInt(R.styleable.InputFieldFloatingLayout_ShowTextImeFloating, 0)
            setTxtHint(getString(R.styleable.InputFieldFloatingLayout_hintTextFloating) ?: "")
            setSetInputDigits(
                getString(R.styleable.InputFieldFloatingLayout_setFloatingInputDigits) ?: ""
            )
            this@FloatingLabelInputFieldLayoutV2.showKeyBoard =
                getBoolean(R.styleable.InputFieldFloatingLayout_showKeyboardFloating, false)
            this@FloatingLabelInputFieldLayoutV2.restrictMultiLanguage =
                getBoolean(R.styleable.InputFieldFloatingLayout_restrictMultiLanguageFloating, true)
            this@FloatingLabelInputFieldLayoutV2.showTextIme =
                getString(R.styleable.InputFieldFloatingLayout_ShowTextImeFloating) ?: ""
            // getString is checked first so that an absent attribute is not confused with 0.
            // Example: maxLengthFloating="20" passes the check and applies getInt, which is 20.
            if (getString(R.styleable.InputFieldFloatingLayout_maxLengthFloating)?.isNotEmpty() == true) {
                setMaxLength(getInt(R.styleable.InputFieldFloatingLayout_maxLengthFloating, 0))
            }
            if (getString(R.styleable.InputFieldFloatingLayout_minLineFloating)?.isNotEmpty() == true) {
                setMinLine(getInt(R.styleable.InputFieldFloatingLayout_minLineFloating, 0))
            }
            if (getString(R.styleable.InputFieldFloatingLayout_maxLineFloating)?.isNotEmpty() == true) {
                setMaxLine(getInt(R.styleable.InputFieldFloatingLayout_maxLineFloating, 0))
            }
            if (getString(R.styleable.InputFieldFloatingLayout_inputTypeFloatingLayout)?.isNotEmpty() == true) {
                setInputTypeLayout(getString(R.styleable.InputFieldFloatingLayout_inputTypeFloatingLayout)?:"")
            }
            // currentInteractionState is still STATE_DEFAULT here, so the helper gets the default
            // secondary colour. An empty helper is hidden.
            if (helperText != "") {
                setTvHelperText(helperText.toString())
                binding.tvHelperText.setTextColor(ContextCompat.getColor(context, helperTextColorMapper(currentInteractionState)))
            } else binding.tvHelperText.visibility = GONE

        }
        binding.etInputField.restrictMultiLanguage(restrictMultiLanguage)
        // Applies the full default colour set to every child before the layout is first shown.
        setUpState(FloatingInputFieldConstants.STATE_DEFAULT)
        typedArray.recycle()
    }

    /**
     * 10 is listed next to 0, 1 and 9 and also maps to main secondary. 8 reuses the disabled
     * stroke selector as a text colour.
     */
    private fun helperTextColorMapper(state: FloatingInputFieldConstants): Int {
        return when (state.value) {
            0, 1, 9, 10 -> R.color.tm_semantic_color_content_main_secondary
            2, 3 -> R.color.tm_semantic_color_content_critical_default
            4, 5 -> R.color.tm_semantic_color_content_success_default
            6, 7 -> R.color.tm_semantic_color_content_warning_default
            8 -> R.color.disabled_box_stroke_color_selector
            else -> R.color.tm_semantic_color_content_main_secondary

        }
    }

    /**
     * Values 0, 1 and 9 get the "selection yes" colour. 8, 10 and anything unlisted get main
     * tertiary.
     */
    private fun hintTextColorMapper(state: FloatingInputFieldConstants): Int {
        return when (state.value) {
            0, 1, 9 -> R.color.tm_semantic_color_content_selection_yes
            2, 3 -> R.color.tm_semantic_color_content_critical_default
            4, 5 -> R.color.tm_semantic_color_content_success_default
            6, 7 -> R.color.tm_semantic_color_content_warning_default
            8 -> R.color.tm_semantic_color_content_main_tertiary
            10 -> R.color.tm_semantic_color_content_main_tertiary
            else -> R.color.tm_semantic_color_content_main_tertiary

        }
    }

    /**
     * Only 2, 3 and 8 change the typed text colour; every other value stays main primary.
     */
    private fun inputColorMapper(state: FloatingInputFieldConstants): Int {
        return when (state.value) {
            0, 1 -> R.color.tm_semantic_color_content_main_primary
            2, 3 -> R.color.tm_semantic_color_content_critical_default
            4, 6 -> R.color.tm_semantic_color_content_main_primary
            8 -> R.color.disabled_box_stroke_color_selector
            else -> R.color.tm_semantic_color_content_main_primary

        }
    }

    private fun setButtonText(buttonText: String?) {
        this.buttonText = buttonText
        binding.tvButton.text = this.buttonText
    }

    /**
     * Stores the digit set and pushes it into the binding variable, which the layout applies.
     */
    private fun setSetInputDigits(setInputDigits: String) {
        this.setInputDigits = setInputDigits
        binding.setSetFloatingInputDigits(this.setInputDigits)
    }

    /**
     * Each case replaces the IME options rather than combining them. Example: "13" sets
     * IME_FLAG_NO_EXTRACT_UI alone, with no action, and "7" sets IME_ACTION_DONE. Values outside
     * "0" to "16" change nothing.
     */
    private fun setShowImeText() {
        this.showTextIme?.let {
            when (it) {
                "0" -> binding.etInputField.setImeOptions(EditorInfo.IME_NULL)
                "1" -> binding.etInputField.setImeOptions(EditorInfo.IME_NULL)
                "2" -> binding.etInputField.setImeOptions(EditorInfo.IME_ACTION_NONE)
                "3" -> binding.etInputField.setImeOptions(EditorInfo.IME_ACTION_GO)
                "4" -> binding.etInputField.setImeOptions(EditorInfo.IME_ACTION_SEARCH)
                "5" -> binding.etInputField.setImeOptions(EditorInfo.IME_ACTION_SEND)
                "6" -> binding.etInputField.setImeOptions(EditorInfo.IME_ACTION_NEXT)
                "7" -> binding.etInputField.setImeOptions(EditorInfo.IME_ACTION_DONE)
                "8" -> binding.etInputField.setImeOptions(EditorInfo.IME_ACTION_PREVIOUS)
                "9" -> binding.etInputField.setImeOptions(EditorInfo.IME_FLAG_NO_PERSONALIZED_LEARNING)
                "10" -> binding.etInputField.setImeOptions(EditorInfo.IME_FLAG_NO_FULLSCREEN)
                "11" -> binding.etInputField.setImeOptions(EditorInfo.IME_FLAG_NAVIGATE_PREVIOUS)
                "12" -> binding.etInputField.setImeOptions(EditorInfo.IME_FLAG_NAVIGATE_NEXT)
                "13" -> binding.etInputField.setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI)
                "14" -> binding.etInputField.setImeOptions(EditorInfo.IME_FLAG_NO_ACCESSORY_ACTION)
                "15" -> binding.etInputField.setImeOptions(EditorInfo.IME_FLAG_NO_ENTER_ACTION)
                "16" -> binding.etInputField.setImeOptions(EditorInfo.IME_FLAG_FORCE_ASCII)
            }
        }
    }

    /**
     * Blank text, including whitespace such as "  ", hides the helper view instead of showing an
     * empty line.
     */
    private fun setTvHelperText(helperText: String?) {
        this.tvHelperText = helperText ?: ""
        if (tvHelperText.isNotBlank()) {
            binding.tvHelperText.apply {
                visibility = VISIBLE
                text = tvHelperText
            }
        } else {
            binding.tvHelperText.visibility = GONE
        }
    }

    /**
     * Also feeds setUpState, which reapplies this hint on each state change.
     */
    private fun setTxtHint(txtHint: String) {
        this.txtHint = txtHint
        binding.tvFloatingHint.hint = this.txtHint
    }

    /**
     * The view is visible only in STATE_ONLY_CLICK; its click sends the current text to listener.
     */
    private fun setUpAlternateViewClickListener() {
        binding.customInputLabelLayout.setOnClickListener {
            onAlternateViewClicked(this, it)
        }
    }

    /**
     * A null attribute skips both checks. showIcon "0" switches to END_ICON_CUSTOM with whatever
     * drawable the layout already has.
     */
    private fun setUpAppearanceButtons() {
        binding.apply {
            when (showButton?.toInt()) {
                FloatingLabelInputFieldLayoutV2.YES -> binding.tvButton.visibility = VISIBLE
                FloatingLabelInputFieldLayoutV2.NO -> binding.tvButton.visibility = GONE
            }
            when(showIcon?.toInt()){
                FloatingLabelInputFieldLayoutV2.YES -> binding.tvFloatingHint.setEndIconMode(TextInputLayout.END_ICON_CUSTOM)
                FloatingLabelInputFieldLayoutV2.NO -> binding.tvFloatingHint.endIconMode = TextInputLayout.END_ICON_NONE
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setUpClickListener() {
        binding.tvButton.setOnClickListener {
            onButtonClick(this, it)
        }
    }

    /**
     * Example: an error with an icon sets END_ICON_CUSTOM with that drawable and hides the button.
     * A call with false and showButton "1" clears the icon and leaves the button's visibility
     * untouched.
     */
    private fun showStatusIcon(showStatusIcon: Boolean, iconRes: Int?) {
        val textInputLayout = binding.tvFloatingHint
        if (showStatusIcon && iconRes != null) {
            textInputLayout.setEndIconMode(TextInputLayout.END_ICON_CUSTOM)
            textInputLayout.setEndIconDrawable(
                ContextCompat.getDrawable(
                    textInputLayout.context,
                    iconRes
                )
            )
        } else {
            textInputLayout.setEndIconMode(TextInputLayout.END_ICON_NONE)
        }
        // The action button is hidden whenever a status icon is shown. Otherwise it is shown,
        // unless the showButton attribute is NO.
        if (showStatusIcon || showButton?.toInt() != NO) {
            setActionButtonVisibility(!showStatusIcon)
        }
        // The end padding leaves room for whichever of the icon and the action button is visible.
        if(iconRes!= null){
            updateInputPadding()
        }else{
            updateInputPadding()
        }
    }

    private fun updateErrorTextAppearance(isTextBold : Boolean){
    }

    /**
     * Chooses the end padding in dp from what sits at the field's end. Example: icon only gives 50
     * dp, which is 100 pixels at density 2.0. Start padding is 8 dp, and top and bottom are reset
     * to 0, which replaces any vertical padding from setETPadding.
     */
    private fun updateInputPadding() {
        val isEndIconVisible = binding.tvFloatingHint.endIconMode == TextInputLayout.END_ICON_CUSTOM
        val isButtonVisible = binding.tvButton.visibility == View.VISIBLE

        val paddingEnd = when {
            isEndIconVisible && isButtonVisible -> 70
            isEndIconVisible -> 50
            isButtonVisible -> 70
            else -> 8
        }

        binding.etInputField.setPadding(getDp(8),0,getDp(paddingEnd),0)
    }

    /**
     * Same EditText as getMEditText.
     */
    val editText: EditText
        get() =  binding.etInputField

    /**
     * setText("") also reaches the attached watcher, which resets the state to default unless it
     * is disabled. The custom label is hidden because there is no text left to label.
     */
    fun clearText() {
        binding.etInputField.setText("")
        etText = ""
        binding.customFloatingLabel.visibility = GONE
    }

    /**
     * Changes only the EditText, not currentInteractionState. The next setUpState call re-enables
     * it through enableView(…, true).
     */
    fun disableEditing() {
        updateErrorTextAppearance(false)
        enableView(binding.etInputField, false)

    }

    /**
     * Replaces any OnEditorActionListener already on the EditText with the companion handler.
     */
    fun dismissIme() {
        binding.etInputField.setOnEditorActionListener { textView, actionId, event ->
            onEditorAction(this, textView, actionId, event)
        }
    }

    /**
     * Focusability is turned off with enabled, so a disabled view also cannot take focus by touch.
     */
    fun enableView(view: View, enable: Boolean) {
        view.isEnabled = enable
        view.isFocusable = enable
        view.isFocusableInTouchMode = enable
    }

    fun getETText(): String{
        return getInputFieldData()
    }

    /**
     * Returns the result of showSoftInput with SHOW_IMPLICIT, which is false when the IME does not
     * accept the request.
     */
    fun getFocus(): Boolean {
        binding.etInputField.requestFocus()
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        return imm.showSoftInput(binding.etInputField, InputMethodManager.SHOW_IMPLICIT)
    }

    fun getMEditText(): EditText{
        return binding.etInputField
    }

    /**
     * A member extension, so it can be called only inside this class. It resolves the theme's
     * small progress-bar style, uses value.data as the style resource and reads its indeterminate
     * drawable. getDrawableOrThrow throws if that style defines none.
     */
    fun Context.getProgressBarDrawable(): Drawable {
        val value = TypedValue()
        theme.resolveAttribute(android.R.attr.progressBarStyleSmall, value, false)
        val a = obtainStyledAttributes(
            value.data,
            intArrayOf(android.R.attr.indeterminateDrawable)
        )
        val drawable = a.getDrawableOrThrow(0)
        a.recycle()
        return drawable
    }

    /**
     * In the shown code it is called only with true, from the loading state. The spinner stays
     * until a later state changes the end icon, e.g. the default state's showStatusIcon(false,
     * null) sets END_ICON_NONE. The button is hidden while it spins.
     */
    private fun setProgressEnabled(enable: Boolean) {
        binding.tvFloatingHint.apply {
            if (enable){
                this.setEndIconMode(TextInputLayout.END_ICON_CUSTOM)
                val drawable = this.context.getProgressBarDrawable()
                this.endIconDrawable = drawable
                drawable.setTint(ContextCompat.getColor(this.context, R.color.tm_semantic_color_main_primary))
                (drawable as? Animatable)?.start()
            }
            else{
                this.setEndIconMode(TextInputLayout.END_ICON_NONE)
            }
        }
        setActionButtonVisibility(!enable)
    }

    /**
     * True only after a caller enables the button. setUpState itself calls
     * setActionButtonEnabled(false), which sets it back to false, so state changes grey the button
     * only until the caller enables it again.
     */
    private var isActionButtonManuallyEnabled = false

    /**
     * Always makes the button visible and then clears the end icon through showStatusIcon(false,
     * null). Example: with showButton "1", that call leaves visibility alone, so the button stays
     * VISIBLE from the line before.
     */
    fun setActionButtonEnabled(enable: Boolean) {
        isActionButtonManuallyEnabled = enable
        binding.tvButton.apply {
            this.isEnabled = enable
            val color = if (enable) {
                R.color.tm_semantic_color_content_ghost_default
            } else R.color.tm_core_color_gray_300
            setTextColor(ContextCompat.getColor(this@FloatingLabelInputFieldLayoutV2.context, color))
            visibility = VISIBLE
            showStatusIcon(false, null)
        }
    }

    fun setActionButtonText(text: String) {
        binding.tvButton.text = text
    }

    fun setActionButtonVisibility(visible: Boolean) {
        binding.tvButton.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Stored for IME action callbacks in onEditorAction and also bound to the layout variable.
     */
    fun setCallback(edittextCallback: EdittextCallback?) {
        this.edittextCallback = edittextCallback
        binding.etFloatingCallback = edittextCallback
    }

    fun setCheckSpecialChar(checkSpecialChar: Boolean = false) {
       binding.checkSpecialChar = checkSpecialChar
    }

    fun setETDrawable(drawable: Int) {
        binding.etEndIcon = drawable

    }

    /**
     * Arguments are in dp. setETPadding() with defaults gives 8 dp start and end and 0 top and
     * bottom. updateInputPadding overwrites this on later status-icon changes.
     */
    fun setETPadding(startPadding : Int = 8, endPadding : Int = 8, topPadding :Int = 0, bottomPadding : Int = 0) {
        binding.etInputField.setPadding(getDp(startPadding), getDp(topPadding), getDp(endPadding), getDp(bottomPadding))

    }


    /**
     * Null or empty text is ignored, so clearing goes through clearText. setText reaches the
     * attached watcher. The cursor moves to the end unless the field is disabled.
     */
    fun setETText(text: String?) {
        if(!text.isNullOrEmpty()){
            binding.etInputField.setText(text)
            etText = text
            if (currentInteractionState != FloatingInputFieldConstants.STATE_DISABLED){
                binding.etInputField.setSelection(binding.etInputField.text?.length ?: 0)
            }
        }
    }

    /**
     * Sets the drawable and then the custom mode. No click listener or padding change is applied.
     */
    fun setEndIcon(iconRes: Int) {
        binding.tvFloatingHint.endIconDrawable = ContextCompat.getDrawable(context,iconRes)
        binding.tvFloatingHint.setEndIconMode(TextInputLayout.END_ICON_CUSTOM)

    }

    /**
     * Reserves 50 dp at the end for the icon and removes compound drawables so only the end icon
     * shows. A later showStatusIcon or setUpState call resets the end icon mode and the padding.
     */
    @SuppressLint("ClickableViewAccessibility")
    fun setFixedEndDrawable(drawableRes: Int, onClick: () -> (Unit)) {
        binding.tvFloatingHint.apply {
            this.setEndIconMode(TextInputLayout.END_ICON_CUSTOM)
            this.endIconDrawable = ContextCompat.getDrawable(this.context,drawableRes)
            this.setEndIconOnClickListener {
                onEndIconClick(onClick,it)
            }
            binding.etInputField.setPaddingRelative(
                getDp(8),
                binding.etInputField.paddingTop,
                getDp(50),
                binding.etInputField.paddingBottom
            )
        }
        binding.etInputField.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
    }


    /**
     * Only colours and styles the helper; currentInteractionState is unchanged. The default type
     * 14 is passed straight to setBodyTextStyle. The next edit resets the colour to default
     * through afterTextChanged.
     */
    fun setHelperText(
        s: String,
        state: FloatingInputFieldConstants,
        type: Int = 14,
    ) {
        setTvHelperText(s)
        binding.tvHelperText.apply {
            setTextColor(ContextCompat.getColor(this@FloatingLabelInputFieldLayoutV2.context, helperTextColorMapper(state)))
            setBodyTextStyle(type)
        }
    }

    /**
     * Sets the hint directly without updating txtHint, so the next setUpState call puts txtHint
     * back.
     */
    @MainThread
    fun setHintTextFloating(hintText: String?) {
        binding.tvFloatingHint.hint = hintText
    }

    /**
     * Pushes to the binding only; the setInputDigits field keeps its earlier value.
     */
    fun setInputDigits(inputDigits: String = "") {
        binding.setSetFloatingInputDigits(inputDigits)
    }

    /**
     * The fields are assigned before attachTextWatcher because that method reads textWatcher. A
     * first call with a null watcher attaches nothing; a later call with a watcher attaches the
     * wrapper.
     */
    fun setInputFieldCallback(
        listener: InputFieldCallback.TmInputFieldCallbackListener?,
        textWatcher: TextWatcher?,
        onEditorActionListener: TextView.OnEditorActionListener? = null,
    ) {
        this.listener = listener
        this.textWatcher = textWatcher
        this.onEditorActionListener = onEditorActionListener
        attachTextWatcher()
    }

    /**
     * Replaces the whole inputType value. init sets TYPE_CLASS_TEXT before the attributes are
     * read.
     */
    fun setInputType(inputType: Int) {
        binding.etInputField.inputType = inputType
    }

    /**
     * Binding variable only; the maxLength field is not updated.
     */
    fun setMaxCharLength(length: Int) {
        binding.setMaxLengthFloating(length)
    }

    private fun setMaxLength(maxLength: Int){
        this.maxLength = maxLength
        binding.etInputField.maxLengthFloating(this.maxLength)
    }
    private fun setMaxLine(maxLine: Int){
        this.maxLine = maxLine
        binding.etInputField.maxLineFloating(this.maxLine)
    }
    private fun setMinLine(minLine: Int){
        this.minLine = minLine
        binding.etInputField.minLineFloating(this.minLine)
    }

    /**
     * Applies the value both through the EditText extension and through the binding variable.
     */
    fun setMaxLines(maxLine : Int){
        setMaxLine(maxLine)
        binding.setMaxLineFloating(maxLine)
    }

    fun setMinLines(minLine : Int){
        setMinLine(minLine)
        binding.setMinLineFloating(minLine)
    }


    /**
     * Order matters: the default hint colour is reset first so the disabled grey does not carry
     * over. Leaving ONLY_CLICK restores the TextInputLayout, the state is recorded, and the custom
     * label is hidden. Then colours are applied, the EditText is re-enabled, per-state settings
     * run, and finally the text appearance is chosen.
     */
    fun setUpState(state: FloatingInputFieldConstants) {
        binding.tvFloatingHint.setDefaultHintTextColor(ContextCompat.getColorStateList(context, R.color.default_color_selector))

        // Runs before currentInteractionState is overwritten, because it needs the previous state.
        if (currentInteractionState == FloatingInputFieldConstants.STATE_ONLY_CLICK &&
            state != FloatingInputFieldConstants.STATE_ONLY_CLICK) {
            binding.tvFloatingHint.visibility = VISIBLE
            binding.customInputLabelLayout.visibility = GONE
        }
        currentInteractionState = state
        // Hidden for every state. Error, success, warning and disabled show it again through
        // showCustomFloatingHint when there is text.
        binding.customFloatingLabel.visibility = GONE
        binding.tvFloatingHint.apply {
            this.isHintEnabled = true
            this.hint = txtHint
        }

        binding.tvFloatingHint.setHintTextColor(ContextCompat.getColorStateList(context,hintTextColorMapper(state)))
        val boxStrokeColorList =
            ContextCompat.getColorStateList(context, fieldBorderMapper(state))
        boxStrokeColorList?.let { binding.tvFloatingHint.setBoxStrokeColorStateList(it) }
        binding.tvFloatingHint.setEndIconTintList(ColorStateList.valueOf(
            ContextCompat.getColor(
                context,
                fieldBorderMapper(state)
            )
        ))

        binding.tvHelperText.setTextColor(ContextCompat.getColor(context, helperTextColorMapper(state)))
        binding.etInputField.setTextColor(ContextCompat.getColor(context, inputColorMapper(state)))
        binding.customFloatingLabel.setTextColor(ContextCompat.getColor(context, hintTextColorMapper(state)))
        if(state == FloatingInputFieldConstants.STATE_ERROR){
            if(showNotch){
                ImageViewCompat.setImageTintList(
                    binding.customImage,
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            context,
                            fieldBorderMapper(state)
                        )
                    )
                )
            }
        }
        // Re-enables the EditText for every state, undoing disableEditing. The disabled branch
        // turns it off again below.
        enableView(binding.etInputField, true)

        when (state) {

            FloatingInputFieldConstants.STATE_DEFAULT -> {
                updateErrorTextAppearance(false)
                showStatusIcon(false, null)
                // With showButton "0" and no manual enable, the button is greyed. That call also
                // clears the end icon, which this state wants anyway.
                if (showButton?.toInt() == 0 && !isActionButtonManuallyEnabled) {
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
                showCustomFloatingHint()
                updateErrorTextAppearance(false)
                // Must come before showStatusIcon, because setActionButtonEnabled clears the end
                // icon. In the other order the error icon would be removed.
                if (showButton?.toInt() == 0 && !isActionButtonManuallyEnabled) {
                    setActionButtonEnabled(false)
                }
                // showIcon "1" is NO, so the state keeps its colours but shows no icon.
                if(showIcon?.toInt() == 1){
                    showStatusIcon(false, null)
                }else{
                    showStatusIcon(true, R.drawable.input_field_error)
                }
            }

            FloatingInputFieldConstants.STATE_SUCCESS -> {
                showCustomFloatingHint()
                updateErrorTextAppearance(false)
                if (showButton?.toInt() == 0 && !isActionButtonManuallyEnabled) {
                    setActionButtonEnabled(false)
                }
                if(showIcon?.toInt() == 1){
                    showStatusIcon(false, null)
                }else{
                    showStatusIcon(true, R.drawable.input_field_success)
                }
            }

            FloatingInputFieldConstants.STATE_WARNING -> {
                showCustomFloatingHint()
                updateErrorTextAppearance(false)
                if (showButton?.toInt() == 0 && !isActionButtonManuallyEnabled) {
                    setActionButtonEnabled(false)
                }
                if(showIcon?.toInt() == 1){
                    showStatusIcon(false, null)
                }else{
                    showStatusIcon(true, R.drawable.input_field_warning)
                }
            }

            // The EditText is turned off after the generic enableView. Its text and the
            // TextInputLayout's default hint colour are set to the disabled grey.
            FloatingInputFieldConstants.STATE_DISABLED -> {
               showCustomFloatingHint()
                binding.etInputField.apply {
                    isEnabled = false
                    isFocusable = false
                    isClickable = false
                    isCursorVisible = false
                    setTextColor(ContextCompat.getColor(context, R.color.tm_semantic_color_content_disabled))
                }
                val grey = ContextCompat.getColor(context, R.color.tm_semantic_color_content_disabled)
                binding.tvFloatingHint.apply {
                    this.setDefaultHintTextColor(ColorStateList.valueOf(grey))
                }
                // Forcing showIcon to "1" means the disabled state never shows a status icon. The
                // configured value is restored afterwards, so later states still use it.
                val configuredShowIcon = showIcon
                showIcon = "1"
                if(showIcon?.toInt() == 1){
                    showStatusIcon(false, null)
                }else{
                    showStatusIcon(true, R.drawable.input_field_warning)
                }
                showIcon = configuredShowIcon
                if (showButton?.toInt() == 0 && !isActionButtonManuallyEnabled) {
                    setActionButtonEnabled(false)
                }
            }

            // Only starts the spinner. The loading colours are already applied, the EditText stays
            // enabled and the button is hidden.
            FloatingInputFieldConstants.STATE_LOADING -> {
                setProgressEnabled(true)
            }

            // Swaps the TextInputLayout for the label view and copies the hint and text into it at
            // this moment. Leaving this state through setUpState swaps them back.
            FloatingInputFieldConstants.STATE_ONLY_CLICK -> {
                binding.tvFloatingHint.visibility = GONE
                binding.customInputLabelLayout.apply {
                    visibility = VISIBLE
                    setHintText(getInputFieldHintData())
                    setInputText(getInputFieldData())
                }

                if (showButton?.toInt() == 0 && !isActionButtonManuallyEnabled) {
                    setActionButtonEnabled(false)
                }
            }

            else -> {

            }
        }
        // Example: "abc" in the error state gets the semibold style, while an empty or disabled
        // field gets regular.
        if (binding.etInputField.text.isNullOrBlank() || state == FloatingInputFieldConstants.STATE_DISABLED) {
            binding.etInputField.setAppearance(R.style.BodyMediumRegular)
        } else binding.etInputField.setAppearance(R.style.BodyMediumSemiBold)
    }

    /**
     * Same effect as setActionButtonVisibility.
     */
    fun showActionButton(visible: Boolean) {
        binding.tvButton.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * With blank text the label stays hidden, as setUpState left it.
     */
    fun showCustomFloatingHint() {
        if (binding.etInputField.text?.isNotBlank() == true) {
            binding.customFloatingLabel.text = txtHint
            binding.customFloatingLabel.visibility = VISIBLE
        }
    }

    /**
     * A null iconRes keeps the previous drawable. Padding is not updated here.
     */
    fun showEndIcon(visible: Boolean, iconRes: Int? = null) {
        binding.tvFloatingHint.apply {
            if (visible) {
                this.setEndIconMode(TextInputLayout.END_ICON_CUSTOM)
                if (iconRes != null) {
                    this.setEndIconDrawable(ContextCompat.getDrawable(
                        this.context,
                        iconRes
                    ))
                }
            } else {
                this.setEndIconMode(TextInputLayout.END_ICON_NONE)
            }
        }

    }

    /**
     * Sets both top margins to 10 dp. The casts throw ClassCastException if the parent's layout
     * params are not MarginLayoutParams. The focus listener installed on the TextInputLayout's
     * EditText replaces any earlier one on that view.
     */
    fun showNotch(){
        binding.customImage.visibility = VISIBLE
        showNotch = true
        binding.tvFloatingHint.apply {
            val layoutParams = layoutParams
            (layoutParams as ViewGroup.MarginLayoutParams).topMargin = getDp(10)
            setLayoutParams(layoutParams)
        }
        binding.customFloatingLabel.apply {
            val layoutParams = layoutParams
            (layoutParams as ViewGroup.MarginLayoutParams).topMargin = getDp(10)
            setLayoutParams(layoutParams)
        }
        binding.tvFloatingHint.editText?.onFocusChangeListener =
            View.OnFocusChangeListener { v, hasFocus ->
                onNotchFocusChanged(this, v, hasFocus)
            }
    }

    /**
     * Focus is requested at once, and the show request is posted to run 200 ms later on the
     * EditText's message queue. Exceptions thrown here are printed rather than passed to the
     * caller.
     */
    fun showSoftKeyboard(context: Context, editText: EditText) {
        try {
            editText.requestFocus()
            editText.postDelayed({ showSoftInput2(context, editText) }, 200L)
        } catch (e: NullPointerException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
