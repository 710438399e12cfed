/*
 * Lists coupon entries in a bottom sheet. Each SubsCouponBSModel is bound to the row layout's item
 * variable, and two dot views are toggled so the first row hides its leading dot and the last row
 * hides its trailing one.
 */
package com.nordevel.truemeds.presentation.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.nordevel.truemeds.data.model.home.SubsCouponBSModel
import com.nordevel.truemeds.databinding.SubsCouponBottomsheetItemBinding

class SubsCouponBottomSheetAdapter(
    var data: MutableList<SubsCouponBSModel>
) : RecyclerView.Adapter<SubsCouponBottomSheetAdapter.SubsCouponBottomSheetViewHolder>() {

    /**
     * Declared inner so bindSuperCategory can read the adapter's data list size at bind time.
     */
    inner class SubsCouponBottomSheetViewHolder(
        private val binding: SubsCouponBottomsheetItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bindSuperCategory(listModel: SubsCouponBSModel, position: Int) {
            binding.item = listModel
            // With three items, row 0 hides vwDot1, row 2 hides vwDot2, and row 1 shows both.
            binding.vwDot1.visibility = if (position == 0) View.INVISIBLE else View.VISIBLE
            // A single-item list hits both branches, hiding both dots. Visibility is set on every
            // bind, so a recycled holder shows its dots again at a middle position.
            binding.vwDot2.visibility = if (position == data.size - 1) View.INVISIBLE else View.VISIBLE
        }
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubsCouponBottomSheetViewHolder {
        val itemBinding = SubsCouponBottomsheetItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return SubsCouponBottomSheetViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: SubsCouponBottomSheetViewHolder, position: Int) {
        // Passes the adapter position explicitly because the end checks compare it with data.size.
        holder.bindSuperCategory(data[position], position)
    }

    override fun getItemCount() = data.size
}
