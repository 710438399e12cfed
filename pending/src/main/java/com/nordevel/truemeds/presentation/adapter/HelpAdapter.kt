/*
 * Shows help categories in a RecyclerView, with help_category_item inflated for each row. A row
 * shows either the category card or, when its filter flag is set, a sub-category title. Tapping
 * the card calls the HelpViewModel with that row's position. The view model and the row position
 * are also passed to the binding for the layout's own use. Items and view model come from the
 * secondary constructor or the public fields, and items must be set before RecyclerView asks for
 * the count.
 */
package com.nordevel.truemeds.presentation.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.nordevel.salt.models.HelpCategoriesItemModel
import com.nordevel.salt.views.HelpCategories
import com.nordevel.truemeds.R
import com.nordevel.truemeds.data.model.helpfaqtnc.HelpCategoryResponse
import com.nordevel.truemeds.databinding.HelpCategoryItemBinding
import com.nordevel.truemeds.presentation.viewmodel.HelpViewModel

class HelpAdapter() : RecyclerView.Adapter<HelpAdapter.MyViewHolder>() {


    var viewmodel: HelpViewModel? = null
    /**
     * Null by default; getItemCount and onBindViewHolder dereference it with !!, so they throw if
     * it is still null when RecyclerView runs them.
     */
    var items: List<HelpCategoryResponse.CategoryList>? = null


    constructor(items: List<HelpCategoryResponse.CategoryList>?, viewmodel: HelpViewModel?) : this() {
        this.viewmodel = viewmodel
        this.items = items
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        // The cast throws if the inflated layout does not produce a HelpCategoryItemBinding.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), R.layout.help_category_item, parent, false)
        return MyViewHolder(binding as HelpCategoryItemBinding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, @SuppressLint("RecyclerView") position: Int) {
        // The card model is built on every bind, even for filtered rows whose card is hidden. A
        // null categoryName throws here. A missing description or icon becomes an empty string.
        // categoryId is turned into text through a string template.
        holder.binding.helpCategoryCard.helpCategoriesData =
            HelpCategoriesItemModel(
                items!![position].categoryName!!,
                items!![position].description?: "",
                "${items!![position].categoryId}",
                items!![position].icon?: "",
            )
        // Both branches set the filter area, card and divider visibilities, so a recycled holder
        // does not keep the previous row's layout.
        if (items!![position].isFilterApplied) {
            holder.binding.category = items!![position]
            holder.binding.clFilter.visibility = View.VISIBLE
            holder.binding.tvSubCategoryTitle.text = items!![position].issues
            holder.binding.helpCategoryCard.visibility = View.GONE
            holder.binding.dividerHelpCategoryCard.visibility = View.GONE
        } else {
            holder.binding.clFilter.visibility = View.GONE
            holder.binding.helpCategoryCard.visibility = View.VISIBLE
            holder.binding.dividerHelpCategoryCard.visibility = View.VISIBLE
        }
        // The callback holds the position from this bind. viewmodel is dereferenced with !!, so a
        // click throws if no view model was supplied.
        holder.binding.helpCategoryCard.callback =object : HelpCategories.TmHelpCategoryItemCallback{
            override fun getHelpCategoryItemCallBack() {
                viewmodel!!.helpListItemClick(position)
            }
        }
        holder.binding.viewModel = viewmodel
        holder.binding.itemPosition = position
    }


    override fun getItemCount(): Int {
        return items!!.size
    }

    class MyViewHolder(val binding: HelpCategoryItemBinding) : RecyclerView.ViewHolder(binding.root)
}
