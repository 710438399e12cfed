/*
 * Shows the items of one order in a ConstraintLayout card, with a count header and a control that
 * expands or collapses the list. setUpData fills the header and the "view more" label and wires
 * the arrow icon and the label to two companion toggles that do the same work. It also installs an
 * adapter that reads this card's expanded flag through a lambda, so the notifyDataSetChanged call
 * after a toggle makes the list re-read it. setCallBack has to run before setUpData, because the
 * adapter is built from the lateinit callBack.
 */
package com.nordevel.salt.views.cards.orderDetailCard

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.MainThread
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingMethod
import androidx.databinding.BindingMethods
import com.nordevel.salt.adapter.OrderedItemCardsAdapter
import com.nordevel.salt.callbacks.FullWidthProductCardCallback
import com.nordevel.salt.databinding.OrderedItemCardBinding
import com.nordevel.salt.models.OrderedItemCardModel
import com.nordevel.salt.utils.rotateImage0
import com.nordevel.salt.utils.rotateImage180
import com.nordevel.salt.utils.setOnSingleClickListener

@BindingMethods(
    BindingMethod(
        type = OrderedItemCardModel::class,
        attribute = "app:setBlogData",
        method = "setBlogData"
    )
)

class OrderedItemCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : ConstraintLayout(context, attrs, defStyle) {
    /**
     * Inflated with attachToRoot set to true, so the layout's views become children of this card.
     */
    private var binding = OrderedItemCardBinding.inflate(LayoutInflater.from(context), this, true)

    // Expanded state of this card alone.
    private var expanded = false

    companion object {
        // Shared by every OrderedItemCard in the process; holds the state last set by any card's
        // toggle.
        var viewAll = false
        /**
         * Flips this card's flag, pushes it into the binding and relabels the control. It then
         * refreshes the adapter so its expanded lambda is read again, turns the arrow, and when
         * expanding scrolls to position 2.
         */
        private fun toggleViewAllFromIcon(
            view: OrderedItemCard,
            list: MutableList<OrderedItemCardModel>,
            binding: OrderedItemCardBinding,
            image: View,
        ) {
            // The flip is per card; the shared flag mirrors the last toggled state.
            view.expanded = !view.expanded
            viewAll = view.expanded
            view.binding.isViewAll = viewAll
            // The count leaves out the first two items: 5 items give "View 3 more items" and 3
            // give "View 1 more item".
            view.binding.tvViewMore.text =
                if (viewAll) "View less" else "View ${list.size - 2}" + if (list.size - 2 == 1) " more item" else " more items"
            view.binding.rvOrderedItem.adapter?.notifyDataSetChanged()
            if (viewAll) {
                rotateImage180(view.binding.ivShowAction)
                binding.rvOrderedItem.smoothScrollToPosition(2)
            } else {
                rotateImage0(view.binding.ivShowAction)
            }
        }

        /**
         * Runs the same steps as the icon toggle but is reached from a tap on the label.
         */
        private fun toggleViewAllFromLabel(
            view: OrderedItemCard,
            list: MutableList<OrderedItemCardModel>,
            binding: OrderedItemCardBinding,
            label: View,
        ) {
            view.expanded = !view.expanded
            viewAll = view.expanded
            view.binding.isViewAll = viewAll
            view.binding.tvViewMore.text =
                if (viewAll) "View less" else "View ${list.size - 2}" + if (list.size - 2 == 1) " more item" else " more items"
            view.binding.rvOrderedItem.adapter?.notifyDataSetChanged()
            if (viewAll) {
                rotateImage180(view.binding.ivShowAction)
                binding.rvOrderedItem.smoothScrollToPosition(2)
            } else {
                rotateImage0(view.binding.ivShowAction)
            }
        }
    }

    init {
        // Each new card resets the shared flag.
        viewAll = false
    }

    private lateinit var callBack: FullWidthProductCardCallback

    /**
     * Going by the code, true makes clViewChanges visible and false removes it from layout (GONE).
     */
    fun hideViewChanges(isVisible: Boolean) {
        binding.clViewChanges.visibility = if (isVisible) VISIBLE else GONE
    }

    @MainThread
    fun setCallBack(clickCallback: FullWidthProductCardCallback) {
        callBack = clickCallback
    }

    fun setUpData(list: MutableList<OrderedItemCardModel>) {
        // Two or more items take the plural, for example "3 items ordered".
        binding.tvHeader.text =
            if (list.size > 1) "${list.size} items ordered" else "${list.size} item ordered"
        binding.isViewAll = expanded
        binding.itemCounts = list.size
        // The else branch runs to the end of the expression, so the singular or plural suffix is
        // added only in the collapsed case.
        binding.tvViewMore.text =
            if (expanded) "Show less" else "View ${list.size - 2}" + if (list.size - 2 == 1) " more item" else " more items"

        binding.ivShowAction.setOnSingleClickListener {
            toggleViewAllFromIcon(
                this, list, binding, it
            )
        }
        binding.tvViewMore.setOnSingleClickListener {
            toggleViewAllFromLabel(
                this, list, binding, it
            )
        }
        binding.rvOrderedItem.apply {
            // The adapter gets a lambda rather than a Boolean, so it always sees the current
            // expanded value. Reading callBack here throws if setCallBack has not run.
            adapter = OrderedItemCardsAdapter(list, callBack) { expanded }
        }
    }
}
