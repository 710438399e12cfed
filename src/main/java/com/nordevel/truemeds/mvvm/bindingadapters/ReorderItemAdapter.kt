/*
 * Shows past-order items in a RecyclerView by binding each PastOrderItemInfo, its row position and
 * the shared ReorderViewModel into a bottom-sheet row layout. items and viewmodel are public vars,
 * and reassigning them does not refresh any row on its own.
 */
package com.nordevel.truemeds.mvvm.bindingadapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.nordevel.truemeds.R
import com.nordevel.truemeds.databinding.ItemOrderPlacedReorderBottomsheetBinding
import com.nordevel.truemeds.model.PastOrderItemInfo
import com.nordevel.truemeds.mvvm.viewmodel.ReorderViewModel

class ReorderItemAdapter(
    var items: List<PastOrderItemInfo>,
    var viewmodel: ReorderViewModel
):RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding : ItemOrderPlacedReorderBottomsheetBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_order_placed_reorder_bottomsheet, parent, false
        )
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates MyViewHolder.
        val viewholder = holder as MyViewHolder
        viewholder.binding.item=items.get(position)
        // Passing the adapter position lets binding expressions in the row know which index they
        // show.
        viewholder.binding.position=position
        viewholder.binding.viewmodel=viewmodel
    }

    class MyViewHolder(val binding: ItemOrderPlacedReorderBottomsheetBinding): RecyclerView.ViewHolder(binding.root)
}
