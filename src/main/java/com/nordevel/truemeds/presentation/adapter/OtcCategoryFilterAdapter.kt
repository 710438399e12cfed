/*
 * Shows category filter rows, passing each CategoryList entry, its position, the shared view model
 * and the selected category id into the category_filter_item layout, so the layout can compare the
 * id with each item to mark the chosen row.
 */
package com.nordevel.truemeds.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.nordevel.truemeds.R
import com.nordevel.truemeds.data.models.otc.CategoryList
import com.nordevel.truemeds.databinding.CategoryFilterItemBinding
import com.nordevel.truemeds.presentation.viewmodel.OtcSuperCategoryViewModel

class OtcCategoryFilterAdapter(  var categoryList: List<CategoryList>,
                                 var otcSuperCategoryViewModel: OtcSuperCategoryViewModel,
                                 var selectedCategoryId : Int
) : RecyclerView.Adapter<OtcCategoryFilterAdapter.MyViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context),
            R.layout.category_filter_item,parent,false))
    }

    override fun getItemCount(): Int {
        return categoryList.size
    }

    override fun getItemId(position: Int): Long {
        // Ids come from each category's id, so two entries sharing an id get the same item id.
        return categoryList[position].id.toLong()
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val categoryItem = categoryList[position]
        holder.binding.item = categoryItem
        // Rebound on every bind, as a recycled holder would otherwise keep the position of the row
        // it showed before.
        holder.binding.categoryPosition = position
        holder.binding.viewModel = otcSuperCategoryViewModel
        holder.binding.selectedCategoryId = selectedCategoryId
    }

    inner class MyViewHolder(val binding: CategoryFilterItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
