package com.nordevel.truemeds.presentation.bindingadapter

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.nordevel.truemeds.data.model.cancelorder.CancelReasonResponse
import com.nordevel.truemeds.presentation.adapter.CancelOrderReasonAdapter
import com.nordevel.truemeds.presentation.viewmodel.CancelOrderViewModel

@BindingAdapter("setCancelOrderReasonList", "viewModel")
fun RecyclerView.setCancelOrderReasonList(
    list: List<CancelReasonResponse.Reason>?,
    viewModel: CancelOrderViewModel
) {
    adapter?.let { adapter ->
        if (adapter is CancelOrderReasonAdapter) {
            // A null list keeps the current reasons once an adapter exists, while the first binding simply
            // leaves the adapter null.
            list?.let { adapter.setCancelOrderReasonList(it) }
            adapter.setViewModel(viewModel)
            adapter.notifyDataSetChanged()
        }
    } ?: run {
        // With a null list no adapter is created, so a later non-null list still reaches this
        // branch.
        adapter = list?.let {
            CancelOrderReasonAdapter(it, viewModel)
        }
    }
}
