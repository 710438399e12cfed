/*
 * Shows each medicine item of a price-update option in a data-bound row. The holder only sets the
 * binding's item variable, and the layout's expressions read the fields from it.
 */
package com.nordevel.truemeds.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.nordevel.truemeds.data.model.orderstatus.PriceUpdateOptionResponse
import com.nordevel.truemeds.databinding.PriceLockProductItemBinding

class ProductAdapter(
    private val products: List<PriceUpdateOptionResponse.MedicineItem>
) : RecyclerView.Adapter<ProductAdapter.ProductVH>() {

    class ProductVH(private val binding: PriceLockProductItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: PriceUpdateOptionResponse.MedicineItem) {
            // Assigning the variable schedules a rebind, which runs on the next frame unless
            // executePendingBindings is called.
            binding.item = item
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductVH {
        val binding = PriceLockProductItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ProductVH(binding)
    }

    override fun onBindViewHolder(holder: ProductVH, position: Int) {
        holder.bind(products[position])
    }

    override fun getItemCount() = products.size
}
