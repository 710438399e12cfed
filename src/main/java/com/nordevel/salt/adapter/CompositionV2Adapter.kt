/*
 * Lists compositions as rows of name and quantity text, taken from a list that can be replaced.
 */
package com.nordevel.salt.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.nordevel.salt.databinding.CompositionListItemBinding
import com.nordevel.salt.models.Compositions

class CompositionV2Adapter(private var items: List<Compositions>) :
  RecyclerView.Adapter<CompositionV2Adapter.ViewHolder>() {

  inner class ViewHolder(val binding: CompositionListItemBinding) :
    RecyclerView.ViewHolder(binding.root)

  override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    val item = items[position]
    holder.binding.txtName.text = item.name
    holder.binding.txtQty.text = item.quantity
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
    val binding =
      CompositionListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    return ViewHolder(binding)
  }

  override fun getItemCount(): Int {
    return items.size
  }

  /**
   * Stores the new list and redraws every row. The adapter keeps the list reference it is given,
   * so later edits to that list show only after another notify call.
   */
  fun updateData(newList: List<Compositions>) {
    items = newList
    notifyDataSetChanged()
  }


}
