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
