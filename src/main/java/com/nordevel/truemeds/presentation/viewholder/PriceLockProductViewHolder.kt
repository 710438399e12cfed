package com.nordevel.truemeds.presentation.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.nordevel.truemeds.data.model.orderstatus.PriceUpdateOptionResponse
import com.nordevel.truemeds.databinding.PriceLockItemBinding
import com.nordevel.truemeds.presentation.callbacks.OnPriceHolderItemClicked

class PriceLockProductViewHolder(itemView: View) :
    RecyclerView.ViewHolder(itemView) {
    private val binding: PriceLockItemBinding = PriceLockItemBinding.bind(itemView)

    fun bind(priceUpdateItem: PriceUpdateOptionResponse.ItemsGroup?, callback: OnPriceHolderItemClicked) {
        binding.item = priceUpdateItem
        // The expanded state comes from the item, and the click toggle starts from isExpanded,
        // which bind sets from it.
        binding.isExpanded = priceUpdateItem?.expanded
        isExpanded = priceUpdateItem?.expanded == true
        binding.ivViewMore.rotation = if (isExpanded) 180f else 0f
        binding.clViewMore.setOnClickListener {
            // isExpanded lives on the holder and is reset from the item on each bind.
            isExpanded = !isExpanded
            binding.isExpanded = isExpanded
            callback.onViewMoreClicked(isExpanded)
            if (isExpanded) {
                // The arrow turns 180 degrees when expanded and returns to 0 when collapsed.
                binding.ivViewMore.rotation = 180f
            } else {
                binding.ivViewMore.rotation = 0f
            }
        }
    }

    var isExpanded = false
}
