/*
 * Binds setHintTextFloating on a TextInputLayout; a null hint leaves the current hint unchanged.
 */
@file:JvmName("FloatingLabelInputFieldLayoutKt")

package com.nordevel.salt.views.edittext

import androidx.databinding.BindingAdapter

import com.google.android.material.textfield.TextInputLayout

@BindingAdapter("setHintTextFloating")
fun setHintTextFloating(textInputLayout: TextInputLayout, hintText: String?) {
    hintText?.let { textInputLayout.setHint(it) }
}
