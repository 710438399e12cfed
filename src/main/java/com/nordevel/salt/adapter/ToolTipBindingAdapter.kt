package com.nordevel.salt.adapter

import androidx.databinding.BindingAdapter

import com.nordevel.salt.utils.removeExtraZeros
import com.nordevel.salt.views.TextView

/** Price-change tooltip prices: "₹" and the price without trailing zeros (120.50 -> "₹120.5"); null clears the text. */
@BindingAdapter("removeExtraZerosTooltip")
fun removeExtraZerosTooltip(view: TextView, price: Double?) {
    view.text = if (price == null) "" else "₹${removeExtraZeros(price)}"
}
