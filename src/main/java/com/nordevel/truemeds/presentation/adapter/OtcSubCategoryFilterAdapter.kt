/*
 * Lists category names for a subcategory filter, binding each name, a position and the shared view
 * model into sub_category_filter_item. The position a row receives depends on the view model's
 * clickType at the moment that row is bound.
 */
package com.nordevel.truemeds.presentation.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.nordevel.truemeds.R
import com.nordevel.truemeds.data.models.otc.CategoryList
import com.nordevel.truemeds.databinding.SubCategoryFilterItemBinding
import com.nordevel.truemeds.presentation.viewmodel.OtcSuperCategoryViewModel

class OtcSubCategoryFilterAdapter(  var categoryList: List<CategoryList>,
                                 var otcSuperCategoryViewModel: OtcSuperCategoryViewModel,
                                 var selectedSubCategoryId : Int, var selectedCategoryPosition : Int
) : RecyclerView.Adapter<OtcSubCategoryFilterAdapter.MyViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context),
            R.layout.sub_category_filter_item,parent,false))
    }

    override fun getItemCount(): Int {
        return categoryList.size
    }

    override fun getItemId(position: Int): Long {
        // Ids are one-based positions: row 0 gets 1 and row 5 gets 6.
        return (position + 1).toLong()
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val categoryName = categoryList[position].name
        // When clickType holds 1 every row is given selectedCategoryPosition, for example 3 for
        // all rows; any other value, null included, gives each row its own index.
        if(otcSuperCategoryViewModel.clickType.value == 1) holder.binding.position = selectedCategoryPosition else holder.binding.position = position
        holder.binding.category = categoryName
        holder.binding.viewModel = otcSuperCategoryViewModel
    }

    inner class MyViewHolder(val binding: SubCategoryFilterItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
