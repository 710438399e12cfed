/*
 * Renders a substitute info card from a SubstituteInfoCardModel and forwards its taps as string
 * keys to a ButtonClickCallback. Construction inflates the layout, wires every click listener and
 * sizes the image from the screen width. setUpSubsInfoCardData then pushes the model into the
 * binding, colours the two header parts and loads the image with Glide. setButtonClickCallback
 * must run before the first tap, because each listener reads the callback directly.
 */
package com.nordevel.salt.views

import android.content.Context
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.BindingMethod
import androidx.databinding.BindingMethods
import com.bumptech.glide.Glide
import com.nordevel.salt.R
import com.nordevel.salt.callbacks.ButtonClickCallback
import com.nordevel.salt.databinding.SubstituteInfoCardBinding
import com.nordevel.salt.models.SubstituteInfoCardModel
import com.nordevel.salt.utils.calculateHeight
import com.nordevel.salt.utils.compressImageSize
import com.nordevel.salt.utils.setOnSingleClickListener
import com.nordevel.salt.utils.toPx

/**
 * Lets layouts set the model through the app:setUpSubsInfoCardData attribute, which data binding
 * routes to setUpSubsInfoCardData.
 */
@BindingMethods(
    BindingMethod(
        type = SubstituteInfoCard::class,
        attribute = "app:setUpSubsInfoCardData",
        method = "setUpSubsInfoCardData"
    )
)
class SubstituteInfoCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Set only through setButtonClickCallback; a tap before that reads an uninitialised lateinit
     * property and throws.
     */
    private lateinit var buttonCallback: ButtonClickCallback
    private var binding =
        SubstituteInfoCardBinding.inflate(LayoutInflater.from(context), this, true)

    init {

        getProvidedAttributes(attrs, defStyleAttr)
        // Image height follows the card width, which is the screen width less 32.toPx. If 32.toPx
        // gives 96 on a 1080-pixel-wide screen, calculateHeight receives 984 and 56.1f.
        val totalPad = 32.toPx
        val defaultWidth = resources.displayMetrics.widthPixels
        val width = defaultWidth - totalPad
        val height = calculateHeight(width, 56.1f)
        binding.ivSubsImg.layoutParams.height = height
    }

    private fun getProvidedAttributes(attrs: AttributeSet?, defStyleAttr: Int) {
        setEventListeners()
    }

    private fun setEventListeners() {
        binding.btnLearnMore.setOnSingleClickListener {
            buttonCallback.buttonClickWithParams("learn_more")
        }

        // Both the view-all layout and the example button report the same view_example key, so the
        // callback receives identical input from either.
        binding.btnViewAllLayout.setOnSingleClickListener {
            buttonCallback.buttonClickWithParams("view_example")
        }

        binding.btnViewExample.setOnSingleClickListener {
            buttonCallback.buttonClickWithParams("view_example")
        }

        binding.ivSubsImg.setOnSingleClickListener {
            buttonCallback.buttonClickWithParams("image_clicked")
        }
    }

    private fun setUpView(data: SubstituteInfoCardModel) {
        setUpHeaderTextData(data)
    }

    private fun setUpHeaderTextData(data: SubstituteInfoCardModel) {
        val combinedText = SpannableStringBuilder()

        // The first header part takes the theme colour and the second a gray, with each span
        // covering its whole part, so the header reads as one text in two colours.
        val text1Span = SpannableString(data.headerText1)
        text1Span.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(context, R.color.tm_semantic_color_subs_theme)
            ),
            0,
            text1Span.length,
            0
        )
        combinedText.append(text1Span)

        val text2Span = SpannableString(data.headerText2)
        text2Span.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(context, R.color.tm_core_color_gray_800)
            ),
            0,
            text2Span.length,
            0
        )
        combinedText.append(text2Span)

        binding.tvHeader.setText(combinedText, TextView.BufferType.SPANNABLE)

        // The image reference goes through compressImageSize(640) before loading, and the request
        // gives up after 10,000 milliseconds.
        Glide.with(context)
            .load(data.image?.compressImageSize(640))
            .timeout(10_000)
            .into(binding.ivSubsImg)
        if (data.image != null) {
            data.image!!.compressImageSize(640)
        }

    }

    /**
     * Binding the model first lets layout expressions fill their fields before the header spans
     * and image are applied.
     */
    fun setUpSubsInfoCardData(data: SubstituteInfoCardModel) {
        binding.data = data
        setUpView(data)
    }

    fun setButtonClickCallback(callBack: ButtonClickCallback) {
        this.buttonCallback = callBack
    }
}
