/*
 * Shows refund entries as expandable rows, with at most one row expanded at a time.
 * expandedPosition tells bind which row opens its progress section and turns its arrow. Header
 * clicks go through toggleExpand, which rebinds both the old and the new row. lastSelectedPosition
 * keeps the last expanded index, so restoreItemStates can reapply it after a refresh. setItems
 * expands the last item by default, and the progress callback must be set before bind for it to
 * reach the progress view.
 */
package com.nordevel.salt.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.nordevel.salt.callbacks.RefundProgressCallback
import com.nordevel.salt.databinding.ItemRefundExpandableBinding
import com.nordevel.salt.models.CompositeRefundItem

class RefundItemAdapter(
    private var refundItems: List<CompositeRefundItem> = emptyList(),
    private val onItemClick: ((CompositeRefundItem, Int) -> Unit)? = null
) : RecyclerView.Adapter<RefundItemAdapter.RefundItemViewHolder>() {

    /**
     * Updated by toggleExpand and setItems but not by setItemExpanded; restoreItemStates reads it.
     */
    private var lastSelectedPosition: Int = -1
    /**
     * -1 means every row is collapsed.
     */
    private var expandedPosition: Int = -1
    private var refundProgressCallback: RefundProgressCallback? = null

    override fun onBindViewHolder(holder: RefundItemViewHolder, position: Int) {
        holder.bind(refundItems[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RefundItemViewHolder {
        val binding =
            ItemRefundExpandableBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RefundItemViewHolder(binding)
    }

    inner class RefundItemViewHolder(private val binding: ItemRefundExpandableBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: CompositeRefundItem, position: Int) {
            val isExpanded = position == expandedPosition
            val isLastItem = position == refundItems.size - 1

            binding.ivExpandCollapse.rotation = if (isExpanded) 180f else 0f
            binding.refundItem = item
            binding.executePendingBindings()

            if (isExpanded) {
                // The progress view is filled only when steps exist, but the section is shown
                // either way.
                item.progressSteps?.let { progressSteps ->
                    binding.refundProgress.setRefundProgress(progressSteps)
                    refundProgressCallback?.let {
                        binding.refundProgress.setRefundProgressCallback(it)
                    }
                }
                binding.refundProgressSection.visibility = View.VISIBLE
            } else {
                binding.refundProgressSection.visibility = View.GONE
            }

            // The top line is hidden only on a collapsed last row. The bottom divider shows only
            // on an expanded row that is not last.
            binding.view.visibility = if (isLastItem && !isExpanded) View.GONE else View.VISIBLE
            binding.viewBottomDivider.visibility =
                if (isExpanded && !isLastItem) View.VISIBLE else View.GONE

            binding.headerSection.setOnClickListener {
                // A single-item list ignores clicks, so that row stays as setItems left it, which
                // is expanded.
                if (refundItems.size > 1) {
                    toggleExpand(position)
                    onItemClick?.invoke(item, position)
                }
            }
        }
    }

    private fun toggleExpand(position: Int) {
        val previousExpanded = expandedPosition
        // Example: if row 2 is expanded, clicking row 2 gives -1, and clicking row 4 gives 4; in
        // both cases rows 2 and 4 rebind.
        expandedPosition = if (position == expandedPosition) -1 else position
        lastSelectedPosition = expandedPosition

        if (previousExpanded != -1) {
            notifyItemChanged(previousExpanded)
        }
        notifyItemChanged(position)
    }

    override fun getItemCount(): Int = refundItems.size

    fun restoreItemStates() {
        expandedPosition = if (lastSelectedPosition != -1) {
            // The index is clamped to the current list. Example: a last selection of 5 with 3
            // items now expands index 2.
            lastSelectedPosition.takeIf { it < refundItems.size } ?: (refundItems.size - 1)
        } else {
            -1
        }
        notifyDataSetChanged()
    }

    fun setItemExpanded(position: Int, shouldExpand: Boolean) {
        val previousExpanded = expandedPosition
        expandedPosition = if (shouldExpand) position else -1

        // The old row is skipped when it is the same row, since it is rebound just below.
        if (previousExpanded != -1 && previousExpanded != position) {
            notifyItemChanged(previousExpanded)
        }
        notifyItemChanged(position)
    }

    fun setItems(items: List<CompositeRefundItem>) {
        this.refundItems = items
        expandedPosition = if (items.isNotEmpty()) items.lastIndex else -1
        lastSelectedPosition = expandedPosition
        notifyDataSetChanged()
    }

    fun setRefundProgressCallback(callback: RefundProgressCallback) {
        this.refundProgressCallback = callback
    }
}
