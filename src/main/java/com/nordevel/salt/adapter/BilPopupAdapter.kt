/*
 * A RecyclerView adapter that shows a list of line items in a bill popup. Each row is inflated
 * through data binding, gets its line item as the layout variable, and shows a left icon only when
 * the item supplies one. The list can be replaced after the adapter is created, and the caller
 * must then trigger a refresh.
 */
package com.nordevel.salt.adapter

import android.view.LayoutInflater
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.nordevel.salt.R
import com.nordevel.salt.databinding.BillPopupItemBinding
import com.nordevel.salt.models.LineItem
import com.nordevel.salt.utils.loadImageFromUrlOrDrawable

class BilPopupAdapter(
    var list: List<LineItem> = ArrayList()
) :
    RecyclerView.Adapter<BilPopupAdapter.BillPopupItemViewHolder>() {

    /**
     * Holds only the most recently inflated row binding; binding a row uses the holder's own
     * binding instead, so this field never decides which row is drawn.
     */
    private lateinit var binding: BillPopupItemBinding

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BillPopupItemViewHolder {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.bill_popup_item, parent, false
        )
        return BillPopupItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BillPopupItemViewHolder, position: Int) {
        val binding = holder.binding
        val lineItem = list[position]
        binding.lineItemData = lineItem
        // The safe-call chain yields null when any link is missing, and null == true is false, so
        // a null or empty leftIcon hides the icon. GONE is set explicitly because row views are
        // reused, and a row that showed an icon before would otherwise keep it.
        if (lineItem.labelValue?.labelText?.leftIcon?.isNotEmpty() == true) {
            binding.ivIcon.visibility = VISIBLE
            binding.ivIcon.loadImageFromUrlOrDrawable(
                lineItem.labelValue?.labelText?.leftIcon ?: "",
                R.drawable.price_decrease
            )
        } else
            binding.ivIcon.visibility = GONE
    }

    override fun getItemCount() = list.size

    class BillPopupItemViewHolder(val binding: BillPopupItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
