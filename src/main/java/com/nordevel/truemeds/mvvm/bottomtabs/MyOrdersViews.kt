package com.nordevel.truemeds.mvvm.bottomtabs

import android.graphics.Typeface
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.nordevel.truemeds.model.myorders.Order
import com.nordevel.truemeds.mvvm.bindingadapters.OrdersAdapter
import com.nordevel.truemeds.mvvm.viewmodel.OrdersViewModel

/** The orders list of fragment_my_orders (and activity_my_orders): one OrdersAdapter, refreshed when the list changes;
 *  the font of the orders filter sheet's tabs. */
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

    /** The font named by the binding, one of the app's assets (assets/NAME.ttf); a name with no such asset keeps the current font. */
    @JvmStatic
    fun setCustomTypeface(view: TextView, font: String?) {
        if (font.isNullOrEmpty()) return
        try {
            view.typeface = Typeface.createFromAsset(view.context.assets, "$font.ttf")
        } catch (e: RuntimeException) {
            // no such font in assets
        }
    }
}
