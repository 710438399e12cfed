/*
 * Shows AtomsModel entries by name in a RecyclerView and reports taps to AtomsListCallback as a
 * row position plus a string key. Rows whose name contains "Order Detail Cards" show a
 * three-button panel, and each button reports the name with a suffix. All other rows hide that
 * panel and report the bare name when the whole row is tapped. filterList swaps the displayed list
 * and redraws every row.
 */
package com.nordevel.salt.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.nordevel.salt.R
import com.nordevel.salt.callbacks.AtomsListCallback
import com.nordevel.salt.databinding.AtomsItemBinding
import com.nordevel.salt.models.AtomsModel
import com.nordevel.salt.utils.setOnSingleClickListener
import com.nordevel.salt.views.tooltip.MultiColumnTooltip
import com.nordevel.salt.views.tooltip.SocialProofTooltip

@SuppressLint("NotifyDataSetChanged")
class AtomsAdapter(
    mContext: Context, val mlist: ArrayList<AtomsModel> = arrayListOf(), private val atomsListCallback: AtomsListCallback,
) : RecyclerView.Adapter<AtomsAdapter.MyViewHolder>() {
    /**
     * Starts as the same ArrayList as mlist; filterList reassigns only this field, so mlist keeps
     * pointing at the initial list.
     */
    private var list = mlist
    val context: Context = mContext

    class MyViewHolder(val binding: AtomsItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
    }

    val toolTipMultiColumn: MultiColumnTooltip = MultiColumnTooltip(mContext)
    val socialProofTooltip: SocialProofTooltip = SocialProofTooltip(mContext)

    @SuppressLint("ClickableViewAccessibility")
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // Both branches set every visibility and the row click listener because holders are
        // recycled; otherwise a holder reused from an order-card row would keep its panel and
        // listeners.
        holder.binding.let { item ->
            item.tvTitle.text = list[position].name
            // name!! throws a NullPointerException if an item has no name; the match is a
            // substring test, so any name containing the phrase takes this branch.
            if (list[position].name!!.contains("Order Detail Cards")) {
                item.defaultTooltipGroup.visibility = View.GONE
                item.llCustomToolTipGroup.visibility = View.GONE
                item.llOrderDetailsCard.visibility = View.VISIBLE
                // Clears the row-level click so only the three sub-buttons report taps here.
                item.constraitMain.setOnClickListener(null)
                item.tvOrderedCard.setOnSingleClickListener {
                    // For an item named "Order Detail Cards" the three buttons send "Order Detail
                    // Cards1", "Order Detail Cards2" and "Order Detail Cards3" with the same
                    // position.
                    atomsListCallback.itemBoxClicked(position, list[position].name!! + "1")
                }

                item.tvDoctorCall.setOnSingleClickListener {
                    atomsListCallback.itemBoxClicked(position, list[position].name!! + "2")
                }

                item.tvPersonalDetail.setOnSingleClickListener {
                    atomsListCallback.itemBoxClicked(position, list[position].name!! + "3")
                }
            } else {
                item.defaultTooltipGroup.visibility = View.GONE
                item.llCustomToolTipGroup.visibility = View.GONE
                item.llOrderDetailsCard.visibility = View.GONE
                item.constraitMain.setOnSingleClickListener {
                    // Position and list are read when the click fires, but the position is the one
                    // captured at bind time.
                    atomsListCallback.itemBoxClicked(position, list[position].name!!)
                }
            }

        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding: AtomsItemBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.atoms_item, parent, false
        )
        return MyViewHolder(binding)
    }

    fun filterList(filterlist: ArrayList<AtomsModel>) {
        // Replaces the reference rather than copying, so the adapter reads filterlist directly
        // from then on.
        list = filterlist
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
