/*
 * Shows drop-down choices as radio rows and keeps one of them marked selected. Each bind fills a
 * row from its model's title and selected flag. A click reports the item's id and title to the
 * callback, clears the flag on the previously selected model, sets it on the clicked one, and
 * rebinds both rows. The flag is written onto the shared models, so the caller's list holds the
 * latest pick.
 */
package com.nordevel.salt.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.nordevel.salt.R
import com.nordevel.salt.callbacks.DropDownCallback
import com.nordevel.salt.databinding.ItemDropDownRadioBinding
import com.nordevel.salt.models.DropDownDefaultModel
import com.nordevel.salt.utils.setOnSingleClickListener

class RadioDropDownAdapter(
    private val items: List<DropDownDefaultModel>, private val dropDownCallback: DropDownCallback
) : RecyclerView.Adapter<RadioDropDownAdapter.ViewHolder>() {

    /**
     * Starts at the item that came in marked selected, so the first click clears its flag; a
     * value of -1 (nothing selected) skips the clearing.
     */
    private var selectedItemPosition = items.indexOfFirst { it.selected }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ItemDropDownRadioBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.item_drop_down_radio, parent, false
        )
        return ViewHolder(
            binding
        )
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        @SuppressLint("RecyclerView") position: Int
    ) {
        holder.binding.tvDropDown.updateLabel(items[position].title)
        holder.binding.tvDropDown.setChecked(items[position].selected)
        holder.binding.item = items[position]
        // The listener captures the position it was bound with. For example, with item 2 selected,
        // a click on row 5 clears item 2's flag and rebinds row 2, then flags item 5 and rebinds
        // row 5.
        holder.itemView.setOnSingleClickListener {
            dropDownCallback.dropDownSelection(items[position].id, items[position].title)
            // -1 only occurs when no item came in selected. Clicking the already selected row
            // clears its flag and then sets it again, so that row stays checked.
            if (selectedItemPosition != -1) {
                items[selectedItemPosition].selected = false
                holder.binding.tvDropDown.setChecked(items[selectedItemPosition].selected)
                // Rebinding the old row makes its radio show unchecked.
                notifyItemChanged(selectedItemPosition)
            }
            selectedItemPosition = position
            items[selectedItemPosition].selected = true
            holder.binding.tvDropDown.setChecked(items[selectedItemPosition].selected)
            notifyItemChanged(position)

        }

    }

    override fun getItemCount(): Int {
        return items.size
    }

    inner class ViewHolder(val binding: ItemDropDownRadioBinding) :
        RecyclerView.ViewHolder(binding.root)

}
