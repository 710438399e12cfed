/*
 * Binds each InfoItem to a data-bound row and loads the row's icon in code from the item's icon
 * value. When loading fails, the row shows a fallback drawable taken from the imported salt R
 * class.
 */
package com.nordevel.truemeds.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.nordevel.salt.R
import com.nordevel.salt.utils.loadImageFromUrlOrDrawable
import com.nordevel.truemeds.data.model.orderflow.InfoItem
import com.nordevel.truemeds.databinding.PriceLockReasonItemBinding

class PriceLockReasonAdapter(var items: List<InfoItem> = emptyList()) :
    RecyclerView.Adapter<PriceLockReasonAdapter.MyViewHolder>() {

    class MyViewHolder(val binding: PriceLockReasonItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val item = items[position]

        /**
         * The layout's binding expressions read this variable; in this method only the icon is set
         * directly.
         */
        holder.binding.priceLockReason = item

        /**
         * An empty icon shows the fallback drawable; a non-empty icon is loaded, with the same
         * fallback drawable. Each load replaces the row's earlier one.
         */
        holder.binding.ivNotInc1.loadImageFromUrlOrDrawable(
            item.icon,
            R.drawable.ic_bill_icon_fallback
        )

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        // Uses the generated inflate method, so no layout id is passed, unlike the DataBindingUtil
        // calls in the other adapters.
        val binding  = PriceLockReasonItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return MyViewHolder(binding)

    }

    /**
     * Reads items on each call, so the adapter must be notified after a new list is assigned.
     */
    override fun getItemCount() = items.size
}
