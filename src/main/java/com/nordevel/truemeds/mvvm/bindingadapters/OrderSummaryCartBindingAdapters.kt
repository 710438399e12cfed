package com.nordevel.truemeds.mvvm.bindingadapters

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.nordevel.truemeds.model.ElasticSearchMedicineModel
import com.nordevel.truemeds.mvvm.viewmodel.OrderSummaryViewModel

/**
 * Binding adapter of the order summary's medicine list (order_summary_activity rvMedicineList): the order's lines
 * in OrderSummaryCartAdapter.
 */
object OrderSummaryCartBindingAdapters {

    /** Lists the order's lines; a present adapter takes the new list. */
    @JvmStatic
    @BindingAdapter(value = ["orderSummaryMedicineList", "orderSummaryViewModel"], requireAll = false)
    fun setOrderSummaryMedicineList(view: RecyclerView, list: List<ElasticSearchMedicineModel>?, viewModel: OrderSummaryViewModel?) {
        val lines = list ?: emptyList()
        val current = view.adapter
        if (current is OrderSummaryCartAdapter) {
            current.items = lines
            current.viewmodel = viewModel
            current.notifyDataSetChanged()
        } else {
            view.adapter = OrderSummaryCartAdapter(lines, viewModel)
        }
    }
}
