/*
 * Tracks the furthest recently viewed item the user has fully seen in a staggered grid, storing
 * one past the largest fully visible position and never lowering it.
 */
package com.nordevel.truemeds.mvvm.ui.activity

import androidx.annotation.NonNull
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

class SearchProductStaggeredScrollListener(private val searchProductActivity: SearchProductActivity): RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(@NonNull recyclerView: RecyclerView, newState: Int) {}
    override fun onScrolled(@NonNull recyclerView: RecyclerView, dx: Int, dy: Int) {

        if (recyclerView.adapter != null) {

            val layoutManager = recyclerView.layoutManager as StaggeredGridLayoutManager?

            val lastPostionsArray = layoutManager!!.findLastCompletelyVisibleItemPositions(intArrayOf(0,0))

            var lastCompletlyVisibleItemPosition = lastPostionsArray[0]

            // Takes the maximum across spans: [5, 7] gives 7, which is stored as 8 if the stored
            // value is 7 or lower.
            for(i in 0 until lastPostionsArray.size){
                if(lastCompletlyVisibleItemPosition < lastPostionsArray[i]){
                    lastCompletlyVisibleItemPosition = lastPostionsArray[i]
                }
            }

            if (searchProductActivity.lastVisibleItemPositionOfRecentlyViewed <= lastCompletlyVisibleItemPosition)
                searchProductActivity.lastVisibleItemPositionOfRecentlyViewed = lastCompletlyVisibleItemPosition+1   // this is to set the lastVisibleItem recently viewed by user
        }
    }
}
