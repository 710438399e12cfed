/*
 * Data-binding adapters that fill the RecyclerViews of the OTC category screen from view-model
 * data. The three list adapters follow one pattern. With no adapter attached, they create one from
 * the set. With an adapter of the expected type, they replace its items and view model and redraw
 * every row. An adapter of any other type is left untouched. The products adapter instead hands
 * its list to submitList, and for an existing adapter it also schedules a decoration and layout
 * refresh.
 */
package com.nordevel.truemeds.presentation.bindingadapter

import androidx.databinding.BindingAdapter
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView

import com.nordevel.truemeds.data.model.home.ChildCategoryModel
import com.nordevel.truemeds.data.model.otc.OTCPageItems
import com.nordevel.truemeds.data.model.user.GetAllBrandsTypeResponse
import com.nordevel.truemeds.data.model.user.GetAllSubCategoryTypeResponse
import com.nordevel.truemeds.presentation.adapter.BrandsTypeAdapter
import com.nordevel.truemeds.presentation.adapter.CategoryTypeAdapter
import com.nordevel.truemeds.presentation.adapter.OTCSectionedRecyclerAdapter
import com.nordevel.truemeds.presentation.adapter.SubCategoryTypeAdapter
import com.nordevel.truemeds.presentation.viewmodel.OtcCategoryViewModel

/**
 * Both attributes are required by default, so this runs only when a layout sets setBrandsTypeList
 * and viewmodel together.
 */
@BindingAdapter("setBrandsTypeList","viewmodel"
)
fun setBrandsTypeList(
    view: RecyclerView,
    list: Set<GetAllBrandsTypeResponse.BrandType>,
    viewModel: OtcCategoryViewModel
) {
    view.adapter?.let {
        if (it is BrandsTypeAdapter) {
            (view.adapter as BrandsTypeAdapter).apply {
                // The set is copied into a new list in its iteration order, so the adapter does
                // not hold the caller's collection. For example, a set of 3 brands gives a 3-row
                // list.
                items = list.toMutableList()
                viewmodel = viewModel
                notifyDataSetChanged()

            }
        }
    } ?: run {
        view.adapter = BrandsTypeAdapter(
        list.toMutableList(),
        viewModel
    )
    }
}


@BindingAdapter("setSubCategoryTypeList",
                "viewmodel")
fun setSubCategoryTypeList(
    view: RecyclerView,
    list: Set<GetAllSubCategoryTypeResponse.SubCategoryType>,
    viewModel: OtcCategoryViewModel
) {
    view.adapter?.let {
        if (it is SubCategoryTypeAdapter) {
            (view.adapter as SubCategoryTypeAdapter).apply {
                items = list.toMutableList()
                viewmodel = viewModel
                notifyDataSetChanged()
            }
        }
    } ?: run {
        view.adapter = SubCategoryTypeAdapter(
        list.toMutableList(),
        viewModel
        )
    }
}

@BindingAdapter("setCategoryTypeList",
    "viewmodel")
fun setCategoryTypeList(
    view: RecyclerView,
    list: Set<ChildCategoryModel>,
    viewModel: OtcCategoryViewModel
) {
    view.adapter?.let {
        if (it is CategoryTypeAdapter) {
            (view.adapter as CategoryTypeAdapter).apply {
                items = list.toMutableList()
                viewmodel = viewModel
                notifyDataSetChanged()
            }
        }
    } ?: run {
        view.adapter = CategoryTypeAdapter(
            list.toMutableList(),
            viewModel
        )
    }
}

@BindingAdapter(
    value =
    ["setOTCProductsList", "viewModel", "fragmentManager"],
    requireAll = true
)
fun setOTCProductsList(
    recyclerView: RecyclerView,
    productsFlow : List<OTCPageItems>?,
    viewModel: OtcCategoryViewModel,
    fragmentManager: FragmentManager
): Unit {
    // The safe cast yields null both when no adapter is set and when a different adapter is set.
    // Unlike the three adapters above, a foreign adapter is therefore replaced here.
    val existingAdapter: OTCSectionedRecyclerAdapter? =
        recyclerView.adapter as? OTCSectionedRecyclerAdapter
    if (existingAdapter == null) {
        val adapter = OTCSectionedRecyclerAdapter(
            viewModel,
            fragmentManager
        )
        recyclerView.adapter = adapter
        adapter.submitList(productsFlow)
    } else {
            existingAdapter.submitList(productsFlow)
            // Posting defers the refresh until after the current binding pass, so decorations are
            // recomputed and a layout is requested for the submitted list.
            recyclerView.post(Runnable {recyclerView.apply {this.invalidateItemDecorations()
                this.requestLayout()  }})
    }
}
