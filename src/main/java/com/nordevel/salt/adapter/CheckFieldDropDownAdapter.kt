/*
 * Shows a multi-select drop-down list in which each row is a check field whose label and checked
 * state come from a shared list of DropDownDefaultModel items. Tapping a row flips that item's
 * selected flag in the list itself, so the caller's models carry the selection. The callback then
 * gets the item's id and title, followed by the new count of selected items. The row's state is
 * set right away, and the row is then rebound through notifyItemChanged.
 */
package com.nordevel.salt.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.nordevel.salt.R
import com.nordevel.salt.callbacks.DropDownCallback
import com.nordevel.salt.constants.CheckFieldConstants
import com.nordevel.salt.databinding.ItemDropDownCheckFieldBinding
import com.nordevel.salt.models.DropDownDefaultModel
import com.nordevel.salt.utils.setOnSingleClickListener

class CheckFieldDropDownAdapter(
  private val items: List<DropDownDefaultModel>,
  private val dropDownCallback: DropDownCallback
) :
  RecyclerView.Adapter<CheckFieldDropDownAdapter.ViewHolder>() {

  inner class ViewHolder(val binding: ItemDropDownCheckFieldBinding) :
    RecyclerView.ViewHolder(binding.root)

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
    val binding = DataBindingUtil.inflate<ItemDropDownCheckFieldBinding>(
      LayoutInflater.from(parent.context), R.layout.item_drop_down_check_field, parent, false
    )
    return ViewHolder(binding)
  }

  override fun onBindViewHolder(holder: ViewHolder, @SuppressLint("RecyclerView") position: Int) {
    holder.binding.tvDropDown.updateLabel(items[position].title)
    // State is set on every bind because a recycled row keeps the look of the item it showed
    // before.
    if (items[position].selected) {
      holder.binding.tvDropDown.setState(CheckFieldConstants.STATE_SELECTED)
    } else {
      holder.binding.tvDropDown.setState(CheckFieldConstants.STATE_UNSELECTED)
    }
    holder.binding.item = items[position]
    holder.itemView.setOnSingleClickListener {
      items[position].selected = !items[position].selected
      dropDownCallback.dropDownSelection(items[position].id, items[position].title)
      // The count is taken after the flip, so checking a second item out of three reports 2.
      dropDownCallback.selectedCount(updateLabel())
      if (items[position].selected) {
        holder.binding.tvDropDown.setState(CheckFieldConstants.STATE_SELECTED)
      } else
        holder.binding.tvDropDown.setState(CheckFieldConstants.STATE_UNSELECTED)

      notifyItemChanged(position)
    }
  }

  override fun getItemCount(): Int {
    return items.size
  }


  /**
   * Returns how many items are selected, or 0 when none are.
   */
  private fun updateLabel(): Int {
    val selectedItems = items.filter { it.selected }
    if (selectedItems.isNotEmpty()) {
      return selectedItems.size
    } else {
      return 0
    }
  }
}
