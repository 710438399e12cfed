package com.nordevel.truemeds.mvvm.bindingadapters

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.nordevel.truemeds.model.MedicineListDataModel
import com.nordevel.truemeds.mvvm.viewmodel.OrderSummaryViewModel

/**
 * Binding adapters of the G2 order summary (order_summary_activity): its OTC suggestions
 * (OrderSummaryCrossSellingProductAdapter).
 */
object OrderSummaryBindingAdapters {

    /** Lists the OTC suggestions; a present adapter takes the new list. */
    @JvmStatic
    @BindingAdapter(value = ["otcProductList", "otcViewModel"], requireAll = false)
    fun setOtcProductList(view: RecyclerView, list: List<MedicineListDataModel>?, viewModel: OrderSummaryViewModel?) {
        val products = list ?: emptyList()
        val current = view.adapter
        if (current is OrderSummaryCrossSellingProductAdapter) {
            current.items = products
            current.orderSummaryViewModel = viewModel
            current.notifyDataSetChanged()
        } else {
            view.adapter = OrderSummaryCrossSellingProductAdapter(products, viewModel)
        }
    }
}
