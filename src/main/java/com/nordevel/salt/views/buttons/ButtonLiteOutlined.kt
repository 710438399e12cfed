/*
 * Outline variant of ButtonLite: after the parent's init has applied size, icons and type, it
 * replaces the background with an outline drawable, clears the tint and applies the outline text
 * style.
 */
package com.nordevel.salt.views.buttons

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import androidx.core.content.ContextCompat
import com.nordevel.salt.R

class ButtonLiteOutlined @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ButtonLite(context, attrs, defStyleAttr) {

    init {
        try {
            applyTextAppearance()
            background = ContextCompat.getDrawable(context, R.drawable.bg_button_outline)
            backgroundTintList = null
        } catch (e: Exception) {
            Log.e("ButtonLiteOutlined", "Failed to apply outline style", e)
        }
    }

    private fun applyTextAppearance() {
        // The Int argument reaches TextView's setTextAppearance, not ButtonLite's String overload,
        // so the parent's size and padding stay.
        setTextAppearance(R.style.TmButton_Outline_TextAppearance)
    }
}
