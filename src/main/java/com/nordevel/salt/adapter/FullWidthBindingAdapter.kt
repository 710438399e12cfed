/*
 * Data-binding adapters that turn a ProductInfoModel and colour strings into the state of a
 * full-width product card: discount text, price-per-unit and stepper visibility, the price-update
 * icon, the card stroke and background tint, and the top margin. Most of them choose between the
 * product and its suggestion by isReplaced, and hide a control once the matching cart flag,
 * isOrgAddedToCart or isSubsAddedToCart, is set. The colour adapters accept hex with or without a
 * leading #, and fall back to a purple theme colour when the code is null or cannot be parsed.
 */
package com.nordevel.salt.adapter

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter

import com.google.android.material.card.MaterialCardView
import com.nordevel.salt.R
import com.nordevel.salt.constants.FullWidthProductCardConstants
import com.nordevel.salt.constants.SuggestionType
import com.nordevel.salt.constants.suggestionTypeFromApi
import com.nordevel.salt.models.ProductInfoModel
import com.nordevel.salt.utils.removeExtraZeros
import com.nordevel.salt.views.TextView
import com.nordevel.salt.views.buttons.ButtonLite
import com.nordevel.salt.views.buttons.QuantityStepper

import java.util.Locale

@BindingAdapter("setDiscountPercent")
fun setDiscountPercent(
    view: TextView,
    productInfoModel: ProductInfoModel?,
) {
    // A null model leaves the text as it was rather than clearing it.
    productInfoModel ?: return
    // Replaced cards and compare-and-choose cards show the suggestion's discount, or 0.0 when
    // there is no suggestion; all other cards show the product's own discount.
    if (productInfoModel.isReplaced || productInfoModel.cardType == FullWidthProductCardConstants.COMPARE_N_CHOOSE) {
        val suggestion = productInfoModel.suggestion
        val discount = "${removeExtraZeros(suggestion?.discount ?: 0.0)}% OFF"
        view.text = discount
    } else {
        val discount = "${removeExtraZeros(productInfoModel.product.discount)}% OFF"
        view.text = discount
    }
}

@BindingAdapter("setDiscountPercentForMultiBatch")
fun setDiscountPercentForMultiBatch(
    view: TextView,
    discount:Double,
) {
    // A zero or negative discount returns early without touching the text, so a recycled view
    // keeps whatever it showed before.
    if(discount <= 0.0) return
    val discount = "${removeExtraZeros(discount)}% OFF"
    view.text = discount
}



@BindingAdapter("setIconDrawable")
fun setIconDrawable(
    appCompatImageView: AppCompatImageView, startIcon: Int?
) {
    // A null resource id leaves the current drawable in place.
    startIcon ?: return
    appCompatImageView.setImageDrawable(
        ContextCompat.getDrawable(
            appCompatImageView.context, startIcon
        )
    )
}


@BindingAdapter("setPricePerUnitVisibility")
fun setPricePerUnitVisibility(
    view: TextView, productInfoModel: ProductInfoModel?
) {
    productInfoModel ?: return
    // SEARCH and SUBS_ADDED are decided here, and SUBS_ADDED is always hidden. A SEARCH card shows
    // the label only when no substitute was found, neither the product nor the substitute is in
    // the cart, and the label is not empty.
    if (productInfoModel.cardType == FullWidthProductCardConstants.SEARCH || productInfoModel.cardType == FullWidthProductCardConstants.SUBS_ADDED) {
        if (productInfoModel.cardType == FullWidthProductCardConstants.SEARCH) {
            if (productInfoModel.product.subsFound.not()) {
                if (!productInfoModel.isOrgAddedToCart && !productInfoModel.isSubsAddedToCart && !productInfoModel.product.pricePerUnitLabel.isNullOrEmpty()) {
                    view.visibility = View.VISIBLE
                } else {
                    view.visibility = View.GONE
                }
            } else {
                view.visibility = View.GONE
            }
        } else {
            view.visibility = View.GONE
        }
    } else {
        // Every other card type, COMPARE_N_CHOOSE included, reads the product's label when not
        // replaced and the suggestion's label when replaced; either item in the cart, or an
        // ORDER_STATUS card, hides it.
        if (!productInfoModel.isReplaced) {
            if (productInfoModel.isOrgAddedToCart || productInfoModel.isSubsAddedToCart || productInfoModel.product.pricePerUnitLabel.isNullOrEmpty() || productInfoModel.cardType == FullWidthProductCardConstants.ORDER_STATUS) {
                view.visibility = View.GONE
            } else {
                view.visibility = View.VISIBLE
            }
        } else {
            if (!productInfoModel.isOrgAddedToCart && !productInfoModel.isSubsAddedToCart) {
                if (productInfoModel.suggestion?.pricePerUnitLabel != null && productInfoModel.suggestion?.pricePerUnitLabel?.isEmpty() == false && productInfoModel.cardType != FullWidthProductCardConstants.ORDER_STATUS) {
                    view.visibility = View.VISIBLE
                } else {
                    view.visibility = View.GONE
                }
            } else {
                view.visibility = View.GONE
            }
        }
    }

    // This runs after the branches above and can only hide: outside COMPARE_N_CHOOSE, a non-empty
    // switchBackProductCode overrides any VISIBLE set earlier.
    if (!(productInfoModel.cardType == FullWidthProductCardConstants.COMPARE_N_CHOOSE)) {
        if (productInfoModel.product.switchBackProductCode != null && productInfoModel.product.switchBackProductCode!!.isNotEmpty()) {
            view.visibility = View.GONE
        }
    }
}

/**
 * With requireAll, the adapter runs only when the layout sets both attributes.
 */
@BindingAdapter(
    value = ["setPriceUpdateIcon", "productInfoModel"], requireAll = true
)
fun setPriceUpdateIcon(
    view: ButtonLite, priceUpdateModel: ProductInfoModel.Product.PriceUpdateModel?, productInfoModel: ProductInfoModel?
) {
    if (productInfoModel == null) {
        view.visibility = View.GONE
        return
    }
    // The cart flag checked is the one for the item the card shows: the substitute's flag when
    // replaced, the original's otherwise, so the icon disappears once that item is in the cart.
    if (priceUpdateModel == null || (priceUpdateModel.updateType.isNullOrEmpty()) || ((if (productInfoModel.isReplaced) productInfoModel.isSubsAddedToCart else productInfoModel.isOrgAddedToCart))) {
        view.visibility = View.GONE
        return
    }
    priceUpdateModel.updateType?.let {
        // A whitespace-only type such as " " gets past isNullOrEmpty above and is caught here.
        if (it.isBlank()) {
            view.visibility = View.GONE
        } else {
            view.visibility = View.VISIBLE
            // The type is compared in lower case, so "UP" and "Up" both give the up icon; any
            // other non-blank value, not only "down", gives the down icon.
            val icon = if (priceUpdateModel.updateType!!.lowercase(Locale.ROOT) == "up") R.drawable.ic_price_up
            else R.drawable.price_update_down
            // The icon is placed as the top compound drawable, at its intrinsic size.
            view.setCompoundDrawablesWithIntrinsicBounds(
                null, ContextCompat.getDrawable(view.context, icon), null, null
            )
        }
    } ?: run { view.visibility = View.GONE }
}


@BindingAdapter("setStepperVisibility")
fun setStepperVisibility(
    view: QuantityStepper,
    productInfoModel: ProductInfoModel?
) {
    productInfoModel ?: return
    // These card types, or a card that offers a replace button, never show the stepper, whatever
    // the product state.
    if (productInfoModel.cardType == FullWidthProductCardConstants.MODIFICATION || productInfoModel.showReplaceBtn || productInfoModel.cardType == FullWidthProductCardConstants.ORDER_STATUS) {
        view.visibility = View.GONE
    } else {
        if (!productInfoModel.isReplaced) {
            // For the original product, any non-empty availability status hides the stepper;
            // otherwise it shows only while the original is not in the cart and showStepper is
            // set.
            if (!productInfoModel.product.availabilityStatus.isNullOrEmpty()) {
                view.visibility = View.GONE
            } else {
                if (!productInfoModel.isOrgAddedToCart && productInfoModel.product.showStepper) {
                    view.visibility = View.VISIBLE
                } else {
                    view.visibility = View.GONE
                }
            }
        } else {
            // The same rule is applied to the suggestion and checked against the substitute's cart
            // flag.
            if (productInfoModel.suggestion?.availabilityStatus != null && productInfoModel.suggestion?.availabilityStatus.isNullOrEmpty().not()) {
                view.visibility = View.GONE
            } else {
                // A replaced product with no suggestion hides the stepper.
                if (!productInfoModel.isSubsAddedToCart && productInfoModel.suggestion?.showStepper == true) {
                    view.visibility = View.VISIBLE
                } else {
                    view.visibility = View.GONE
                }
            }
        }
    }
    // stepper style depends on the card type
    if (productInfoModel.cardType == FullWidthProductCardConstants.COMPARE_N_CHOOSE) {
        // The style is set after visibility on every call, so a recycled stepper never keeps the
        // style from an earlier card type.
        view.setStepperType(0)
    } else {
        view.setStepperType(1)
    }

}

@BindingAdapter("strokeColorCode")
fun setUpFWPCCardStroke(
    layout: MaterialCardView, strokeColorCode: String?
) = try {
    val originalColor = ContextCompat.getColor(layout.context, R.color.tm_core_color_purple_200)
    // Masking with 0xFFFFFF drops the alpha byte, and %06X pads to six hex digits; for example,
    // 0xFF0A0B0C becomes "#0A0B0C".
    var colorCode = strokeColorCode ?: ("#%06X".format(0xFFFFFF and originalColor))
    // The width is given in pixels.
    layout.strokeWidth = 1
    // A code without # is prefixed, so "FF5733" becomes "#FF5733"; Color.parseColor throws
    // IllegalArgumentException on any string it cannot read, and control then goes to the catch.
    layout.setStrokeColor(ColorStateList.valueOf(
        Color.parseColor(
            if (!colorCode.startsWith("#")) "#$colorCode" else colorCode
        )
    ))
} catch (e: Exception) {
    // The fallback is purple_200 without its alpha byte, the same value a null code would have
    // produced.
    val originalColor = ContextCompat.getColor(layout.context, R.color.tm_core_color_purple_200)
    layout.setStrokeColor(ColorStateList.valueOf(Color.parseColor("#%06X".format(0xFFFFFF and originalColor))))
}

@BindingAdapter("setUpFWPCConstrainBackground", "colorCode")
fun setUpFWPCConstrainBackground(
    cLayout: ConstraintLayout,
    fullWidthProductCardConstants: FullWidthProductCardConstants,
    colorCode: String?
) = try {
    val originalColor = ContextCompat.getColor(cLayout.context, R.color.tm_core_color_purple_50)
    var renderColor = colorCode ?: ("#%06X".format(0xFFFFFF and originalColor))
    // Only MODIFICATION cards use the supplied colour; every other type is tinted purple_50 and
    // ignores colorCode.
    if (fullWidthProductCardConstants == FullWidthProductCardConstants.MODIFICATION) {
        val renderedColor = if (!renderColor.startsWith("#")) "#$renderColor" else renderColor
        cLayout.background.setTintList(ColorStateList.valueOf(Color.parseColor(renderedColor)))
    } else {
        cLayout.background.setTintList(
            ColorStateList.valueOf(
                ContextCompat.getColor(
                    cLayout.context, R.color.tm_core_color_purple_50
                )
            )
        )
    }
} catch (e: Exception) {
    // A colour string that Color.parseColor rejects ends up here, and the background gets
    // purple_50, the same as for a null code.
    val originalColor = ContextCompat.getColor(cLayout.context, R.color.tm_core_color_purple_50)
    cLayout.background.setTintList(
        ColorStateList.valueOf(
            Color.parseColor(
                "#%06X".format(
                    0xFFFFFF and originalColor
                )
            )
        )
    )
}

/**
 * Similar cards: as the two-argument form, but a similar-type card showing a SIMILAR suggestion
 * takes the substitute background tint instead of purple_50 (MODIFICATION cards still honour colorCode).
 */
@BindingAdapter("setUpFWPCConstrainBackground", "colorCode", "similarSuggestionType", "similarType")
fun setUpFWPCConstrainBackground(
    cLayout: ConstraintLayout,
    fullWidthProductCardConstants: FullWidthProductCardConstants?,
    colorCode: String?,
    similarSuggestionType: String?,
    similarType: Boolean
) {
    if (fullWidthProductCardConstants == FullWidthProductCardConstants.MODIFICATION || !similarType ||
        suggestionTypeFromApi(similarSuggestionType) != SuggestionType.SIMILAR
    ) {
        // A null card type is passed on as SEARCH, so it gets purple_50 in the three-argument
        // form.
        setUpFWPCConstrainBackground(cLayout, fullWidthProductCardConstants ?: FullWidthProductCardConstants.SEARCH, colorCode)
        return
    }
    // Unlike the three-argument form, a missing background is skipped here rather than
    // dereferenced.
    cLayout.background?.setTintList(
        ColorStateList.valueOf(
            ContextCompat.getColor(cLayout.context, R.color.tm_semantic_color_subs_background_theme)
        )
    )
}

/** The card moves down by d16 while the top strip shows above it, and sits at the top otherwise. */
@BindingAdapter("setMarginTopForTopStripVisible")
fun setMarginTopForTopStripVisible(card: MaterialCardView, showTopStrip: Boolean) {
    // When the card's layout params carry no margins, the card is left alone.
    val layoutParams = (card.layoutParams as? ViewGroup.MarginLayoutParams) ?: return
    layoutParams.topMargin = card.context.resources.getDimensionPixelSize(if (showTopStrip) R.dimen.d16 else R.dimen.d0)
    // Assigning the params back makes the view request a new layout; changing the field alone
    // would not be applied until some other layout pass.
    card.layoutParams = layoutParams
}

/**
 * A switch-back product or a SIMILAR suggestion (on the product or its suggestion) also has a strip
 * above the card: the card then keeps the d16 top margin whatever the top-strip flag said.
 */
@BindingAdapter("productSuggestionType", "suggestionType", "switchBackProductCode")
fun setMarginTopForSwitchBackProductSuggestionType(
    card: MaterialCardView,
    productSuggestionType: String?,
    suggestionType: String?,
    switchBackProductCode: String?
) {
    // Each suggestion string is checked for emptiness before it is mapped, so only a non-empty
    // string that maps to SIMILAR counts; for example, a switchBackProductCode of "" with both
    // types null gives no strip.
    val hasStrip = !switchBackProductCode.isNullOrEmpty() ||
        (!productSuggestionType.isNullOrEmpty() && suggestionTypeFromApi(productSuggestionType) == SuggestionType.SIMILAR) ||
        (!suggestionType.isNullOrEmpty() && suggestionTypeFromApi(suggestionType) == SuggestionType.SIMILAR)
    // Without a strip this returns without touching the margin, which leaves whatever value is
    // already there; this adapter can raise the margin to d16 but never lowers it.
    if (!hasStrip) return
    val layoutParams = (card.layoutParams as? ViewGroup.MarginLayoutParams) ?: return
    layoutParams.topMargin = card.context.resources.getDimensionPixelSize(R.dimen.d16)
    card.layoutParams = layoutParams
}
