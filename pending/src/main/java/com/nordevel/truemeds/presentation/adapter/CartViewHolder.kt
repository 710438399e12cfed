/*
 * Holds the binding for one cart row, and on bind it tells the full-width product card to run its
 * callback before a delete.
 */
package com.nordevel.truemeds.presentation.adapter

import androidx.recyclerview.widget.RecyclerView

import com.nordevel.truemeds.databinding.AdapterCartItemBinding
import com.nordevel.truemeds.presentation.model.ProductInfoModel

class CartViewHolder(val binding: AdapterCartItemBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(item: ProductInfoModel, position: Int) {
        binding.fullWidthProductCard.shouldCallbackBeforeDelete(true)
    }
}
