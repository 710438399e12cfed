/*
 * Shows a three-state check image (0 unselected, 1 semi-selected, 2 selected) with a label on the
 * left or right, all configured from the CheckField XML attributes. Construction reads those
 * attributes, shows the label on the chosen side, then applies the enabled colours and the image.
 * setEnable and setState both end in updateCheckFieldUi, which picks the drawable from the enabled
 * or disabled map by the current state. While the field is disabled, setState keeps the old state
 * but still redraws.
 */
package com.nordevel.salt.views

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.nordevel.salt.R
import com.nordevel.salt.constants.CheckFieldConstants
import com.nordevel.salt.databinding.CheckFieldLayoutBinding

class CheckFieldLayout(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {

    /**
     * 0 shows the left label, any other value shows the right one; it is read once from the
     * checkFieldPosition attribute.
     */
    private var checkBoxPosition = 0
    private var checkBoxLabel = ""
    /**
     * Drawables keyed by state while enabled; getValue throws for a key outside 0–2.
     */
    private val iconStateEnabled = mapOf(
        0 to R.drawable.bg_check_field_unselected,
        1 to R.drawable.bg_check_field_semiselected,
        2 to R.drawable.bg_check_field_selected
    )
    /**
     * State 0 uses the same unselected drawable as the enabled map; only 1 and 2 get disabled
     * variants.
     */
    private val iconStateDisabled = mapOf(
        0 to R.drawable.bg_check_field_unselected,
        1 to R.drawable.bg_check_field_semiselected_disabled,
        2 to R.drawable.bg_check_field_selected_disabled
    )
    // Label colours: 0 = disabled, 1 = enabled
    private val iconColors = mapOf(
        0 to R.color.tm_core_color_gray_200,
        1 to R.color.tm_core_color_gray_800
    )
    /**
     * The JVM getter is named getIsEnabled so it does not clash with View's own isEnabled()
     * method.
     */
    @get:JvmName("getIsEnabled")
    var isEnabled = true
        private set
    /**
     * Must stay 0, 1 or 2, because updateCheckFieldUi looks it up with getValue in the drawable
     * maps.
     */
    var state = 0
        private set
    private lateinit var binding: CheckFieldLayoutBinding

    /**
     * The order matters: the attributes and binding must be ready before the label is placed and
     * the colours and image are applied.
     */
    init {
        getProvidedAttributes(attrs)
        setUpRadioUi()
        setEnable(isEnabled)
    }

    private fun getProvidedAttributes(attrs: AttributeSet) {
        // The binding is inflated here rather than at its declaration, so it exists before
        // setUpRadioUi and setEnable use it.
        binding = CheckFieldLayoutBinding.inflate(LayoutInflater.from(context), this, true)
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CheckField)
        state = typedArray.getInt(R.styleable.CheckField_checkFieldSelected, 0)
        checkBoxLabel = typedArray.getString(R.styleable.CheckField_checkFieldLabel) ?: ""
        checkBoxPosition = typedArray.getInt(R.styleable.CheckField_checkFieldPosition, 0)
        typedArray.recycle()
    }

    /**
     * Only the chosen side is made visible; the other label keeps the visibility it has in the
     * layout.
     */
    private fun setUpRadioUi() {
        if (checkBoxPosition == 0) {
            with(binding.tvLabelLeft) {
                visibility = VISIBLE
                text = checkBoxLabel
            }
        } else {
            with(binding.tvLabelRight) {
                visibility = VISIBLE
                text = checkBoxLabel
            }
        }
    }

    /**
     * For example, disabled with state 2 shows bg_check_field_selected_disabled, and enabled with
     * state 1 shows bg_check_field_semiselected.
     */
    private fun updateCheckFieldUi() {
        if (isEnabled) {
            binding.checkField.setImageDrawable(ContextCompat.getDrawable(context, iconStateEnabled.getValue(state)))
        } else {
            binding.checkField.setImageDrawable(ContextCompat.getDrawable(context, iconStateDisabled.getValue(state)))
        }
    }

    /**
     * A value of 1 also turns on single-line mode; any other value turns it off.
     */
    fun setCheckFieldLabelLeftMaxLine(maxlines: Int) {
        binding.tvLabelLeft?.isSingleLine = maxlines == 1
        binding.tvLabelLeft?.maxLines = maxlines

    }

    fun setCheckFieldLabelRightMaxLine(maxlines: Int) {
        binding.tvLabelRight?.isSingleLine = maxlines == 1
        binding.tvLabelRight?.maxLines = maxlines
    }

    /**
     * Both labels are recoloured (gray_800 when enabled, gray_200 when disabled), then the image
     * is redrawn for the current state.
     */
    fun setEnable(enabled: Boolean) {
        isEnabled = enabled
        if (enabled) {
            binding.tvLabelLeft.setTextColor(ContextCompat.getColor(context, iconColors.getValue(1)))
            binding.tvLabelRight.setTextColor(ContextCompat.getColor(context, iconColors.getValue(1)))
        } else {
            binding.tvLabelLeft.setTextColor(ContextCompat.getColor(context, iconColors.getValue(0)))
            binding.tvLabelRight.setTextColor(ContextCompat.getColor(context, iconColors.getValue(0)))
        }
        updateCheckFieldUi()
    }

    /**
     * While disabled the stored state is left unchanged, so the call only refreshes the current
     * image.
     */
    fun setState(state: CheckFieldConstants) {
        if (isEnabled) {
            this.state = state.value
        }
        updateCheckFieldUi()
    }

    fun setTextStyle(type: Int) {
        binding.tvLabelLeft.setBodyTextStyle(type)
        binding.tvLabelRight.setBodyTextStyle(type)
    }

    /**
     * Writes to the side fixed at construction and adds end-ellipsizing, which the initial label
     * from setUpRadioUi does not get.
     */
    fun updateLabel(label: String) {
        if (checkBoxPosition == 0) {
            binding.tvLabelLeft.text = label
            binding.tvLabelLeft.ellipsize = TextUtils.TruncateAt.END
        } else {
            binding.tvLabelRight.text = label
            binding.tvLabelRight.ellipsize = TextUtils.TruncateAt.END
        }
    }
}
