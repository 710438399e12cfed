/*
 * Shows a list of price-update notes, each row with a message, an icon looked up by name among the
 * app's drawables, and a divider under every row except the last. onBindViewHolder hands the
 * holder its item, its position and the whole list, so the holder can tell whether its row is the
 * last one. The row's item is read from infoList on each bind, count and id request, and each id
 * is the item's hashCode widened to Long.
 */
package com.nordevel.truemeds.presentation.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.nordevel.truemeds.R
import com.nordevel.truemeds.data.model.orderflow.BillDetailResponse
import com.nordevel.truemeds.databinding.PriceUpdateItemBinding

class PriceUpdateInfoAdapter(
    var infoList: List<BillDetailResponse.PriceUpdate.ModalInfo> = ArrayList()
) : RecyclerView.Adapter<PriceUpdateInfoAdapter.ItemViewHolder>() {

    /**
     * Overwritten by each onCreateViewHolder, so it refers only to the most recently created row;
     * binding work goes through each holder's own binding.
     */
    private lateinit var binding: PriceUpdateItemBinding

    init {
        // Called in init so it runs before any observer is registered, because RecyclerView
        // refuses a stable-id change once observers exist.
        setHasStableIds(true)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.price_update_item,
            parent,
            false
        )
        return ItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bindView(infoList[position], position, infoList)
    }

    override fun getItemCount(): Int {
        return infoList.size
    }

    override fun getItemId(position: Int): Long {
        // A row keeps its id only while its item's hashCode stays the same, so equal items share
        // an id.
        return infoList[position].hashCode().toLong()
    }

    class ItemViewHolder(var binding: PriceUpdateItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private fun getDrawableResIdByName(name: String, context: Context): Int {
            // getIdentifier returns 0 when no drawable has that name, which includes a null
            // iconName searched as an empty name.
            return context.resources.getIdentifier(name, "drawable", context.packageName)
        }

        fun bindView(
            item: BillDetailResponse.PriceUpdate.ModalInfo,
            position: Int,
            infoList: List<BillDetailResponse.PriceUpdate.ModalInfo>
        ) {
            binding.itemInfo.text = item.msg

            val resName = item.iconName
            val resId = getDrawableResIdByName(resName ?: "", binding.root.context)
            // On 0 the image is cleared, so a recycled row does not keep the previous row's
            // icon.
            if (resId != 0) binding.itemImg.setImageResource(resId) else binding.itemImg.setImageDrawable(null)
            
            // With 3 items, positions 0 and 1 show the divider and position 2 hides it; INVISIBLE
            // keeps the divider's space in the layout.
            if (position == infoList.size - 1) {
                binding.divider.visibility = View.INVISIBLE
            } else {
                binding.divider.visibility = View.VISIBLE
            }
        }
    }
}
