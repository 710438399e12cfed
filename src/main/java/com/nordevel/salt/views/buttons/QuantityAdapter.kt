/*
 * A RecyclerView adapter that lists the quantities 1 to maxCap, one row each, with a radio and
 * background marking the selected quantity. Tapping a row makes it the selected one, rebinds every
 * row so only that row is marked, and passes the new quantity to onSelect.
 */
package com.nordevel.salt.views.buttons

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.nordevel.salt.R
import com.nordevel.salt.views.radiofield.RadioFieldLayout

class QuantityAdapter(
    private val maxCap: Int,
    private var selected: Int,
    private val onSelect: (Int) -> Unit
) : RecyclerView.Adapter<QuantityAdapter.VH>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val item = LayoutInflater.from(parent.context).inflate(R.layout.item_quantity, parent, false)
        return VH(item)
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        // Positions are zero-based while quantities start at 1, e.g. maxCap 5 gives rows 1 to 5; a
        // selected value outside that range marks no row.
        val itemPosition = position + 1
        holder.bind(itemPosition, itemPosition == selected)
        holder.itemView.setOnClickListener {
            selected = itemPosition
            // Rebinding every row is what clears the mark from the previously selected row.
            notifyDataSetChanged()
            onSelect(selected)
        }
    }

    override fun getItemCount(): Int = maxCap

    class VH(view: View) : RecyclerView.ViewHolder(view) {
        private val tvQty: TextView = itemView.findViewById(R.id.tvQty)
        private val radio: RadioFieldLayout = itemView.findViewById(R.id.rb)
        private val clMain: ConstraintLayout = itemView.findViewById(R.id.clMain)

        fun bind(value: Int, isSelected: Boolean) {
            tvQty.text = value.toString()
            radio.setChecked(isSelected)
            // Both backgrounds are built from colour resources through getDrawable on each bind.
            val selectedBg = ContextCompat.getDrawable(itemView.context, R.color.tm_semantic_color_bg_primary)
            val defaultBg =  ContextCompat.getDrawable(itemView.context, R.color.white)
            clMain.background = if (isSelected) selectedBg else defaultBg
            itemView.isSelected = isSelected
        }
    }
}
