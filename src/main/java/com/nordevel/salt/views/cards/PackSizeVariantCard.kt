/*
 * Shows one pack-size option with its pack text, selling price and MRP, styled by the option's
 * state. setUpPackSizeVariantCardData binds the model to the layout, then styles the card from the
 * model's state, falling back to DEFAULT when the model or its state is null. The styling covers
 * the card border, the header strip and five text colors. Selected states add the selected border
 * and a header background. Out-of-stock states turn every text gray-400, and an out-of-stock
 * selection combines the two.
 */
package com.nordevel.salt.views.cards

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.MainThread
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.nordevel.salt.R
import com.nordevel.salt.databinding.PackSizeVariantCardBinding
import com.nordevel.salt.models.PackSizeVariantCardModel

class PackSizeVariantCard(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {

    private var binding: PackSizeVariantCardBinding

    init {
        val inflater = LayoutInflater.from(context)
        binding = PackSizeVariantCardBinding.inflate(inflater,this,true)
        getProvidedAttributes(attrs)
    }

    private fun getProvidedAttributes(attrs: AttributeSet)  {
    }

    /**
     * Each styled branch sets the same eight things: the border, five text colors, the header
     * background and the enabled flag. So a card moving from one of these states to another keeps
     * nothing of its previous styling. All four branches leave the card enabled, the out-of-stock
     * ones included.
     */
    private fun setUIAsPerState(state: PackSizeVariantState?) {
        when(state){
            // Null gets the same styling as DEFAULT: the unselected border, the primary color for
            // pack and price, the tertiary color for MRP, and no header background.
            PackSizeVariantState.DEFAULT, null -> {
                binding.parentCard.background = ContextCompat.getDrawable(context,R.drawable.bg_border_selection_no_gray_two_hundred)
                binding.packOfText.setTextColor(ContextCompat.getColor(context,R.color.tm_semantic_color_content_main_primary))
                binding.sellingPriceText.setTextColor(ContextCompat.getColor(context,R.color.tm_semantic_color_content_main_primary))
                binding.rupeeText.setTextColor(ContextCompat.getColor(context,R.color.tm_semantic_color_content_main_primary))
                binding.mrpText.setTextColor(ContextCompat.getColor(context,R.color.tm_semantic_color_content_tertiary))
                binding.mrpValue.setTextColor(ContextCompat.getColor(context,R.color.tm_semantic_color_content_tertiary))
                binding.cardHeaderLL.background = null
                isEnabled = true
            }
            // Differs from DEFAULT only in the selected border and the header background; the text
            // colors match.
            PackSizeVariantState.SELECTED -> {
                binding.parentCard.background = ContextCompat.getDrawable(context,R.drawable.bg_border_selection_yes_blue_two_hundred)
                binding.packOfText.setTextColor(ContextCompat.getColor(context,R.color.tm_semantic_color_content_main_primary))
                binding.rupeeText.setTextColor(ContextCompat.getColor(context,R.color.tm_semantic_color_content_main_primary))
                binding.sellingPriceText.setTextColor(ContextCompat.getColor(context,R.color.tm_semantic_color_content_main_primary))
                binding.mrpText.setTextColor(ContextCompat.getColor(context,R.color.tm_semantic_color_content_tertiary))
                binding.mrpValue.setTextColor(ContextCompat.getColor(context,R.color.tm_semantic_color_content_tertiary))
                binding.cardHeaderLL.background = ContextCompat.getDrawable(context,R.drawable.bg_border_top_corner_light_blue)
                isEnabled = true
            }
            // Differs from DEFAULT only in its own border drawable and in gray-400 on all five
            // texts; the header stays cleared.
            PackSizeVariantState.OUT_OF_STOCK -> {
                binding.parentCard.background = ContextCompat.getDrawable(context,R.drawable.bg_border_dashed_border)
                binding.packOfText.setTextColor(ContextCompat.getColor(context,R.color.tm_core_color_gray_400))
                binding.sellingPriceText.setTextColor(ContextCompat.getColor(context,R.color.tm_core_color_gray_400))
                binding.rupeeText.setTextColor(ContextCompat.getColor(context,R.color.tm_core_color_gray_400))
                binding.mrpText.setTextColor(ContextCompat.getColor(context,R.color.tm_core_color_gray_400))
                binding.mrpValue.setTextColor(ContextCompat.getColor(context,R.color.tm_core_color_gray_400))
                binding.cardHeaderLL.background = null
                isEnabled = true
            }
            // Uses SELECTED's border and header together with OUT_OF_STOCK's gray-400 texts.
            PackSizeVariantState.OUT_OF_STOCK_SELECTED -> {
                binding.parentCard.background = ContextCompat.getDrawable(context,R.drawable.bg_border_selection_yes_blue_two_hundred)
                binding.packOfText.setTextColor(ContextCompat.getColor(context,R.color.tm_core_color_gray_400))
                binding.sellingPriceText.setTextColor(ContextCompat.getColor(context,R.color.tm_core_color_gray_400))
                binding.rupeeText.setTextColor(ContextCompat.getColor(context,R.color.tm_core_color_gray_400))
                binding.mrpText.setTextColor(ContextCompat.getColor(context,R.color.tm_core_color_gray_400))
                binding.mrpValue.setTextColor(ContextCompat.getColor(context,R.color.tm_core_color_gray_400))
                binding.cardHeaderLL.background = ContextCompat.getDrawable(context,R.drawable.bg_border_top_corner_light_blue)
                isEnabled = true
            }
            PackSizeVariantState.LOADING -> {

            }
        }
    }

    @MainThread
    fun setUpPackSizeVariantCardData(data: PackSizeVariantCardModel?){
        binding.cardData  = data
        // Example: a model with a null state, or a null model, is styled as DEFAULT; a model in
        // SELECTED gets the selected border and header.
        val state = data?.state ?: PackSizeVariantState.DEFAULT
        setUIAsPerState(state)
    }
}
