/*
 * Renders each sub category as a custom radio row. The layout's data binding handles the tap,
 * using the view model and row position set here. Selection lives in each item's isSelected, so a
 * change shows only after items is updated or replaced and the adapter is notified.
 */
package com.nordevel.truemeds.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.nordevel.truemeds.R
import com.nordevel.truemeds.data.model.user.GetAllSubCategoryTypeResponse
import com.nordevel.truemeds.databinding.SubCategoryTypeItemBinding
import com.nordevel.truemeds.presentation.viewmodel.OtcCategoryViewModel

/**
 * The OTC filter sheet's sub categories as radio rows, checked from each item's isSelected. A tap
 * goes through the row binding to the view model's setRadioSubCategoryClicked, whose posted list
 * comes back through setSubCategoryTypeList.
 */
class SubCategoryTypeAdapter(
    var items: MutableList<GetAllSubCategoryTypeResponse.SubCategoryType>,
    var viewmodel: OtcCategoryViewModel?
) : RecyclerView.Adapter<SubCategoryTypeAdapter.MyViewHolder>() {

    class MyViewHolder(val binding: SubCategoryTypeItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding = DataBindingUtil.inflate<SubCategoryTypeItemBinding>(
            LayoutInflater.from(parent.context),
            R.layout.sub_category_type_item, parent, false
        )
        /**
         * Gives the binding the view tree's lifecycle owner so LiveData expressions in the layout
         * follow it. The owner is null when the parent has none attached.
         */
        binding.lifecycleOwner = parent.findViewTreeLifecycleOwner()
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        with(holder.binding) {
            items[position].subCategoryName?.let { customRadioOrder.updateLabel(it) }
            // Checked state is reapplied on every bind, so a recycled row drops the previous
            // item's state.
            customRadioOrder.updateChecked(items[position].isSelected)
            viewModel = viewmodel
            // The position captured at bind time is handed to the binding together with the view
            // model.
            itemPosition = position
        }
    }

    override fun getItemCount(): Int = items.size
}
