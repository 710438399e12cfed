/*
 * Shows AdvisorItem rows by giving each item to the row's data-binding model, and hides the
 * divider under the last row.
 */
package com.nordevel.truemeds.presentation.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.nordevel.truemeds.databinding.AdvisorCallSkipBottomsheetItemBinding
import com.nordevel.truemeds.presentation.model.AdvisorItem

class AdvisorCallSkipBottomSheetItemAdapter(var advisorItemList: List<AdvisorItem>) :
    RecyclerView.Adapter<AdvisorCallSkipBottomSheetItemAdapter.MyViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding = AdvisorCallSkipBottomsheetItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // An exception during bind, such as an index out of range, is printed and swallowed, and
        // the row keeps its previous content.
        try {
            val models = advisorItemList[position]

            // The divider is set in both branches because recycled holders keep their earlier
            // visibility.
            if (position == advisorItemList.size - 1){
                holder.binding.divider.visibility = View.GONE
            }
            else{
                holder.binding.divider.visibility = View.VISIBLE
            }

            holder.bindView(models)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getItemCount(): Int {
        return advisorItemList.size
    }

    class MyViewHolder(var binding: AdvisorCallSkipBottomsheetItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindView(item: AdvisorItem) {
            // What the row shows comes from the layout's binding expressions on this model.
            binding.model = item
        }
    }
}
