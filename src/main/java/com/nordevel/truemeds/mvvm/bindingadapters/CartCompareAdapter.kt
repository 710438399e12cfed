/*
 * Shows a list of SearchedMedicine entries as data-bound cart_compare_rv_item rows.
 * onCreateViewHolder inflates one binding per holder, and onBindViewHolder gives each row its
 * medicine together with the shared CartViewModel, so the layout's binding expressions can read
 * both.
 */
package com.nordevel.truemeds.mvvm.bindingadapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.nordevel.truemeds.R
import com.nordevel.truemeds.databinding.CartCompareRvItemBinding
import com.nordevel.truemeds.mvvm.data.SearchedMedicine
import com.nordevel.truemeds.mvvm.viewmodel.CartViewModel

class CartCompareAdapter(
    var items: List<SearchedMedicine>,
    var viewModel: CartViewModel
) : RecyclerView.Adapter<CartCompareAdapter.MyViewHolder>() {
    class MyViewHolder(val binding: CartCompareRvItemBinding) :
        RecyclerView.ViewHolder(binding.root)



    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding: CartCompareRvItemBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.cart_compare_rv_item,
            parent,
            false
        )
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // Reads from items at bind time, so a list assigned to the public items property only
        // shows in rows bound after the assignment.
        val model = items[position]

        holder.binding.setItem(model)
        holder.binding.setViewModel(viewModel)



    }

    override fun getItemCount(): Int {



        return items.size
    }
}
