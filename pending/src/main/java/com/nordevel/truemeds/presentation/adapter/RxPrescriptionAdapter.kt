/*
 * Shows a list of order prescription images and highlights one as selected. The selected position
 * lives in selectedIndex and starts from the constructor's index. Each bind compares the row's
 * position with it to pick the stroke colour. A tap, or a call to updateSelectedItemIndex, moves
 * the selection and rebinds every row. A tap also reports the position and image URL to the
 * callback.
 */
package com.nordevel.truemeds.presentation.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.nordevel.salt.utils.setOnSingleClickListener
import com.nordevel.truemeds.R
import com.nordevel.truemeds.data.model.orderflow.OrderRxInfo
import com.nordevel.truemeds.databinding.AdapterViewPrescriptionBinding
import com.nordevel.truemeds.presentation.callbacks.ViewPrescriptionCallback

import javax.inject.Inject

class RxPrescriptionAdapter @Inject constructor(
    list: List<OrderRxInfo>,
    val callback: ViewPrescriptionCallback,
    val context: Context,
    val index: Int
) : RecyclerView.Adapter<RxPrescriptionViewHolder>() {
    var items: List<OrderRxInfo> = list
    /**
     * Row whose card gets the selection colour; any value outside 0 until items.size leaves every
     * row with the tertiary border.
     */
    private var selectedIndex: Int = index

    init {
        setHasStableIds(true)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RxPrescriptionViewHolder {
        val itemBinding =
            AdapterViewPrescriptionBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return RxPrescriptionViewHolder(itemBinding)
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: RxPrescriptionViewHolder, position: Int) {
        holder.bind(items[position])
        if (position == selectedIndex){
            holder.binding.cardRoot.strokeWidth = 1
            holder.binding.cardRoot.strokeColor = ContextCompat.getColor(context,R.color.tm_semantic_color_border_selection_yes)
        } else{
            holder.binding.cardRoot.strokeWidth = 1
            holder.binding.cardRoot.strokeColor = ContextCompat.getColor(context,R.color.tm_semantic_color_border_main_tertiary_dark)
        }
        holder.binding.cardRoot.invalidate()
        // The listener keeps the position from this bind. The full rebind afterwards clears the
        // old highlight, since both the old and new rows change stroke colour. A null imageUrl
        // reaches the callback as an empty string.
        holder.itemView.setOnSingleClickListener {
            selectedIndex = position
            callback.onViewPrescriptionClicked(position,items[position].imageUrl?:"")
            notifyDataSetChanged()
        }
    }

    override fun getItemId(position: Int) = position.toLong()

    fun updateSelectedItemIndex(position: Int){
        selectedIndex = position
        notifyDataSetChanged()
    }

}
