package com.nordevel.truemeds.presentation.bindingadapter

import android.widget.ImageView
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.nordevel.salt.R
import com.nordevel.salt.utils.loadImageFromUrlOrDrawable
import com.nordevel.truemeds.data.model.orderflow.InfoItem
import com.nordevel.truemeds.presentation.adapter.PriceLockReasonAdapter

/**
 * Shows the price lock sheet's reasons (icon and text rows); the list's adapter is made on the
 * first binding and refilled on later ones. A null list shows no rows.
 */
@BindingAdapter("setPriceUpdateReasonList")
fun setPriceUpdateReasonList(view: RecyclerView, list: List<InfoItem>?) {
    val adapter = view.adapter as? PriceLockReasonAdapter
    if (adapter == null) {
        view.adapter = PriceLockReasonAdapter(list ?: emptyList())
    } else {
        adapter.items = list ?: emptyList()
        adapter.notifyDataSetChanged()
    }
}

/** Loads the icon at the URL (or the bundled drawable it names), else the bill fallback icon. */
@BindingAdapter("loadImage")
fun loadImage(view: ImageView, url: String?) {
    view.loadImageFromUrlOrDrawable(url ?: "", R.drawable.ic_bill_icon_fallback)
}
