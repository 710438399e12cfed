package com.nordevel.salt.utils

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.viewpager.widget.ViewPager

class WrapContentViewPager : ViewPager {
    constructor(context: Context?) : super(context!!)
    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs)

    /**
     * Largest child height measured so far; taller pages raise it.
     */
    var heightTrack = 0

    override fun onMeasure(
        widthMeasureSpec: Int,
        heightMeasureSpec: Int,
    ) {
        // Any exception during measuring is swallowed, which can leave the view without a measured
        // size.
        try {
            var heightSpec = heightMeasureSpec
            val heightMode = MeasureSpec.getMode(heightSpec)

            // Unspecified means that the ViewPager is in a ScrollView WRAP_CONTENT.
            // At Most means that the ViewPager is not in a ScrollView WRAP_CONTENT.
            if (heightMode == MeasureSpec.UNSPECIFIED || heightMode == MeasureSpec.AT_MOST) {
                // super has to be called in the beginning so the child views can be initialized.
                super.onMeasure(widthMeasureSpec, heightSpec)
                for (i in 0 until childCount) {
                    val child = getChildAt(i)
                    child.measure(
                        widthMeasureSpec,
                        MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                    )
                    val h = child.measuredHeight
                    // The maximum height across children is kept.
                    if (h > heightTrack) {
                        heightTrack = h
                    }
                }
                val maxHeight = heightTrack
                // Forces the measured height to the tracked child height; stays 0 if no child has
                // measured yet.
                heightSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.EXACTLY)
            }
            super.onMeasure(widthMeasureSpec, heightSpec)
        } catch (e: Exception) {
        }
    }
}
