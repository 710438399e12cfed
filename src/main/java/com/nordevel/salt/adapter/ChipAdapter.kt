/*
 * A ListAdapter that builds each chip as a bare TextView in code, converting dp to px by
 * multiplying by the screen density, and paints text, colour and a rounded background on bind.
 * Lists arrive through submitList, and DIFF decides which rows are kept, rebound or animated.
 */
package com.nordevel.salt.adapter

import android.graphics.drawable.GradientDrawable
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.nordevel.salt.models.ChipUiModel

/**
 * One rounded chip per [ChipUiModel]: its text on its background colour, in its text colour.
 */
class ChipAdapter : ListAdapter<ChipUiModel, ChipAdapter.ChipViewHolder>(DIFF) {

    class ChipViewHolder(val chip: TextView) : RecyclerView.ViewHolder(chip)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChipViewHolder {
        val density = parent.resources.displayMetrics.density
        val chip = TextView(parent.context).apply {
            // 12dp of horizontal and 4dp of vertical padding. At density 2.0 this gives h = 24 px
            // and v = 8 px, and toInt drops any fraction, so at 1.5 the value 4 × 1.5 = 6.0 stays
            // 6.
            val h = (12 * density).toInt()
            val v = (4 * density).toInt()
            setPadding(h, v, h, v)
            // MarginLayoutParams carry the 8dp end gap that separates neighbouring chips.
            layoutParams = ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply { marginEnd = (8 * density).toInt() }
        }
        return ChipViewHolder(chip)
    }

    override fun onBindViewHolder(holder: ChipViewHolder, position: Int) {
        val item = getItem(position)
        holder.chip.text = item.text
        holder.chip.setTextColor(item.textColor)
        // Each bind creates a new GradientDrawable, so recycled chips never share one mutable
        // background. cornerRadius is in px, for example 32f at density 2.0.
        holder.chip.background = GradientDrawable().apply {
            cornerRadius = 16 * holder.chip.resources.displayMetrics.density
            setColor(item.backgroundColor)
        }
    }

    private companion object {
        val DIFF = object : DiffUtil.ItemCallback<ChipUiModel>() {
            // Text is the identity key. Two chips with equal text count as the same row even when
            // their colours differ, and areContentsTheSame then sees the change and rebinds that
            // row.
            override fun areItemsTheSame(oldItem: ChipUiModel, newItem: ChipUiModel) =
                oldItem.text == newItem.text

            // Relies on ChipUiModel's equals, so any field it compares will trigger a rebind when
            // it changes.
            override fun areContentsTheSame(oldItem: ChipUiModel, newItem: ChipUiModel) =
                oldItem == newItem
        }
    }
}
