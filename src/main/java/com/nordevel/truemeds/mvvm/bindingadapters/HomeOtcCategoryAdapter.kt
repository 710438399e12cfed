/*
 * Shows OTC categories as rows built from the generated CategoryShopItemBinding, passing each row
 * its category, its position and the HomeViewModel.
 */
package com.nordevel.truemeds.mvvm.bindingadapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.nordevel.truemeds.data.models.otc.CategoryList
import com.nordevel.truemeds.databinding.CategoryShopItemBinding
import com.nordevel.truemeds.mvvm.viewmodel.HomeViewModel

class HomeOtcCategoryAdapter(var item:List<CategoryList>, var viewModel: HomeViewModel) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(){
    /**
     * Copied once at construction; rows are bound with this copy, so assigning viewModel later
     * does not change what new rows receive.
     */
    var viewModels:HomeViewModel=viewModel
    inner class CategoryViewHolder(val binding: CategoryShopItemBinding):RecyclerView.ViewHolder(binding.root){

    }

    override fun getItemCount(): Int {
      return item.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToParent is false because RecyclerView adds the row view itself.
        val binding = CategoryShopItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CategoryViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever returns CategoryViewHolder.
        val viewHolder = holder as CategoryViewHolder
        val categories=item[position]
        viewHolder.binding.apply {
            setItem(categories)
            setViewModel(viewModels)
            setPosition(position)
        }

    }
}
