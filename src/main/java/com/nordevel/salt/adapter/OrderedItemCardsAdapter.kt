/*
 * Adapter for ordered item cards that shows either the first two items or, when isViewAll returns
 * true, all of them. By default isViewAll reads the shared OrderedItemCard.viewAll flag. Binding
 * writes into the models themselves: it stamps the card type and product callback on each item and
 * sets isLastRecord on the second item.
 */
package com.nordevel.salt.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.nordevel.salt.R
import com.nordevel.salt.callbacks.FullWidthProductCardCallback
import com.nordevel.salt.constants.FullWidthProductCardConstants
import com.nordevel.salt.databinding.ItemShortProductCardBinding
import com.nordevel.salt.models.OrderedItemCardModel
import com.nordevel.salt.views.cards.orderDetailCard.OrderedItemCard

class OrderedItemCardsAdapter(
    private var items: List<OrderedItemCardModel>,
    private var callBack: FullWidthProductCardCallback,
    private val isViewAll: () -> Boolean = { OrderedItemCard.viewAll }
) : RecyclerView.Adapter<OrderedItemCardsAdapter.MyViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_short_product_card,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        items[position].apply {
            productDetailModel.cardType = FullWidthProductCardConstants.ORDER_STATUS
            productDetailModel.product.productCallback = callBack
            holder.binding.model = this
            if (items.size >= 2) {
                // The second item is marked last only when exactly two rows are shown. For
                // example, three items collapsed give itemCount 2, so items[1].isLastRecord is
                // true; expanded, they give 3, so it is false. This runs on every bind of any row.
                items[1].isLastRecord = itemCount == 2
            }
        }
    }

    override fun getItemCount(): Int {
        // Shows at most two rows unless isViewAll (the owning card's state) is true. A change needs a
        // notify call before the count is read again.
        return if (isViewAll()) items.size else if (items.size >= 2) 2 else items.size
    }

    class MyViewHolder(val binding: ItemShortProductCardBinding) :
        RecyclerView.ViewHolder(binding.root)
}
