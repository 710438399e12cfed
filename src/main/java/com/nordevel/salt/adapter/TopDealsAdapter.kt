package com.nordevel.salt.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.nordevel.salt.R
import com.nordevel.salt.callbacks.TopDealCallback
import com.nordevel.salt.databinding.ItemTopDealBinding
import com.nordevel.salt.models.ProductInfoModel
import com.nordevel.salt.utils.getFirstImageFromImageArray
import com.nordevel.salt.utils.highlightView
import com.nordevel.salt.utils.scaleViewBy
import com.nordevel.salt.utils.setOnSingleClickListener
import com.nordevel.salt.utils.setProductImage

/**
 * Deal strip. With more than five products it shows an endless loop built by modulo indexing; with
 * five or fewer it shows each product once and tracks the tapped one.
 */
class TopDealsAdapter(
    val context: Context,
    var list: ArrayList<ProductInfoModel> = arrayListOf(),
    val callback: TopDealCallback
) : RecyclerView.Adapter<TopDealsAdapter.ViewHolder>() {
    var selectedPosition = 0
    var prevPosition = 0

    init {
        setHasStableIds(true)
    }

    // getRoot(): the binding's field root is the ConstraintLayout inside the item, not the item itself
    inner class ViewHolder(binding: ItemTopDealBinding) : RecyclerView.ViewHolder(binding.getRoot()) {

        lateinit var binding: ItemTopDealBinding

        init {
            this.binding = binding
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Only in endless mode is adapter position 0 enlarged and highlighted at bind time. In
        // short mode the highlight follows clicks instead: the redraw after a click shrinks the
        // previously tapped item back and turns it gray.
        if(position == 0 && list.size > 5){
            holder.binding.ivDealItem.scaleViewBy(1f,2f,true)
            holder.binding.ivBackground.highlightView(context.resources.getDrawable(R.drawable.circular_bordered_blue))
            // Keep the enlarged holder out of the pool so it is never bound to another position.
            holder.setIsRecyclable(false)
        } else if (list.size <= 5 && position == prevPosition && position != selectedPosition) {
            holder.binding.ivDealItem.scaleViewBy(2f, 1f, false)
            holder.binding.ivBackground.highlightView(context.resources.getDrawable(R.drawable.circular_bordered_gray))
        }
        holder.itemView.setOnSingleClickListener {
            holder.binding.position = position
            // position % list.size maps a virtual position back into the list. For example, with 7
            // products, position 15 gives item 1.
            callback.onProductSelected(list[position % list.size], position)
            // Selection tracking and the full redraw happen only when the list is not looping.
            if (list.size <= 5) {
                prevPosition = selectedPosition
                selectedPosition = position
                holder.binding.ivDealItem.scaleViewBy(1f, 2f, true)
                holder.binding.ivBackground.highlightView(context.resources.getDrawable(R.drawable.circular_bordered_blue))
                notifyDataSetChanged()
            }
        }
        holder.binding.position = position
        holder.binding.ivDealItem.setProductImage(
            list[position % list.size].product?.productImageUrlArray.getFirstImageFromImageArray()
        )
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ItemTopDealBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_top_deal,
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        if (!list.isNullOrEmpty()) {
            // Integer.MAX_VALUE lets the looping strip scroll practically without end. An empty
            // list yields 0, so modulo never divides by zero.
            return if (list.size > 5) Integer.MAX_VALUE else list.size
        }
        return 0
    }

    override fun getItemId(position: Int): Long {
        // Ids are adapter positions, so wrapped copies of one product still get distinct stable
        // ids.
        return position.toLong()
    }


}
