/*
 * Data binding calls this when a RecyclerView sets both setSubCategoryTypeList and viewmodel. The
 * first call creates a SubCategoryTypeAdapter from the list and view model.
 */
package com.nordevel.truemeds.presentation.bindingadapter

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView

import com.nordevel.truemeds.data.model.user.GetAllSubCategoryTypeResponse
import com.nordevel.truemeds.presentation.adapter.SubCategoryTypeAdapter
import com.nordevel.truemeds.presentation.viewmodel.MyOrderViewModel

@BindingAdapter(value = ["setSubCategoryTypeList", "viewmodel"])
fun setSubCategoryTypeList(view: RecyclerView, list: List<GetAllSubCategoryTypeResponse.SubCategoryType>, viewModel: MyOrderViewModel) {
    if (view.adapter == null) view.adapter = SubCategoryTypeAdapter(list, viewModel)
    else {
        val adapter = view.adapter
        // Later calls reuse the existing adapter. If the view holds an adapter of another type,
        // this binding changes nothing.
        if (adapter != null && adapter is SubCategoryTypeAdapter) {
            adapter.setItems(list)
            adapter.setViewmodel(viewModel)
            adapter.notifyDataSetChanged()
        }
    }
}
