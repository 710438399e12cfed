/*
 * Draws a plain line whose thickness and color come from the CustomDividerView attributes. They
 * are read once in init and applied to the inflated dividerView, and nothing here changes them
 * afterwards.
 */
package com.nordevel.salt.views.cards

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingMethod
import androidx.databinding.BindingMethods
import com.nordevel.salt.R
import com.nordevel.salt.databinding.DivderBinding
import com.nordevel.salt.models.ReminderCardModel

@BindingMethods(
    BindingMethod(
        type = ReminderCardModel::class,
        attribute = "app:setCompositionData",
        method = "setCompositionData"
    )
)
class Divider @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    private val binding =
        DivderBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * These are start values only, because init always overwrites both.
     */
    private var dividerHeight: Int = 1
    private var dividerColor: Int = 0

    init {
        val array = context.obtainStyledAttributes(
            attrs, R.styleable.CustomDividerView, defStyle, 0
        )

        // The thickness is in whole pixels, rounded from the dimension, and is 1 px when the
        // attribute is absent.
        dividerHeight = array.getDimensionPixelSize(
            R.styleable.CustomDividerView_dividerThickness, 1
        )

        dividerColor = array.getColor(
            R.styleable.CustomDividerView_dividerColor,
            resources.getColor(R.color.tm_core_color_gray_100)
        )
        // Both values are read before recycling, because the TypedArray must not be used after it
        // is returned.
        array.recycle()

        // bind to layout
        binding.dividerView.setBackgroundColor(dividerColor)

        (binding.dividerView.layoutParams as ConstraintLayout.LayoutParams).height = dividerHeight

    }


}
