/*
 * Shows a list of order modification items in a RecyclerView, one data-bound row per item. Binding
 * each row is left to ViewHolder, which gets the item and its position. The order status view
 * model is kept alongside the items.
 */
package com.nordevel.truemeds.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.nordevel.truemeds.data.model.orderstatus.ModificationItem
import com.nordevel.truemeds.databinding.AdapterModificationItemBinding
import com.nordevel.truemeds.presentation.viewmodel.OrderStatusViewModel

class ModificationItemAdapter(list: List<ModificationItem>, viewModel: OrderStatusViewModel) :

    RecyclerView.Adapter<ViewHolder>() {

    var items: List<ModificationItem> = list
    var viewmodel: OrderStatusViewModel = viewModel

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Hands the holder both the item and its position in items.
        holder.bind(items.get(position), position)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // Each new row inflates its own binding. It is not attached to parent here, because
        // RecyclerView adds the row itself.
        val binding =
            AdapterModificationItemBinding.inflate(layoutInflater, parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        // The count follows items, which is a public var. Assigning a new list only shows up on
        // screen after a notify call.
        return items.size
    }}
