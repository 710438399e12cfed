/*
 * Shows the PIP gif through the view model once the first list item has left the top of the
 * screen. isPipShown keeps this to once per listener. The flag stays false while pipGifData is
 * null, so later scrolls keep retrying.
 */
package com.nordevel.truemeds.presentation.fragment

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class HomeFragmentScrollListener(
    private val layoutManager: LinearLayoutManager,
    private val homeFragment: HomeFragment
) : RecyclerView.OnScrollListener() {
    
    private var isPipShown = false
    
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val firstVisibleView = layoutManager.findViewByPosition(0)
        // findViewByPosition returns null once position 0 is no longer laid out. A bottom of 0 or
        // less means the item lies wholly above the list's top edge.
        val isFirstVisibleInvisible = firstVisibleView == null || firstVisibleView.bottom <= 0

        // Show the PIP gif once, after the first item has scrolled out of view
        if (!isPipShown && isFirstVisibleInvisible) {
            homeFragment.homeViewModel.pipGifData?.let {
                homeFragment.homeViewModel.showPIPGif(
                    it.bannerImage ?: "",
                    it.bannerNameInfo
                )
                isPipShown = true
            }
        }
    }
}
