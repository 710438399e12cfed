/*
 * Binds each pack-size model to a data-bound card and turns a tap into an onPackClicked call.
 * executePendingBindings applies the new item at once, so a recycled card shows its new pack in
 * the same frame.
 */
package com.nordevel.truemeds.presentation.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.nordevel.salt.models.PackSizeVariantCardModel
import com.nordevel.salt.utils.setOnSingleClickListener
import com.nordevel.truemeds.databinding.PackListVariantCItemBinding

/**
 * The pack-size options of the product page's pack sheet (PackSizeVariantOnPDPBottomSheet), one
 * card per pack; a tap reports the pack's position and product code to the sheet.
 */
class PackListVariantCAdapter(
    private val context: Context,
    private val items: List<PackSizeVariantCardModel>,
    private val onPackClicked: (Int, String) -> Unit
) : RecyclerView.Adapter<PackListVariantCAdapter.PackViewHolder>() {

    class PackViewHolder(val binding: PackListVariantCItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PackViewHolder =
        PackViewHolder(PackListVariantCItemBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBindViewHolder(holder: PackViewHolder, position: Int) {
        val item = items[position]
        holder.binding.packDataItem = item
        holder.binding.executePendingBindings()
        holder.binding.root.setOnSingleClickListener {
            // The position is read when the card is tapped, not captured at bind time. A card that
            // moved therefore reports its current pack. NO_POSITION drops the tap, and a null
            // productCode is passed as "".
            val pos = holder.bindingAdapterPosition
            if (pos != RecyclerView.NO_POSITION) onPackClicked(pos, items[pos].productCode ?: "")
        }
    }

    override fun getItemCount() = items.size
}
