/*
 * Lets data binding layouts set CustomTextInputView's end icon; null or 0 hides it.
 */
@file:JvmName("CustomTextInputViewKt")

package com.nordevel.salt.views.edittext

import androidx.databinding.BindingAdapter

@BindingAdapter("setEndIcon")
fun setEndIcon(view: CustomTextInputView, iconRes: Int?) {
    view.setEndIcon(iconRes)
}
