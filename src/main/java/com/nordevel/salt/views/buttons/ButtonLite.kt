/*
 * Turns a MaterialTextView into a styled button driven by numeric string codes for size, text
 * style and type. The codes are read from the Button styleable at inflation or set later through
 * the public setters. Each setter stores its code in a field and re-runs applyAppearance,
 * applyButtonType or both, so the styling is rebuilt from the stored fields rather than patched.
 * applyAppearance picks the text style, fixed size, compound icons and padding; applyButtonType
 * picks the background and text colour. The enable toggles and the up/down swap also go back
 * through these two methods.
 */
package com.nordevel.salt.views.buttons

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.google.android.material.textview.MaterialTextView
import com.nordevel.salt.R
import com.nordevel.salt.utils.getToPx
import com.nordevel.salt.views.DividerView

/**
 * Open so that ButtonLiteOutlined can extend it; JvmOverloads generates the one-, two- and
 * three-argument View constructors.
 */
open class ButtonLite @JvmOverloads constructor(
    context: Context,
    attrs: android.util.AttributeSet? = null,
    defStyleAttr: Int = 0
) : MaterialTextView(context, attrs, defStyleAttr) {
    /**
     * Style codes are kept as numeric strings and parsed with toInt on each apply, so a
     * non-numeric value throws NumberFormatException, which only the init block catches.
     */
    private var tmTextAppearance: String? = null
    private var tmButtonType: String = "0"
    /**
     * Null only before init assigns it; init and setButtonSize always store a non-null code.
     */
    private var tmButtonSize: String? = null
    /**
     * The left and right icons sit beside the text; tmIconOnly is used only while both of them are
     * null.
     */
    private var tmIconLeft: Drawable? = null
    private var tmIconRight: Drawable? = null
    private var tmIconOnly: Drawable? = null
    /**
     * Padding values are stored as strings, parsed and passed through getToPx on every apply;
     * removePadding overwrites all four with "0", and later applies keep those zeros.
     */
    private var paddingStart: String? = "16"
    private var paddingEnd: String? = "16"
    private var paddingTop: String? = "0"
    private var paddingBottom: String? = "0"
    /**
     * Nullable, but getBoolean in init always assigns it; when true it zeroes the padding and
     * skips the fixed height.
     */
    private var removePadding: Boolean? = false
    /**
     * Text and icons swapped in by setUpDownAnimations; they stay null until
     * setTextAndIconForAnimations is called.
     */
    private var primaryText: String? = null
    private var secondaryText: String? = null
    private var primaryIcon: Drawable? = null
    private var secondaryIcon: Drawable? = null

    init {
        // Values come from the Button styleable with defStyleAttr as the default style; the
        // finally block recycles the array whether or not applying succeeds.
        val typedArray: TypedArray =
            context.obtainStyledAttributes(attrs, R.styleable.Button, defStyleAttr, 0)
        // Turns off TextView's extra font padding before any fixed height is set.
        includeFontPadding = false
        try {
            // A missing size becomes "0" rather than null, so the size block in applyAppearance
            // always runs and the large style applies by default. A missing text style stays null
            // so the size's text style is kept.
            tmTextAppearance = typedArray.getString(R.styleable.Button_buttonTextStyle)
            tmButtonType = typedArray.getString(R.styleable.Button_buttonType) ?: "0"
            tmButtonSize = typedArray.getString(R.styleable.Button_buttonSizeType) ?: "0"
            tmIconLeft = typedArray.getDrawable(R.styleable.Button_iconLeft)
            tmIconRight = typedArray.getDrawable(R.styleable.Button_iconRight)
            tmIconOnly = typedArray.getDrawable(R.styleable.Button_iconOnly)
            // When not given, the padding defaults to 16 on each side and 0 at the top and bottom.
            paddingStart = typedArray.getString(R.styleable.Button_iconPaddingStart) ?: "16"
            paddingEnd = typedArray.getString(R.styleable.Button_iconPaddingEnd) ?: "16"
            paddingTop = typedArray.getString(R.styleable.Button_iconPaddingTop) ?: "0"
            paddingBottom = typedArray.getString(R.styleable.Button_iconPaddingBottom) ?: "0"
            removePadding = typedArray.getBoolean(R.styleable.Button_removePadding, false)

            // Appearance runs before the type so that the type's text colour replaces any colour
            // set by the text style, and so that a link's underline is added after
            // applyAppearance's clearing step.
            applyAppearance()
            isClickable = true
            isFocusable = true
            applyButtonType()
        } catch (e: Exception) {
            // Any failure while reading or applying attributes is logged, leaving the button
            // partly styled instead of failing inflation.
            Log.e("ButtonLite", "Failed to apply button attributes", e)
        } finally {
            typedArray.recycle()
        }
    }

    private fun applyAppearance() {
        // the width is only fixed when no button size is set
        val setButtonWidth = tmButtonSize == null
        // These defaults match size 0: the ButtonLg style with a height of 56.
        var textAppearance = R.style.ButtonLg
        var buttonHeight = 56

        // Retrieve button size from tmButtonSize, default to LARGE if null
        tmButtonSize?.let {
            // For example, size "2" gives ButtonSm and 40, and size "4" keeps ButtonLg but lowers
            // the height to 32; any other number keeps the defaults.
            when (it.toInt()) {
                0 -> {
                    textAppearance = R.style.ButtonLg
                }

                1 -> {
                    textAppearance = R.style.ButtonMd
                    buttonHeight = 48
                }

                2 -> {
                    textAppearance = R.style.ButtonSm
                    buttonHeight = 40
                }

                3 -> {
                    textAppearance = R.style.ButtonXs
                    buttonHeight = 32
                }

                4 -> {
                    buttonHeight = 32
                }
            }
        }

        // Set text appearance based on tmTextAppearance, defaulting to LG
        tmTextAppearance?.let {
            // The underline is cleared before each style unless the type is link (4), whose
            // underline from applyButtonType has to survive re-applies.
            if (tmButtonType.toIntOrNull() != 4) {
                paintFlags = paintFlags and Paint.UNDERLINE_TEXT_FLAG.inv()
            }
            // A text style replaces only the size's style, not its height: size "3" with style "5"
            // gives an underlined ButtonSm at height 32. Unknown numbers fall to else and keep the
            // size's style.
            when (it.toInt()) {
                0 -> textAppearance = R.style.ButtonLg

                1 -> {
                    // Underlining from an earlier style is cleared above, so switching back to a
                    // plain style removes it.
                    paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
                    textAppearance = R.style.ButtonLg
                }

                2 -> textAppearance = R.style.ButtonMd

                3 -> {
                    textAppearance = R.style.ButtonMd
                    paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
                }

                4 -> textAppearance = R.style.ButtonSm

                5 -> {
                    textAppearance = R.style.ButtonSm
                    paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
                }

                6 -> textAppearance = R.style.ButtonXs

                7 -> {
                    textAppearance = R.style.ButtonXs
                    paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
                }

                // 8 is the only code that gives ButtonXXs, and that style is always underlined.
                8 -> {
                    textAppearance = R.style.ButtonXXs
                    paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
                }

                else -> {}
            }
        }

        // The argument is an Int, so this resolves to TextView's own setTextAppearance rather than
        // the String overload below, and it does not recurse.
        setTextAppearance(textAppearance)
        //button width
        if (setButtonWidth) {
            // The width gets the height value, so a fixed width makes the button square.
            width = getToPx(buttonHeight)
        }
        // button height
        if (removePadding == null || !removePadding!!) {
            height = getToPx(buttonHeight)
        }
        // icon
        if (tmIconLeft == null && tmIconRight == null && tmIconOnly != null) {
            setCompoundDrawablesWithIntrinsicBounds(tmIconOnly, null, null, null)
            setPadding(getToPx(16), 0, getToPx(16), 0)
        } else {
            //remove padding
            if (removePadding != null && removePadding!!) {
                paddingStart = "0"
                paddingEnd = "0"
                paddingTop = "0"
                paddingBottom = "0"
            }
            // Passing null for a slot clears any drawable set there before, so each apply replaces
            // the icons completely.
            setCompoundDrawablesWithIntrinsicBounds(tmIconLeft, null, tmIconRight, null)
            setPadding(
                getToPx(paddingStart!!.toInt()),
                getToPx(paddingTop!!.toInt()),
                getToPx(paddingEnd!!.toInt()),
                getToPx(paddingBottom!!.toInt())
            )
            // Gap between each side icon and the text.
            compoundDrawablePadding = getToPx(8)
        }

        // Centres the text and icons inside the sized box.
        gravity = Gravity.CENTER
    }

    private fun applyButtonType() {
        // Uses the same icon-only test as applyAppearance, so circle backgrounds go with the
        // left-slot icon layout; the icon-only types set no text colour.
        if (tmIconLeft == null && tmIconRight == null && tmIconOnly != null) {
            // In either branch, an unknown code matches nothing and leaves the current background
            // and colour unchanged.
            when (tmButtonType.toInt()) {
                0 -> { // Primary
                    background = ContextCompat.getDrawable(context, R.drawable.circle_button_selector_primary)
                }

                1 -> { // Secondary
                    background = ContextCompat.getDrawable(context, R.drawable.circle_button_selector_secondary)
                }

                2 -> { // Tertiary
                    background = ContextCompat.getDrawable(context, R.drawable.circle_button_selector_tertiary)
                }

                3 -> { // Ghost
                    background = null
                }

                4 -> { // Link
                    background = null
                }

                5 -> { // Destructive
                    background = ContextCompat.getDrawable(context, R.drawable.circle_button_selector_destructive)
                }
            }
        } else {
            when (tmButtonType.toInt()) {
                0 -> { // Primary
                    background = ContextCompat.getDrawable(context, R.drawable.button_selector_primary)
                    setTextColor(ContextCompat.getColorStateList(context, R.color.button_selector_text_primary))
                }

                1 -> { // Secondary
                    background = ContextCompat.getDrawable(context, R.drawable.button_selector_secondary)
                    setTextColor(ContextCompat.getColorStateList(context, R.color.button_selector_text_secondary))
                }

                2 -> { // Tertiary
                    background = ContextCompat.getDrawable(context, R.drawable.button_selector_tertiary)
                    setTextColor(ContextCompat.getColorStateList(context, R.color.button_selector_text_tertiary))
                }

                3 -> { // Ghost
                    background = null
                    setTextColor(ContextCompat.getColorStateList(context, R.color.button_selector_text_ghost))
                }

                4 -> { // Link
                    // This is the only place the link underline is added; applyAppearance does not
                    // clear it for this type, so it persists across re-applies.
                    paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
                    background = null
                    setTextColor(ContextCompat.getColorStateList(context, R.color.button_selector_text_link))
                }

                5 -> { // Destructive
                    background = ContextCompat.getDrawable(context, R.drawable.button_selector_destructive)
                    setTextColor(ContextCompat.getColorStateList(context, R.color.button_selector_text_destructive))
                }
            }
        }
    }

    /**
     * Toggles the button together with two related views: while disabled, ivReorder gets the same
     * gray tint and divider is shown. Only clickability and colours change.
     */
    fun setEnable(
        it: Boolean,
        ivReorder: AppCompatImageView,
        clSwitchBackToOrgReplaced: ConstraintLayout,
        divider: DividerView? = null
    ) {
        if (it) {
            // Re-applying the type restores the type's text colour after a disable has grayed it.
            applyButtonType()
            isClickable = true
            ivReorder.clearColorFilter()
            divider?.visibility = View.GONE
        } else {
            // The disabled state uses gray 300 for both the text and the ivReorder tint.
            isClickable = false
            setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.tm_core_color_gray_300
                )
            )
            ivReorder.setColorFilter(
                ContextCompat.getColor(
                    /* context = */ context,
                    /* id = */ R.color.tm_core_color_gray_300
                )
            )
            divider?.visibility = View.VISIBLE
        }
    }

    /**
     * @param textAppearance A numeric string selecting the text style (0 to 8).
     */
    fun setTextAppearance(textAppearance: String) {
        tmTextAppearance = textAppearance
        // Rebuilds the whole appearance from the stored fields, including the size, icons and
        // padding; the type is not re-applied.
        applyAppearance()
    }

    /**
     * @param buttonType A numeric string: 0 primary, 1 secondary, 2 tertiary, 3 ghost, 4 link, 5 destructive.
     */
    fun setButtonType(buttonType: String) {
        tmButtonType = buttonType
        applyButtonType()
    }

    /**
     * @param buttonSize A numeric string selecting the button size (0 to 4).
     */
    fun setButtonSize(buttonSize: String) {
        tmButtonSize = buttonSize
        // As with the text style, the full appearance is rebuilt, so the icons and padding are
        // applied again with the new height.
        applyAppearance()
    }

    /**
     * @param tmIconLeft A drawable for the left icon.
     * @param tmIconRight A drawable for the right icon.
     * @param tmIconOnly A drawable for the icon-only button.
     */
    fun setButtonIcons(tmIconLeft: Drawable, tmIconRight: Drawable, tmIconOnly: Drawable) {
        // All three parameters are non-null, so the left icon is always set and the icon-only
        // layout no longer applies after this call.
        this.tmIconLeft = tmIconLeft
        this.tmIconRight = tmIconRight
        this.tmIconOnly = tmIconOnly
        // The appearance is re-applied so the new drawables are attached, then the button type.
        applyAppearance()
        applyButtonType()
    }

    /**
     * @param btnToggle enable button state
     */
    fun toggleButtonEnable(btnToggle: Boolean) {
        // Works like setEnable without the extra views, but the disabled text uses gray 400.
        if (btnToggle) {
            applyButtonType()
            isClickable = true
        } else {
            isClickable = false
            setTextColor(
                ContextCompat.getColor(
                    /* context = */ context,
                    /* id = */ R.color.tm_core_color_gray_400
                )
            )
        }
    }

    /**
     * Up shows the primary text with its icon on the right; down shows the secondary text with its
     * icon on the left. Each side clears the other icon. setTextAndIconForAnimations must run
     * first, or the text and icon are null.
     */
    fun setUpDownAnimations(isUp: Boolean) {
        val anUpAnimation: Animation = AnimationUtils.loadAnimation(context, R.anim.slide_text_up)
        val anDownAnimation: Animation =
            AnimationUtils.loadAnimation(context, R.anim.slide_text_down)
        if (isUp) {
            startAnimation(anUpAnimation)
            text = primaryText
            tmIconLeft = null
            tmIconRight = primaryIcon
            // Re-applies the appearance and then the type, so the new icon slot, padding and
            // colours take effect.
            applyAppearance()
            applyButtonType()
        } else {
            startAnimation(anDownAnimation)
            text = secondaryText
            tmIconRight = null
            tmIconLeft = secondaryIcon
            applyAppearance()
            applyButtonType()
        }
    }

    /**
     * Only stores the values; nothing changes on screen until setUpDownAnimations is called.
     */
    fun setTextAndIconForAnimations(
        primaryText: String,
        primaryDrawable: Drawable,
        secondaryText: String,
        secondaryDrawable: Drawable,
    ) {
        this.primaryText = primaryText
        primaryIcon = primaryDrawable
        this.secondaryText = secondaryText
        secondaryIcon = secondaryDrawable
    }
}
