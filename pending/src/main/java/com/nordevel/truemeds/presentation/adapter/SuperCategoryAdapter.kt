/*
 * Renders each super category as a tinted card. onBindViewHolder hides the shimmer placeholder,
 * fills the data-binding variables (the whole list, the position, the level-two categories and the
 * view model), applies a background tint looked up by category id in colorMapList, and wires the
 * View all button. Tapping that button opens OtcCategoryActivity with the category's id, name,
 * type and image as extras, and with its level-two list and banners serialized to JSON by Gson.
 * Item ids equal positions through getItemId.
 */
package com.nordevel.truemeds.presentation.adapter

import android.annotation.SuppressLint
import android.content.Intent
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.nordevel.truemeds.data.model.home.SuperCategoryModel
import com.nordevel.truemeds.databinding.AdapterSuperCategoryBinding
import com.nordevel.truemeds.presentation.activity.OtcCategoryActivity
import com.nordevel.truemeds.presentation.viewmodel.HomeViewModel

class SuperCategoryAdapter(
    var item: MutableList<SuperCategoryModel>,
    var viewModel: HomeViewModel,
    var colorMapList: Map<Int, Int>,
    var shimmerState: Boolean
) :
    RecyclerView.Adapter<SuperCategoryAdapter.SuperCategoryViewHolder>() {
    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(holder: SuperCategoryViewHolder, position: Int) {

        // Every bind switches from the shimmer placeholder to the real content, so a recycled
        // holder does not keep showing the placeholder.
        holder.binding.shimmerShopByCategories.root.visibility = View.GONE
        holder.binding.clCategoryMain.visibility = View.VISIBLE


        holder.binding.superCategoryList = item
        holder.binding.position = position
        holder.binding.showSpacer = true
        holder.binding.rvSuperCategory.visibility = View.GONE

        // With a null name, neither the header text nor the superCategory label is set on this
        // bind. A name such as Vitamins yields View all Vitamins products, and the name is also
        // passed to HomeOtcCategoryAdapter.setSuperCategoryName on each such bind.
        item[position].name?.let {
            holder.binding.tvTextShopByCategories.text = it
            holder.binding.superCategory =  "View all $it products"
            HomeOtcCategoryAdapter.setSuperCategoryName(it)
        }


        if (item.isNotEmpty()) {
            holder.binding.categoryLevel2List = item[position].categoryLevel2List
            // Removes the card's stroke and top margin, then gives both inner containers the
            // card's left, top and right padding with a zero bottom.
            holder.binding.superCategoryCard.strokeWidth = 0
            holder.binding.superCategoryCard.layoutParams =
                (holder.binding.superCategoryCard.layoutParams as ViewGroup.MarginLayoutParams).apply {
                    topMargin = 0
                }
            holder.binding.clCategoryMain.setPadding(
                holder.binding.superCategoryCard.paddingLeft,
                holder.binding.superCategoryCard.paddingTop,
                holder.binding.superCategoryCard.paddingRight,
                0
            )
            holder.binding.llCategory.setPadding(
                holder.binding.superCategoryCard.paddingLeft,
                holder.binding.superCategoryCard.paddingTop,
                holder.binding.superCategoryCard.paddingRight,
                0
            )
        } else {
            holder.binding.categoryLevel2List = emptyList()
        }
        holder.binding.viewModel = viewModel
        // Looks up the tint by category id and falls back to the entry under key 0; if neither
        // exists, the tint set earlier on this view is left untouched.
        val colorMap =
            colorMapList[item[position].id] ?: colorMapList[0] // Use default color if not found
        colorMap?.let {
            holder.binding.llCategory.backgroundTintList = ColorStateList.valueOf(it)
        }
        if (item.isNotEmpty()) {
            holder.binding.btnViewAll.setOnClickListener {

                val gson = Gson()
                val gsonCategoryLevel2List = gson.toJson(item[position].categoryLevel2List)
                val gsonOtcBanner = gson.toJson(item[position].banners)
                val intent = Intent(it.context, OtcCategoryActivity::class.java)
                // categoryID and superCategoryID both carry the item's id, position is always 0,
                // type is fixed to All and clickedOnPage to homepage.
                intent.putExtra("categoryID", item[position].id)
                intent.putExtra("position", 0)
                intent.putExtra("categoryType", item[position].type)
                intent.putExtra("categoryName", item[position].name)
                intent.putExtra("categoryList", gsonCategoryLevel2List)
                intent.putExtra("type", "All")
                intent.putExtra("superCategoryID", item[position].id)
                intent.putExtra("superCategoryName", item[position].name)
                intent.putExtra("superCategoryImgUrl", item[position].image)
                intent.putExtra("otcBanners", gsonOtcBanner)
                intent.putExtra("clickedOnPage", "homepage")
                it.context.startActivity(intent)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SuperCategoryViewHolder {
        val itemBinding = AdapterSuperCategoryBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return SuperCategoryViewHolder(itemBinding)
    }

    override fun getItemCount() = item.size
    /**
     * Returns the adapter position as the id, for example 3 for the fourth row.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    class MyViewHolder(val binding: AdapterSuperCategoryBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class SuperCategoryViewHolder(val binding: AdapterSuperCategoryBinding) :
        RecyclerView.ViewHolder(binding.root)

}
