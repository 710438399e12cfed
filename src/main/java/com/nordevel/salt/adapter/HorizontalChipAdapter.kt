/*
 * Shows chips in a RecyclerView with one chip selected at a time. The selected index lives in
 * selectedPos: binding reads it to pick each chip's type, and a tap on another chip reports that
 * chip through onChipSelect, then moves selectedPos and redraws every row. updateChipList replaces
 * the contents of the list passed to the constructor and puts the selection back on the first
 * chip.
 */
package com.nordevel.salt.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.nordevel.salt.R
import com.nordevel.salt.constants.ChipConstant
import com.nordevel.salt.models.ProductCardSectionChipModel
import com.nordevel.salt.utils.setOnSingleClickListener
import com.nordevel.salt.views.chip.Chip

class HorizontalChipAdapter(
    private val chipList: ArrayList<ProductCardSectionChipModel>,
    private val onChipSelect: (Int, ProductCardSectionChipModel) -> Unit
) : RecyclerView.Adapter<HorizontalChipAdapter.ViewHolder>() {

    init {
        setHasStableIds(true)
    }

    inner class ViewHolder(viewItem: View) : RecyclerView.ViewHolder(viewItem) {
        var mChip: Chip

        init {
            // The listener is attached once per holder, so it reads the holder's position at tap
            // time.
            mChip = viewItem.findViewById<View>(R.id.tmChipName) as Chip
            mChip.setOnSingleClickListener {
                onChipClick(this, this@HorizontalChipAdapter, it)
            }
        }

        private fun onChipClick(
            holder: HorizontalChipAdapter.ViewHolder,
            adapter: HorizontalChipAdapter,
            it: View?
        ) {
            val selectedPosition = holder.adapterPosition
            // Tapping the chip that is already selected does nothing, and a holder with no adapter
            // position, for example one removed or awaiting layout, is ignored.
            if (selectedPosition != selectedPos) {
                if (selectedPosition != RecyclerView.NO_POSITION) {
                    // The callback runs before selectedPos changes, so during it the adapter still
                    // holds the previous selection.
                    adapter.onChipSelect(
                        selectedPosition,
                        adapter.chipList[selectedPosition]
                    )
                    adapter.selectedPos = holder.adapterPosition
                    // A full refresh is needed because both the old and the new chip must rebind
                    // to swap their selected and unselected types.
                    adapter.notifyDataSetChanged()
                }
            }
        }

        fun changeToSelect(type: Int) {
            mChip.setChipType(type)
        }

    }

    /**
     * Starts at 0, so the first chip is selected before any tap. This value is reset to 0 when
     * updateChipList replaces the items.
     */
    private var selectedPos = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.product_card_chips_item, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.mChip.setChipTitle(chipList[position].name)
        val type = if (selectedPos == position) ChipConstant.Selected else ChipConstant.UnSelected
        holder.changeToSelect(type.value)
    }

    override fun getItemCount() = chipList.size
    override fun getItemId(position: Int): Long {
        // Each id is the hashCode of chipCode plus the hashCode of its string form, so chips with
        // equal codes get equal ids, and codes must be distinct within the list.
        return (chipList[position].chipCode.hashCode() + chipList[position].chipCode.toString().hashCode()).toLong()
    }

    fun updateChipList(items: List<ProductCardSectionChipModel>) {
        // This clears and refills the list given to the constructor, so the caller's ArrayList
        // changes too.
        chipList.clear()
        chipList.addAll(items)
        selectedPos = 0
        notifyDataSetChanged()
    }

}
