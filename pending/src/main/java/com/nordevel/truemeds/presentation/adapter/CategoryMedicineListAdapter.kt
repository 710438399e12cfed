/*
 * Shows a fixed list of SearchedMedicine rows, each inflated from the OTC product item layout and
 * handed the medicine, its index and the shared OtcSuperCategoryViewModel through data binding;
 * rows bound here are flagged as non-paging items.
 */
package com.nordevel.truemeds.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder

import com.nordevel.truemeds.databinding.OtcSuperCategoryPrdListItemBinding
import com.nordevel.truemeds.mvvm.data.SearchedMedicine
import com.nordevel.truemeds.presentation.viewmodel.OtcSuperCategoryViewModel

class CategoryMedicineListAdapter(var mList: List<SearchedMedicine>,var otcSuperCategoryViewModel: OtcSuperCategoryViewModel) : RecyclerView.Adapter<ViewHolder>() {

    override fun getItemCount(): Int {
        return mList.size
    }
    /**
     * Uses the medicine's own id when the list lookup succeeds; if reading the entry throws, the
     * position itself is returned, so position 4 with no readable entry yields id 4.
     */
    override fun getItemId(position: Int): Long {
        var id=position
        try {
            id = mList[position].id
        }catch (e:Exception){
            // falls back to the position as id
        }
        return id.toLong()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever builds MyViewHolder.
        val viewHolder = holder as MyViewHolder
        val item = mList[position]
        viewHolder.binding.item=item
        viewHolder.binding.index =position
        viewHolder.binding.isPagingItem=false
        viewHolder.binding.viewmodel = otcSuperCategoryViewModel
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return MyViewHolder(
            OtcSuperCategoryPrdListItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    inner class MyViewHolder(val binding: OtcSuperCategoryPrdListItemBinding) : ViewHolder(binding.root)

}
