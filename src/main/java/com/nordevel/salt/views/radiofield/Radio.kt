package com.nordevel.salt.views.radiofield

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatRadioButton

/**
 * The salt radio button: a radio whose enabled state callers set through [setEnable].
 */
class Radio @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.radioButtonStyle
) : AppCompatRadioButton(context, attrs, defStyleAttr) {

    fun setEnable(enabled: Boolean) {
        isEnabled = enabled
    }
}
