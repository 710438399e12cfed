/*
 * Builds a configurable button view: the constructor inflates ButtonConstrainBinding into this
 * ConstraintLayout, reads the Button styleable attributes into the tm fields, then styles the
 * child views from those fields. applyAppearance always runs three passes in a fixed order: size
 * and text style, icon visibility, then background and colors by type and enabled state. Public
 * setters store a new value in a field and then rerun either all three passes or only the color
 * pass. One condition recurs in every pass: with no left or right icon but an icon-only drawable,
 * the button switches to a square icon-only layout with a circular background.
 */
package com.nordevel.salt.views.buttons

import android.content.Context
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.nordevel.salt.R
import com.nordevel.salt.databinding.ButtonConstrainBinding
import com.nordevel.salt.utils.getToPx

class Button @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Set once in init and used by every pass; all child views (clButton, tvTitle, ivStart, ivEnd,
     * ivCenter, ivAdd, container) are reached through it.
     */
    private var binding: ButtonConstrainBinding
    /**
     * Text style code: -1 is the unset default; 0 to 7 choose a style and an underline in
     * setButtonTextAppearanceAndHeight.
     */
    private var tmTextAppearance: Int = 0
    /**
     * Left and right icons; when either is non-null, the text layout is used and tmIconOnly is not
     * shown.
     */
    private var tmIconLeft: Drawable? = null
    private var tmIconRight: Drawable? = null
    /**
     * Shown only when both side icons are null; in that case clButton is also made square.
     */
    private var tmIconOnly: Drawable? = null
    /**
     * Type code 0 to 5, as listed above setButtonType; other values match no branch, so the
     * previous background and colors remain.
     */
    private var tmButtonType: Int = 0
    /**
     * Size code 0 to 3; any other value keeps the large defaults (height 56, icon 24, ButtonLg).
     */
    private var tmButtonSize: Int = 0
    /**
     * Read only from the wrapButton attribute and changed by no setter, so the wrapped padding and
     * height are decided at construction.
     */
    private var tmWrapButton: Boolean = false
    /**
     * Holds the title attribute only; the later title setters write tvTitle directly and leave
     * this field as it was.
     */
    private var tmButtonTitle: String? = ""

    init {
        val layoutInflater = LayoutInflater.from(context)
        // Inflating with attachToRoot true places the layout under this view before anything reads
        // binding.
        binding = ButtonConstrainBinding.inflate(
            layoutInflater,
            this,
            true
        )
        // Attributes must be read before applyAppearance, because every pass reads the tm fields.
        // showAddIcon also runs inside this read and relies on tmButtonType, which is read earlier
        // there.
        getProvidedAttributes(attrs, defStyleAttr)
        applyAppearance()
    }

    // Button types: 0 primary, 1 secondary, 2 tertiary, 3 ghost, 4 link, 5 destructive
    private fun setButtonType() {
        // Color pass. In icon-only mode only the circular background and the ivCenter tint change,
        // and the enabled state is not checked. Types 3 and 4 leave the background empty.
        // ContextCompat.getColor on a selector resource yields its default color, so icons get one
        // fixed tint. tvTitle in the text branch gets a full ColorStateList instead, which can
        // change with view state.
        if (tmIconLeft == null && tmIconRight == null && tmIconOnly != null) {
            when (tmButtonType) {
                0 -> {
                    binding.clButton.background =
                        ContextCompat.getDrawable(context, R.drawable.circle_button_selector_primary)
                    binding.ivCenter.setColorFilter(
                        ContextCompat.getColor(
                            context,
                            R.color.button_selector_text_primary
                        ), PorterDuff.Mode.SRC_IN
                    )
                }

                1 -> {
                    binding.clButton.background =
                        ContextCompat.getDrawable(
                            context,
                            R.drawable.circle_button_selector_secondary
                        )
                    binding.ivCenter.setColorFilter(
                        ContextCompat.getColor(
                            context,
                            R.color.button_selector_text_secondary
                        ), PorterDuff.Mode.SRC_IN
                    )
                }

                2 -> {
                    binding.clButton.background =
                        ContextCompat.getDrawable(
                            context,
                            R.drawable.circle_button_selector_tertiary
                        )
                    binding.ivCenter.setColorFilter(
                        ContextCompat.getColor(
                            context,
                            R.color.button_selector_text_tertiary
                        ), PorterDuff.Mode.SRC_IN
                    )
                }

                4 -> {
                    binding.clButton.background = null
                    binding.ivCenter.setColorFilter(
                        ContextCompat.getColor(
                            context,
                            R.color.button_selector_text_link
                        ), PorterDuff.Mode.SRC_IN
                    )
                }

                3 -> {
                    binding.clButton.background =
                        null
                    binding.ivCenter.setColorFilter(
                        ContextCompat.getColor(
                            context,
                            R.color.button_selector_text_ghost
                        ),
                        PorterDuff.Mode.SRC_IN
                    )
                }

                5 -> {
                    binding.clButton.background =
                        ContextCompat.getDrawable(
                            context,
                            R.drawable.circle_button_selector_destructive
                        )
                    binding.ivCenter.setColorFilter(
                        ContextCompat.getColor(
                            context,
                            R.color.button_selector_text_destructive
                        ), PorterDuff.Mode.SRC_IN
                    )
                }
            }
        } else {
            // Text layout. Every branch reads clButton.isEnabled, so setEnable and
            // setEnableAndClick change that flag before calling this pass.
            when (tmButtonType) {
                0 -> {
                    binding.tvTitle.setTextColor(ContextCompat.getColorStateList(context, R.color.tm_core_color_white))
                    // Example: a disabled type 0 keeps the primary text and icon colors and swaps
                    // only the background to bg_button_primary_disabled; it does not call
                    // setDisableState.
                    if (binding.clButton.isEnabled) {
                        binding.clButton.background =
                            ContextCompat.getDrawable(context, R.drawable.button_selector_primary)
                        binding.tvTitle.setTextColor(
                            ContextCompat.getColorStateList(
                                context,
                                R.color.button_selector_text_primary
                            )
                        )
                        binding.ivStart.setColorFilter(
                            ContextCompat.getColor(
                                context,
                                R.color.button_selector_text_primary
                            ), PorterDuff.Mode.SRC_IN
                        )
                        binding.ivEnd.setColorFilter(
                            ContextCompat.getColor(
                                context,
                                R.color.button_selector_text_primary
                            ), PorterDuff.Mode.SRC_IN
                        )
                        // In the enabled state only types 0, 1 and 2 tint ivAdd. For types 3 to 5,
                        // ivAdd keeps the tint from showAddIcon or from an earlier pass.
                        binding.ivAdd.setColorFilter(
                            ContextCompat.getColor(
                                context,
                                R.color.button_selector_text_primary
                            ), PorterDuff.Mode.SRC_IN
                        )
                    } else {
                        binding.clButton.background =
                            ContextCompat.getDrawable(context, R.drawable.bg_button_primary_disabled)
                        binding.tvTitle.setTextColor(
                            ContextCompat.getColorStateList(
                                context,
                                R.color.button_selector_text_primary
                            )
                        )
                        binding.ivStart.setColorFilter(
                            ContextCompat.getColor(
                                context,
                                R.color.button_selector_text_primary
                            ), PorterDuff.Mode.SRC_IN
                        )
                        binding.ivEnd.setColorFilter(
                            ContextCompat.getColor(
                                context,
                                R.color.button_selector_text_primary
                            ), PorterDuff.Mode.SRC_IN
                        )
                        binding.ivAdd.setColorFilter(
                            ContextCompat.getColor(
                                context,
                                R.color.button_selector_text_primary
                            ), PorterDuff.Mode.SRC_IN
                        )

                    }
                }

                1 -> {
                    binding.tvTitle.setTextColor(
                        ContextCompat.getColorStateList(
                            context,
                            R.color.tm_core_color_blue_500
                        )
                    )
                    if (binding.clButton.isEnabled) {
                        binding.clButton.background =
                            ContextCompat.getDrawable(context, R.drawable.button_selector_secondary)
                        binding.tvTitle.setTextColor(
                            ContextCompat.getColorStateList(
                                context,
                                R.color.button_selector_text_secondary
                            )
                        )
                        binding.ivStart.setColorFilter(
                            ContextCompat.getColor(
                                context,
                                R.color.button_selector_text_secondary
                            ), PorterDuff.Mode.SRC_IN
                        )
                        binding.ivEnd.setColorFilter(
                            ContextCompat.getColor(
                                context,
                                R.color.button_selector_text_secondary
                            ), PorterDuff.Mode.SRC_IN
                        )
                        binding.ivAdd.setColorFilter(
                            ContextCompat.getColor(
                                context,
                                R.color.button_selector_text_secondary
                            ), PorterDuff.Mode.SRC_IN
                        )
                    } else {
                        binding.clButton.background =
                            ContextCompat.getDrawable(context, R.drawable.bg_button_secondary_disabled)
                        // setDisableState runs first, and the white title and icon tints after it
                        // replace every gray value it set. A disabled secondary button therefore
                        // shows white content on bg_button_secondary_disabled.
                        setDisableState()
                        binding.tvTitle.setTextColor(
                            ContextCompat.getColorStateList(
                                context,
                                R.color.tm_core_color_white
                            )
                        )
                        binding.ivStart.setColorFilter(
                            ContextCompat.getColor(
                                context,
                                R.color.tm_core_color_white
                            ), PorterDuff.Mode.SRC_IN
                        )
                        binding.ivEnd.setColorFilter(
                            ContextCompat.getColor(context, R.color.tm_core_color_white),
                            PorterDuff.Mode.SRC_IN
                        )
                        binding.ivAdd.setColorFilter(
                            ContextCompat.getColor(context, R.color.tm_core_color_white),
                            PorterDuff.Mode.SRC_IN
                        )
                    }


                }

                2 -> {
                    binding.tvTitle.setTextColor(ContextCompat.getColorStateList(context, R.color.tm_core_color_gray_600))
                    if (binding.clButton.isEnabled) {
                        binding.clButton.background =
                            ContextCompat.getDrawable(context, R.drawable.button_selector_tertiary)
                        binding.tvTitle.setTextColor(
                            ContextCompat.getColorStateList(
                                context,
                                R.color.button_selector_text_tertiary
                            )
                        )
                        binding.ivStart.setColorFilter(
                            ContextCompat.getColor(
                                context,
                                R.color.button_selector_text_tertiary
                            ), PorterDuff.Mode.SRC_IN
                        )
                        binding.ivEnd.setColorFilter(
                            ContextCompat.getColor(
                                context,
                                R.color.button_selector_text_tertiary
                            ), PorterDuff.Mode.SRC_IN
                        )
                        binding.ivAdd.setColorFilter(
                            ContextCompat.getColor(
                                context,
                                R.color.button_selector_text_tertiary
                            ), PorterDuff.Mode.SRC_IN
                        )

                    } else {
                        binding.clButton.background =
                            ContextCompat.getDrawable(context, R.drawable.bg_button_tertiary_disabled)
                        // A disabled tertiary button keeps the gray colors from setDisableState
                        // unchanged.
                        setDisableState()
                    }
                }

                4 -> {
                    binding.tvTitle.setTextColor(
                        ContextCompat.getColorStateList(
                            context,
                            R.color.tm_core_color_blue_700
                        )
                    )
                    // The underline is added here after the text style pass cleared it, so a link
                    // button keeps it.
                    binding.tvTitle.paintFlags = binding.tvTitle.paintFlags or Paint.UNDERLINE_TEXT_FLAG
                    // A link has no background in either state, so only the text and icon colors
                    // show whether it is enabled.
                    binding.clButton.background = null
                    if (binding.clButton.isEnabled) {
                        binding.tvTitle.setTextColor(
                            ContextCompat.getColorStateList(
                                context,
                                R.color.button_selector_text_link
                            )
                        )
                        binding.ivStart.setColorFilter(
                            ContextCompat.getColor(
                                context,
                                R.color.button_selector_text_link
                            ), PorterDuff.Mode.SRC_IN
                        )
                        binding.ivEnd.setColorFilter(
                            ContextCompat.getColor(
                                context,
                                R.color.button_selector_text_link
                            ), PorterDuff.Mode.SRC_IN
                        )
                    } else {
                        setDisableState()

                    }
                }

                3 -> {
                    binding.tvTitle.setTextColor(
                        ContextCompat.getColorStateList(
                            context,
                            R.color.tm_core_color_blue_700
                        )
                    )
                    // Ghost matches link except that no underline is added here; an underline from
                    // text style codes 1, 3, 5 or 7 still shows.
                    binding.clButton.background =
                        null
                    if (binding.clButton.isEnabled) {
                        binding.tvTitle.setTextColor(
                            ContextCompat.getColorStateList(
                                context,
                                R.color.button_selector_text_ghost
                            )
                        )
                        binding.ivStart.setColorFilter(
                            ContextCompat.getColor(
                                context,
                                R.color.button_selector_text_ghost
                            ),
                            PorterDuff.Mode.SRC_IN
                        )
                        binding.ivEnd.setColorFilter(
                            ContextCompat.getColor(
                                context,
                                R.color.button_selector_text_ghost
                            ),
                            PorterDuff.Mode.SRC_IN
                        )
                    } else {
                        setDisableState()
                    }
                }

                5 -> {
                    binding.tvTitle.setTextColor(
                        ContextCompat.getColorStateList(
                            context,
                            R.color.tm_core_color_red_600
                        )
                    )
                    if (binding.clButton.isEnabled) {
                        // setDestructiveButtonEnable sets the red selector background and the
                        // title, start and end colors; ivAdd is not touched in the enabled case.
                        setDestructiveButtonEnable()
                    } else {
                        binding.clButton.background =
                            ContextCompat.getDrawable(context, R.drawable.bg_button_destructive_disabled)
                        setDisableState()
                    }
                }
            }
        }
    }

    /**
     * Loads a remote image into ivStart with Glide without setting tmIconLeft. Any later setter
     * that reruns applyAppearance hides ivStart again in setButtonIcon, and the size pass does not
     * size it. A tint already set on ivStart by the color pass applies to the loaded image too.
     */
    fun setButtonDrawableLeft(url: String) {
        binding.ivStart.apply {
            isVisible = true
            Glide.with(context)
                .load(url)
                .into(this)
        }
    }


    /**
     * Same as the URL variant for the left icon, using ivEnd; tmIconRight stays unchanged, so the
     * next full pass hides ivEnd again.
     */
    fun setButtonDrawableRight(url: String) {
        binding.ivEnd.apply {
            isVisible = true
            Glide.with(context)
                .load(url)
                .into(this)
        }
    }

    /**
     * Stores the drawable so every later pass includes it: the size pass sizes ivStart, and
     * setButtonIcon shows it. Because tmIconLeft is now non-null, the icon-only layout can no
     * longer be chosen.
     */
    fun setButtonDrawableLeft(drawable: Drawable) {
        binding.ivStart.isVisible = true
        this.tmIconLeft = drawable
        applyAppearance()
    }

    fun setButtonDrawableRight(drawable: Drawable) {
        binding.ivEnd.isVisible = true
        this.tmIconRight = drawable
        applyAppearance()
    }

    /**
     * Reruns all three passes, unlike setUpButtonType, which only recolors.
     */
    fun setButtonType(buttonType: Int) {
        this.tmButtonType = buttonType
        applyAppearance()
    }


    /**
     * Order matters. The style pass clears the underline and applies a text style before
     * setButtonType sets the colors and may add the link underline, so the colors and link
     * underline set last are what stay. setButtonIcon sits between them; the color pass only tints
     * views and never changes which icons are visible.
     */
    private fun applyAppearance() {
        setButtonTextAppearanceAndHeight()
        setButtonIcon()
        setButtonType()
    }

    private fun getProvidedAttributes(attrs: AttributeSet?, defStyleAttr: Int) {
        // Unset integer attributes fall back to 0, which means large size and primary type. An
        // unset text style falls back to -1, which keeps the text style chosen by size.
        context.obtainStyledAttributes(attrs, R.styleable.Button, defStyleAttr, 0).apply {
            try {
                tmTextAppearance = getInt(R.styleable.Button_buttonTextStyle, -1)
                tmButtonType = getInt(R.styleable.Button_buttonType, 0)
                tmButtonSize = getInt(R.styleable.Button_buttonSizeType, 0)

                // Any of the three may be null; together they decide between the icon-only layout
                // and the text layout in every pass.
                tmIconLeft = getDrawable(R.styleable.Button_iconLeft)
                tmIconRight = getDrawable(R.styleable.Button_iconRight)
                tmIconOnly = getDrawable(R.styleable.Button_iconOnly)


                // getString returns null when the title is unset; tvTitle then keeps the text from
                // the inflated layout.
                tmButtonTitle = getString(R.styleable.Button_title)
                tmWrapButton = getBoolean(R.styleable.Button_wrapButton, false)
                // Runs while attributes are still being read, using the tmButtonType set above. In
                // the text layout, the color pass that init runs next retints ivAdd for types 0 to
                // 2, replacing the tint chosen here.
                showAddIcon(getBoolean(R.styleable.Button_showAddIcon, false))
                tmButtonTitle?.let {
                    binding.tvTitle.text = tmButtonTitle
                }

            } catch (e: Exception) {
                Log.e("Button", "Failed to read button attributes", e)
            } finally {
                // The typed array is recycled even if reading throws; any exception is logged,
                // and later fields keep their defaults.
                recycle()
            }
        }
    }

    /**
     * Visibility pass. All three icon views are hidden first, so an icon from an earlier
     * configuration never stays visible. Then either ivCenter alone is shown, or whichever side
     * icons are non-null; left and right can both show, each with its own drawable.
     */
    private fun setButtonIcon() {
        binding.ivCenter.isVisible = false
        binding.ivStart.isVisible = false
        binding.ivEnd.isVisible = false
        if (tmIconLeft == null && tmIconRight == null && tmIconOnly != null) {
            tmIconOnly?.let {
                binding.ivCenter.setImageDrawable(tmIconOnly)
                binding.ivCenter.isVisible = true
            }
        } else {
            tmIconLeft?.let {
                binding.ivStart.isVisible = true
                binding.ivStart.setImageDrawable(tmIconLeft)
            }

            tmIconRight?.let {
                binding.ivEnd.isVisible = true
                binding.ivEnd.setImageDrawable(tmIconRight)
            }
        }
    }

    /**
     * Size pass. Example: size 1 gives height 48, icon 20 and ButtonMd. With text style 5, the
     * title switches to ButtonSm and is underlined, while height and icon size stay 48 and 20.
     * Every pixel value goes through getToPx.
     */
    private fun setButtonTextAppearanceAndHeight() {
        var iconSize = 24
        var textStyle = R.style.ButtonLg
        var buttonHeight = 56
        // Sizes: 0 large, 1 medium, 2 small, 3 extra small
        when (tmButtonSize) {
            0 -> {
                textStyle = R.style.ButtonLg
                buttonHeight = 56
                iconSize = 24
            }

            1 -> {
                textStyle = R.style.ButtonMd
                buttonHeight = 48
                iconSize = 20
            }

            2 -> {
                textStyle = R.style.ButtonSm
                buttonHeight = 40
                iconSize = 16
            }

            3 -> {
                textStyle = R.style.ButtonXs
                buttonHeight = 32
                iconSize = 16
            }
        }

        // Fixed height unless wrapped. The wrapped branch pads container by 20 horizontally and 16
        // vertically and lets clButton take its content height. Nothing in this method removes
        // that padding again.
        if (!tmWrapButton) {
            binding.clButton.layoutParams.height = buttonHeight.getToPx()
        } else {
            binding.container.setPadding(
                20.getToPx(),
                16.getToPx(),
                20.getToPx(),
                16.getToPx()
            )
            binding.clButton.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        }

        // Icon-only buttons are square: the width reuses the height value, for example 40 by 40
        // for size 2 with a 16 icon inside. A wrapped icon-only button still gets this fixed width
        // but a content height.
        if (tmIconLeft == null && tmIconRight == null && tmIconOnly != null) {
            binding.clButton.layoutParams.width = buttonHeight.getToPx()
        } else {
            binding.clButton.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        }

        // Icon views are sized only when their drawable field is set; an image loaded by URL or
        // through setButtonDrawable keeps whatever size it had.
        if (tmIconLeft != null) {
            binding.ivStart.layoutParams.width = iconSize.getToPx()
            binding.ivStart.layoutParams.height = iconSize.getToPx()
        }
        if (tmIconRight != null) {
            binding.ivEnd.layoutParams.width = iconSize.getToPx()
            binding.ivEnd.layoutParams.height = iconSize.getToPx()
        }

        if (tmIconOnly != null) {
            binding.ivCenter.layoutParams.width = iconSize.getToPx()
            binding.ivCenter.layoutParams.height = iconSize.getToPx()
        }
        // Text styles go from large to extra small; odd values are underlined. An underline from
        // an earlier style is cleared first; the link type adds its own afterwards.
        binding.tvTitle.paintFlags = binding.tvTitle.paintFlags and Paint.UNDERLINE_TEXT_FLAG.inv()
        // Example: size 0 with text style 6 gives a 56 high button with ButtonXs text; with the -1
        // default, the else branch keeps ButtonLg from the size.
        when (tmTextAppearance) {
            0 -> {
                textStyle = R.style.ButtonLg
            }

            1 -> {
                binding.tvTitle.paintFlags = binding.tvTitle.paintFlags or Paint.UNDERLINE_TEXT_FLAG
                textStyle = R.style.ButtonLg
            }

            2 -> {
                textStyle = R.style.ButtonMd
            }

            3 -> {
                textStyle = R.style.ButtonMd
                binding.tvTitle.paintFlags = binding.tvTitle.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            }

            4 -> {
                textStyle = R.style.ButtonSm
            }

            5 -> {
                binding.tvTitle.paintFlags = binding.tvTitle.paintFlags or Paint.UNDERLINE_TEXT_FLAG
                textStyle = R.style.ButtonSm
            }

            6 -> {
                textStyle = R.style.ButtonXs
            }

            7 -> {
                binding.tvTitle.paintFlags = binding.tvTitle.paintFlags or Paint.UNDERLINE_TEXT_FLAG
                textStyle = R.style.ButtonXs
            }

            else -> {
            }
        }
        // Any text color carried by the style is replaced when setButtonType runs next in
        // applyAppearance.
        binding.tvTitle.setTextAppearance(textStyle)
    }

    /**
     * Enabled destructive colors: the red selector background, the destructive text selector, and
     * fixed default tints for the side icons. ivAdd is left as it was.
     */
    private fun setDestructiveButtonEnable() {
        binding.clButton.background =
            ContextCompat.getDrawable(context, R.drawable.button_selector_destructive)
        binding.tvTitle.setTextColor(
            ContextCompat.getColorStateList(
                context,
                R.color.button_selector_text_destructive
            )
        )
        binding.ivStart.setColorFilter(
            ContextCompat.getColor(
                context,
                R.color.button_selector_text_destructive
            ), PorterDuff.Mode.SRC_IN
        )
        binding.ivEnd.setColorFilter(
            ContextCompat.getColor(
                context,
                R.color.button_selector_text_destructive
            ), PorterDuff.Mode.SRC_IN
        )
    }

    /**
     * Gray content for disabled states: the title and side icons use gray 300, and ivAdd uses gray
     * 200. It changes colors only; callers set the disabled background themselves, and the
     * secondary type then overwrites all of these with white.
     */
    private fun setDisableState() {
        binding.tvTitle.setTextColor(
            ContextCompat.getColorStateList(
                context,
                R.color.tm_core_color_gray_300
            )
        )
        binding.ivStart.setColorFilter(
            ContextCompat.getColor(
                context,
                R.color.tm_core_color_gray_300
            ), PorterDuff.Mode.SRC_IN
        )
        binding.ivEnd.setColorFilter(
            ContextCompat.getColor(context, R.color.tm_core_color_gray_300),
            PorterDuff.Mode.SRC_IN
        )
        binding.ivAdd.setColorFilter(
            ContextCompat.getColor(context, R.color.tm_core_color_gray_200),
            PorterDuff.Mode.SRC_IN
        )
        binding.ivAdd.setColorFilter(
            ContextCompat.getColor(context, R.color.tm_core_color_gray_200),
            PorterDuff.Mode.SRC_IN
        )
    }

    /**
     * Changes only the enabled flag and reruns the color pass. Size, text style and icon
     * visibility are not recomputed, since none of those passes read the enabled state.
     */
    fun setEnable(enable: Boolean) {
        binding.clButton.isEnabled = enable
        setButtonType()
    }

    /**
     * Reads the flag from the inner clButton, not from this layout.
     */
    fun getEnable(): Boolean {
        return binding.clButton.isEnabled
    }

    /**
     * Loads the drawables into ivStart and ivEnd through Glide with a 10000 ms timeout, skipping
     * nulls. Visibility and the tm fields are untouched, so a hidden icon view stays hidden. The
     * next setButtonIcon pass may replace the image or hide the view.
     */
    fun setButtonDrawable(drawableStart: Drawable?, drawableEnd: Drawable?) {
        if (drawableStart != null) {
            Glide.with(binding.ivStart)
                .load(drawableStart)
                .timeout(10000)
                .into(binding.ivStart)
        }

        if (drawableEnd != null) {
            Glide.with(binding.ivEnd)
                .load(drawableEnd)
                .timeout(10000)
                .into(binding.ivEnd)
        }
    }

    /**
     * With both side icons non-null, the icon-only layout is never chosen. tmIconOnly then only
     * causes ivCenter to be sized, while ivCenter stays hidden.
     */
    fun setButtonIcons(tmIconLeft: Drawable, tmIconRight: Drawable, tmIconOnly: Drawable) {

        this.tmIconLeft = tmIconLeft
        this.tmIconRight = tmIconRight
        this.tmIconOnly = tmIconOnly
        applyAppearance()
    }

    /**
     * Reruns all passes, so the height, icon size and default text style follow the new size.
     */
    fun setButtonSize(size: Int) {
        tmButtonSize = size
        applyAppearance()
    }

    /**
     * Writes the text view only; tmButtonTitle keeps the attribute value.
     */
    fun setButtonTitle(title: String) {
        binding.tvTitle.text = title
    }

    /**
     * Stores the enabled flag on clButton and reruns only the color pass, as setEnable does.
     */
    fun setEnableAndClick(enable: Boolean) {
        binding.clButton.isClickable = !enable
        binding.clButton.isEnabled = enable
        setButtonType()
    }

    /**
     * Reruns all passes; a code outside 0 to 7 falls back to the style for the current size.
     */
    fun setTextAppearance(appearance: Int) {
        tmTextAppearance = appearance
        applyAppearance()
    }

    /**
     * A null title is ignored and the current text stays.
     */
    fun setTitle(title: String?) {
        title?.let {
            binding.tvTitle.text = title
        }
    }

    /**
     * A non-empty title gets an 8 gap after ivStart. Null or empty clears the text and sets the
     * gap to 0, so an icon without a title is not offset. Reassigning layoutParams makes the view
     * lay out again with the new margin. The cast throws if ivStart's layout params are not
     * MarginLayoutParams.
     */
    fun setTitleAndRemoveMargin(title: String?){
        if(title.isNullOrEmpty().not()) {
            binding.tvTitle.text = title
            val params = (binding.ivStart.layoutParams as MarginLayoutParams).apply {
                marginEnd = 8.getToPx()
            }
            binding.ivStart.layoutParams = params
        }else{
            binding.tvTitle.text = ""
            val params = (binding.ivStart.layoutParams as MarginLayoutParams).apply {
                marginEnd = 0.getToPx()
            }
            binding.ivStart.layoutParams = params
        }

    }

    /**
     * Only the color pass runs, so unlike setButtonType(Int), sizes, text style and icon
     * visibility are not refreshed. The default 0 selects primary.
     */
    fun setUpButtonType(type : Int = 0) {
        tmButtonType = type
        setButtonType()
    }

    /**
     * Shows or hides ivAdd and tints it by type, but only for 0 to 2; types 3 to 5 keep its
     * current tint. In the text layout, the next color pass retints ivAdd for types 0 to 2 and for
     * every disabled state, so this tint lasts only until then.
     */
    fun showAddIcon(show: Boolean) {
        binding.ivAdd.isVisible = show
        when (tmButtonType) {
            0 -> {
                binding.ivAdd.setColorFilter(
                    ContextCompat.getColor(
                        binding.ivAdd.context,
                        R.color.tm_semantic_color_button_tertiary_default
                    ), PorterDuff.Mode.SRC_IN
                )
            }

            1 -> {
                binding.ivAdd.setColorFilter(
                    ContextCompat.getColor(
                        binding.ivAdd.context,
                        R.color.tm_semantic_color_content_secondary
                    ), PorterDuff.Mode.SRC_IN
                )
            }

            2 -> {
                binding.ivAdd.setColorFilter(
                    ContextCompat.getColor(
                        binding.ivAdd.context,
                        R.color.tm_semantic_color_content_tertiary
                    ), PorterDuff.Mode.SRC_IN
                )
            }
        }
    }

}
