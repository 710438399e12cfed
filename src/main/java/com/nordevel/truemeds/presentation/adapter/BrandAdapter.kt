/*
 * Shows a fixed list of strings as images in a RecyclerView: each string is handed to Glide as the
 * load source for one row's logo view, and the row count equals the list size.
 */
package com.nordevel.truemeds.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.nordevel.truemeds.databinding.ItemBrandBinding

class BrandAdapter(private val brands: List<String>) :
    RecyclerView.Adapter<BrandAdapter.BrandViewHolder>() {

    inner class BrandViewHolder(val binding: ItemBrandBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BrandViewHolder {
        val binding = ItemBrandBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BrandViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BrandViewHolder, position: Int) {
        val brand = brands[position]
        // Calling into on a rebound view replaces any earlier Glide request aimed at that same
        // view.
        Glide.with(holder.itemView.context)
            .load(brand)
            .into(holder.binding.ivBrandLogo)
    }

    override fun getItemCount(): Int = brands.size
}
