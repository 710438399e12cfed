/*
 * As the list scrolls, calls highlightReOrderOtcIndex with the first completely visible position
 * from otcLayoutManager.
 */
package com.nordevel.truemeds.mvvm.ui.activity

import androidx.recyclerview.widget.RecyclerView

class OrderSummaryScrollListener(private val orderSummaryActivity: OrderSummaryActivity): RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // Stops if the layout manager is null, if the position matches prevPos, or if no view
        // exists at that position.
        val currPos = orderSummaryActivity.otcLayoutManager?.findFirstCompletelyVisibleItemPosition() ?: return
        if (orderSummaryActivity.prevPos == currPos) return
        val currView = orderSummaryActivity.otcLayoutManager?.findViewByPosition(currPos) ?: return
        orderSummaryActivity.highlightReOrderOtcIndex(currPos)
    }
}
