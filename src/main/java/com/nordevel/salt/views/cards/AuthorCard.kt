/*
 * Shows an author card made of the bound model, a round profile photo and an HTML description.
 * setUpAuthorCardData assigns the model to the binding and then picks the image. A non-empty URL
 * goes to Glide with a width query added; otherwise the patient icon drawable is set directly on
 * the image view. The description is rendered from HTML only when it is present and non-empty.
 */
package com.nordevel.salt.views.cards

import android.content.Context
import android.text.Html
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.MainThread
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.BindingMethod
import androidx.databinding.BindingMethods
import com.bumptech.glide.Glide
import com.nordevel.salt.R
import com.nordevel.salt.databinding.AuthorCardBinding
import com.nordevel.salt.models.AuthorCardModel
import com.nordevel.salt.views.RoundedImageView

@BindingMethods(
    BindingMethod(
        attribute = "app:setUpAuthorCardData",
        method = "setUpAuthorCardData",
        type = AuthorCardModel::class,
    ),
)
class AuthorCard(
    context: Context,
    attrs: AttributeSet,
) : ConstraintLayout(context, attrs) {
    private var binding: AuthorCardBinding? = null

    init {
        binding = AuthorCardBinding.inflate(LayoutInflater.from(context), this, true)
        getProvidedAttributes(attrs)
    }

    /**
     * Obtains the AuthorCard styled attributes and recycles them without reading any value.
     */
    private fun getProvidedAttributes(attrs: AttributeSet) {
        context.obtainStyledAttributes(attrs, R.styleable.AuthorCard).apply {
            recycle()
        }
    }

    private fun setAuthorCardProfileImage(
        imgUrl: String?,
        imgView: RoundedImageView,
        imageSize: Int,
    ) {
        // The size is appended as a w query parameter, so "pic.jpg" with size 96 loads
        // "pic.jpg?w=96". The patient icon shows while loading, the request times out after 10000
        // ms and the result is cropped to a circle.
        if (!imgUrl.isNullOrEmpty()) {
            Glide.with(imgView.context)
                .load(imgUrl + "?w=$imageSize")
                .placeholder(R.drawable.ic_patient_icon)
                .timeout(10000)
                .circleCrop()
                .into(imgView)
        } else {
            binding?.ivAuthorImage?.setImageDrawable(
                ContextCompat.getDrawable(
                    binding?.ivAuthorImage?.context!!, R.drawable.ic_patient_icon,
                ),
            )
        }
    }

    @MainThread
    fun setUpAuthorCardData(data: AuthorCardModel?) {
        // Assigned even when null, before any of the null checks below.
        binding?.cardData = data
        if (!data?.authorProfileImage.isNullOrEmpty()) {
            // A missing imageSize falls back to 96 before it reaches the loader.
            setAuthorCardProfileImage(
                data?.authorProfileImage ?: "",
                binding?.ivAuthorImage!!,
                data?.imageSize ?: 96,
            )
        } else {
            binding?.ivAuthorImage?.setImageDrawable(
                ContextCompat.getDrawable(
                    binding?.ivAuthorImage?.context!!, R.drawable.ic_patient_icon,
                ),
            )
        }
        // Compact mode separates block elements with single line breaks. A null or empty
        // description leaves the text view untouched by this method.
        data?.authorDescription?.let {
            if (it.isNotEmpty()) {
                binding?.tvAuthorDescription?.text = Html.fromHtml(
                    data?.authorDescription,
                    Html.FROM_HTML_MODE_COMPACT,
                )
            }
        }
    }
}
