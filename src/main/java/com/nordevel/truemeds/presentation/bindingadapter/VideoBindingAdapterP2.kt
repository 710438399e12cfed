package com.nordevel.truemeds.presentation.bindingadapter

import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide

/** The video players' thumbnail: the image at the url, loaded by Glide; a null url leaves the view as it is. */
object VideoBindingAdapterP2 {
    @JvmStatic
    @BindingAdapter("setThumbnailUrl")
    fun setThumbnailUrl(imageView: ImageView, url: String?) {
        if (url.isNullOrEmpty()) return
        Glide.with(imageView.context).load(url).into(imageView)
    }
}
