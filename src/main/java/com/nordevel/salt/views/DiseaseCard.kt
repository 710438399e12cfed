/*
 * Shows a selectable disease card with a name, optional description, image and checkbox. XML
 * attributes are read once in init, and data-binding attributes reach the same public setters.
 * selectedDisease is the only method that sets the checkbox and paints the frame and stroke, using
 * the stored currentCardColor and currentCardBorderColor, so new colors show only after the next
 * selection change. A tap flips isSelectedCard, repaints the card, then reports the new state to
 * the single listener.
 */
package com.nordevel.salt.views

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.databinding.BindingMethod
import androidx.databinding.BindingMethods
import com.nordevel.salt.R
import com.nordevel.salt.constants.CheckFieldConstants
import com.nordevel.salt.databinding.DiseaseCardBinding
import com.nordevel.salt.utils.loadImageUrl

/**
 * app:setDiseaseDes maps to setDiseaseDesc and app:selectedDisease maps to selectedDisease, so
 * binding expressions must use these attribute names.
 */
@BindingMethods(
    BindingMethod(
        type = DiseaseCard::class,
        attribute = "app:setDiseaseName",
        method = "setDiseaseName"
    ), BindingMethod(
        type = DiseaseCard::class,
        attribute = "app:setDiseaseDes",
        method = "setDiseaseDesc"
    ), BindingMethod(
        type = DiseaseCard::class,
        attribute = "app:setDiseaseUrl",
        method = "setDiseaseUrl"
    ), BindingMethod(
        type = DiseaseCard::class,
        attribute = "app:setCardBackgroundColor",
        method = "setCardBackgroundColor"
    ), BindingMethod(
        type = DiseaseCard::class,
        attribute = "app:setCardBorderColor",
        method = "setCardBorderColor"
    ), BindingMethod(
        type = DiseaseCard::class,
        attribute = "app:selectedDisease",
        method = "selectedDisease"
    ),BindingMethod(
        type = DiseaseCard::class,
        attribute = "app:setOnSegmentClickListener",
        method = "setOnSegmentClickListener"
    )
)
class DiseaseCard @JvmOverloads constructor(context: Context, attrs: AttributeSet) :
    FrameLayout(context, attrs) {
    private val binding: DiseaseCardBinding
    private var currentCardColor = Color.WHITE
    /**
     * init replaces this with the XML value, which falls back to Color.GRAY, not this gray, when
     * the attribute is absent.
     */
    private var currentCardBorderColor =
        ContextCompat.getColor(context, R.color.tm_core_color_gray_200)
    private var clickListener: ((isSelected: Boolean) -> Unit)? = null
    private var isSelectedCard = false


    init {
        binding = DiseaseCardBinding.inflate(LayoutInflater.from(context), this)
        val typedArray: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.DiseaseCard)
        try {
            val diseaseName = typedArray.getString(R.styleable.DiseaseCard_diseaseName) ?: ""
            val diseaseDes = typedArray.getString(R.styleable.DiseaseCard_diseaseDes) ?: ""
            val diseaseImageUrl = typedArray.getString(R.styleable.DiseaseCard_diseaseImageUrl) ?: ""
            val isSelected = typedArray.getBoolean(R.styleable.DiseaseCard_diseaseSelected, false)

            // Colors are read before selectedDisease runs below, so a card declared selected in
            // XML is painted with its XML colors.
            currentCardColor =
                typedArray.getColor(R.styleable.DiseaseCard_diseaseCardBackgroundColor, Color.WHITE)
            currentCardBorderColor =
                typedArray.getColor(R.styleable.DiseaseCard_diseaseCardBorderColor, Color.GRAY)

            setDiseaseName(diseaseName)
            setDiseaseDesc(diseaseDes)
            setDiseaseUrl(diseaseImageUrl)
            selectedDisease(isSelected)
            setCardBackgroundColor(currentCardColor)

        } finally {
            typedArray.recycle()
        }

        setOnClickListener {
            // The toggle state is kept in isSelectedCard, which selectedDisease also updates, so
            // the next tap flips from the current selection.
            isSelectedCard = !isSelectedCard
            selectedDisease(isSelectedCard)
            // The listener gets the new state after the view has been repainted.
            clickListener?.invoke(isSelectedCard)
        }

    }

    private fun setBackGroundColor(@ColorInt bgColor: Int, @ColorInt strokeColor: Int) {
        val frameGradient = binding.frameLayout.background

        if (frameGradient is GradientDrawable) {
            frameGradient.setColor(bgColor)
        }
        binding.mainCardView.strokeColor = strokeColor
    }

    fun selectedDisease(isSelected: Boolean) {
        isSelectedCard = isSelected
        if (isSelected) {
            binding.customCheckBox.setState(CheckFieldConstants.STATE_SELECTED)
            setBackGroundColor(currentCardColor, currentCardBorderColor)
        } else {
            binding.customCheckBox.setState(CheckFieldConstants.STATE_UNSELECTED)
            setBackGroundColor(
                Color.WHITE,
                ContextCompat.getColor(context, R.color.tm_core_color_gray_200)
            )
        }
    }

    fun setCardBackgroundColor(@ColorInt color: Int) {
        // mutate gives this view its own drawable state, so the tint does not reach other views
        // sharing that background.
        val gradient = binding.cornerView.background?.mutate()
        if (gradient is GradientDrawable) {
            gradient.setColor(color)
        }
        // The frame fill picks this color up only on the next selectedDisease call.
        currentCardColor = color
    }

    fun setCardBorderColor(@ColorInt color: Int) {
        // Only stored: the stroke changes when selectedDisease(true) next runs.
        currentCardBorderColor = color
    }

    fun setDiseaseDesc(diseaseDesc: String?) {
        // Null and empty both mean no description, and the name may then use two lines with a d10
        // bottom margin; otherwise the name is held to one line with no bottom margin.
        if (!diseaseDesc.isNullOrEmpty()) {
            binding.diseaseName.minLines = 1
            binding.diseaseName.maxLines = 1
            binding.diseaseDesc.visibility = View.VISIBLE
            binding.diseaseDesc.text = diseaseDesc
            val params = binding.diseaseName.layoutParams as ViewGroup.MarginLayoutParams
            params.bottomMargin = 0
            // Reassigning layoutParams requests a layout, so the margin change takes effect.
            binding.diseaseName.layoutParams = params
        } else {
            binding.diseaseName.minLines = 2
            binding.diseaseName.maxLines = 2
            binding.diseaseDesc.visibility = View.GONE
            val params = binding.diseaseName.layoutParams as ViewGroup.MarginLayoutParams
            params.bottomMargin = resources.getDimensionPixelSize(R.dimen.d10)
            binding.diseaseName.layoutParams = params
        }
    }

    fun setDiseaseName(diseaseName: String) {
        binding.diseaseName.text = diseaseName
    }

    fun setDiseaseUrl(url: String?, fallBackIcon: String? = "chronic_disease_icon") {
        if (!url.isNullOrEmpty()) {
            // Non-empty URLs go to loadImageUrl with the fallback name, while null or empty sets
            // chronic_disease_icon directly, whatever fallBackIcon is.
            binding.diseaseImage.loadImageUrl(url, 640, fallBackIcon)
        } else {
            binding.diseaseImage.setImageResource(R.drawable.chronic_disease_icon)
        }
    }

    fun setOnSegmentClickListener(listener: (isSelected: Boolean) -> Unit) {
        // Only one listener is held, and a later call replaces the earlier one.
        this.clickListener = listener
    }

}
