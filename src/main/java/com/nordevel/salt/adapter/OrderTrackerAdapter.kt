/*
 * Adapter that renders OrderStatusCardModel entries as order status cards and hands each card the
 * optional callback given to setCallback. The callback is passed at bind time, so setting it later
 * reaches only rows bound afterwards. setOrderStatusCardModelList swaps the whole list and redraws
 * every row. updateList patches only the button enable state of matching entries and pushes it
 * straight into any visible holder without notifying the adapter.
 */
package com.nordevel.salt.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.nordevel.salt.R
import com.nordevel.salt.callbacks.OrderTrackerCallback
import com.nordevel.salt.databinding.OrderTrackerItemBinding
import com.nordevel.salt.models.OrderStatusCardModel

class OrderTrackerAdapter(private var orderStatusCardModelList: List<OrderStatusCardModel>) :
    RecyclerView.Adapter<OrderTrackerAdapter.OrderTrackerViewHolder>() {
    private var orderTrackerCallback: OrderTrackerCallback? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderTrackerViewHolder {
        return OrderTrackerViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.order_tracker_item,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: OrderTrackerViewHolder, position: Int) {
        holder.bind(orderStatusCardModelList[position], orderTrackerCallback, position)
    }

    override fun getItemCount(): Int {
        return orderStatusCardModelList.size
    }

    fun setCallback(orderTrackerCallback: OrderTrackerCallback) {
        this.orderTrackerCallback = orderTrackerCallback
    }

    fun setOrderStatusCardModelList(orderStatusCardModelList: List<OrderStatusCardModel>) {
        this.orderStatusCardModelList = orderStatusCardModelList
        notifyDataSetChanged()
    }

    fun updateList(newList: List<OrderStatusCardModel>, recyclerView: RecyclerView) {
        for (item in newList) {
            // Items are matched by buttonAction, so only the first entry with that action is
            // patched; incoming items with no match are skipped.
            val index = orderStatusCardModelList.indexOfFirst {
                it.buttonAction == item.buttonAction
            }

            if (index != -1) {
                val oldItem = orderStatusCardModelList[index]
                val updatedItem = oldItem.copy(isButtonEnable = item.isButtonEnable)

                // The list is replaced by an edited copy rather than changed in place, so a later
                // rebind of this row reads the new isButtonEnable value.
                orderStatusCardModelList = orderStatusCardModelList.toMutableList().apply {
                    this[index] = updatedItem
                }

                // This is null for a row that is off screen or not laid out; such a row picks up
                // the new state from the list when it is next bound.
                val viewHolder =
                    recyclerView.findViewHolderForAdapterPosition(index) as? OrderTrackerViewHolder
                viewHolder?.updateButtonState(updatedItem.isButtonEnable)
            }
        }
    }


    class OrderTrackerViewHolder(private val binding: OrderTrackerItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(
            orderStatusCardModel: OrderStatusCardModel,
            orderTrackerCallback: OrderTrackerCallback?,
            position: Int
        ) {
            binding.orderStatusCardModel = orderStatusCardModel
            binding.tmOrderStatus.setOrderStatusCard(orderStatusCardModel)
            if (orderTrackerCallback != null) {
                binding.tmOrderStatus.setActionButtonCallback(orderTrackerCallback)
            }

            val params =
                binding.tmOrderStatus.layoutParams as ViewGroup.MarginLayoutParams

            // Cards without a pointer get a top margin of 24 raw pixels, not dp. Both branches
            // assign, so a recycled holder does not keep the previous margin.
            if (!orderStatusCardModel.showPointer) {
                params.topMargin = 24
            } else {
                params.topMargin = 0
            }

            binding.tmOrderStatus.layoutParams = params
        }

        fun updateButtonState(isButtonEnable: Boolean) {
            binding.tmOrderStatus.setButtonDisable(isButtonEnable)
        }
    }
}
