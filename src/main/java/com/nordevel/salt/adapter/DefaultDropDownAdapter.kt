/*
 * Shows a single-choice drop-down as plain text rows. A tap sends the item's id and title to the
 * callback, and the adapter keeps no selection of its own.
 */
package com.nordevel.salt.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.nordevel.salt.R
import com.nordevel.salt.callbacks.DropDownCallback
import com.nordevel.salt.models.DropDownDefaultModel
import com.nordevel.salt.utils.setOnSingleClickListener

class DefaultDropDownAdapter(
  private val items: List<DropDownDefaultModel>, private val dropDownCallback: DropDownCallback
) : RecyclerView.Adapter<DefaultDropDownAdapter.ViewHolder>() {

  inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * Looked up once per holder, so each bind only has to set the text.
     */
    val textView: TextView = itemView.findViewById(R.id.tvDropDown)
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
    val view = LayoutInflater.from(parent.context)
      .inflate(R.layout.item_drop_down_default, parent, false)
    return ViewHolder(view)
  }

  override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    holder.textView.text = items[position].title
    // Each bind replaces the previous listener, so a recycled row reports only its current item.
    holder.itemView.setOnSingleClickListener {
      dropDownCallback.dropDownSelection(items[position].id, items[position].title)
    }
  }

  override fun getItemCount(): Int = items.size
}
