/*
 * Shows a fixed list of SubsMedModel entries in rows inflated from R.layout.subs_med_item, setting
 * only an image resource and a title on each; onBindViewHolder writes to the binding kept by each
 * holder.
 */
package com.nordevel.truemeds.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.nordevel.truemeds.R
import com.nordevel.truemeds.data.model.subs.SubsMedModel
import com.nordevel.truemeds.databinding.SubsMedItemBinding

class SubsMedAdapter(val subMedList: List<SubsMedModel>) :
    RecyclerView.Adapter<SubsMedAdapter.ItemViewHolder>() {

    /**
     * Holds whichever binding was inflated last; each ItemViewHolder keeps its own, and this field
     * is not read during binding.
     */
    private lateinit var binding: SubsMedItemBinding

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        binding =
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.subs_med_item, parent, false)
        return ItemViewHolder(binding)

    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val model = subMedList[position]
        holder.binding.imIcon.setImageResource(model.image)
        holder.binding.tvTitle.text = model.title
    }

    override fun getItemCount(): Int {
        return subMedList.size
    }


    class ItemViewHolder(val binding: SubsMedItemBinding) : RecyclerView.ViewHolder(binding.root)
}
