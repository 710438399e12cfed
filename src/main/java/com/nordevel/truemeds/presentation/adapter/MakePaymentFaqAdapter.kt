/*
 * Turns a list of FAQ models into rows. RecyclerView asks onCreateViewHolder for a row inflated
 * from item_make_payment_faq, and its ViewHolder looks up the icon and title views once.
 * onBindViewHolder then fills those views from the model at the bound position.
 */
package com.nordevel.truemeds.presentation.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.nordevel.truemeds.R
import com.nordevel.truemeds.data.model.MakePaymentItemModel

/**
 * Rows of the make-payment FAQ sheet: each shows its icon beside its title, in list order.
 */
class MakePaymentFaqAdapter(private val items: List<MakePaymentItemModel>) :
    RecyclerView.Adapter<MakePaymentFaqAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_make_payment_faq, parent, false)
        return ViewHolder(view)
    }

    /**
     * Nothing in this adapter changes items, so the count is whatever the list holds when
     * RecyclerView asks.
     */
    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.icon.setImageResource(item.iconResId)
        holder.title.text = item.title
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Both views are found once per holder and reused on every bind of that holder.
         */
        val icon: ImageView = view.findViewById(R.id.ivMakePaymentIcon)
        val title: TextView = view.findViewById(R.id.tvMakePaymentTitle)
    }
}
