/*
 * Same as setHintTextFloating, but under the setHintTextFloatingV2 attribute; a null hint leaves
 * the current hint unchanged.
 */
@file:JvmName("MobileNumberInputFieldLayoutKt")

package com.nordevel.salt.views.edittext

import androidx.databinding.BindingAdapter

import com.google.android.material.textfield.TextInputLayout

@BindingAdapter("setHintTextFloatingV2")
fun setHintTextFloatingV2(textInputLayout: TextInputLayout, hintText: String?) {
    hintText?.let { textInputLayout.setHint(it) }
}
