/*
 * RecyclerView adapter that lists PriceInfo rows through data binding. Each row gets its model and
 * the same packForm string. Rows are inflated from item_multibatch_product and rebound by
 * position, and the first row hides its divider so dividers appear only between rows.
 */
package com.nordevel.salt.adapter

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.nordevel.salt.R
import com.nordevel.salt.databinding.ItemMultibatchProductBinding
import com.nordevel.salt.models.PriceInfo

class MultiBatchAdapter(
    var list: List<PriceInfo>,
    var packForm: String
) :
    RecyclerView.Adapter<MultiBatchAdapter.MyViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_multibatch_product,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        //strike through mrp
        holder.binding.tvCrossSellingMedMrp.apply {
            paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
        }

        holder.binding.model = list[position]

        // Both branches set visibility because holders are recycled; a holder reused from position
        // 0 would otherwise keep its divider hidden at a later position.
        if (position == 0) {
            holder.binding.viewDivider.visibility = View.GONE
        } else {
            holder.binding.viewDivider.visibility = View.VISIBLE
        }
        holder.binding.packForm = packForm
    }

    override fun getItemCount(): Int {
        return list.size
    }

    class MyViewHolder(val binding: ItemMultibatchProductBinding) :
        RecyclerView.ViewHolder(binding.root)
}
