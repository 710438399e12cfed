/*
 * Shows child categories as radio-style rows, and hands each row's binding the shared view model
 * and the row's position for its layout expressions. A click asks the view model to mark the
 * clicked row and redraws that row plus any other row the view model reports as changed. It then
 * stores the clicked item's id as the pending selection. updateList swaps the contents in place
 * and redraws every row.
 */
package com.nordevel.truemeds.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.nordevel.truemeds.R
import com.nordevel.truemeds.data.model.home.ChildCategoryModel
import com.nordevel.truemeds.databinding.CategoryTypeItemBinding
import com.nordevel.truemeds.presentation.viewmodel.OtcCategoryViewModel

class CategoryTypeAdapter() :
    RecyclerView.Adapter<CategoryTypeAdapter.MyViewHolder>() {
    /**
     * When this is null, a click only redraws the clicked row and records no selection.
     */
    var viewmodel: OtcCategoryViewModel? = null
    /**
     * updateList clears and refills this exact list, so a list passed to the secondary constructor
     * is changed by later updates.
     */
    var items: MutableList<ChildCategoryModel> = mutableListOf()

    constructor(
        items: MutableList<ChildCategoryModel>,
        viewmodel: OtcCategoryViewModel?
    ) : this() {
        this.viewmodel = viewmodel
        this.items = items
    }

    class MyViewHolder(val binding: CategoryTypeItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding = DataBindingUtil.inflate<CategoryTypeItemBinding>(
            LayoutInflater.from(parent.context),
            R.layout.category_type_item, parent, false
        )
        /**
         * Lets LiveData used in the row layout drive updates for as long as the hosting lifecycle
         * is active.
         */
        binding.lifecycleOwner = parent.findViewTreeLifecycleOwner()
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        with(holder.binding) {
            items[position]?.name?.let { customRadioOrder.updateLabel(it) }
            items[position]?.selectedCategory?.let { customRadioOrder.updateChecked(it) };

            customRadioOrder.setOnClickListener { _ ->
                val otherChanged = viewmodel?.setRadioCategoryClicked(position)
                notifyItemChanged(position)
                otherChanged?.let { notifyItemChanged(it) }
                // A null id is stored as 0.
                viewmodel?.tempSelectedCategory = items[position]?.id ?: 0
            }

            viewModel = viewmodel
            itemPosition = position
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Replaces all items, for example going from 5 items to 2, and redraws every row.
     */
    fun updateList(newList: List<ChildCategoryModel>) {
        items.clear()
        items.addAll(newList)
        notifyDataSetChanged()
    }
}
