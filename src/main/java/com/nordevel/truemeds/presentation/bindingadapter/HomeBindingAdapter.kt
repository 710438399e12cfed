package com.nordevel.truemeds.presentation.bindingadapter

import android.view.View
import androidx.databinding.BindingAdapter
import com.nordevel.salt.utils.setOnSingleClickListener

/**
 * "setSingleClick" of the G3 layouts: the listener runs once for taps closer together than half a
 * second (a double tap); a null listener clears the view's click handler.
 */
@BindingAdapter("setSingleClick")
fun setSingleClick(view: View, onClick: View.OnClickListener?) {
    if (onClick != null) {
        view.setOnSingleClickListener { onClick.onClick(view) }
    } else {
        view.setOnClickListener(null)
    }
}

// tags
/** "setSubsCouponBottomSheetIcon": a substitute coupon step's icon (0, no item: none). */
@BindingAdapter("setSubsCouponBottomSheetIcon")
fun setSubsCouponBottomSheetIcon(view: android.widget.ImageView, iconId: Int) {
    view.setImageResource(iconId)
}
