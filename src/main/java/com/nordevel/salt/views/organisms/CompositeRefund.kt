package com.nordevel.salt.views.organisms

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.nordevel.salt.adapter.RefundItemAdapter
import com.nordevel.salt.callbacks.RefundProgressCallback
import com.nordevel.salt.databinding.CompositeRefundBinding
import com.nordevel.salt.models.CompositeRefundItem
import com.nordevel.salt.models.CompositeRefundModel

/**
 * CompositeRefund View
 *
 * A composite view that handles refund item display and interaction.
 * Contains a RecyclerView for the refund items.
 *
 * Features:
 * - Displays refund items with expand/collapse
 * - Configurable click listeners
 *
 */
class CompositeRefund @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = CompositeRefundBinding.inflate(LayoutInflater.from(context), this, true)

    private var refundItemAdapter: RefundItemAdapter? = null

    private var onItemClickListener: ((CompositeRefundItem, Int, Boolean) -> Unit)? = null

    private var refundProgressCallback: RefundProgressCallback? = null

    /**
     * Tracks only the outer container's expanded state; per-item expansion is kept by the adapter.
     */
    private var isExpanded = false

    init {
        binding.recyclerViewRefundItems.apply {
            layoutManager = LinearLayoutManager(context)
            // Disabled so that items rebinding on expand or collapse don't animate.
            itemAnimator = null // Disable item animations
        }
    }

    /**
     * Sets up composite refund data.
     * Creates a new adapter with the provided refund items for display.
     * 
     * @param model The refund data to display
     */
    fun setCompositeRefund(model: CompositeRefundModel) {
        // Create a new adapter with the provided refund items
        refundItemAdapter = RefundItemAdapter(
            model.refundItems,
            { compositeRefundItem, position ->
                onItemClickListener?.invoke(compositeRefundItem, position, compositeRefundItem.isExpanded)
            },
        )
        
        // Set refund progress callback if available
        refundProgressCallback?.let { callback ->
            refundItemAdapter?.setRefundProgressCallback(callback)
        }

        // Set the new adapter to RecyclerView immediately
        binding.recyclerViewRefundItems.adapter = refundItemAdapter

        // The items are passed to the constructor and then again through setItems.
        refundItemAdapter?.setItems(model.refundItems)
    }

    /**
     * Sets the click listener for refund items.
     * This listener will be called when an item in the adapter is clicked.
     * 
     * @param listener Callback with the clicked item, its position, and expansion state
     */
    fun setOnItemClickListener(listener: (CompositeRefundItem, Int, Boolean) -> Unit) {
        // Read lazily inside the adapter's lambda, so a listener set after setCompositeRefund
        // still receives clicks.
        onItemClickListener = listener
    }

    /**
     * Sets the refund progress callback.
     * 
     * @param callback The callback to pass to the adapter
     */
    fun setRefundProgressCallback(callback: RefundProgressCallback) {
        // Stored so that an adapter created later by setCompositeRefund also gets this callback.
        this.refundProgressCallback = callback
        // Also update the adapter if it exists
        refundItemAdapter?.setRefundProgressCallback(callback)
    }

    fun toggleExpanded() {
        isExpanded = !isExpanded
        
        // Restore item states when expanding
        if (isExpanded) {
            // Collapsing leaves the item states alone; only expanding asks the adapter to restore
            // them.
            restoreItemStates()
        }
    }

    fun isExpanded(): Boolean = isExpanded

    fun restoreItemStates() {
        // Restore item states through the adapter
        refundItemAdapter?.restoreItemStates()
    }

    fun expandCollapseFirstItemIfSingle(shouldExpand: Boolean) {
        // Does nothing before setCompositeRefund has created an adapter.
        val adapter = refundItemAdapter ?: return
        // Despite the name, the item count is only checked to be above zero, not equal to one.
        if (adapter.itemCount > 0) {
            if (shouldExpand) {
                adapter.restoreItemStates()
            } else {
                // Collapse only targets position 0; expanding restores all saved item states
                // instead.
                adapter.setItemExpanded(0, false)
            }
        }
    }
}
