package com.nordevel.truemeds.presentation.stickyscrollview

import android.content.Context
import android.util.AttributeSet
import androidx.core.widget.NestedScrollView
import com.nordevel.truemeds.presentation.component.stickyscrollview.IScrollViewListener

/**
 * The old OTC category page's scrolling content (ActivityOtcCategoryOldBinding.contentScroll), absent from the first
 * commit: a NestedScrollView that tells its listener (setScrollViewListener) of each scroll change.
 */
class StickyScrollView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : NestedScrollView(context, attrs) {
    private var scrollViewListener: IScrollViewListener? = null

    fun setScrollViewListener(listener: IScrollViewListener?) {
        scrollViewListener = listener
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        scrollViewListener?.onScrollChanged(l, t, oldl, oldt)
    }
}
