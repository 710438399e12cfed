/*
 * Shows a radio control with a text label on one side. On creation it inflates the bound layout,
 * reads the RadioField attributes into fields, then places the label and pushes the checked and
 * enabled state to the inner radio. setRadioLabel, setRadioPosition and setTextStyle store their
 * value and rerun setUpRadioUi, so the shown label follows the fields. The enabled flag gates
 * setChecked and setCheckedCheckbox and switches both labels between two colours, while the other
 * setters write straight to one label view.
 */
package com.nordevel.salt.views.radiofield

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.annotation.MainThread
import androidx.core.content.ContextCompat
import androidx.databinding.BindingMethod
import androidx.databinding.BindingMethods
import com.nordevel.salt.R
import com.nordevel.salt.databinding.RadioFieldLayoutBinding
import com.nordevel.salt.views.TextView

/**
 * Lets data binding layouts set app:setInputFieldLabel, which calls setInputFieldLabel with the
 * bound string.
 */
@BindingMethods(
    BindingMethod(
        type = RadioFieldLayout::class,
        attribute = "app:setInputFieldLabel",
        method = "setInputFieldLabel"
    )
)
class RadioFieldLayout(context : Context, attrs: AttributeSet) : LinearLayout(context, attrs) {
    private var binding: RadioFieldLayoutBinding? = null
    /**
     * Kept as a string: "0" means left label, null means no side was given, and any other value
     * means right.
     */
    private var radioPosition : String? = null
    private var isChecked: Boolean = false
    private var isEnabled = true
    private var radioLabel: String = ""
    /**
     * -1 means no style was given; setUpRadioUi applies a style only when this is zero or more.
     */
    private var tmBodyTextStyle: Int = -1

    /**
     * Key 0 is the enabled label colour and key 1 the disabled one; setEnable reads them with
     * getValue.
     */
    private val labelTextColor: Map<Int, Int> =
        mapOf(
            0 to R.color.tm_semantic_color_content_main_primary,
            1 to R.color.tm_semantic_color_content_disabled
        )

    init {
        // Inflated before anything else, since setUpRadioUi and the state calls below reach the
        // views through binding.
        binding = RadioFieldLayoutBinding.inflate(LayoutInflater.from(context), this, true)
        getProvidedAttributes(attrs)
        setUpRadioUi()
        binding?.radio?.setChecked(isChecked)
        // No attribute sets isEnabled, so the setEnable call below always gets true here and
        // mainly applies the enabled label colours.
        binding?.radio?.setEnable(true)
        setEnable(isEnabled)
    }

    private fun getProvidedAttributes(attrs: AttributeSet){
        val types = context.obtainStyledAttributes(attrs, R.styleable.RadioField)
        isChecked = types.getBoolean(R.styleable.RadioField_selected, false)
        radioLabel = types.getString(R.styleable.RadioField_radioLabel)?:""
        radioPosition = types.getString(R.styleable.RadioField_radioPosition)
        tmBodyTextStyle = types.getInt(R.styleable.RadioField_radioTextStyle, -1)
        types.recycle()
    }

    private fun setUpRadioUi(){
        binding?.let {
            // Styles both labels, not only the visible one, so a later position change keeps the
            // same style.
            if(tmBodyTextStyle>-1) {
                it.tvLabelRight.setBodyTextStyle(tmBodyTextStyle)
                it.tvLabelLeft.setBodyTextStyle(tmBodyTextStyle)
            }
        }
        // position "0" shows the label on the left, any other value on the right
        when(radioPosition){
            // With no position, neither label's visibility nor its text is touched, so radioLabel
            // is not shown.
            null->{}
            "0"->{ binding?.tvLabelLeft?.apply {
                visibility = VISIBLE
                setText(radioLabel)
            }
                binding?.tvLabelRight?.visibility = GONE
            }
            else->{
                binding?.tvLabelLeft?.visibility = GONE
                binding?.tvLabelRight?.apply {
                    visibility = VISIBLE
                    setText(radioLabel)
                }
            }
        }
    }

    fun getIsChecked(): Boolean = isChecked

    fun getIsEnabled(): Boolean = isEnabled

    fun setChecked(checked:Boolean){
        // Ignored while disabled: both the stored flag and the radio stay as they were.
        if(isEnabled) {
            this.isChecked = checked
            binding?.radio?.setChecked(checked)
        }
    }

    /**
     * Changes only the stored flag, not the radio view, and likewise does nothing while disabled.
     */
    fun setCheckedCheckbox(checked:Boolean){
        if(isEnabled) {
            this.isChecked = checked
        }
    }

    fun setEnable(isEnabled:Boolean){
        this.isEnabled = isEnabled
        if(isEnabled){
            binding?.tvLabelLeft?.setTextColor(ContextCompat.getColor(context, labelTextColor.getValue(0)))
            (binding?.tvLabelRight?.setTextColor(ContextCompat.getColor(context, labelTextColor.getValue(0))))
        }
        else{
            binding?.tvLabelLeft?.setTextColor(ContextCompat.getColor(context, labelTextColor.getValue(1)))
            binding?.tvLabelRight?.setTextColor(ContextCompat.getColor(context, labelTextColor.getValue(1)))
        }
        binding?.radio?.setEnabled(isEnabled)
    }

    /**
     * Not gated by isEnabled, unlike setChecked, so it changes the radio even when the field is
     * disabled.
     */
    fun updateChecked(isChecked:Boolean){
        this.isChecked = isChecked
        binding?.radio?.setChecked(isChecked)
    }
    /**
     * Writes the label without storing it in radioLabel, so a later setRadioPosition or
     * setTextStyle puts radioLabel back. A null position writes to the right label.
     */
    fun updateLabel(label: String){
        if(radioPosition == "0"){
            binding?.tvLabelLeft?.setText(label)
            binding?.tvLabelLeft?.ellipsize = TextUtils.TruncateAt.END
        }
        else {
            binding?.tvLabelRight?.setText(label)
            binding?.tvLabelRight?.ellipsize = TextUtils.TruncateAt.END
        }
    }

    @MainThread
    fun setInputFieldLabel(label:String){
        if(radioPosition == "0"){
            binding?.tvLabelLeft?.setText(label)
        }
        else {
            binding?.tvLabelRight?.setText(label)
        }
    }

    fun setRadioLabel(radioLabel: String){
        this.radioLabel = radioLabel
        setUpRadioUi()
    }

    /**
     * Takes an already resolved colour value, whereas setRadioLabelRightColor takes a colour
     * resource id.
     */
    fun setRadioLabelRightColorPSP(color: Int) {
        binding?.tvLabelRight?.setTextColor(color)
    }

    fun setRadioLabelRightColor(color: Int) {
        // If resolving the id throws, for example for an id that names no colour, the right label
        // falls back to the primary content colour.
        try {
            binding?.tvLabelRight?.setTextColor(
                ContextCompat.getColor(
                    binding?.tvLabelRight?.context!!,
                    color
                )
            )
        } catch (e: Exception) {
            binding?.tvLabelRight?.setTextColor(
                ContextCompat.getColor(
                    binding?.tvLabelRight?.context!!, R.color.tm_semantic_color_content_main_primary
                )
            )
        }
    }

    /**
     * isSingleLine is set before maxLines, so the label keeps the line count passed.
     */
    fun setRadioLabelLeftMaxLine(it : Int){
        binding?.tvLabelLeft?.isSingleLine = it == 1
        binding?.tvLabelLeft?.maxLines = it
        binding?.tvLabelLeft?.ellipsize = TextUtils.TruncateAt.END
    }

    /**
     * Unlike the left variant, this leaves ellipsize as the label already has it.
     */
    fun setRadioLabelRightMaxLine(it : Int){
        binding?.tvLabelRight?.isSingleLine = it == 1
        binding?.tvLabelRight?.maxLines = it
    }

    fun setRadioPosition(radioPosition: String){
        this.radioPosition = radioPosition
        setUpRadioUi()
    }

    /**
     * With no argument the style is 8; a value of -1 or below makes setUpRadioUi skip styling, so
     * the labels keep their current style.
     */
    fun setTextStyle(style :Int = 8){
        tmBodyTextStyle = style
        setUpRadioUi()
    }
}
