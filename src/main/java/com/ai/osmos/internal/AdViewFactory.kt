/*
 * Builds the pieces of a native ad card from a NativeAd and an optional NativeAdCustomStyle. Each
 * field creator makes a TextView from one ad value and styles it through applyTextStyle, using the
 * field's own style or its default. The rating and price creators then combine their TextViews
 * with createHorizontalRow, and the create* functions only delegate to the creators.
 * addCallToAction puts the given Button, moved or cloned, or a button built from the style into a
 * container. wrapInLayout and createLabel build the sponsored-view wrapper and the overlay labels.
 */
package com.ai.osmos.internal

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.ai.osmos.ads.views.style.NativeAdCustomStyle
import com.ai.osmos.ads.views.style.TextStyle
import com.ai.osmos.ads.views.style.defaultDeliveryDetailStyle
import com.ai.osmos.ads.views.style.defaultDiscountedPriceStyle
import com.ai.osmos.ads.views.style.defaultMembershipStyle
import com.ai.osmos.ads.views.style.defaultOfferStyle
import com.ai.osmos.ads.views.style.defaultOriginalPriceStyle
import com.ai.osmos.ads.views.style.defaultRatingCountStyle
import com.ai.osmos.ads.views.style.defaultRatingStyle
import com.ai.osmos.ads.views.style.defaultSkuDescriptionStyle
import com.ai.osmos.ads.views.style.defaultTitleStyle
import com.ai.osmos.models.enums.NativeAdLayoutType

internal object AdViewFactory {
    // ---------- View creators ----------
    object TitleViewCreator {
        /**
         * The two-line limit with an end ellipsis is set after styling, and applyTextStyle changes
         * only typeface, colours and size, so the limit holds for any style.
         */
        fun invoke(context: Context, adConfig: NativeAd, style: NativeAdCustomStyle?): TextView {
            val titleView = TextView(context).apply {
                text = adConfig.name
            }
            applyTextStyle(titleView, style?.titleTextStyle, defaultTitleStyle)
            titleView.apply {
                maxLines = 2
                ellipsize = TextUtils.TruncateAt.END
            }
            return titleView
        }
    }

    object SkuDescriptionViewCreator {
        /**
         * Follows the same flow as the title: description text, then its specific or default
         * style, then a two-line limit ending in an ellipsis.
         */
        fun invoke(context: Context, adConfig: NativeAd, style: NativeAdCustomStyle?): TextView {
            val description = TextView(context).apply {
                text = adConfig.description
            }
            applyTextStyle(description, style?.skuDescriptionTextStyle, defaultSkuDescriptionStyle)
            description.apply {
                maxLines = 2
                ellipsize = TextUtils.TruncateAt.END
            }
            return description
        }
    }

    object RatingRowCreator {
        fun invoke(context: Context, adConfig: NativeAd, style: NativeAdCustomStyle?): View {
            val ratingValue = TextView(context).apply {

                // customLabel0 is shown as the rating value followed by a star, so a label of 4.5
                // reads "4.5 ★".
                text = "${adConfig.customLabel0} ★"
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
            }
            // apply rating styles (single style covers rating row)
            applyTextStyle(ratingValue, style?.ratingTextStyle, defaultRatingStyle)
            // Padding is set after styling and is in raw pixels, 16 left and right and 8 top and
            // bottom, which leaves room inside the rounded badge.
            ratingValue.setPadding(16, 8, 16, 8)

            // Unlike applyTextStyle, which takes the specific style as a whole, this falls back
            // field by field: a specific rating style with a null backgroundColor still gets the
            // default style's colour.
            val ratingBackgroundColor = style?.ratingTextStyle?.backgroundColor
                ?: defaultRatingStyle.backgroundColor
            // When a colour is found, a rounded drawable with 10 px corners replaces the flat
            // background that applyTextStyle set. When no colour is found, the view keeps whatever
            // applyTextStyle left.
            ratingBackgroundColor?.let { bgColor ->
                val bg = GradientDrawable().apply {
                    cornerRadius = 10f
                    setColor(bgColor.toInt())
                }
                ratingValue.background = bg
            }

            val ratingCountView = TextView(context).apply {
                // The count is wrapped in parentheses, so a customLabel1 of 120 shows as "(120)".
                text = "(${adConfig.customLabel1})"
            }
            applyTextStyle(ratingCountView, style?.ratingCountTextStyle, defaultRatingCountStyle)
            return createHorizontalRow(context, ratingValue, ratingCountView, null)
        }
    }

    object PriceRowCreator {
        fun invoke(context: Context, adConfig: NativeAd, style: NativeAdCustomStyle?): View {
            // mrp: TextView with strikethrough
            val mrpText = TextView(context).apply {
                // OR-ing keeps the existing paint flags and adds strikethrough to the original
                // price.
                text = "₹${adConfig.mrp}"
                paintFlags = paintFlags or android.graphics.Paint.STRIKE_THRU_TEXT_FLAG
                maxLines = 1
                isSingleLine = true
                ellipsize = null
                setHorizontallyScrolling(false)
            }
            applyTextStyle(mrpText, style?.originalPriceTextStyle, defaultOriginalPriceStyle)

            // sale price
            val saleText = TextView(context).apply {
                text = "₹${adConfig.salePrice}"
                maxLines = 1
                isSingleLine = true
                ellipsize = null
                setHorizontallyScrolling(false)
            }
            applyTextStyle(saleText, style?.discountedPriceTextStyle, defaultDiscountedPriceStyle)

            // A discount is shown only when mrp is positive and salePrice is below it; otherwise
            // the text is empty. salePrice must be non-null whenever mrp is positive, because !!
            // throws there. With floating-point prices, mrp 1000 and salePrice 750 give (250 /
            // 1000 * 100).toInt() = 25, shown as "25%". toInt truncates, so a result of 66.7 shows
            // as 66%.
            val discountPercentage = if (adConfig.mrp > 0 && adConfig.salePrice!! < adConfig.mrp) {
                "${((adConfig.mrp - adConfig.salePrice) / adConfig.mrp * 100).toInt()}%"
            } else {
                ""
            }
            val offerText = TextView(context).apply {
                text = discountPercentage
                maxLines = 1
                isSingleLine = true
                ellipsize = null
                setHorizontallyScrolling(false)
            }
            applyTextStyle(offerText, style?.offerTextStyle, defaultOfferStyle)

            val layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            mrpText.layoutParams = layoutParams
            saleText.layoutParams = layoutParams
            offerText.layoutParams = layoutParams

            // The sale price comes first, the struck-through mrp second and the discount last. An
            // empty discount still adds an empty TextView to the row.
            return createHorizontalRow(context, saleText, mrpText, offerText)
        }
    }

    /**
     * This creator is held as a function value rather than an object, and createDeliveryDetailView
     * calls it through invoke. customLabel2 is the delivery text.
     */
    val DeliveryDetailViewCreator = fun(context: Context, adConfig: NativeAd, style: NativeAdCustomStyle?): TextView {
        val deliveryText = TextView(context).apply {
            text = adConfig.customLabel2
        }
        applyTextStyle(deliveryText, style?.deliveryDetailTextStyle, defaultDeliveryDetailStyle)
        return deliveryText
    }

    // ---------- Wrapper functions ----------
    fun createTitleView(context: Context, adConfig: NativeAd, style: NativeAdCustomStyle?): TextView {
        // Each create* function passes its arguments unchanged to the matching creator and returns
        // that creator's view.
        return TitleViewCreator.invoke(context, adConfig, style)
    }

    fun createSkuDescriptionView(context: Context, adConfig: NativeAd, style: NativeAdCustomStyle?): TextView {
        return SkuDescriptionViewCreator.invoke(context, adConfig, style)
    }

    fun createRatingRow(context: Context, adConfig: NativeAd, style: NativeAdCustomStyle?): View {
        return RatingRowCreator.invoke(context, adConfig, style)
    }

    fun createPriceRow(context: Context, adConfig: NativeAd, style: NativeAdCustomStyle?): View {
        return PriceRowCreator.invoke(context, adConfig, style)
    }

    fun createDeliveryDetailView(context: Context, adConfig: NativeAd, style: NativeAdCustomStyle?): TextView {
        return DeliveryDetailViewCreator.invoke(context, adConfig, style)
    }

    /**
     * Follows the same pattern as the delivery creator, with customLabel3 as the text and the
     * membership style as the default.
     */
    val MembershipPriceViewCreator = fun(context: Context, adConfig: NativeAd, style: NativeAdCustomStyle?): TextView {
        val membershipText = TextView(context).apply {
            text =  adConfig.customLabel3
        }
        applyTextStyle(membershipText, style?.membershipPriceTextStyle, defaultMembershipStyle)
        return membershipText
    }

    fun createMembershipPriceView(context: Context, adConfig: NativeAd, style: NativeAdCustomStyle?): TextView {
        return MembershipPriceViewCreator.invoke(context, adConfig, style)
    }

    // ---------- Helpers ----------
    fun createHorizontalRow(context: Context, first: TextView?, second: TextView?, third: TextView?): View {
        // Any exception while building the row falls back to an empty plain View, so callers
        // always receive a View, though it may have no children.
        return try {
            val row = LinearLayout(context).apply {
                orientation = LinearLayout.HORIZONTAL
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    topMargin = 10
                    bottomMargin = 10
                }
            }
            // Null entries are skipped, so the row holds between zero and three views.
            val views = listOf(first, second, third)
            views.forEachIndexed { index, view ->
                if (view != null) {
                    // Each child's layout params are replaced with fresh wrap-content ones, which
                    // discards any params the creators set.
                    view.layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                    // Right padding depends on list position, not on how many views are present:
                    // indexes 0 and 1 get 10 px and index 2 gets 0. The rating row passes a null
                    // third view, so its second view still gets 10 px.
                    val paddingRight = if (index < views.size - 1) 10 else 0
                    view.setPadding(5, 0, paddingRight, 0)
                    // addView throws if the view already has a parent. That exception lands in the
                    // catch, which returns the empty fallback View.
                    row.addView(view)
                }
            }
            row
        } catch (e: Exception) {
            e.printStackTrace()
            View(context)
        }
    }

    /**
     * The specific style replaces the default as a whole, with no per-field merge. For example, a
     * specific style that sets only a colour leaves the default's font and size unapplied. Null
     * fields are skipped, so the TextView keeps its current values for them.
     */
    fun applyTextStyle(tv: TextView, specific: TextStyle?, default: TextStyle?) {
        val style = specific ?: default
        style?.let { s ->
            s.font?.let { tv.typeface = it }
            s.color?.let { tv.setTextColor(it.toInt()) }
            s.backgroundColor?.let { tv.setBackgroundColor(it.toInt()) }
            s.textSizeSp?.let { sp -> tv.textSize = sp.toFloat() } // textSize in SP expected

        }
    }

    fun cloneButton(button: Button): Button {
        return Button(button.context).apply {
            text = button.text
            // The textSize getter returns pixels while the setter takes sp, so dividing by
            // scaledDensity keeps the size the same: 42 px at a scaled density of 3 becomes 14 sp.
            textSize = button.textSize / resources.displayMetrics.scaledDensity // Convert back to sp

            // currentTextColor is the colour for the original's present state only, so the clone
            // gets one fixed colour rather than a state list.
            setTextColor(button.currentTextColor) // Important: use currentTextColor

            background = button.background
            setPadding(
                button.paddingLeft,
                button.paddingTop,
                button.paddingRight,
                button.paddingBottom
            )
            layoutParams = button.layoutParams ?: LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )

            // Clicks on the clone are forwarded to the original button
            setOnClickListener { button.performClick() }
        }
    }

    fun addCallToAction(context: Context,adConfig: NativeAd, callToActionView: View?, style: NativeAdCustomStyle?,container: LinearLayout,LoggerRedactor: Boolean) {

        // A Button is first detached from its parent. When LoggerRedactor is true, a clone is
        // added and the original stays detached, reachable only through the clone's forwarded
        // clicks. When it is false, the original itself moves into container.
        if (callToActionView is Button) {
            // Center this button within the horizontal LinearLayout
            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.MATCH_PARENT
            ).apply {
                gravity = Gravity.CENTER_HORIZONTAL
            }
            callToActionView.layoutParams = params
            (callToActionView.parent as? ViewGroup)?.removeView(callToActionView)

            if (LoggerRedactor) {
                // Create and add clone
                val clonedButton = cloneButton(callToActionView).apply {
                    layoutParams = params
                }

                container.addView(clonedButton)


            } else {


                // Remove from old parent before adding
                (callToActionView.parent as? ViewGroup)?.removeView(callToActionView)
                callToActionView.layoutParams = params


                container.addView(callToActionView)
            }
        } else {
            // Any other view, including null, is not added. A button is built only when the style
            // supplies both ctaTitle and ctaAction; otherwise nothing is added.
            val customCallToAction = style?.ctaTitle
            val onClickAction = style?.ctaAction

            if (customCallToAction != null && onClickAction != null) {
                val customButton = Button(context).apply {
                    text = customCallToAction
                    setPadding(20, 10, 20, 10)
                    setOnClickListener { onClickAction() }
                }
                container.addView(customButton)
            }
        }

    }


    fun wrapInLayout(context: Context, style: NativeAdCustomStyle?, sponsoredView: View?): RelativeLayout {

        return RelativeLayout(context).apply {
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            setPadding(10, 5, 10, 8)
            // The sponsored view is pinned to the top end and top right of the wrapper. A TextView
            // keeps its wrap-content size, while any other view is sized 50 by 30 through
            // DensityConverter.dpToPx.
            sponsoredView?.let { view ->
                val viewParams = when (view) {
                    is TextView -> RelativeLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    ).apply {
                        addRule(RelativeLayout.ALIGN_PARENT_END)
                        addRule(RelativeLayout.ALIGN_PARENT_TOP)
                        addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
                    }

                    else -> RelativeLayout.LayoutParams(
                        DensityConverter.dpToPx(context, 1, 50).toInt(),
                        DensityConverter.dpToPx(context, 1, 30).toInt()
                    ).apply {
                        addRule(RelativeLayout.ALIGN_PARENT_END)
                        addRule(RelativeLayout.ALIGN_PARENT_TOP)
                        addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
                    }
                }

                view.layoutParams = viewParams

                // For a Small layout, the view gets its params but is not added, so the wrapper is
                // returned empty. A null style counts as not Small, so the view is added.
                if (style?.adType != NativeAdLayoutType.Small) {
                    addView(view)
                }
            }
        }
    }

    fun createLabel(context: Context, text: String?, gravity: Int?): TextView {
        val safeGravity = gravity ?: Gravity.TOP or Gravity.START
        // Null or empty text returns a hidden, empty TextView, so callers always get a view to
        // add. The gravity argument is ignored on this path.
        if (text.isNullOrEmpty()) {
            return TextView(context).apply {
                this.text = ""

                layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    this.gravity = Gravity.CENTER
                }

                visibility = View.GONE
            }
        }

        return TextView(context).apply {
            this.text = text
            setTextColor(Color.WHITE)
            textSize = 14f
            setBackgroundColor(Color.parseColor("#66808080"))
            setPadding(5, 5, 5, 5)

            // Only an exact CENTER is turned into top-start. Any other value, including a
            // combination such as CENTER_VERTICAL or START, passes through unchanged.
            val finalGravity = when (safeGravity) {
                Gravity.CENTER -> Gravity.TOP or Gravity.START
                else -> safeGravity
            }

            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT,
                finalGravity
            ).apply {

                setMargins(5, 5, 5, 5)
            }
        }
    }
}
