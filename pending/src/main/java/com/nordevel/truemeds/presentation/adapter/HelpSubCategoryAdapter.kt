/*
 * Lists sub-category issue titles from HelpCategoryResponse.CategoryList entries, with one
 * help_subcategory_item row for each entry. Each row's title text is set directly. The
 * HelpViewModel and the row position are passed to the binding for the layout to use.
 */
package com.nordevel.truemeds.presentation.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.nordevel.truemeds.R
import com.nordevel.truemeds.data.model.helpfaqtnc.HelpCategoryResponse
import com.nordevel.truemeds.databinding.HelpSubcategoryItemBinding
import com.nordevel.truemeds.presentation.viewmodel.HelpViewModel

class HelpSubCategoryAdapter() : RecyclerView.Adapter<HelpSubCategoryAdapter.MyViewHolder>() {


    var viewmodel: HelpViewModel? = null
    /**
     * Starts as an empty list, so the adapter reports zero rows until a list is supplied.
     */
    var items: List<HelpCategoryResponse.CategoryList> = ArrayList()

    /**
     * Only the list reference is stored. This class never calls notify methods, so any update must
     * be signalled to RecyclerView from outside.
     */
    constructor(items: List<HelpCategoryResponse.CategoryList>, viewmodel: HelpViewModel?) : this() {
        this.viewmodel = viewmodel
        this.items = items
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), R.layout.help_subcategory_item, parent, false)
        return MyViewHolder(binding as HelpSubcategoryItemBinding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, @SuppressLint("RecyclerView") position: Int) {
        // Set in code rather than through a binding variable. A null issues value leaves the text
        // empty.
        holder.binding.tvSubCategoryTitle.text = items[position]?.issues
        holder.binding.viewModel = viewmodel
        holder.binding.itemPosition = position
    }

    override fun getItemCount(): Int {
        return items.size
    }

    class MyViewHolder(val binding: HelpSubcategoryItemBinding) : RecyclerView.ViewHolder(binding.root)

}
