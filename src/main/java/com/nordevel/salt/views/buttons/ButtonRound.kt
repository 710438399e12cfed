/*
 * Builds a round icon button from an inflated layout, where clButton is the square container whose
 * background is the circle and ivCenter holds the icon. Type, size and icon are read once as
 * integers in init. applyAppearance then sizes the container and icon, shows the icon and sets the
 * background. No member is public, so the look is fixed after construction.
 */
package com.nordevel.salt.views.buttons

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.nordevel.salt.R
import com.nordevel.salt.databinding.ButtonRoundBinding
import com.nordevel.salt.utils.getToPx

/**
 * Round icon-only button, sized and styled from the Button attributes.
 */

class ButtonRound @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Declared before init, so the layout is inflated and attached to this view before the init
     * block uses binding.
     */
    private val binding = ButtonRoundBinding.inflate(LayoutInflater.from(context), this, true)

    private var tmButtonType: Int = 0
    private var tmButtonSize: Int = 0
    private var tmIconOnly: Drawable? = null

    init {
        getProvidedAttributes(attrs, defStyleAttr)
        applyAppearance()
    }

    private fun applyAppearance() {
        setButtonTextAppearanceAndHeight()
        setButtonIcon()
        setButtonType()
    }

    private fun getProvidedAttributes(attrs: AttributeSet?, defStyleAttr: Int) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.Button, defStyleAttr, 0)

        try {
            // Retrieve values for attributes
            tmButtonType = typedArray.getInt(R.styleable.Button_buttonType, 0)
            tmButtonSize = typedArray.getInt(R.styleable.Button_buttonSizeType, 0)
            tmIconOnly = typedArray.getDrawable(R.styleable.Button_iconOnly)
        } catch (_: Exception) {
        } finally {
            typedArray.recycle()
        }
    }

    private fun setButtonIcon() {
        // With no icon, ivCenter's visibility is left as it is.
        tmIconOnly?.let {
            binding.ivCenter.setImageDrawable(it)
            binding.ivCenter.visibility = VISIBLE
        }
    }

    private fun setButtonTextAppearanceAndHeight() {
        // Button and icon size in dp by tmButtonSize, defaulting to the large size
        var buttonHeight = 56
        var iconSize = 24
        // Size 4 and unknown values keep the large default of 56 with a 24 icon, whereas
        // ButtonLite maps 4 to 32.
        when (tmButtonSize) {
            0 -> {
                buttonHeight = 56
                iconSize = 24
            }
            1 -> {
                buttonHeight = 48
                iconSize = 20
            }
            2 -> {
                buttonHeight = 40
                iconSize = 16
            }
            3 -> {
                buttonHeight = 32
                iconSize = 16
            }
        }
        // Width and height get the same value, so the container is square.
        binding.clButton.layoutParams.height = getToPx(buttonHeight)
        binding.clButton.layoutParams.width = getToPx(buttonHeight)
        tmIconOnly?.let {
            // For Icon container....
            binding.ivCenter.layoutParams.width = getToPx(iconSize)
            binding.ivCenter.layoutParams.height = getToPx(iconSize)
        }
    }

    private fun setButtonType() {
        // Without an icon no background is set at all, and unknown type codes leave it unchanged.
        if(tmIconOnly!= null){
            when (tmButtonType) {
                0 -> {  // Primary
                    binding.clButton.background =ContextCompat.getDrawable(context, R.drawable.circle_button_selector_primary)
                }
                1 -> {  // Secondary
                    binding.clButton.background =ContextCompat.getDrawable(context, R.drawable.circle_button_selector_secondary)
                }
                2 -> {  // Tertiary
                    binding.clButton.background =ContextCompat.getDrawable(context, R.drawable.circle_button_selector_tertiary)
                }
                3 -> {  // Ghost
                    binding.clButton.background = null
                }
                4 -> {  // Link
                    binding.clButton.background = null
                }
                5 ->{   // Destructive
                    binding.clButton.background =ContextCompat.getDrawable(context, R.drawable.circle_button_selector_destructive)
                }
            }
        }
    }
}
