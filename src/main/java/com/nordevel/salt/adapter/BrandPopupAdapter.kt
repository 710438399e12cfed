/*
 * Shows a plain list of strings, each put into a `brand_popup_item` row through the binding's
 * `lineItemData` variable. `getItemCount` reads `list.size` on every call. After `list` is changed
 * or replaced, the adapter must be notified before it binds rows again.
 */
package com.nordevel.salt.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.nordevel.salt.R
import com.nordevel.salt.databinding.BrandPopupItemBinding

class BrandPopupAdapter(var list: MutableList<String> = mutableListOf()) :
    RecyclerView.Adapter<BrandPopupAdapter.BrandPopupItemViewHolder>() {

    /**
     * Overwritten by each `onCreateViewHolder` call; binding goes through the holder's own
     * `binding`, not through this field.
     */
    private lateinit var binding: BrandPopupItemBinding
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BrandPopupItemViewHolder {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.brand_popup_item, parent, false
        )

        return BrandPopupItemViewHolder(binding)
    }


    class BrandPopupItemViewHolder(val binding: BrandPopupItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: BrandPopupItemViewHolder, position: Int) {
        holder.binding.run {
            // Throws if `position` is past the end of `list`, which happens if the list shrinks
            // without a notify call.
            val lineItem = list[position]
            lineItemData = lineItem
        }
    }


    override fun getItemCount() = list.size
}
