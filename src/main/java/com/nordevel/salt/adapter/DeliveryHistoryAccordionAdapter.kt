/*
 * Lists delivery history entries as a vertical timeline of data-bound rows, with a connector line
 * joining each entry to the next.
 */
package com.nordevel.salt.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.nordevel.salt.R
import com.nordevel.salt.databinding.DeliveryAccordionItemBinding
import com.nordevel.salt.models.HistoryAccordionItem

class DeliveryHistoryAccordionAdapter(private val items: List<HistoryAccordionItem>) :
  RecyclerView.Adapter<DeliveryHistoryAccordionAdapter.ViewHolder>() {

  /**
   * Holds only the most recently inflated binding; each bind works on its holder's own binding
   * instead.
   */
  private lateinit var binding: DeliveryAccordionItemBinding

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
    binding = DataBindingUtil.inflate(
      LayoutInflater.from(parent.context), R.layout.delivery_accordion_item, parent, false
    )
    // Gives the layout's observable values the lifecycle of the row's host. If the parent has no
    // view-tree owner, this is null and such values are not observed.
    binding.lifecycleOwner = parent.findViewTreeLifecycleOwner()
    return ViewHolder(binding)
  }

  override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    // Writes to the binding that belongs to this holder.
    val binding = holder.binding
    binding.itemData = items[position]
    // Hides the connector line under the last entry and shows it on every other entry.
    if (position==items.size-1){
      binding.vLine.visibility = View.GONE
    } else {
      binding.vLine.visibility = View.VISIBLE
    }
  }

  override fun getItemCount(): Int {
    return items.size
  }

  class ViewHolder(val binding: DeliveryAccordionItemBinding) : RecyclerView.ViewHolder(binding.root)
}
