/*
 * Lays out bento tiles in a RecyclerView driven by a FlexboxLayoutManager. Items are split into
 * groups of four, and in each complete group the second and third items become squares while all
 * others are rectangles. getItemViewType picks the type, onCreateViewHolder inflates the matching
 * layout, and onBindViewHolder sets width and binds with that same type. The layout params cast
 * needs a FlexboxLayoutManager as layout manager.
 */
package com.nordevel.truemeds.presentation.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexboxLayoutManager
import com.nordevel.salt.views.BentoBox
import com.nordevel.truemeds.R
import com.nordevel.truemeds.presentation.model.BentoBoxData
import com.nordevel.truemeds.presentation.model.BentoBoxViewType
import kotlin.math.min

class BentoBoxAdapter(
    var items: List<BentoBoxData>
) : RecyclerView.Adapter<BentoBoxAdapter.BentoBoxViewHolder>() {

    inner class BentoBoxViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val bentoBox: BentoBox = view.findViewById(R.id.bentoBox)

        fun bind(item: BentoBoxData, viewType: Int) {
            bentoBox.setHeading(item.title)
            bentoBox.setSubHeading(item.description)
            bentoBox.setImageUrl(item.imageUrl)
            bentoBox.setHeadingColor(item.headerColor)
            bentoBox.setBoxBackgroundColor(item.bgColor)

            bentoBox.setBoxType(
                if (viewType == BentoBoxViewType.SQUARE.type) BentoBox.BoxType.SQUARE
                else BentoBox.BoxType.RECTANGLE
            )
        }
    }

    /**
     * Indexes outside the list and any trailing group of fewer than four items yield rectangles.
     */
    private fun shouldBeSquare(size: Int = items.size, index: Int): Boolean {
        if (index !in 0 until size) return false
        // With 6 items, index 5 gives groupStart 4 and groupSize min(8, 6) - 4 = 2, so it is a
        // rectangle; index 2 gives groupSize 4 and posInGroup 2, so it is a square.
        val groupStart = (index / 4) * 4
        val groupSize = min(groupStart + 4, size) - groupStart
        if (groupSize != 4) return false
        val posInGroup = index % 4
        return (posInGroup == 1 || posInGroup == 2) // middle two become squares
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BentoBoxViewHolder {
        val layout = if (viewType == BentoBoxViewType.SQUARE.type) {
            R.layout.item_bento_square
        } else {
            R.layout.item_bento_rectangle
        }
        val view = LayoutInflater.from(parent.context).inflate(layout, parent, false)
        return BentoBoxViewHolder(view)
    }

    override fun onBindViewHolder(holder: BentoBoxViewHolder, position: Int) {
        val lp = holder.itemView.layoutParams as FlexboxLayoutManager.LayoutParams
        if (getItemViewType(position) == BentoBoxViewType.SQUARE.type) {
            // Two squares at 47% each total 94%, so both fit on one row.
            lp.setFlexBasisPercent(0.47f) // squares take less space
        } else {
            lp.setFlexBasisPercent(1f) // rectangle takes full row
        }
        holder.itemView.layoutParams = lp
        // Passing the same type used at inflation keeps the box type in step with the inflated
        // layout.
        holder.bind(items[position], getItemViewType(position))
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int {
        return if (shouldBeSquare(index = position)) BentoBoxViewType.SQUARE.type
        else BentoBoxViewType.RECTANGLE.type
    }
}
