/*
 * Shows a price-lock list that mixes two row kinds, subtotal rows and product-group rows.
 * getItemViewType maps each item's PriceUpdateViewType to an int. onCreateViewHolder inflates the
 * layout and holder for that int, and onBindViewHolder picks the bind call by the holder's class.
 * Only product rows receive the click callback.
 */
package com.nordevel.truemeds.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.nordevel.truemeds.R
import com.nordevel.truemeds.data.model.orderstatus.PriceUpdateBottomSheetModelItem
import com.nordevel.truemeds.domain.enums.PriceUpdateViewType
import com.nordevel.truemeds.presentation.callbacks.OnPriceHolderItemClicked
import com.nordevel.truemeds.presentation.viewholder.PriceLockProductViewHolder
import com.nordevel.truemeds.presentation.viewholder.SubsTotalViewHolder

class PriceLockAdapter(
    private val itemList: List<PriceUpdateBottomSheetModelItem>,
    private val callback: OnPriceHolderItemClicked
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    init {
        // Set in init so it is in place before the adapter is attached; each id is the item's
        // hashCode widened to Long.
        setHasStableIds(true)
    }

    override fun getItemId(position: Int): Long {
        return itemList[position].hashCode().toLong()
    }

    override fun getItemCount(): Int = itemList.size

    override fun getItemViewType(position: Int): Int {
        // As a returned when over an enum it must cover every value, so a new PriceUpdateViewType
        // will not compile until it is mapped here.
        return when (itemList[position].type) {
            PriceUpdateViewType.SUB_TOTAL -> TYPE_SUB_TOTAL
            PriceUpdateViewType.ITEM_LIST -> TYPE_ITEM
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = itemList[position]
        when (holder) {
            is SubsTotalViewHolder -> {
                // A null subtotal list is passed on as an empty list.
                holder.bind(item.subTotalList ?: emptyList())
            }

            is PriceLockProductViewHolder -> {
                holder.bind(item.itemsGroup, callback)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            TYPE_SUB_TOTAL -> {
                val view = inflater.inflate(R.layout.sub_total_item, parent, false)
                SubsTotalViewHolder(view)
            }

            TYPE_ITEM -> {
                val view = inflater.inflate(R.layout.price_lock_item, parent, false)
                PriceLockProductViewHolder(view)
            }

            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    companion object {
        /**
         * getItemViewType returns only these two values, so the else branch in onCreateViewHolder
         * is reached only if that mapping changes.
         */
        const val TYPE_SUB_TOTAL = 1
        const val TYPE_ITEM = 2
    }
}
