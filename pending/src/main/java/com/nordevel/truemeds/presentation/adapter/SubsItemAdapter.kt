/*
 * Shows a fixed list of SubsModel entries, each row inflated from R.layout.subs_item through data
 * binding and filled with the entry's image resource, title and description.
 */
package com.nordevel.truemeds.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.nordevel.truemeds.R
import com.nordevel.truemeds.data.model.subs.SubsModel
import com.nordevel.truemeds.databinding.SubsItemBinding

class SubsItemAdapter(val subList: List<SubsModel>) :
    RecyclerView.Adapter<SubsItemAdapter.ItemViewHolder>() {

    /**
     * Reassigned on each onCreateViewHolder call, so it only refers to the most recently inflated
     * row; onBindViewHolder writes through the holder's own binding instead.
     */
    private lateinit var binding: SubsItemBinding

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        binding =
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.subs_item, parent, false)
        return ItemViewHolder(binding)

    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val model = subList[position]
        // model.image is passed to setImageResource, so it must be a drawable resource id, not a
        // URL.
        holder.binding.imIcon.setImageResource(model.image)
        holder.binding.tvTitle.text = model.title
        holder.binding.tvDescription.text = model.description
    }

    override fun getItemCount(): Int {
        return subList.size
    }


    class ItemViewHolder(val binding: SubsItemBinding) : RecyclerView.ViewHolder(binding.root)
}
