/*
 * Binding adapters for the order modification screen style views from server-supplied values. The
 * strings "decrease" and "increase" pick backgrounds and price icons. Label and description
 * objects set text, colours and strikethrough. Drawable names load images through Glide, and
 * product lists fill nested RecyclerViews. Colour strings are parsed at bind time, with fixed
 * fallbacks when a value is missing or cannot be parsed, and the order-modification list reuses an
 * attached adapter, creating one with stable ids only when none is attached.
 */
package com.nordevel.truemeds.presentation.bindingadapter

import android.graphics.Color
import android.graphics.Paint
import android.view.View
import android.widget.ImageView
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.nordevel.salt.views.TextView
import com.nordevel.truemeds.R
import com.nordevel.truemeds.data.model.orderstatus.PriceUpdateOptionResponse
import com.nordevel.truemeds.presentation.adapter.OrderModificationAdapter
import com.nordevel.truemeds.presentation.adapter.ProductAdapter
import com.nordevel.truemeds.presentation.model.ProductInfoModel

@BindingAdapter("backgroundType")
fun setBackgroundByType(view: ConstraintLayout, type: String?) {
    // Any other type, null included, clears the background rather than leaving a previous one on a
    // reused view.
    val drawable = when (type) {
        "decrease" -> R.drawable.bg_green_38
        "increase" -> R.drawable.bg_red_38
        else -> null
    }
    view.background = drawable?.let { AppCompatResources.getDrawable(view.context, it) }
}


@BindingAdapter("descTextData")
fun setDescText(textView: TextView, labelText: PriceUpdateOptionResponse.DescText?) {
    // A null value hides the view; visibility is set back to VISIBLE on each non-null bind because
    // a reused view may have been hidden.
    if(labelText == null){
        textView.visibility = View.GONE
    }else{
        textView.visibility = View.VISIBLE
        textView.text = labelText.text
        // Set the text color
        try {
            // A missing textColor falls back to "#000000"; a string that Color.parseColor rejects
            // throws IllegalArgumentException and also ends in black.
            textView.setTextColor(Color.parseColor(labelText.textStyle?.textColor ?: "#000000"))
        } catch (e: IllegalArgumentException) {
            // Handle the error, maybe use a default color
            textView.setTextColor(Color.BLACK)
        }

        // Set the background color
        try {
            // Here the two fallbacks differ: a missing bgColor gives white, while an unparseable
            // one gives a transparent background.
            textView.setBackgroundColor(Color.parseColor(labelText.textStyle?.bgColor ?: "#FFFFFF"))
        } catch (e: IllegalArgumentException) {
            // Handle the error, maybe use a default color
            textView.setBackgroundColor(Color.TRANSPARENT)
        }

        // Handle strikethrough
        if (labelText.textStyle?.strikeThrough == true) {
            // The flag is set or cleared on every bind, and a null strikeThrough counts as false,
            // so a reused view does not keep a line from an earlier item.
            textView.paintFlags = textView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        } else {
            textView.paintFlags = textView.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
        }
    }
}

@BindingAdapter("setInnerProductItems")
fun setInnerProductItems(recyclerView: RecyclerView, item: List<PriceUpdateOptionResponse.MedicineItem>?) {

    item?.let {
        // A null list leaves any current adapter in place; otherwise a new ProductAdapter replaces
        // it on every bind.
        recyclerView.adapter = ProductAdapter(item)
    }
}

@BindingAdapter("labelTextData")
fun setLabelText(textView: TextView, labelText: PriceUpdateOptionResponse.LabelText?) {
    // Same handling as setDescText, applied to the LabelText type, including the differing
    // background fallbacks.
    if(labelText == null){
        textView.visibility = View.GONE
    }else{
        textView.visibility = View.VISIBLE
        textView.text = labelText.text
        // Set the text color
        try {
            textView.setTextColor(Color.parseColor(labelText.textStyle?.textColor ?: "#000000"))
        } catch (e: IllegalArgumentException) {
            // Handle the error, maybe use a default color
            textView.setTextColor(Color.BLACK)
        }

        // Set the background color
        try {
            textView.setBackgroundColor(Color.parseColor(labelText.textStyle?.bgColor ?: "#FFFFFF"))
        } catch (e: IllegalArgumentException) {
            // Handle the error, maybe use a default color
            textView.setBackgroundColor(Color.TRANSPARENT)
        }

        // Handle strikethrough
        if (labelText.textStyle?.strikeThrough == true) {
            textView.paintFlags = textView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        } else {
            textView.paintFlags = textView.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
        }
    }

}


@BindingAdapter("imageName")
fun ImageView.setImageByName(imageName: String?) {
    if (imageName.isNullOrEmpty()) {
        setImageDrawable(null)
        return
    }

    val context = context
    val resources = context.resources
    // The drawable is found by name at runtime; getIdentifier returns 0 when no drawable of that
    // name exists in the app package, and the image is then cleared.
    val resourceId = resources.getIdentifier(imageName, "drawable", context.packageName)

    if (resourceId != 0) {
        Glide.with(context)
            .load(resourceId)
            .into(this)
    } else {
        setImageDrawable(null)
    }

}


@BindingAdapter("clickHandler", "setOrderModificationData")
fun setOrderModificationData(
    view: RecyclerView,
    clickHandler: (String, position: Int, pending: Boolean) -> Unit,
    list: List<ProductInfoModel>?,
) {
    val adapter = view.adapter
    if (adapter != null) {
        if (adapter is OrderModificationAdapter) {
            // A null list is bound as an empty list, both here and when the adapter is first
            // created.
            adapter.list = list ?: emptyList()
            adapter.clickHandler = clickHandler
            adapter.notifyDataSetChanged()  // Ensure the data change is processed
        }
    } else {
        view.adapter = OrderModificationAdapter(list ?: emptyList(), clickHandler).apply {
            // Stable ids are switched on inside apply, before the adapter is attached, because
            // RecyclerView.Adapter throws IllegalStateException if this is changed once it has
            // registered observers.
            setHasStableIds(true)
        }
    }
}

@BindingAdapter("setPriceIcon")
fun setPriceIcon(view: ImageView, type: String?) {
    // Only "decrease" shows the down icon; any other value, null included, shows the up icon.
    view.setImageResource(if (type == "decrease") R.drawable.cost_down else R.drawable.cost_up_transparent)
}

@BindingAdapter("setStrikeThroughText")
fun setTextStyle(view: TextView, isStrikeThrough: Boolean) {
    if (isStrikeThrough) {
        // The flag is added or removed on each bind, leaving all other paint flags as they were.
        view.paintFlags = view.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    } else {
        view.paintFlags = view.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
    }
}
