package com.nordevel.truemeds.mvvm.bindingadapters

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.nordevel.truemeds.data.models.otc.SuperCategoryListItem
import com.nordevel.truemeds.mvvm.viewmodel.HomeViewModel

/**
 * The super categories of the home page's shop block, one tab each; the selected one shows in
 * bold. A tap selects it: its categories go to viewModel.categoryList (the category grid below)
 * and its name to viewModel.selectedViewAllText ("View all ... products").
 */
class SuperCategoryAdapter(
    var item: List<SuperCategoryListItem>,
    var viewModel: HomeViewModel
) : RecyclerView.Adapter<SuperCategoryAdapter.SuperCategoryViewHolder>() {

    class SuperCategoryViewHolder(val view: TextView) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SuperCategoryViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(android.R.layout.simple_list_item_1, parent, false) as TextView
        // the row is as wide as its name, so the super categories sit side by side in the horizontal list
        view.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
        return SuperCategoryViewHolder(view)
    }

    override fun onBindViewHolder(holder: SuperCategoryViewHolder, position: Int) {
        val superCategory = item[position]
        holder.view.text = superCategory.name
        holder.view.setTypeface(null, if (superCategory.selectedCategory) Typeface.BOLD else Typeface.NORMAL)
        holder.view.setOnClickListener {
            item.forEach { it.selectedCategory = false }
            superCategory.selectedCategory = true
            viewModel.categoryList.value = superCategory.categoryList
            viewModel.selectedViewAllText.value = superCategory.name
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int = item.size
}
