/*
 * Shows categories, binding each CategoryList entry, its position and the shared view model, and
 * loading the category picture into imgCategory with Glide.
 */
package com.nordevel.truemeds.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.nordevel.truemeds.R
import com.nordevel.truemeds.data.models.otc.CategoryList
import com.nordevel.truemeds.databinding.SupercategoryCategoryItemBinding
import com.nordevel.truemeds.presentation.viewmodel.OtcSuperCategoryViewModel

class OtcSuperCategoryAdapter(var categoryList: List<CategoryList>, var otcSuperCategoryModel : OtcSuperCategoryViewModel) : RecyclerView.Adapter<OtcSuperCategoryAdapter.CategoryViewHolder>() {

    override fun getItemCount(): Int {
        return categoryList.size
    }
    override fun getItemId(position: Int): Long {
        // Item ids come from the category's own id rather than its position.
        return categoryList[position].id.toLong()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {

        return CategoryViewHolder(
            SupercategoryCategoryItemBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {

        val item = categoryList[position]
        holder.binding.item = item
        holder.binding.position = position
        holder.binding.viewModel = otcSuperCategoryModel
        // Both null and empty image values fall back to the bundled default drawable; otherwise a
        // fixed transformation query is appended to the URL before loading.
        if(item.image != "" && item.image != null)
        {
            // Glide is given the application context, so the request follows the application
            // lifecycle instead of the hosting screen's; each bind starts a new load into the same
            // ImageView, which replaces any earlier load for a recycled holder.
            Glide.with(holder.binding.imgCategory.context.applicationContext)
                .load(item.image+"?tr=cm-pad_resize,lo-true,w-160")
                .into(holder.binding.imgCategory)
        }else
        {
            Glide.with(holder.binding.imgCategory.context.applicationContext)
                .load(R.drawable.default_cat_img)
                .into(holder.binding.imgCategory)
        }

    }


    inner class CategoryViewHolder(val binding: SupercategoryCategoryItemBinding): RecyclerView.ViewHolder(binding.root)
}
