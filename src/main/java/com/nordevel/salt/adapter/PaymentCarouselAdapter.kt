/*
 * Fills a RecyclerView with one data-bound card per PaymentCarouselModel, loading the card's icon
 * from the model's image URL and setting its text to the model's description. Each card's layout
 * forwards single clicks to the CarouselCallback with that card's position. The same callback is
 * also set on the binding so the item layout can reach it.
 */
package com.nordevel.salt.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.nordevel.salt.R
import com.nordevel.salt.callbacks.CarouselCallback
import com.nordevel.salt.databinding.ItemPaymentCarouselBinding
import com.nordevel.salt.models.PaymentCarouselModel
import com.nordevel.salt.utils.loadImageUrl
import com.nordevel.salt.utils.setOnSingleClickListener

class PaymentCarouselAdapter(private var items: List<PaymentCarouselModel>, private var carouselCallback: CarouselCallback, private val context: Context) : RecyclerView.Adapter<PaymentCarouselAdapter.MyViewHolder>(){

    class MyViewHolder(val binding: ItemPaymentCarouselBinding) : RecyclerView.ViewHolder(binding.root){
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view: ViewDataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_payment_carousel,
            parent,
            false
        )

        // The cast relies on item_payment_carousel generating ItemPaymentCarouselBinding; any
        // other layout here would throw ClassCastException.
        return MyViewHolder(view as ItemPaymentCarouselBinding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.binding.carouselsCallback = carouselCallback
        holder.binding.carouselLayout.setOnSingleClickListener {
            // Reports the position captured when this row was bound, not one read at click time.
            carouselCallback.viewClickCallback(position)
        }
        holder.binding.itemCarouselIcon.loadImageUrl(items[position].imageUrl)
        holder.binding.itemCarouselText.text = items[position].description
    }

    override fun getItemCount(): Int {
        return items.size
    }

}
