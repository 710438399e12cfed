/*
 * Data-binding adapter that shows a customer's order history in a RecyclerView. On first binding
 * it builds an adapter from all four values. Later bindings only swap the items and view model on
 * the existing OrderHistoryAdapter and redraw all rows.
 */
package com.nordevel.truemeds.presentation.bindingadapter

import androidx.databinding.BindingAdapter
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView

import com.nordevel.salt.callbacks.ReorderCallback
import com.nordevel.truemeds.data.model.home.AllCustomersOrdersResponseModel
import com.nordevel.truemeds.presentation.adapter.OrderHistoryAdapter
import com.nordevel.truemeds.presentation.viewmodel.OrdersTabViewModel

/**
 * requireAll = false lets a layout bind any subset of the attributes. Unset ones arrive as null,
 * and the guard below then turns the call into a no-op.
 */
@BindingAdapter(
    value =
    ["setOrderHistoryList","viewModel","fragmentManager","reOrderCallBack"],
    requireAll = false
)
fun setOrderHistoryList(
    view: RecyclerView,
    list: AllCustomersOrdersResponseModel.ResponseData?,
    viewModel: OrdersTabViewModel?,
    fragmentManager: FragmentManager?,
    reOrderCallBack: ReorderCallback?
) {
    // This guard covers the whole let/run expression. If any of the four values is null, the view
    // is left unchanged.
    if(list!=null && viewModel!=null && fragmentManager!=null && reOrderCallBack!=null)
    view.adapter?.let {
        if (it is OrderHistoryAdapter) {
            (view.adapter as OrderHistoryAdapter).apply {
                items = list
                viewmodel = viewModel
                notifyDataSetChanged()

            }
        }
    } ?: run {
        // The fragment manager and callback are fixed at creation, because later calls reuse this
        // adapter without replacing them.
        view.adapter = OrderHistoryAdapter(list!!,viewModel,fragmentManager,reOrderCallBack)
        view.setHasFixedSize(true)
    }
}
