/*
 * Shows cart medicines as data-bound cart_medicine_item rows that share one CartViewModel. Each
 * bind first resets the swipe offsets of the three layered containers, then sets the medicine, its
 * position and the view model, and applies the bindings at once.
 */
package com.nordevel.truemeds.mvvm.bindingadapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.nordevel.truemeds.R
import com.nordevel.truemeds.databinding.CartMedicineItemBinding
import com.nordevel.truemeds.mvvm.data.SearchedMedicine
import com.nordevel.truemeds.mvvm.viewmodel.CartViewModel

class CartMedicineAdapter(var items: List<SearchedMedicine>, var viewmodel: CartViewModel) :
    RecyclerView.Adapter<CartMedicineAdapter.MyViewHolder>() {
    /**
     * Uses the medicine id as the row id; RecyclerView only relies on it when stable ids are
     * enabled on this adapter, and the ids must then be unique across items.
     */
    override fun getItemId(position: Int): Long {
        return items[position].id.toLong()

    }

    class MyViewHolder(val binding: CartMedicineItemBinding) :
        RecyclerView.ViewHolder(binding.root)



    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding: CartMedicineItemBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.cart_medicine_item,
            parent,
            false
        )
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // Reset any swipe offsets left over from a recycled view
            holder.binding.clOriginal.animate().translationX(0f).translationY(0f).rotation(0f)
            holder.binding.clBlueBG.animate().translationX(0f).translationY(0f).rotation(0f)
            holder.binding.clReplacedSubs.animate().translationX(0f).translationY(0f).rotation(0f)
            holder.binding.item = items[position]

            holder.binding.position = position
            holder.binding.viewmodel = viewmodel

            // Applying pending bindings now, instead of on the next frame, keeps a recycled row
            // from briefly showing the previous medicine.
            holder.binding.executePendingBindings()



    }

    override fun getItemCount(): Int {

        return items.size
    }


}
