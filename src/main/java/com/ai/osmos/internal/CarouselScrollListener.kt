/*
 * Keeps a carousel's selected index and dot colors in step with scrolling. After each scroll it
 * reads the first fully visible item and, when that differs from the owner's selectedIndex, stores
 * it.
 */
package com.ai.osmos.internal

import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

internal class CarouselScrollListener(
    private val owner: NativeAdCarouselAdapter
) : RecyclerView.OnScrollListener() {
    override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(rv, dx, dy)
        val lm = rv.layoutManager as? LinearLayoutManager ?: return
        val pos = lm.findFirstCompletelyVisibleItemPosition()
        // -1 means no item is fully visible, as in mid-swipe, so the selection stays.
        if (pos != -1 && pos != owner.selectedIndex) {
            owner.selectedIndex = pos
            // Dots match items by child index: the selected dot turns white and the others gray.
            for (i in 0 until owner.dotIndicatorContainer.childCount) {
                (owner.dotIndicatorContainer.getChildAt(i) as? TextView)?.setTextColor(
                    if (i == owner.selectedIndex) android.graphics.Color.WHITE else android.graphics.Color.GRAY
                )
            }
        }
    }
}
