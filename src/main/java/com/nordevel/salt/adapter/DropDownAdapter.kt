package com.nordevel.salt.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.nordevel.salt.R
import com.nordevel.salt.callbacks.DropDownCallback
import com.nordevel.salt.constants.CheckFieldConstants
import com.nordevel.salt.databinding.ItemDropDownCheckFieldBinding
import com.nordevel.salt.databinding.ItemDropDownDefaultBinding
import com.nordevel.salt.databinding.ItemDropDownRadioBinding
import com.nordevel.salt.models.DropDownDefaultModel
import com.nordevel.salt.utils.setOnSingleClickListener

/**
 * DropDownAdapter is a custom view adapter which is use with different dropDown view types =
 * [default, checkField, radio]
 *
 * 1. When type is 0 -> Return 'single selection dropDown'
 * 2. When type is 1 -> Return 'Multi selection dropDown with check fields'
 * 3. When type is 2 -> Return 'Radio selection dropdown'
 *
 * @property items         - List of items that is shown in dropDown
 * @property dropDownCallback - Callback for dropDown item selection and selected count
 * @property dropDownType  - Defines whether the dropDown is shown as default, check field or radio selection.
 * @property isAllEntryAdded - Boolean when true the first item in dropDown list is the "All" entry.
 *
 */
class DropDownAdapter(
    private val items: List<DropDownDefaultModel>,
    private val dropDownType: Int,
    private val isAllEntryAdded: Boolean,
    private val dropDownCallback: DropDownCallback,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Index of the radio row last marked selected. It starts at the first preselected row, or -1
     * when no row is selected.
     */
    private var selectedItemPosition = items.indexOfFirst { it.selected }
    /**
     * Toggled only by clicks on the "All" row; individual clicks do not update it.
     */
    private var isSelectedAll = false

    override fun getItemViewType(position: Int): Int {
        // The view type is the layout id and depends only on dropDownType, so every row uses one
        // layout. Unknown types fall back to the default layout.
        return when (dropDownType) {
            0 -> {
                R.layout.item_drop_down_default
            }
            1 -> {
                R.layout.item_drop_down_check_field
            }
            2 -> {
                R.layout.item_drop_down_radio
            }
            else -> {
                R.layout.item_drop_down_default
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ItemDefaultViewHolder -> {
                holder.bind(items[position])
            }
            is ItemCheckFieldViewHolder -> {
                holder.bind(items[position], position)
            }
            is ItemRadioViewHolder -> {
                holder.bind(items[position], position)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            R.layout.item_drop_down_default -> {
                val binding = ItemDropDownDefaultBinding.inflate(layoutInflater, parent, false)
                ItemDefaultViewHolder(binding)
            }
            R.layout.item_drop_down_check_field -> {
                val binding = ItemDropDownCheckFieldBinding.inflate(layoutInflater, parent, false)
                ItemCheckFieldViewHolder(binding)
            }
            R.layout.item_drop_down_radio -> {
                val binding = ItemDropDownRadioBinding.inflate(layoutInflater, parent, false)
                ItemRadioViewHolder(binding)
            }
            else -> {
                val binding = ItemDropDownDefaultBinding.inflate(layoutInflater, parent, false)
                ItemDefaultViewHolder(binding)
            }
        }
    }

    /**
     * Inner class Viewholder to handle
     * @param ItemDropDownDefaultBinding viewType R.layout.item_drop_down_default
     */
    inner class ItemDefaultViewHolder(private val binding: ItemDropDownDefaultBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(model: DropDownDefaultModel) {
            binding.item = model
            setOnSingleClickListener(binding.tvDropDown) {
                handleItemClick(model, binding.root)
            }
        }

        /**
         * logic to handle drop down selection -
         * 1. Send single click selection data to dropDownCallback
         */
        private fun handleItemClick(model: DropDownDefaultModel, view: View) {
            dropDownCallback.dropDownSelection(model.id, model.title)
        }
    }

    /**
     * Inner class Viewholder to handle
     * @param ItemDropDownCheckFieldBinding viewType R.layout.item_drop_down_check_field
     */
    inner class ItemCheckFieldViewHolder(private val binding: ItemDropDownCheckFieldBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(model: DropDownDefaultModel, position: Int) {
            binding.item = model
            binding.tvDropDown.updateLabel(model.title)
            // Selected wins over semi-selected, which wins over unselected.
            if (model.selected) binding.tvDropDown.setState(CheckFieldConstants.STATE_SELECTED)
            else if (model.semiSelected) binding.tvDropDown.setState(CheckFieldConstants.STATE_SEMI_SELECTED)
            else binding.tvDropDown.setState(CheckFieldConstants.STATE_UNSELECTED)

            setOnSingleClickListener(binding.root) {
                // The position is captured at bind time; the full refresh after an "All" click
                // rebinds rows, so captured positions stay current.
                handleItemClick(this@DropDownAdapter, position, model, this, binding.root)
            }
        }

        private fun handleItemClick(
            adapter: DropDownAdapter,
            position: Int,
            model: DropDownDefaultModel,
            holder: ItemCheckFieldViewHolder,
            root: View,
        ) {
            //set item selection
            if (adapter.isAllEntryAdded && position == 0) {//when 'All' entry is dynamically added
                // Clicking "All" flips every item, including "All" itself, to the new state and
                // marks "All" semi-selected when turning on.
                isSelectedAll = !model.selected
                selectAll(isSelectedAll)
                model.semiSelected = isSelectedAll
            } else {
                // Any other row just toggles, then the "All" row is recomputed from the rest.
                model.selected = !model.selected
                if (isAllEntryAdded) {
                    //check of all items are checked
                    isAllChecked()
                }
            }
            // The callback fires on every click, whether the row was selected or cleared.
            dropDownCallback.dropDownSelection(model.id, model.title)
            dropDownCallback.selectedCount(updateLabel())//logic to return selected count
            // update views
            if (model.selected) holder.binding.tvDropDown.setState(CheckFieldConstants.STATE_SELECTED)
            else if (model.semiSelected) holder.binding.tvDropDown.setState(
                CheckFieldConstants.STATE_SEMI_SELECTED
            )
            else holder.binding.tvDropDown.setState(CheckFieldConstants.STATE_UNSELECTED)

            // An "All" click changes every row, so the whole list is refreshed; otherwise only the
            // clicked row. isAllChecked may already have refreshed row 0 or all rows.
            if (isAllEntryAdded && position == 0) adapter.notifyDataSetChanged()
            else adapter.notifyItemChanged(position)
        }
    }

    /**
     * Inner class Viewholder to handle
     * @param ItemDropDownRadioBinding viewType R.layout.item_drop_down_radio
     */
    inner class ItemRadioViewHolder(private val binding: ItemDropDownRadioBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(model: DropDownDefaultModel, position: Int) {
            binding.item = model
            binding.tvDropDown.updateLabel(model.title)
            binding.tvDropDown.setChecked(model.selected)

            setOnSingleClickListener(binding.root) {
                handleItemClick(this@DropDownAdapter, model, this, position, binding.root)
            }
        }

        private fun handleItemClick(
            adapter: DropDownAdapter,
            model: DropDownDefaultModel,
            holder: ItemRadioViewHolder,
            position: Int,
            view: View,
        ) {
            // The callback fires even when the clicked row is already selected.
            dropDownCallback.dropDownSelection(model.id, model.title)

            // set check true here
            if (selectedItemPosition != -1) {
                // The previous selection is cleared before the new one is set, so with
                // selectedItemPosition == position the row still ends selected.
                adapter.items[selectedItemPosition].selected = false
                // This writes to the clicked holder's view; the previous row's own view is updated
                // by the notifyItemChanged that follows.
                holder.binding.tvDropDown.setChecked(adapter.items[selectedItemPosition].selected)
                adapter.notifyItemChanged(selectedItemPosition)
            }
            selectedItemPosition = position
            model.selected = true
            holder.binding.tvDropDown.setChecked(model.selected)
            adapter.notifyItemChanged(position)

        }
    }


    /**
     * Logic to check if all items after the 'All' entry have been selected.
     */
    private fun isAllChecked() {
        val size = items.size
        var count = 0
        var allCheckSelected = true

        // Skips index 0, the "All" entry, so this requires at least one item and isAllEntryAdded
        // true. With only "All" present, allCheckSelected stays true.
        for (i in items.subList(1, size)) {
            //updateCount Logic
            if (i.selected) count++
            // check All logic
            allCheckSelected = allCheckSelected && i.selected
        }

        //if all is selected add selectAll and notify item change
        if (allCheckSelected) {
            selectAll(true)
            notifyDataSetChanged()
        } else {
            items[0].selected = false
            // Example: 2 of 5 rows selected gives "All" unselected but semi-selected; 0 gives
            // plain unselected.
            items[0].semiSelected = count != 0
            notifyItemChanged(0)
        }
    }

    /**
     * Logic to select all item in dropdown
     *
     * @param isSelectAll - true it selects all
     */
    private fun selectAll(isSelectAll: Boolean) {
        // Only items not already in the target state are changed.
        items.filterNot { it.selected == isSelectAll }.forEach { it.selected = isSelectAll }
    }

    /**
     * Logic to calculate item selection count
     */
    private fun updateLabel(): Int {
        var count = 0
        // Counts selected items, including the "All" entry when one is added.
        items.filter { it.selected }.forEach { count++ }
        return count
    }


}
