/*
 * Renders brand names as checkboxes and routes each tick or untick into OtcSuperCategoryViewModel,
 * whose brandsList, localSelectedBrandsFilter and tempFilterCount the unticking path edits
 * directly. A box starts checked when its brand is found in selectedFilters.
 */
package com.nordevel.truemeds.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.nordevel.truemeds.R
import com.nordevel.truemeds.databinding.BrandsFilterItemBinding
import com.nordevel.truemeds.presentation.viewmodel.OtcSuperCategoryViewModel

class OtcBrandFilterAdapter(
    var brandNameList: List<String>,
    var otcSuperCategoryViewModel: OtcSuperCategoryViewModel,
    var selectedFilters : List<String>
) : RecyclerView.Adapter<OtcBrandFilterAdapter.MyViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
         return MyViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context),
             R.layout.brands_filter_item,parent,false))
     }

     override fun getItemCount(): Int {
        return brandNameList.size
     }
     override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
         val brandsList = brandNameList[position]
         holder.binding.brandName = brandsList

         // The match is exact and case-sensitive, while the view model receives the name
         // lowercased in onCheckBoxClicked.
         holder.binding.checkBox.isChecked = selectedFilters.contains(brandsList)

         // A fresh listener replaces the old one on every bind, so a recycled holder reports its
         // current brand; isChecked is read after the box has already toggled, so true means the
         // user just ticked it.
         holder.binding.checkBox.setOnClickListener {
             val name = holder.binding.checkBox.text.toString()
             if(holder.binding.checkBox.isChecked) {
                 otcSuperCategoryViewModel.onSelectedBrandsItemChecked(name)
                 otcSuperCategoryViewModel.onCheckBoxClicked(name.lowercase(),true)
             }
             else{
                 otcSuperCategoryViewModel.brandsList.remove(name)
                 otcSuperCategoryViewModel.localSelectedBrandsFilter.value = otcSuperCategoryViewModel.brandsList
                 val selectedBrandsListTemp = otcSuperCategoryViewModel.localSelectedBrandsFilter.value
                 // The filter count drops only when the last brand goes: a brandsList holding one
                 // entry has size 0 once that entry is unticked, and tempFilterCount falls by one.
                 if(otcSuperCategoryViewModel.brandsList.size == 0)otcSuperCategoryViewModel.tempFilterCount--
                 otcSuperCategoryViewModel.onCheckBoxClicked(name.lowercase(),false)

             }
         }
     }
     inner class MyViewHolder(val binding: BrandsFilterItemBinding) : RecyclerView.ViewHolder(binding.root)

     override fun getItemId(position: Int): Long {
         return (position + 1).toLong()
    }
}
