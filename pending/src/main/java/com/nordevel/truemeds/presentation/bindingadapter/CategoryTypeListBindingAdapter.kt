/*
 * Data binding calls this when a RecyclerView sets both setCategoryTypeList and viewmodel. The
 * first call creates a CategoryTypeAdapter, and later calls reuse that adapter instead of
 * replacing it.
 */
package com.nordevel.truemeds.presentation.bindingadapter

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView

import com.nordevel.truemeds.data.model.home.ChildCategoryModel
import com.nordevel.truemeds.presentation.adapter.CategoryTypeAdapter
import com.nordevel.truemeds.presentation.viewmodel.MyOrderViewModel

@BindingAdapter(value = ["setCategoryTypeList", "viewmodel"])
fun setCategoryTypeList(view: RecyclerView, list: List<ChildCategoryModel>, viewModel: MyOrderViewModel) {
    if (view.adapter == null) view.adapter = CategoryTypeAdapter(list, viewModel)
    else {
        val adapter = view.adapter
        if (adapter != null && adapter is CategoryTypeAdapter) {
            adapter.setItems(list)
            adapter.setViewmodel(viewModel)
            // This makes RecyclerView rebind every visible row after the list and view model are
            // swapped in.
            adapter.notifyDataSetChanged()
        }
    }
}
