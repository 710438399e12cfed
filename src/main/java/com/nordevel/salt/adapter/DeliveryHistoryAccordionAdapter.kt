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
   * Holds whichever binding was inflated last, not the binding of the row being bound.
   */
  private lateinit var binding: DeliveryAccordionItemBinding

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
    binding = DataBindingUtil.inflate(
      LayoutInflater.from(parent.context), R.layout.delivery_accordion_item, parent, false
    )
    // Gives LiveData in the layout the lifecycle of the host view tree; null if the parent has
    // none.
    binding.lifecycleOwner = parent.findViewTreeLifecycleOwner()
    return ViewHolder(binding)
  }

  override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    // Writes to the most recently inflated binding, which may belong to a different row than
    // holder.
    binding.itemData = items[position]
    // Hides the connector line under the last entry; nothing here sets it back to visible.
    if (position==items.size-1){
      binding.vLine.visibility = View.GONE
    }
  }

  override fun getItemCount(): Int {
    return items.size
  }

  class ViewHolder(binding: DeliveryAccordionItemBinding) : RecyclerView.ViewHolder(binding.root)
}
