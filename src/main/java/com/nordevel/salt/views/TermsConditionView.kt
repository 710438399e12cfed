/*
 * Shows a terms text whose tagged segments become tappable links, next to a checkbox, and reports
 * link taps and checkbox changes to a TermsConditionCallback. setUpData drives everything: it
 * stores the model and callback, builds the link spans and sets the box's first state.
 * extractTagValues and linkStarts work out tag stripping and link positions separately, using the
 * same paired-tag pattern so their lists line up by index. Only user taps on the box reach the
 * callback; the initial state set by setUpData does not.
 */
package com.nordevel.salt.views

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.MainThread
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.toColorInt
import androidx.databinding.BindingMethod
import androidx.databinding.BindingMethods
import com.nordevel.salt.callbacks.TermsConditionCallback
import com.nordevel.salt.constants.CheckFieldConstants
import com.nordevel.salt.constants.CustomTypefaceSpan
import com.nordevel.salt.databinding.TermsConditionViewBinding
import com.nordevel.salt.models.TermsConditionModel
import com.nordevel.salt.utils.isSingleClickParamSDK
import com.nordevel.salt.utils.setOnSingleClickListener

@BindingMethods(
    BindingMethod(
        type = TermsConditionModel::class,
        attribute = "app:setUpData",
        method = "setUpData"
    )
)
class TermsConditionView(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {

    private lateinit var binding: TermsConditionViewBinding
    private var termsConditionCallback: TermsConditionCallback? = null

    init {
        binding = TermsConditionViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Each call adds the same toggle to the container and to the box itself, so a tap on either
     * one flips the state. A disabled box ignores taps and reports nothing.
     */
    private fun setCheckBox(isChecked: Boolean) {

        binding.clCheckBox.setOnSingleClickListener {
            // An enabled box that is selected or semi-selected becomes unselected; otherwise an
            // enabled box becomes selected. Each change is reported to the callback.
            if (binding.checkbox.isEnabled && (binding.checkbox.state == CheckFieldConstants.STATE_SELECTED.value || binding.checkbox.state == CheckFieldConstants.STATE_SEMI_SELECTED.value)) {
                binding.checkbox.setState(CheckFieldConstants.STATE_UNSELECTED)
                termsConditionCallback?.checkClicked(false)
            } else if (binding.checkbox.isEnabled) {
                binding.checkbox.setState(CheckFieldConstants.STATE_SELECTED)
                termsConditionCallback?.checkClicked(true)
            }
        }

        // Set the initial state of the checkbox based on the isChecked parameter
        val newState = if (isChecked) CheckFieldConstants.STATE_SELECTED else CheckFieldConstants.STATE_UNSELECTED
        // Set directly, so the first state is never reported to the callback.
        binding.checkbox.setState(newState)

        // Set an OnSingleClickListener to handle clicks on the checkbox
        binding.checkbox.setOnSingleClickListener {
            // Check the current state and toggle it
            if (binding.checkbox.isEnabled && (binding.checkbox.state == CheckFieldConstants.STATE_SELECTED.value || binding.checkbox.state == CheckFieldConstants.STATE_SEMI_SELECTED.value)) {
                binding.checkbox.setState(CheckFieldConstants.STATE_UNSELECTED)
                termsConditionCallback?.checkClicked(false)
            } else if (binding.checkbox.isEnabled) {
                binding.checkbox.setState(CheckFieldConstants.STATE_SELECTED)
                termsConditionCallback?.checkClicked(true)
            }
        }


    }

    private fun setTextSpan(input: String) {
        binding.tvTxt.includeFontPadding = false
        // The stripped text and link values come from extractTagValues, and the offsets come from
        // linkStarts. Index n of the values pairs with index n of the offsets.
        val tagValuePair = extractTagValues(input)
        val tagValue = tagValuePair.first
        val list = tagValuePair.second
        val boldTypeface: Typeface = Typeface.createFromAsset(context.assets, "plus_jakarta_sans_bold.ttf")

        val regularTypeface: Typeface = Typeface.createFromAsset(context.assets, "plus_jakarta_sans_regular.ttf")
        binding.tvTxt.typeface = regularTypeface

        val spannableString = SpannableString(tagValue)
        val starts = linkStarts(input)
        list.forEachIndexed { index, item ->
            val spanIndex = starts[index]
            val endIndex = spanIndex + item.length
            val clickableSpan = object : ClickableSpan() {
                override fun onClick(view: View) {
                    // Links report their 1-based position in the text, and only when
                    // isSingleClickParamSDK(500L) returns true.
                    if (isSingleClickParamSDK(500L)) {
                        termsConditionCallback?.hyperLinkClick(index + 1)
                    }
                }
            }
            spannableString.setSpan(clickableSpan,
                spanIndex,
                endIndex,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannableString.setSpan(UnderlineSpan(),
                spanIndex,
                endIndex,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannableString.setSpan(ForegroundColorSpan("#1B69DE".toColorInt()),
                spanIndex,
                endIndex,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannableString.setSpan(CustomTypefaceSpan("plus_jakarta_sans_bold",
                boldTypeface),
                spanIndex,
                endIndex,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        binding.tvTxt.text = spannableString
        // LinkMovementMethod is what delivers taps to the ClickableSpans; the transparent
        // highlight stops a tapped link from being shaded.
        binding.tvTxt.movementMethod = LinkMovementMethod.getInstance()
        binding.tvTxt.highlightColor = Color.TRANSPARENT
    }

    /**
     * For "Accept <a>Terms</a>" this returns "Accept Terms" with ["Terms"]. Every <...> tag is
     * stripped from the text, but only paired tags with no line break between them yield a value,
     * because the dot in the lazy group stops at line breaks.
     */
    fun extractTagValues(input: String): Pair<String, List<String>> {
        // Regular expression pattern to match tags and their values
        val patternWithTags = """<[^>]+>(.*?)</[^>]+>"""

        // Find all matches of tags with values
        val tagValueMatches = patternWithTags.toRegex().findAll(input).map { it.groupValues[1] }
            .toList()

        // Remove tags from the input string manually using regular expressions
        val patternWithoutTags = """<[^>]+>"""
        val patternClosingTags = """</[^>]+>"""
        val inputWithoutTags = input.replace(patternWithoutTags.toRegex(), "")
            .replace(patternClosingTags.toRegex(), "")

        // Return both the list of strings between tags and the modified input string
        return Pair(inputWithoutTags, tagValueMatches)
    }

    /**
     * A null model leaves the view and any earlier callback untouched. A model with no isChecked
     * value starts with the box selected.
     */
    @MainThread
    fun setUpData(data: TermsConditionModel?, termsConditionCallback: TermsConditionCallback) {
            data?.let {
                binding.mData = data
                this.termsConditionCallback = termsConditionCallback
                setTextSpan(data.title)
                data.isChecked?.let {
                    setCheckBox(it)
                } ?: setCheckBox(true)
            }
    }

}

// Start offset of each tagged value within the text once all tags are removed.
internal fun linkStarts(input: String): List<Int> {
    // Collects every tag in the input, opening and closing alike, because [^>] also matches the
    // slash.
    val tags = """<[^>]+>""".toRegex().findAll(input).toList()
    return """<[^>]+>(.*?)</[^>]+>""".toRegex().findAll(input).map { match ->
        val start = match.groups[1]!!.range.first
        // Subtracts from each value's raw start the length of every tag that ends before it. For
        // "Accept <a>Terms</a> and <b>Privacy</b>", Privacy starts at 27 and the tags before it
        // total 3 + 4 + 3, giving 17, its place in "Accept Terms and Privacy".
        start - tags.filter { it.range.last < start }.sumOf { it.value.length }
    }.toList()
}
