/*
 * Fills at most two subtotal rows from the first two entries. An empty list leaves both rows as
 * they were, a single entry leaves the second row unchanged, and any later entries are ignored.
 */
package com.nordevel.truemeds.presentation.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.nordevel.truemeds.data.model.orderstatus.PriceUpdateOptionResponse
import com.nordevel.truemeds.databinding.SubTotalItemBinding

class SubsTotalViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val binding: SubTotalItemBinding = SubTotalItemBinding.bind(itemView)

    fun bind(subTotalData: List<PriceUpdateOptionResponse.SubTotalItem?>) {
        if (subTotalData.isNotEmpty()){
            binding.row1 = subTotalData[0]
            if (subTotalData.size > 1)
            binding.row2 = subTotalData[1]
        }
    }
}
