/*
 * Loads a splash drawable into an image view with Glide, choosing it from the splash type that a
 * data-binding layout supplies through the setSplashScreenImage attribute.
 */
package com.nordevel.truemeds.presentation.bindingadapter

import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.nordevel.truemeds.R
import com.nordevel.truemeds.domain.enums.SplashScreenImageType

@BindingAdapter("setSplashScreenImage")
fun setSplashScreenImage(view: AppCompatImageView, splashScreenImageType: SplashScreenImageType) {
    // Only CHRISTMAS gets the Christmas image; every other type falls through to the discount
    // image.
    if (splashScreenImageType == SplashScreenImageType.CHRISTMAS)
        // clearOnDetach clears the Glide request when the view detaches from its window.
        Glide.with(view.context)
            .load(R.drawable.ic_splash_screen_christmas)
            .into(view)
            .clearOnDetach()
    else
        Glide.with(view.context)
            .load(R.drawable.ic_splash_screen_with_51_discount)
            .into(view)
            .clearOnDetach()
}
