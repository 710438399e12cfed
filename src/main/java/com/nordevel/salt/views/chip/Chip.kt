/*
 * Renders a chip as a ConstraintLayout that inflates ChipBinding and styles its inner container
 * clButton, the title tvTitle and the two icons from an integer chip type and size. Construction
 * reads the ChipView XML attributes into private fields. It then sets the height and width, and
 * picks the background, text color and text appearance by looking the type up in maps keyed 0 to
 * 12. After that it sets padding by type and shows or hides each icon. The public setters change
 * the same fields and re-run only some of these steps, so later calls overwrite what earlier steps
 * set.
 */
package com.nordevel.salt.views.chip

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.MainThread
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.BindingMethod
import androidx.databinding.BindingMethods
import com.nordevel.salt.R
import com.nordevel.salt.databinding.ChipBinding
import com.nordevel.salt.utils.getToPx

/*
 * This custom view class is used to render chip components
 * used to change attributes use the xml or the below functions
 */
@BindingMethods(
    BindingMethod(
        type = Chip::class,
        attribute = "app:setIconLeft",
        method = "setIconLeft"
    ),
    BindingMethod(
        type = Chip::class,
        attribute = "app:setIconRight",
        method = "setIconRight"
    )
)
class Chip @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    //type of chip from defined enum types
    private var tmChipType = 0

    //chip size from defined enum types
    private var tmChipSize = 0

    //flag to apply tint color of the chip to the icons
    private var tmApplyImageTintColor = true

    //main view binding
    private var binding: ChipBinding? = null

    /**
     * A null value hides ivStart and keeps the left icon's click check from calling its listener.
     */
    private var tmIconLeft: Drawable? = null

    /**
     * A null value hides ivEnd and keeps the right icon's click check from calling its listener.
     */
    private var tmIconRight: Drawable? = null

    private var leftIconClickListener: (() -> Unit)? = null

    private var rightIconClickListener: (() -> Unit)? = null

    //settings chip color based on type
    private val chipColor = mapOf(
        0 to R.color.tm_core_color_blue_500,
        1 to R.color.tm_core_color_gray_600,
        2 to R.color.tm_core_color_red_500,
        3 to R.color.tm_core_color_green_500,
        4 to R.color.tm_core_color_yellow_600,
        5 to R.color.tm_core_color_gray_600,
        6 to R.color.tm_core_color_white,
        7 to R.color.tm_core_color_gray_300,
        8 to R.color.tm_core_color_gray_600,
        9 to R.color.tm_core_color_orange_600,
        10 to R.color.tm_core_color_blue_500,
        11 to R.color.tm_core_color_gray_600,
        12 to R.color.tm_semantic_color_content_main_secondary

    )


    //setting chip background
    private val chipBackground = mapOf(
        0 to R.drawable.bg_chip_selected,
        1 to R.drawable.bg_chip_unselected,
        2 to R.drawable.bg_chip_critical,
        3 to R.drawable.bg_chip_success,
        4 to R.drawable.bg_chip_warning,
        5 to R.drawable.bg_chip_info,
        6 to R.drawable.bg_chip_info_secondary,
        7 to R.drawable.bg_chip_disable,
        8 to R.drawable.bg_search_chip,
        9 to R.drawable.bg_chip_tags,
        10 to R.drawable.bg_chip_ratted_selected,
        11 to R.drawable.bg_chip_ratted_unselected,
        12 to R.drawable.bg_chip_light_outline

    )

    //setting chip appearance
    private val chipAppearance = mapOf(
        0 to R.style.BodyMediumSemiBold,
        1 to R.style.BodyMediumRegular,
        2 to R.style.BodyMediumSemiBold,
        3 to R.style.BodyMediumSemiBold,
        4 to R.style.BodyMediumSemiBold,
        5 to R.style.BodyMediumSemiBold,
        6 to R.style.BodyMediumSemiBold,
        7 to R.style.BodyMediumRegular,
        8 to R.style.BodySmallSemiBold,
        9 to R.style.BodyMediumSemiBold,
        10 to R.style.BodyMediumSemiBold,
        11 to R.style.BodyMediumRegular,
        12 to R.style.BodyMediumSemiBold,
    )

    //setting chip appearance
    private val chipAppearanceSmall = mapOf(
        0 to R.style.BodySmallSemiBold,
        1 to R.style.BodySmallRegular,
        2 to R.style.BodySmallSemiBold,
        3 to R.style.BodySmallSemiBold,
        4 to R.style.BodySmallSemiBold,
        5 to R.style.BodySmallSemiBold,
        6 to R.style.BodySmallSemiBold,
        7 to R.style.BodySmallRegular,
        8 to R.style.BodySmallSemiBold,
        9 to R.style.BodySmallSemiBold,
        10 to R.style.BodySmallSemiBold,
        11 to R.style.BodySmallRegular,
        12 to R.style.BodySmallSemiBold,
    )

    /**
     * Only compared with == true, so null acts like false; once set to true, the container width
     * stays MATCH_PARENT because nothing resets it.
     */
    private var tmMatchWidth: Boolean? = false

    /**
     * Takes effect only for type 0, where the FAKE_BOLD paint flag replaces setting a text
     * appearance.
     */
    private var fakeTextBold = false

    /**
     * Set to 36 for size 0 and 24 for size 1, then passed through getToPx; any other size keeps
     * the previous value.
     */
    private var btnHeight = 36

    /**
     * Becomes 20 for size 0 and 16 for size 1; any other size keeps 10 or the last value set.
     */
    private var iconDimens = 10


    init {
        // Inflation must come first, because getProvidedAttributes writes the title into tvTitle
        // and every later step goes through binding.
        binding =
            ChipBinding.inflate(LayoutInflater.from(context), this, true)  //root view binding

        //changeable attributes
        val styledAttributes: TypedArray =
            context.obtainStyledAttributes(attrs, R.styleable.ChipView, defStyleAttr, 0)

        //receive changeable attributes values
        getProvidedAttributes(styledAttributes)

        //apply values based on change
        applyAppearance()

        // Runs after applyAppearance, so the type read from XML already has a background and text
        // style before its padding is set.
        setChipPaddingBasedOnType()

        // Must follow applyAppearance, which sets the iconDimens used to size the icons.
        setUpIcons()

        isClickable = true
        isFocusable = true

        // The TypedArray is only read before this point; once recycled it must not be used.
        styledAttributes.recycle()

    }

    //set attributes values
    private fun getProvidedAttributes(styledAttributes: TypedArray) {
        // Missing attributes default to type 0 and size 0, giving a 36-tall chip with the type-0
        // background.
        tmChipType = styledAttributes.getInt(R.styleable.ChipView_chipType, 0)
        tmChipSize = styledAttributes.getInt(R.styleable.ChipView_chipSize, 0)
        tmIconLeft = styledAttributes.getDrawable(R.styleable.ChipView_chipIconLeft)
        tmIconRight = styledAttributes.getDrawable(R.styleable.ChipView_chipIconRight)
        tmMatchWidth = styledAttributes.getBoolean(R.styleable.ChipView_matchWidth, false)
        fakeTextBold = styledAttributes.getBoolean(R.styleable.ChipView_fakeTextBold, false)
        tmApplyImageTintColor =
            styledAttributes.getBoolean(R.styleable.ChipView_applyImageTintColor, true)
        // The title is written only when the attribute is present, so the layout's own text stays
        // otherwise.
        val chipTitle = styledAttributes.getString(R.styleable.ChipView_chipTitle)
        chipTitle?.let { binding?.tvTitle?.text = it }
    }


    // this method is used to apply changes according to its definition
    private fun applyAppearance() {
        // Example: size 1 gives btnHeight 24 and iconDimens 16, and a size of 2 changes neither
        // value.
        when (tmChipSize) {
            0 -> {
                btnHeight = 36
                iconDimens = 20
            }

            1 -> {
                btnHeight = 24
                iconDimens = 16
            }
        }

        // The height is written into the existing layout params of the container, not the root
        // view.
        binding?.clButton?.layoutParams?.height = getToPx(btnHeight)

        if (tmMatchWidth == true) {
            binding?.clButton?.layoutParams?.width = LayoutParams.MATCH_PARENT
        }
        setUpFontBackground()
    }

    /**
     * Example: type 9 gets 8 of horizontal padding and none vertically, while types 10 and 11 also
     * get 4 above and below; this replaces any earlier setCustomPadding values.
     */
    private fun setChipPaddingBasedOnType() {
        when (tmChipType) {
            0, 1, 2, 3, 4, 5, 6, 7 -> {
                binding?.clButton?.setPadding(getToPx(12), 0, getToPx(12), 0)
            }

            8, 9, 12 -> {
                binding?.clButton?.setPadding(getToPx(8), 0, getToPx(8), 0)
            }

            10, 11 -> {
                binding?.clButton?.setPadding(
                    getToPx(16),
                    getToPx(4),
                    getToPx(16),
                    getToPx(4)
                )
            }

            else -> {
                binding?.clButton?.setPadding(getToPx(12), 0, getToPx(12), 0)
            }

        }
    }


    //the font family is managed by purpose using style files rather than directly in the xml
    private fun setUpFontBackground() {
        // getValue throws NoSuchElementException for any type outside 0 to 12, so setChipType with
        // such a value fails here, before its padding step runs.
        val textAppearance = chipAppearance.getValue(tmChipType)

        binding?.clButton?.background =
            ContextCompat.getDrawable(context, chipBackground.getValue(tmChipType))

        binding?.tvTitle?.setTextColor(
            ContextCompat.getColorStateList(
                context,
                chipColor.getValue(tmChipType)
            )
        )

        // With the flag off, nothing is written, so the icons keep whatever tint they already had;
        // the flag is only read from XML.
        if (tmApplyImageTintColor) {
            binding?.ivStart?.imageTintList =
                ContextCompat.getColorStateList(context, chipColor.getValue(tmChipType))
            binding?.ivEnd?.imageTintList =
                ContextCompat.getColorStateList(context, chipColor.getValue(tmChipType))
        }

        // For type 0 with fakeTextBold, no text appearance is applied and the bold flag is added
        // to the current paint flags.
        if (fakeTextBold && tmChipType == 0) {
            binding?.tvTitle?.paintFlags =
                binding?.tvTitle?.paintFlags!! or Paint.FAKE_BOLD_TEXT_FLAG
        } else {
            binding?.tvTitle?.setTextAppearance(textAppearance)
        }
    }

    /**
     * Icons are sized from iconDimens when this runs, so setChipSize alone does not resize icons
     * until a later setIconLeft or setIconRight call.
     */
    private fun setUpIcons() {
        binding?.let { databinding ->
            tmIconLeft?.let {
                databinding.ivStart.setImageDrawable(it)
                databinding.ivStart.setVisibility(View.VISIBLE)
                databinding.ivStart.layoutParams?.height = getToPx(iconDimens)
                databinding.ivStart.layoutParams?.width = getToPx(iconDimens)
            } ?: databinding.ivStart.setVisibility(View.GONE)

            tmIconRight?.let {
                databinding.ivEnd.setImageDrawable(it)
                databinding.ivEnd.setVisibility(View.VISIBLE)
                databinding.ivEnd.layoutParams?.height = getToPx(iconDimens)
                databinding.ivEnd.layoutParams?.width = getToPx(iconDimens)
            } ?: databinding.ivEnd.setVisibility(View.GONE)

            // Clears padding on the Chip root on every call, so visible padding comes only from
            // clButton.
            setPadding(0, 0, 0, 0)

        }
    }

    /**
     * Each call replaces the click listener on ivStart, and tmIconLeft is checked at click time,
     * so an icon set after the listener still lets clicks through.
     */
    fun leftIconClickListener(listener: () -> Unit) {
        leftIconClickListener = listener

        binding?.let { binding ->
            // clicks only reach the listener while a left icon is set
            binding.ivStart.setOnClickListener {
                if (tmIconLeft != null) {
                    listener.invoke()
                }
            }
        }
    }

    /**
     * Each call replaces the click listener on ivEnd, and tmIconRight is checked at click time, so
     * an icon set after the listener still lets clicks through.
     */
    fun rightIconClickListener(listener: () -> Unit) {
        rightIconClickListener = listener

        binding?.let { binding ->
            // clicks only reach the listener while a right icon is set
            binding.ivEnd.setOnClickListener {
                if (tmIconRight != null) {
                    listener.invoke()
                }
            }
        }
    }

    /*
    this function is used to manually change chip size after initialization
    */
    fun setChipSize(chipSize: Int) {
        // Re-runs height, width, background, color and text appearance, but not type padding or
        // icon sizing.
        tmChipSize = chipSize
        applyAppearance()
    }

    /*
    this function is used to manually set title
    */
    fun setChipTitle(name: String) {
        binding?.tvTitle?.let { tvTitle -> tvTitle.text = name }
    }

    /*
    this function is used to manually change chip type after initialization
    */
    fun setChipType(chipType: Int) {
        // applyAppearance runs first, so an unknown type throws before setChipPaddingBasedOnType
        // runs.
        tmChipType = chipType
        applyAppearance()
        setChipPaddingBasedOnType()
    }

    /*
        this function is used to manually change chip padding after initialization
        */
    fun setCustomPadding(left: Int = 0, top: Int = 0, right: Int = 0, bottom: Int = 0) {
        // Values of zero or less give 0; for example, left = -4 and right = 6 pass 0 on the left
        // and getToPx(6) on the right.
        val toLeftPx = if (left > 0) getToPx(left) else 0
        val toRightPx = if (right > 0) getToPx(right) else 0
        val toTopPx = if (top > 0) getToPx(top) else 0
        val toBottomPx = if (bottom > 0) getToPx(bottom) else 0
        binding?.clButton?.setPadding(
            toLeftPx,
            toTopPx,
            toRightPx,
            toBottomPx
        )

        // Always switches to the small appearance for the current type, whatever the chip size;
        // for example, type 1 becomes BodySmallRegular until setChipSize or setChipType applies
        // the regular map again.
        val textAppearance = chipAppearanceSmall.getValue(tmChipType)
        if (fakeTextBold && tmChipType == 0) {
            binding?.tvTitle?.paintFlags =
                binding?.tvTitle?.paintFlags!! or Paint.FAKE_BOLD_TEXT_FLAG
        } else {
            binding?.tvTitle?.setTextAppearance(textAppearance)
        }
    }

    @MainThread
    fun setIconLeft(iconLeft: Drawable) {
        // setUpIcons rebuilds both sides, so the right icon is also resized to the current
        // iconDimens.
        tmIconLeft = iconLeft
        setUpIcons()
    }

    @MainThread
    fun setIconRight(iconRight: Drawable) {
        // setUpIcons rebuilds both sides, so the left icon is also resized to the current
        // iconDimens.
        tmIconRight = iconRight
        setUpIcons()
    }
}
