/*
 * Records how many previously viewed items the user has fully seen, stored as one past the last
 * completely visible position and never decreasing.
 */
package com.nordevel.truemeds.mvvm.ui.activity

import androidx.annotation.NonNull
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class SearchProductPreviousScrollListener(private val searchProductActivity: SearchProductActivity): RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(@NonNull recyclerView: RecyclerView, newState: Int) {}
    override fun onScrolled(@NonNull recyclerView: RecyclerView, dx: Int, dy: Int) {

        if (recyclerView.adapter != null) {

            val layoutManager = recyclerView.layoutManager as LinearLayoutManager?

            val lastCompletelyVisibleItemPosition : Int
            lastCompletelyVisibleItemPosition =  layoutManager?.findLastCompletelyVisibleItemPosition()!!

            // Example: positions 0 to 3 fully visible gives 3, which is stored as 4. A later 3, or
            // -1 (NO_POSITION when nothing is fully visible), leaves 4 unchanged.
            if (searchProductActivity.lastVisibleItemPositionOfPreviouslyViewed <= lastCompletelyVisibleItemPosition)
                searchProductActivity.lastVisibleItemPositionOfPreviouslyViewed = lastCompletelyVisibleItemPosition+1   // this is to set the lastVisibleItem previously viewed by user
        }
    }
}
