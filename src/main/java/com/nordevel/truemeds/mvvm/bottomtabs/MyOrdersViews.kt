package com.nordevel.truemeds.mvvm.bottomtabs

import androidx.recyclerview.widget.RecyclerView
import com.nordevel.truemeds.model.myorders.Order
import com.nordevel.truemeds.mvvm.bindingadapters.OrdersAdapter
import com.nordevel.truemeds.mvvm.viewmodel.OrdersViewModel

/** The orders list of fragment_my_orders: one OrdersAdapter, refreshed when the list changes. */
object MyOrdersViews {

    @JvmStatic
    fun setOrders(recyclerView: RecyclerView, orders: List<Order?>?, viewModel: OrdersViewModel?) {
        if (orders == null) return
        val adapter = recyclerView.adapter
        if (adapter is OrdersAdapter) {
            adapter.items = orders
            adapter.notifyDataSetChanged()
        } else {
            recyclerView.adapter = OrdersAdapter(orders, viewModel)
        }
    }
}
