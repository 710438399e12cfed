package com.ai.osmos.internal

import android.content.Context
import android.util.TypedValue

/** Converts a value in the given TypedValue unit (1 = dip) to pixels with the context's metrics. */
object DensityConverter {
    fun applyDimension(context: Context, unit: Int, value: Float): Float =
        TypedValue.applyDimension(unit, value, context.resources.displayMetrics)

    fun applyDimension(context: Context, unit: Int, value: Int): Float = applyDimension(context, unit, value.toFloat())

    fun convert(context: Context, unit: Int, value: Float): Float = applyDimension(context, unit, value)

    fun dpToPx(context: Context, unit: Int, value: Int): Float = applyDimension(context, unit, value.toFloat())

    fun dpToPx(context: Context, unit: Int, value: Float): Float = applyDimension(context, unit, value)
}
