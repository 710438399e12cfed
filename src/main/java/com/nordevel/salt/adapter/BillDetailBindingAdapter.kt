/*
 * Data binding adapters for layout attributes. Three of them attach a list adapter to a
 * RecyclerView on the first binding and, on later bindings, swap in the new list and redraw all
 * rows. The rest style text views and cards from hex color strings, using a fixed fallback color
 * when a string fails to parse.
 */
package com.nordevel.salt.adapter

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Paint
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import com.nordevel.salt.R
import com.nordevel.salt.callbacks.BillDetailsV2Callback
import com.nordevel.salt.models.LineItem
import com.nordevel.salt.models.TextStyle
import com.nordevel.salt.views.TextView

/**
 * Three cases are possible. A null list with no adapter leaves the view without one, so a later
 * call still creates it. A null list on an existing adapter keeps the old rows. An attached
 * adapter of another type is left untouched.
 */
@BindingAdapter("setAlertAdapter")
fun setAlertAdapter(view: RecyclerView, list: List<LineItem>?) {
    val adapter = view.adapter
    if (adapter == null) {
        val billPopupAdapter = list?.let { BilPopupAdapter(it) }
        view.adapter = billPopupAdapter
    } else {
        if (adapter is BilPopupAdapter && list != null) {
            adapter.list = list
            adapter.notifyDataSetChanged()
        }
    }
}

/**
 * Unlike the popup binders, a null list here clears the rows, and the callback is replaced on
 * every refresh.
 */
@BindingAdapter("setBillDetailAdapterData", "billDetailsV2Callback")
fun setBillDetailAdapterData(
    view: RecyclerView,
    list: List<LineItem>?,
    billDetailsV2Callback: BillDetailsV2Callback?
) {
    val adapter = view.adapter
    if (adapter == null) {
        // toMutableList builds a new list, so the adapter never shares the list that the binding
        // passes in.
        val adapterV2 = BillDetailsV2Adapter(view.context, (list ?: listOf()).toMutableList(), billDetailsV2Callback)
        // Stable ids stay off because rows have no distinct ids; this must be set before the
        // adapter is attached, as RecyclerView rejects the change once observers are registered.
        adapterV2.setHasStableIds(false)
        view.adapter = adapterV2
    } else {
        if (adapter is BillDetailsV2Adapter) {
            adapter.list = (list ?: listOf()).toMutableList()
            adapter.billDetailV2Callback = billDetailsV2Callback
            adapter.notifyDataSetChanged()
        }
    }
}

/**
 * This follows the same attach-or-refresh rules as setAlertAdapter, but for plain strings copied
 * into a mutable list.
 */
@BindingAdapter("setBrandAlertAdapter")
fun setBrandAlertAdapter(view: RecyclerView, list: List<String>?) {
    val adapter = view.adapter
    if (adapter == null) {
        val brandPopupAdapter = list?.let { BrandPopupAdapter(it.toMutableList()) }
        view.adapter = brandPopupAdapter
    } else {
        if (adapter is BrandPopupAdapter && list != null) {
            adapter.list = list.toMutableList()
            adapter.notifyDataSetChanged()
        }
    }
}

/**
 * Null or empty input returns early and leaves the current color. A string that Color.parseColor
 * rejects, such as "red1", falls back to black.
 */
@BindingAdapter("setSaltTextColor")
fun setSaltTextColor(view: TextView, textColor: String?) {
    if (textColor.isNullOrEmpty()) return
    try {
        val color = Color.parseColor(textColor)
        view.setTextColor(color)
    } catch (e: Exception) {
        view.setTextColor(
            view.context.resources.getColor(
                R.color.black
            )
        )
    }
}

/**
 * A null value leaves the flags untouched. Only the strike-through bit is set or cleared, and all
 * other paint flags are kept.
 */
@BindingAdapter("setSaltTextStrike")
fun setSaltTextStrike(view: TextView, strike: Boolean?) {
    if (strike == null) return
    if (strike) {
        view.paintFlags = view.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    } else {
        view.paintFlags = view.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
    }
}

/**
 * Each part applies independently: a missing text or background color leaves that property as it
 * is. Strike-through, however, is cleared when strikeThrough is null or false.
 */
@BindingAdapter("setSaltTextStyle")
fun setSaltTextStyle(view: TextView, textStyle: TextStyle?) {
    if (textStyle == null) return
    val textColor = textStyle.textColor
    if (!textColor.isNullOrEmpty()) {
        try {
            val color = Color.parseColor(textColor)
            // ColorStateList.valueOf uses the same color for every view state.
            view.setTextColor(ColorStateList.valueOf(color))
        } catch (e: Exception) {
            view.setTextColor(
                view.context.resources.getColor(
                    R.color.black
                )
            )
        }
    }

    val bgColor = textStyle.bgColor
    if (!bgColor.isNullOrEmpty()) {
        try {
            val color = Color.parseColor(bgColor)
            view.setBackgroundColor(color)
        } catch (e: Exception) {
            view.setBackgroundColor(
                view.context.resources.getColor(
                    R.color.transparent
                )
            )
        }
    }

    val strikethrough = textStyle.strikeThrough
    if (strikethrough == true) {
        view.paintFlags = view.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    } else {
        view.paintFlags = view.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
    }
}

/**
 * A null hex leaves the stroke unchanged. An empty string, or one that throws
 * IllegalArgumentException, gets the fixed default stroke color.
 */
@BindingAdapter("strokeColorFromHex")
fun setStrokeColorFromHex(card: MaterialCardView, hex: String?) {
    hex?.let {
        if (hex.isNotEmpty()) {
            try {
                val parsed = Color.parseColor(hex)
                card.strokeColor = parsed
            } catch (e: IllegalArgumentException) {
                card.strokeColor = Color.parseColor("#EDEEF1")
            }
        } else card.strokeColor = Color.parseColor("#EDEEF1")
    }
}
