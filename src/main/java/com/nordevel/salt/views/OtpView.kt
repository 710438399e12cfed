/*
 * A four-digit code entry built from four one-character boxes that act as one field. The
 * constructor gives each box a touch listener, a text watcher and a focus listener, which all
 * share `currentIndex` with `dispatchKeyEvent` to track the active box. After every edit, the
 * joined code goes to the registered listener and focus moves forward. A delete key on an empty
 * box moves focus back. `updateBackground` restyles all four boxes and the hint/error text
 * together for the selected, error and unselected states.
 */
package com.nordevel.salt.views

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout
import androidx.annotation.MainThread
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.databinding.BindingMethod
import androidx.databinding.BindingMethods
import com.nordevel.salt.R
import com.nordevel.salt.callbacks.OtpCallback
import com.nordevel.salt.callbacks.OtpViewCallBack
import com.nordevel.salt.constants.OtpConstants
import com.nordevel.salt.databinding.OtpViewBinding
import com.nordevel.salt.models.OtpCardModel

@BindingMethods(value = [
    BindingMethod(
        type = OtpCardModel::class,
        attribute = "app:setUpData",
        method = "setUpData"
    ),
    BindingMethod(
        type = OtpViewCallBack::class,
        attribute = "app:setViewCallBack",
        method = "setViewCallBack"
    )
])
class OtpView : LinearLayout {

    /**
     * Inflated in the constructor, so every method below can use it without a check.
     */
    private lateinit var binding: OtpViewBinding
    /**
     * Index into `editTexts` of the box treated as active. Touch sets it, the text watcher moves
     * it forward or back, and `dispatchKeyEvent` moves it back.
     */
    private var currentIndex: Int = 0
    /**
     * Position 0 to 3 matches `etOtp1` to `etOtp4`, the same order in which `getOTP` joins the
     * boxes.
     */
    private var editTexts: List<EditText> = emptyList()
    /**
     * Receives the joined code after every text change, whether or not it is complete.
     */
    private var listener : OtpCallback.TmOtpCallbackListener? = null

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // The view is attached to this layout, so the inflated boxes become children of `OtpView`
        // itself.
        binding = OtpViewBinding.inflate(LayoutInflater.from(context), this, true)

        editTexts = listOf(binding.etOtp1, binding.etOtp2, binding.etOtp3, binding.etOtp4)

        // Each listener captures its own box's `index`, so each callback knows which box fired.
        editTexts.forEachIndexed { index, editText ->

            editText.setOnTouchListener { _, _ ->
                currentIndex = index
                // Returning false only records the index and leaves the touch unconsumed, so the
                // box still takes focus and places its cursor as usual.
                false
            }

            editText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    if (currentIndex != 0 && (s?.toString() ?: "".isEmpty()) == true) {
                        // Focus moves to the box before this one, and the cursor goes to the end
                        // of its text so a further delete removes that box's character.
                        currentIndex = index - 1
                        editTexts[currentIndex].requestFocus()
                        editTexts[currentIndex].setSelection(editTexts[currentIndex].length())
                    }
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // No action needed here
                }

                // Any edit first resets all boxes to the selected style, which also clears an
                // earlier error colouring. Example: boxes "1", "2", "", "" after typing in box
                // index 1 report "12", then focus jumps to index 2.
                override fun afterTextChanged(s: Editable?) {
                    s?.let {
                        updateBackground(OtpConstants.STATE_SELECTED)
                        // Both branches report the code. The branch only decides whether focus
                        // should advance, so a full four-character code never moves focus.
                        if(getOTP().length == 4) {
                            listener?.inputFieldData(getOTP())
                        } else {
                            listener?.inputFieldData(getOTP())
                            // Focus advances only when this box now holds exactly one character
                            // and is not the last box.
                            if (it.length == 1 && index < editTexts.size - 1) {
                                currentIndex = index + 1
                            }
                            if (it.length == 1 && index < editTexts.size - 1) {
                                editTexts[index + 1].requestFocus()
                            }
                        }
                    }
                }
            })
            // This listener is replaced on every box once `checkFocus` is called.
            editText.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    updateBackground(OtpConstants.STATE_SELECTED)
                }
            }
        }
    }

    /**
     * Swaps out the constructor's focus listeners on all four boxes. Afterwards, gaining focus
     * only shows `tvError` and no longer restyles the boxes.
     */
    fun checkFocus() {
        binding.etOtp1.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.tvError.isVisible = true
            }
        }

        binding.etOtp2.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.tvError.isVisible = true
            }
        }

        binding.etOtp3.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.tvError.isVisible = true
            }
        }

        binding.etOtp4.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.tvError.isVisible = true
            }
        }
    }


    /**
     * Empty boxes add nothing, so boxes "1", "", "3", "" give "13" and the gap is lost.
     */
    fun getOTP(): String {
        val otp1 = binding.etOtp1.text.toString()
        val otp2 = binding.etOtp2.text.toString()
        val otp3 = binding.etOtp3.text.toString()
        val otp4 = binding.etOtp4.text.toString()
        return otp1 + otp2 + otp3 + otp4
    }


    /**
     * A string of any length other than four is ignored. Each `setText` fires the text watcher, so
     * with empty boxes "1234" reports "1", "12", "123" and then "1234" to the listener.
     */
    fun setOtp(otp: String) {
        if(otp.length == 4) {
            val otpCharArray = otp.toCharArray()
            binding.etOtp1.setText(otpCharArray[0].toString())
            binding.etOtp2.setText(otpCharArray[1].toString())
            binding.etOtp3.setText(otpCharArray[2].toString())
            binding.etOtp4.setText(otpCharArray[3].toString())
        }
    }


    /**
     * Only key-down events for delete are handled. If the active box is empty and not the first,
     * focus steps back to the previous box with the cursor at its end.
     */
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        if (event.action == KeyEvent.ACTION_DOWN) {
            when (event.keyCode) {
                KeyEvent.KEYCODE_DEL -> {
                    if (currentIndex != 0 && editTexts[currentIndex].text.toString()
                            .isEmpty()
                    ) {
                        currentIndex--
                        editTexts[currentIndex].requestFocus()
                        editTexts[currentIndex].setSelection(editTexts[currentIndex].length())
                    }
                }

                else -> {}
            }
        }
        // The event is never consumed here, so the focused box still receives the key.
        return super.dispatchKeyEvent(event)
    }

    /**
     * Returns the input method manager's answer, which is false when the request to show the
     * keyboard was not accepted.
     */
    fun getFocus(): Boolean {
        binding.etOtp1.requestFocus()
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        return imm.showSoftInput(binding.etOtp1, InputMethodManager.SHOW_IMPLICIT)
    }

    /**
     * Clearing each box fires the text watcher, so "1234" reports "234", "34", "4" and then ""
     * before focus returns to the first box.
     */
    fun resetOtp(): Boolean {
        binding.etOtp1.setText("")
        binding.etOtp2.setText("")
        binding.etOtp3.setText("")
        binding.etOtp4.setText("")
        binding.etOtp1.requestFocus()
        // Applied explicitly after the clears so that the final style does not depend on what the
        // watchers did.
        updateBackground(OtpConstants.STATE_SELECTED)
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        return imm.showSoftInput(binding.etOtp1, InputMethodManager.SHOW_IMPLICIT)
    }

    fun setInputFieldCallback(
        listener : OtpCallback.TmOtpCallbackListener?
    ) {
        this.listener = listener
    }

    @MainThread
    fun setUpData(data: OtpCardModel?) {
        // Stored on the binding so that expressions in the layout can read it. The same holds for
        // the view callback below.
        binding.otpCardData = data
    }

    @MainThread
    fun setViewCallBack(callback: OtpViewCallBack) {
        binding.otpViewCallBack = callback
    }

    /**
     * The state styling is applied first, then `tvError` shows the given text for every state.
     */
    fun updateHyperText(hyperTxt : String, state: OtpConstants) {
        binding.hyperTxt
        updateBackground(state)
        with(binding.tvError) {
            text = hyperTxt
            isVisible = true
        }
    }

    /**
     * Passes the same flag to both buttons.
     */
    fun toggleButtonViews(visibility: Boolean) {
        binding.tmGhostEndBtn.toggleButtonEnable(visibility)
        binding.tmGhostPreEndBtn.toggleButtonEnable(visibility)
    }


    /**
     * All four boxes get the same drawable instance and the same text colour. The selected and
     * unselected states share the gray colour, and only the error state uses red.
     */
    fun updateBackground(selection: OtpConstants) {
        when (selection) {
            OtpConstants.STATE_SELECTED -> {
                val drawable: Drawable? = ContextCompat.getDrawable(
                    context,
                    R.drawable.bg_text_field_selected
                )
                binding.etOtp1.background = drawable
                binding.etOtp2.background = drawable
                binding.etOtp3.background = drawable
                binding.etOtp4.background = drawable
                val textColor = ContextCompat.getColor(
                    context,
                    R.color.tm_core_color_gray_800
                )
                binding.etOtp1.setTextColor(textColor)
                binding.etOtp2.setTextColor(textColor)
                binding.etOtp3.setTextColor(textColor)
                binding.etOtp4.setTextColor(textColor)
                binding.tvError.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.tm_core_color_gray_800
                    )
                )
                binding.tvError.isVisible = true
            }

            // Unlike the other branches, this one does not change `tvError` visibility, so the
            // text stays as it was.
            OtpConstants.STATE_ERROR -> {
                val drawable: Drawable? = ContextCompat.getDrawable(
                    context,
                    R.drawable.bg_text_field_error
                )
                binding.etOtp1.background = drawable
                binding.etOtp2.background = drawable
                binding.etOtp3.background = drawable
                binding.etOtp4.background = drawable
                val textColor = ContextCompat.getColor(
                    context,
                    R.color.tm_core_color_red_300
                )
                binding.etOtp1.setTextColor(textColor)
                binding.etOtp2.setTextColor(textColor)
                binding.etOtp3.setTextColor(textColor)
                binding.etOtp4.setTextColor(textColor)
                binding.tvError.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.tm_core_color_red_300
                    )
                )

            }
            // This branch does not reset the `tvError` colour, so a red colour left by an earlier
            // error state remains.
            OtpConstants.STATE_UNSELECTED -> {
                val drawable: Drawable? = ContextCompat.getDrawable(
                    context,
                    R.drawable.bg_text_field_unselected
                )
                binding.etOtp1.background = drawable
                binding.etOtp2.background = drawable
                binding.etOtp3.background = drawable
                binding.etOtp4.background = drawable
                val textColor = ContextCompat.getColor(
                    context,
                    R.color.tm_core_color_gray_800
                )
                binding.etOtp1.setTextColor(textColor)
                binding.etOtp2.setTextColor(textColor)
                binding.etOtp3.setTextColor(textColor)
                binding.etOtp4.setTextColor(textColor)
                binding.tvError.isVisible = true
            }
        }
    }
}
