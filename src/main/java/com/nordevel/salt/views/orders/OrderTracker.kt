/*
 * Shows an order timeline above a list of order status cards, or a shimmer placeholder while
 * loading. Each data call fills the binding and the timeline and gives the card list a new
 * adapter. The callback is kept on the view so that a later data call can hand it to the fresh
 * adapter. Callback and data may be set in either order.
 */
package com.nordevel.salt.views.orders

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.nordevel.salt.adapter.OrderTrackerAdapter
import com.nordevel.salt.callbacks.OrderTrackerCallback
import com.nordevel.salt.databinding.OrderTrackerBinding
import com.nordevel.salt.models.OrderStatusCardModel
import com.nordevel.salt.models.OrderTrackerModel

class OrderTracker(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {

    private val binding: OrderTrackerBinding =
        OrderTrackerBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Replaced on each data call; null until data has been set.
     */
    var adapter: OrderTrackerAdapter? = null
    var callback: OrderTrackerCallback? = null

    fun setOrderTracker(data: OrderTrackerModel) {
        binding.model = data
        binding.tmTimeline.setTimelineProgress(data.timelineModel)
        adapter = OrderTrackerAdapter(data.orderStatusCardModelList)
        // Hands the stored callback to the new adapter before it is attached, because the adapter
        // is created without one.
        this.callback?.let { setOrderTrackerCallback(it) }
        binding.rvOrderTracker.adapter = adapter

    }

    fun setOrderTrackerCallback(orderTrackerCallback: OrderTrackerCallback) {
        binding.callback = orderTrackerCallback
        this.callback = orderTrackerCallback
        adapter?.setCallback(orderTrackerCallback)
    }

    fun setOrderTrackerDataAndCallBack(
        data: OrderTrackerModel,
        orderTrackerCallback: OrderTrackerCallback
    ) {
        binding.model = data
        binding.tmTimeline.setTimelineProgress(data.timelineModel)
        binding.callback = orderTrackerCallback
        adapter = OrderTrackerAdapter(data.orderStatusCardModelList)
        adapter?.setCallback(orderTrackerCallback)
        binding.rvOrderTracker.adapter = adapter
    }

    fun showShimmer(isShowShimmer:Boolean) {
        if (isShowShimmer) {
            binding.shimmerView.visibility = VISIBLE
            binding.materialCard.visibility = GONE
            binding.shimmerView.startShimmer()
        } else {
            binding.shimmerView.visibility = GONE
            binding.materialCard.visibility = VISIBLE
            binding.shimmerView.stopShimmer()
        }
    }

    /**
     * Does nothing if no data has been set yet, because no adapter exists then.
     */
    fun updateTrackerForConsentCheck(orderStatusCardModelList: List<OrderStatusCardModel>) {
        adapter?.updateList(orderStatusCardModelList, binding.rvOrderTracker)
    }
}
