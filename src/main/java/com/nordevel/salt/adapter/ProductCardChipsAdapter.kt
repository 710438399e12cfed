/*
 * Renders a list of titled chips and tracks a single selected index, drawing that chip as Selected
 * and every other chip as UnSelected. Tapping an unselected chip sends its position and model to
 * the section callback, moves the selection there and rebinds every row. The owner can also move
 * the selection through setUpdatedSelectedPosition, which does not call the callback.
 */
package com.nordevel.salt.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.nordevel.salt.R
import com.nordevel.salt.constants.ChipConstant
import com.nordevel.salt.models.ProductCardSectionChipModel
import com.nordevel.salt.utils.setOnSingleClickListener
import com.nordevel.salt.views.chip.Chip
import com.nordevel.salt.views.section.ProductCardSection

class ProductCardChipsAdapter(
    val context: Context,
    val list: ArrayList<ProductCardSectionChipModel> = ArrayList(),
    val productCardSectionCallback: ProductCardSection.ProductCardSectionCallback?
) : RecyclerView.Adapter<ProductCardChipsAdapter.ViewHolder>() {
    /**
     * Starts at 0, so the first chip shows as selected before any tap; an index outside the list
     * leaves every chip unselected.
     */
    private var selectedPos: Int = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.product_card_chips_item
            , parent, false
        )
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.mChip.setChipTitle(list[position].name)
        if (selectedPos == position) {
            holder.changeToSelect(ChipConstant.Selected.value)
        } else {
            holder.changeToSelect(ChipConstant.UnSelected.value)
        }
        holder.mChip.setOnSingleClickListener {
            // Tapping the chip that is already selected does nothing, so the callback fires only
            // when the selection changes.
            if (position == selectedPos){
                return@setOnSingleClickListener
            }
            if (position != RecyclerView.NO_POSITION) {
                productCardSectionCallback?.chipListItemClicked(position, list[position])
                selectedPos = position
                // A full rebind is needed because the previously selected row must be redrawn too;
                // moving from 0 to 2 repaints chip 0 as UnSelected and chip 2 as Selected.
                notifyDataSetChanged()
            }
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun getItemId(position: Int): Long {
        // Ids follow the position rather than the model, so position 0 gets id 1 and position 4
        // gets id 5.
        return (position + 1).toLong()
    }

    inner class ViewHolder(viewItem: View) : RecyclerView.ViewHolder(viewItem) {
        /**
         * The cast throws if tmChipName in product_card_chips_item is not a Chip.
         */
        var mChip: Chip = viewItem.findViewById<View>(R.id.tmChipName) as Chip
        fun changeToSelect(type: Int) {
            mChip.setChipType(type)
        }
    }


    /**
     * With no argument the selection goes back to the first chip.
     */
    fun setUpdatedSelectedPosition(selectedPosition:Int = 0){
        selectedPos = selectedPosition
        notifyDataSetChanged()
    }
}
