/*
 * Tracks how far down a linear search list the user has scrolled, storing a position on the
 * activity that only moves forward.
 */
package com.nordevel.truemeds.mvvm.ui.activity

import androidx.annotation.NonNull
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class SearchProductLinearScrollListener(private val searchProductActivity: SearchProductActivity): RecyclerView.OnScrollListener()  {
    override fun onScrollStateChanged(@NonNull recyclerView: RecyclerView, newState: Int) {}
    override fun onScrolled(@NonNull recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (recyclerView.adapter != null) {

            val layoutManager = recyclerView.layoutManager as LinearLayoutManager?

            val first = layoutManager!!.findFirstVisibleItemPosition()
            val last =
                layoutManager.findLastVisibleItemPosition()

            val view = layoutManager.findViewByPosition(last)

            // This updates only while the stored value is at or below the last visible position,
            // so scrolling back up never lowers it. The activity's
            // getVisibleViewIndexOnBasisOfHeight picks the index from the view at that position.
            if (searchProductActivity.lastVisibleItemPosition <= last)
                searchProductActivity.lastVisibleItemPosition = searchProductActivity.getVisibleViewIndexOnBasisOfHeight(view, last)   // remembers the furthest item the user has seen
        }
    }
}
