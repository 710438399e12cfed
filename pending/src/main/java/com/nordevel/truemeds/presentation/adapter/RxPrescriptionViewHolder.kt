/*
 * Holds one prescription row and passes the item's image URL to the layout's url variable; the
 * adapter reaches the card through binding.
 */
package com.nordevel.truemeds.presentation.adapter

import androidx.recyclerview.widget.RecyclerView

import com.nordevel.truemeds.data.model.orderflow.OrderRxInfo
import com.nordevel.truemeds.databinding.AdapterViewPrescriptionBinding

class RxPrescriptionViewHolder(val binding: AdapterViewPrescriptionBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(item: OrderRxInfo) {
        binding.url = item.imageUrl
    }
}
