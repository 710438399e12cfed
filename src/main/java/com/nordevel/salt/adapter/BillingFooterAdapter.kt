/*
 * Fills each `item_bill_details_footer` row by setting one `FooterBillItem` as the binding's
 * `model`; the layout does the rest. `items` is a public var, so anyone who replaces it must also
 * notify the adapter.
 */
package com.nordevel.salt.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.nordevel.salt.R
import com.nordevel.salt.databinding.ItemBillDetailsFooterBinding
import com.nordevel.salt.models.FooterBillItem

class BillingFooterAdapter(
    var items: List<FooterBillItem>,
) : RecyclerView.Adapter<BillingFooterAdapter.MyViewHolder>() {

    class MyViewHolder(val binding: ItemBillDetailsFooterBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        /**
         * Throws if `position` is outside `items`, for example when the list is swapped for a
         * shorter one without a notify call.
         */
        holder.binding.model = items[position]
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder = MyViewHolder(
        DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.item_bill_details_footer,
            parent, false
        )
    )

    override fun getItemCount() = items.size


}
