/*
 * Adapter that shows each OrderStatusType as a chip, choosing the chip style from the type and
 * labelling it with the name. Every chip, whatever its type, calls the same orderStatusCardClick
 * on the optional callBack, and no position or item is passed to it.
 */
package com.nordevel.salt.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.nordevel.salt.R
import com.nordevel.salt.callbacks.OrderStatusCardsCallback
import com.nordevel.salt.constants.OrderTypeConstants
import com.nordevel.salt.databinding.OrderTypeStatusItemBinding
import com.nordevel.salt.models.OrderStatusType
import com.nordevel.salt.utils.setOnSingleClickListener

class OrderTypeStatusAdapter(private var items: List<OrderStatusType>) :
    RecyclerView.Adapter<OrderTypeStatusAdapter.MyViewHolder>() {

    var callBack: OrderStatusCardsCallback? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.order_type_status_item,
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.binding.apply {
            // SUCCESS maps to chip type 3, CRITICAL to 2 and WARNING to 4. No setChipType call is
            // made for any other type.
            if (items[position].type == OrderTypeConstants.SUCCESS) {
                chipName.setChipType(3)
            } else if (items[position].type == OrderTypeConstants.CRITICAL) {
                chipName.setChipType(2)
            } else if (items[position].type == OrderTypeConstants.WARNING) {
                chipName.setChipType(4)
            }

            chipName.setChipTitle(items[position].name)
            // callBack is read when the chip is clicked, not at bind time, so a callback set after
            // binding still receives clicks.
            holder.binding.chipName.setOnSingleClickListener() {
                callBack?.orderStatusCardClick()
            }
        }

    }

    class MyViewHolder(val binding: OrderTypeStatusItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
