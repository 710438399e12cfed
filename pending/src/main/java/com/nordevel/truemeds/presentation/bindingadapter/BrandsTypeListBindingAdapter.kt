/*
 * Data binding calls this when a RecyclerView sets both setBrandsTypeList and viewmodel. The first
 * call creates a BrandsTypeAdapter, and later calls push the new list and view model into that
 * same adapter.
 */
package com.nordevel.truemeds.presentation.bindingadapter

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView

import com.nordevel.truemeds.data.model.user.GetAllBrandsTypeResponse
import com.nordevel.truemeds.presentation.adapter.BrandsTypeAdapter
import com.nordevel.truemeds.presentation.viewmodel.MyOrderViewModel

@BindingAdapter(value = ["setBrandsTypeList", "viewmodel"])
fun setBrandsTypeList(view: RecyclerView, list: List<GetAllBrandsTypeResponse.BrandType>, viewModel: MyOrderViewModel) {
    if (view.adapter == null) view.adapter = BrandsTypeAdapter(list, viewModel)
    else {
        val adapter = view.adapter
        // If the view holds an adapter of any other type, this binding changes nothing.
        if (adapter != null && adapter is BrandsTypeAdapter) {
            adapter.setItems(list)
            adapter.setViewmodel(viewModel)
            adapter.notifyDataSetChanged()
        }
    }
}
