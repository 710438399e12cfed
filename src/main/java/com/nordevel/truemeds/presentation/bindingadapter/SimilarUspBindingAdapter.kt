/*
 * Data-binding adapters for a similar-product USP row: the icon goes through Glide with a
 * thumbs-up fallback, and the text is rendered from HTML or replaced by a default string.
 */
package com.nordevel.truemeds.presentation.bindingadapter

import android.text.Html
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.nordevel.salt.views.TextView
import com.nordevel.truemeds.R

@BindingAdapter("setSimilarUspImage")
fun setSimilarUspImage(imageView: AppCompatImageView, iconUrl: String?) {

    val hasUrl = !iconUrl.isNullOrEmpty()
    // Case-insensitive, so "ICON.SVG" also skips Glide and shows the thumbs-up drawable.
    val isNotSvg = iconUrl?.lowercase()?.endsWith(".svg") != true

    if (hasUrl && isNotSvg) {
        Glide
            .with(imageView.context)
            .load(iconUrl)
            .placeholder(R.drawable.thumb_up)
            .error(R.drawable.thumb_up)
            .into(imageView)

    } else {
        imageView.setImageResource(R.drawable.thumb_up)
    }
}

@BindingAdapter("setSimilarUspText")
fun setSimilarUspText(view: TextView, data: String?){
    if (!data.isNullOrEmpty()){
        view.text = Html.fromHtml(data, Html.FROM_HTML_MODE_COMPACT)
    }else{
        // Null and empty text both show the default string.
        view.text = view.context.getString(R.string.similar_usp_default)
    }
}
