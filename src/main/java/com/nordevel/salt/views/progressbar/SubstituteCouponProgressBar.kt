package com.nordevel.salt.views.progressbar

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * The cart's substitute coupon progress strip; the screens that hold it (activity_cart) only place
 * it, so it is a plain container here.
 */
class SubstituteCouponProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr)
