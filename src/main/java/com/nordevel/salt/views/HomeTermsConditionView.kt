/*
 * Terms-and-conditions row: a checkbox plus text in which tagged parts become tappable links. For
 * non-null data, setUpData binds the model, stores the callback, builds the styled text from the
 * title and sets the first checkbox state. setTextSpan strips the tags through extractTagValues
 * and gives each tagged part a click span, a fixed color and a bold font; a tap reports that
 * link's 1-based number to the callback. Tapping the checkbox or its container toggles it and
 * reports the new checked value.
 */
package com.nordevel.salt.views

import android.content.Context
import android.content.res.AssetManager
import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.MainThread
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingMethod
import androidx.databinding.BindingMethods
import com.nordevel.salt.callbacks.TermsConditionCallback
import com.nordevel.salt.constants.CheckFieldConstants
import com.nordevel.salt.constants.CustomTypefaceSpan
import com.nordevel.salt.databinding.HomeTermsConditionViewBinding
import com.nordevel.salt.models.TermsConditionModel
import com.nordevel.salt.utils.isSingleClickParamSDK
import com.nordevel.salt.utils.setOnSingleClickListener

/**
 * Lets layouts set app:setUpData, which data binding routes to setUpData.
 */
@BindingMethods(value = [BindingMethod(
    type = TermsConditionModel::class,
    method = "setUpData",
    attribute = "app:setUpData",
)])
class HomeTermsConditionView : ConstraintLayout {

    private var termsConditionCallback: TermsConditionCallback? = null
    private var binding: HomeTermsConditionViewBinding

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        binding = HomeTermsConditionViewBinding.inflate(
            LayoutInflater.from(context),
            this, true
        )
    }

    private fun setCheckBox(isChecked: Boolean) {
        // Same toggle as the checkbox's own listener below, so a tap on the container or the icon
        // acts alike: selected or semi-selected goes to unselected and reports false, unselected
        // goes to selected and reports true, and a disabled checkbox ignores the tap.
        binding.clCheckBox.setOnSingleClickListener {
            // Both the selected and the semi-selected checks are guarded by isEnabled.
            if (binding.checkbox.isEnabled && (binding.checkbox.state == CheckFieldConstants.STATE_SELECTED.value || binding.checkbox.state == CheckFieldConstants.STATE_SEMI_SELECTED.value)) {
                binding.checkbox.setState(CheckFieldConstants.STATE_UNSELECTED)
                termsConditionCallback?.checkClicked(false)
            } else if (binding.checkbox.isEnabled) {
                binding.checkbox.setState(CheckFieldConstants.STATE_SELECTED)
                termsConditionCallback?.checkClicked(true)
            }
        }
        binding.checkbox.run {
            // Initial state from the model; if the checkbox is disabled, setState keeps its
            // earlier state.
            setState(
                if (isChecked) CheckFieldConstants.STATE_SELECTED else CheckFieldConstants.STATE_UNSELECTED
            )
            setOnSingleClickListener {
                if (binding.checkbox.isEnabled && (binding.checkbox.state == CheckFieldConstants.STATE_SELECTED.value || binding.checkbox.state == CheckFieldConstants.STATE_SEMI_SELECTED.value)) {
                    binding.checkbox.setState(CheckFieldConstants.STATE_UNSELECTED)
                    termsConditionCallback?.checkClicked(false)
                } else if (binding.checkbox.isEnabled) {
                    binding.checkbox.setState(CheckFieldConstants.STATE_SELECTED)
                    termsConditionCallback?.checkClicked(true)
                }
            }
        }
    }

    private fun setTextSpan(input: String) {
        binding.tvTxt.includeFontPadding = false
        // Example: "Accept <a>Terms</a> and <a>Privacy</a>" gives the text "Accept Terms and
        // Privacy" and the values Terms and Privacy.
        val (cleanedString, tagValues) = extractTagValues(input)
        val assetManager: AssetManager = context.assets
        val boldFont = Typeface.createFromAsset(assetManager, "plus_jakarta_sans_bold.ttf")
        val regularFont = Typeface.createFromAsset(assetManager, "plus_jakarta_sans_regular.ttf")
        binding.tvTxt.typeface = regularFont

        val newSpannable = SpannableString(cleanedString)
        // Span positions come from linkStarts applied to the raw input, with one start read per
        // tag value by its index.
        val starts = linkStarts(input)
        tagValues.forEachIndexed { index, str ->
            val start = starts[index]
            val end = start + str.length

            newSpannable.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // The first tagged part reports 1; taps are forwarded only when
                    // isSingleClickParamSDK(500) returns true.
                    if (isSingleClickParamSDK(500)) {
                        termsConditionCallback?.hyperLinkClick(index + 1)
                    }
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    // Drops the underline after the default link styling, so links show only by
                    // color and bold font.
                    ds.isUnderlineText = false
                }
            }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

            newSpannable.setSpan(
                ForegroundColorSpan(Color.parseColor("#1B69DE")),
                start,
                end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            // Apply bold typeface
            newSpannable.setSpan(
                CustomTypefaceSpan("plus_jakarta_sans_bold", boldFont),
                start,
                end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

        }

        binding.tvTxt.setText(newSpannable)
        // LinkMovementMethod lets the ClickableSpans receive taps; the transparent highlight hides
        // the press highlight.
        binding.tvTxt.movementMethod = LinkMovementMethod.getInstance()
        binding.tvTxt.highlightColor = Color.TRANSPARENT
    }

    fun extractTagValues(input: String): Pair<String, List<String>> {
        // The non-greedy group yields the inner text of each matched open and close pair, in input
        // order; input with no tags returns unchanged with an empty list.
        val regex = Regex("<[^>]+>(.*?)</[^>]+>")
        val tagValues = regex.findAll(input).map { it.groupValues[1] }.toList()

        val removeOpening = input.replace(Regex("<[^>]+>"), "")
        val removeClosing = removeOpening.replace(Regex("</[^>]+>"), "")

        return removeClosing to tagValues
    }

    @MainThread
    fun setUpData(
        data: TermsConditionModel?, termsConditionCallback: TermsConditionCallback,
    ) {
        // Null data does nothing, leaving any earlier text, callback and listeners in place.
        data?.let {
            binding.mData = data
            this.termsConditionCallback = termsConditionCallback
            setTextSpan(it.title)
            // A missing isChecked counts as checked.
            setCheckBox(data.isChecked ?: true)
        }
    }
}
