/*
 * Binding adapters that turn a color resource ID from a layout into a view's background color,
 * text color or image tint. Each one skips a null or 0 ID, so an unset attribute keeps the view's
 * existing color. Each one also catches the exception ContextCompat.getColor throws for an unknown
 * ID and logs it through Sentry's logcat adapter, so a bad ID does not crash the binding.
 */
package com.nordevel.truemeds.presentation.bindingadapter

import android.content.res.ColorStateList
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.nordevel.salt.views.TextView
import io.sentry.android.core.SentryLogcatAdapter

@BindingAdapter("setDynamicBgColor2")
fun View?.setDynamicBgColor2(bgColorResId: Int?) {
    // The receiver is nullable, so a null view is ignored along with a missing ID.
    if (this != null && bgColorResId != null && bgColorResId != 0) {
        try {
            this.setBackgroundColor(ContextCompat.getColor(this.context, bgColorResId))
        } catch (e: Exception) {
            SentryLogcatAdapter.e("BindingAdapter", "Invalid BG Color ResId: $bgColorResId", e)
        }
    }
}

// Helper for Text Color
@BindingAdapter("setDynamicCouponTextColor")
fun TextView?.setDynamicCouponTextColor(textColorResId: Int?) {
    // The receiver is the project's TextView class, so this attribute only binds on views of that
    // type.
    if (this != null && textColorResId != null && textColorResId != 0) {
        try {
            this.setTextColor(ContextCompat.getColor(this.context, textColorResId))
        } catch (e: Exception) {
            SentryLogcatAdapter.e("BindingAdapter", "Invalid Text Color ResId: $textColorResId", e)
        }
    }
}

// Helper for Icon Tint
@BindingAdapter("setDynamicTintColor")
fun ImageView.setDynamicTintColor(colorResId: Int?) {
    // The receiver is non-null, so only the ID is checked here.
    if (colorResId != null && colorResId != 0) {
        try {
            val color = ContextCompat.getColor(this.context, colorResId)
            // valueOf applies one color to every state, so pressed or disabled states get the same
            // tint, and any earlier tint list is replaced.
            this.imageTintList = ColorStateList.valueOf(color)
        } catch (e: Exception) {
            SentryLogcatAdapter.e("BindingAdapter", "Invalid Tint Color ResId: $colorResId", e)
        }
    }
}
