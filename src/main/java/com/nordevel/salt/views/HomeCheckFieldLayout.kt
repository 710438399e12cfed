/*
 * Custom check field with a text label beside an icon that shows one of three states, 0, 1 or 2.
 * The constructor inflates the layout, reads state, label and position from XML attributes, shows
 * the label on the chosen side, then applies colors and draws the icon. Later changes go through
 * setEnable and setState, both ending in updateCheckFieldUi, which picks the drawable from the
 * enabled or disabled map by the current state; state changes only while the field is enabled.
 */
package com.nordevel.salt.views

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.nordevel.salt.R
import com.nordevel.salt.constants.CheckFieldConstants
import com.nordevel.salt.databinding.HomeCheckFieldLayoutBinding

class HomeCheckFieldLayout : LinearLayout {
    private lateinit var binding: HomeCheckFieldLayoutBinding
    private var checkBoxLabel = ""
    private var checkBoxPosition = 0
    /**
     * Must stay within 0..2, the keys of both icon maps: any other value, from XML or a constant,
     * makes getValue throw when the icon is drawn.
     */
    var state = 0
        private set
    /**
     * Flag read by this class; the getter gets the JVM name getIsEnabled so it stays apart from
     * View's own isEnabled().
     */
    var isEnabled: Boolean = true
        @JvmName("getIsEnabled") get
        private set

    private val iconStateEnabled = mapOf(
        2 to R.drawable.home_bg_check_field_selected,
        1 to R.drawable.bg_check_field_semiselected,
        0 to R.drawable.home_bg_check_field_unselected
    )
    private val iconStateDisabled = mapOf(
        2 to R.drawable.bg_check_field_selected_disabled,
        1 to R.drawable.bg_check_field_semiselected_disabled,
        0 to R.drawable.home_bg_check_field_unselected
    )

    private val iconColors = mapOf(
        1 to R.color.tm_core_color_gray_800,
        0 to R.color.tm_core_color_gray_200
    )

    /**
     * Order matters: getProvidedAttributes creates the lateinit binding the next two calls use,
     * and setEnable draws the first icon from the state just read.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        getProvidedAttributes(attrs)
        setUpRadioUi()
        setEnable(isEnabled)
    }

    private fun getProvidedAttributes(attrs: AttributeSet) {
        binding = HomeCheckFieldLayoutBinding.inflate(
            LayoutInflater.from(context),
            this, true
        )
        // The typed array is recycled once the three values are read; missing attributes fall back
        // to state 0, an empty label and position 0.
        context.obtainStyledAttributes(attrs, R.styleable.CheckField).apply {
            state = getInt(R.styleable.CheckField_checkFieldSelected, 0)
            checkBoxLabel = getString(R.styleable.CheckField_checkFieldLabel) ?: ""
            checkBoxPosition = getInt(R.styleable.CheckField_checkFieldPosition, 0)
            recycle()
        }
    }

    private fun setUpRadioUi() {
        // Position 0 shows the left label and any other value the right one; only the chosen view
        // is made visible here.
        if (checkBoxPosition == 0) {
            binding.tvLabelLeft.isVisible = true
            binding.tvLabelLeft.text = checkBoxLabel
        } else {
            binding.tvLabelRight.isVisible = true
            binding.tvLabelRight.text = checkBoxLabel
        }
    }

    private fun updateCheckFieldUi() {
        if (isEnabled) binding.checkField.setImageDrawable(
            ContextCompat.getDrawable(
                context,
                iconStateEnabled.getValue(state))
        )
        else binding.checkField.setImageDrawable(
            ContextCompat.getDrawable(
                context,
                iconStateDisabled.getValue(state))
        )
    }

    fun setCheckFieldLabelLeftMaxLine(maxlines: Int) {
        binding.tvLabelLeft?.isSingleLine = maxlines == 1
        // maxLines is set after isSingleLine so the line count just given is kept.
        binding.tvLabelLeft?.maxLines = maxlines
    }

    fun setCheckFieldLabelRightMaxLine(maxlines: Int) {
        binding.tvLabelRight?.isSingleLine = maxlines == 1
        binding.tvLabelRight?.maxLines = maxlines
    }

    fun setEnable(enabled: Boolean) {
        isEnabled = enabled
        if (isEnabled) {
            binding.tvLabelLeft.setTextColor(
                ContextCompat.getColor(
                    context, iconColors.getOrElse(1) { iconColors.getValue(1) })
            )
            binding.tvLabelRight.setTextColor(
                ContextCompat.getColor(
                    context, iconColors.getOrElse(1) { iconColors.getValue(1) })
            )
        } else {
            binding.tvLabelLeft.setTextColor(
                ContextCompat.getColor(
                    context, iconColors.getOrElse(0) { iconColors.getValue(0) })
            )
            binding.tvLabelRight.setTextColor(
                ContextCompat.getColor(
                    context, iconColors.getOrElse(0) { iconColors.getValue(0) })
            )
        }
        updateCheckFieldUi()
    }

    fun setState(state: CheckFieldConstants) {
        // When disabled the new state is dropped but the icon is still redrawn, so it keeps the
        // old state in disabled style.
        if (isEnabled) this.state = state.value
        updateCheckFieldUi()
    }

    fun updateLabel(label: String) {
        // Writes to whichever label setUpRadioUi showed, so the position attribute decides which
        // view changes; long text ends in an ellipsis.
        if (checkBoxPosition == 0) binding.tvLabelLeft.run {
            text = label
            ellipsize = TextUtils.TruncateAt.END
        }
        else binding.tvLabelRight.run {
            text = label
            ellipsize = TextUtils.TruncateAt.END
        }
    }
}
