/*
 * Lists subcategories for a filter screen, binding each SubCategoryList entry, its name, the
 * shared view model and the currently selected subcategory id into the sub_list_item layout. The
 * same selected id is passed to every row, so the layout can decide which row shows as selected by
 * comparing it with the row's item.
 */
package com.nordevel.truemeds.presentation.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.nordevel.truemeds.R
import com.nordevel.truemeds.data.models.otc.SubCategoryList
import com.nordevel.truemeds.databinding.SubListItemBinding
import com.nordevel.truemeds.presentation.viewmodel.OtcSuperCategoryViewModel

class FilterSubCategoryItemListAdapter (category: String, var items: List<SubCategoryList>, var viewModel: OtcSuperCategoryViewModel ,
                                        categoryId : Int, var selectedSubCategoryId : Int) : RecyclerView.Adapter<FilterSubCategoryItemListAdapter.MyViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.sub_list_item,parent,false
            )
        )
    }

    override fun getItemCount(): Int {
        return  items.size
    }

    override fun getItemId(position: Int): Long {
        // Item ids come from the subcategory's own id rather than its position, so reordering the
        // list keeps each row's id.
        return items[position].id.toLong()
    }
    @SuppressLint("ResourceAsColor")
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
            val subCatName = items[position].name
        val item = items[position]
            holder.binding.subCategory = subCatName
            holder.binding.viewModel = viewModel
            holder.binding.item = item
            // Because selectedSubCategoryId is a var read only here, changing it reaches a row
            // only once that row is bound again.
            holder.binding.selectedSubCategoryId=selectedSubCategoryId
    }

    inner class MyViewHolder(val binding: SubListItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
