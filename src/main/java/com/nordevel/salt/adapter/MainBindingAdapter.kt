/*
 * Data-binding adapters that map model values such as image URLs, hex colour strings, prices,
 * flags and product or payment models onto view state. Glide loads images with placeholders,
 * chains of flag checks decide visibility on product cards and payment rows, and spans mark up
 * price strings and messages. Several adapters share helpers here: getNumberFormatted feeds the
 * price setters, setStyledPrice sizes the estimated price, getDrawableByName resolves named
 * drawables and isDouble guards string prices. No adapter keeps state of its own; each acts only
 * on the view it is given and runs again whenever a bound value changes. Where an adapter returns
 * early on null input, the view keeps whatever an earlier binding set.
 */
package com.nordevel.salt.adapter

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.TypefaceSpan
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.google.android.flexbox.FlexboxLayout
import com.nordevel.salt.R
import com.nordevel.salt.callbacks.ProductCardCallback
import com.nordevel.salt.callbacks.RefundProgressCallback
import com.nordevel.salt.constants.CustomTypefaceSpan
import com.nordevel.salt.constants.FullWidthProductCardConstants
import com.nordevel.salt.constants.PaymentOptionRadioConstants
import com.nordevel.salt.models.CashHandlingInfoModel
import com.nordevel.salt.models.CompositeRefundItem
import com.nordevel.salt.models.FooterBillItem
import com.nordevel.salt.models.PaymentContainerModel
import com.nordevel.salt.models.PaymentOptionRadioModel
import com.nordevel.salt.models.ProductInfoModel
import com.nordevel.salt.models.RadioListModel
import com.nordevel.salt.models.RefundProgressModel
import com.nordevel.salt.utils.RefundTimelineDecoration
import com.nordevel.salt.utils.compressImageSize
import com.nordevel.salt.utils.formatDecimal
import com.nordevel.salt.utils.getDefaultPlaceHolderDrawable
import com.nordevel.salt.utils.isNumeric
import com.nordevel.salt.utils.isSingleClickParamSDK
import com.nordevel.salt.utils.isWholeNumber
import com.nordevel.salt.utils.loadImagePaymentContainer
import com.nordevel.salt.utils.loadImageUrl
import com.nordevel.salt.utils.removeExtraZeros
import com.nordevel.salt.utils.removeExtraZerosPostDecimal
import com.nordevel.salt.utils.removeExtraZerosPostDecimalDouble
import com.nordevel.salt.utils.setOnSingleClickListener
import com.nordevel.salt.views.RoundedImageView
import com.nordevel.salt.views.TextView
import com.nordevel.salt.views.alert.Alert
import com.nordevel.salt.views.buttons.Button
import com.nordevel.salt.views.buttons.QuantityStepper
import com.nordevel.salt.views.radiofield.RadioFieldLayout

import io.sentry.android.core.SentryLogcatAdapter

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import kotlin.math.abs

/**
 * Loads a product image. Input containing "http" is treated as a URL: the first comma-separated
 * entry is sized by compressImageSize and loaded with a 10-second timeout. Input without it loads
 * only a placeholder chosen from drugType, or the personal-care icon when drugType is null or
 * empty. A null imageUrls changes nothing.
 */
@BindingAdapter("imgUrlPlaceholderSupport","drugType","imageSize")
fun imgUrlPlaceholderSupport(imageView: ImageView?, imageUrls: String?, drugType:String?="", imageSize:Int=240) {
    try {
        imageUrls?.let {
            // This is a substring test, so any string containing "http" counts as a URL, and every
            // other string leads only to a placeholder, whatever it says.
            if (it.contains("http")) {
                val placeHolderIcon = if (drugType.isNullOrEmpty()) R.drawable.ic_placeholder_personal_care else getDefaultPlaceHolderDrawable(drugType)
                var url = it
                // A list such as "u1.jpg,u2.jpg" is cut down to its first entry, "u1.jpg".
                if (url.contains(",")) {
                    url = it.split(",")[0]
                }
                compressImageSize(url,imageSize)
                // The placeholder is passed to error(), so it appears only if the load fails or
                // times out. Nothing is shown while the load is in progress.
                Glide.with(imageView?.context!!).load(compressImageSize(url,imageSize)).timeout(10000).error(placeHolderIcon).into(imageView!!)
            } else {
                val placeHolderIcon = if (drugType.isNullOrEmpty()) R.drawable.ic_placeholder_personal_care else getDefaultPlaceHolderDrawable(drugType)
                Glide.with(imageView?.context!!).load(placeHolderIcon).into(imageView!!)
            }
        }}catch (e:NullPointerException){
        e.printStackTrace()
    }
}

@BindingAdapter("setRadioModel")
fun setDiscountText(view: RadioFieldLayout, radioModel: RadioListModel){

}

/**
 * toInt() truncates toward zero, so 12.9 shows as "12%" and "OFF" on two lines.
 */
@BindingAdapter("setDiscountWithInt")
fun setDiscountText(appCompatTextView: AppCompatTextView, discount: Double) {
    val textDiscount = "${discount.toInt()}%\nOFF"
    appCompatTextView.text = textDiscount
}

/**
 * The icon drawable is loaded first so the view shows something at once. A URL then replaces it
 * through loadImageUrl. A non-URL string replaces it with a placeholder keyed by that same string,
 * and an empty string with the tablet placeholder. A null imageUrls leaves the icon in place.
 */
@BindingAdapter("app:imgUrlPlaceholderSupport", "imgDrawablePlaceHolder")
fun imgUrlPlaceholderSupport(imageView: ImageView?, imageUrls: String?, iconDrawable: Int) {
    try {
        Glide.with(imageView?.context!!).load(iconDrawable).into(imageView!!)
        imageUrls?.let {
            if (it.contains("http")) {
                val url = if (it.contains(",")) it.split(",")[0] else it
                imageView?.loadImageUrl(url)
            } else {
                // Unlike the drugType overload above, the non-URL string itself is the key passed
                // to getDefaultPlaceHolderDrawable.
                val placeHolderIcon = if (it.isNotEmpty()) getDefaultPlaceHolderDrawable(it) else R.drawable.ic_placeholder_tablet
                Glide.with(imageView?.context!!).load(placeHolderIcon).into(imageView!!)
            }
        }
    } catch (e: NullPointerException) {
        e.printStackTrace()
    }
}

/**
 * A null or empty hash leaves the background unchanged. Any other value must be a colour string
 * that Color.parseColor accepts, such as #RRGGBB, or parseColor throws IllegalArgumentException.
 */
@BindingAdapter("bgFromHash")
fun bgFromHash(view: View, hash: String?) {
    hash?.takeIf { it.isNotEmpty() }?.let { view.setBackgroundColor(Color.parseColor(it)) }
}

/**
 * Applies one colour to every state through a single-colour ColorStateList. It follows the same
 * null, empty and parse rules as bgFromHash.
 */
@BindingAdapter("bgTintFromHash")
fun bgTintFromHash(view: View, hash: String?) {
    hash?.takeIf { it.isNotEmpty() }?.let {
        ViewCompat.setBackgroundTintList(view, ColorStateList.valueOf(Color.parseColor(it)))
    }
}

/**
 * Builds "You saved <amount> with this substitute" and colours and bolds the "saved <amount>"
 * part. The typeface is read from assets on every binding. A null amount clears the text.
 */
@BindingAdapter("cheaperSubs")
fun cheaperSubs(view: AppCompatTextView, amount: String?) {
    if (amount == null) {
        view.text = ""
        return
    }
    val typeface = Typeface.createFromAsset(view.context.assets, "plus_jakarta_sans_bold.ttf")
    val firstPartText = "saved $amount"
    val fullText = "You $firstPartText with this substitute"

    val spannableString = SpannableString(fullText)
    // "You " cannot contain "saved", so the span always starts at index 4. For an amount of "₹20"
    // the span covers indices 4 to 13.
    val spanStart = fullText.indexOf(firstPartText)
    val spanEnd = spanStart + firstPartText.length

    spannableString.setSpan(ForegroundColorSpan(Color.parseColor("#7e26d7")), spanStart, spanEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    spannableString.setSpan(CustomTypefaceSpan("", typeface), spanStart, spanEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

    view.text = spannableString
}

/**
 * Only the typeface changes here; no colour span is set. A null cardType takes the "You saved … by
 * choosing Substitute" wording, like every type other than COMPARE_N_CHOOSE.
 */
@BindingAdapter("cheaperSubsSpannable","cardType")
fun cheaperSubsSpannable(
    view: AppCompatTextView,
    amount: String?,
    cardType: FullWidthProductCardConstants?
) {
    if (amount == null) {
        view.text = ""
        return
    }
    val typeface = Typeface.createFromAsset(view.context.assets, "plus_jakarta_sans_semi_bold.ttf")
    val firstPartText:String
    val fullText:String
    // For compare-and-choose cards the highlighted part opens the string. With "₹15" the text is
    // "₹15 cheaper Substitute" and the span runs from 0 to 11.
    if(cardType == FullWidthProductCardConstants.COMPARE_N_CHOOSE){
        firstPartText = "$amount cheaper"
        fullText = "$firstPartText Substitute"
    }else{
        firstPartText = "saved $amount"
        fullText = "You $firstPartText by choosing Substitute"
    }

    val spannableString = SpannableString(fullText)
    val spanStart = fullText.indexOf(firstPartText)
    val spanEnd = spanStart + firstPartText.length

    spannableString.setSpan(CustomTypefaceSpan("", typeface), spanStart, spanEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

    view.text = spannableString
}

/**
 * Sets the first occurrence of spanString in input in the bold asset typeface. It does nothing
 * when either value is null. Callers must pass a spanString that occurs in input, because the span
 * starts at its index.
 */
@BindingAdapter("commonBindingForSpanTextWithOutColorComponent","spanString")
fun commonBindingForSpanTextWithOutColorComponent(view: AppCompatTextView, input: String?,spanString:String?) {
    if(input!=null && spanString!=null){
        val typeface = Typeface.createFromAsset(view.context.assets, "plus_jakarta_sans_bold.ttf")

        val spannableString = SpannableString(input)
        val spanStart = input.indexOf(spanString)
        val spanEnd = spanStart + spanString.length
        spannableString.setSpan(CustomTypefaceSpan("", typeface), spanStart, spanEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        view.text = spannableString
    }
}

/**
 * Shows the discount row only when the active item has a positive discount and is not already in
 * the cart. When isReplaced is set, the active item is the suggestion, checked against
 * isSubsAddedToCart; otherwise it is the product, checked against isOrgAddedToCart.
 * Compare-and-choose cards always hide the row, and a null model leaves it unchanged.
 */
@BindingAdapter("discountVisibility","discountVisibilityCardType")
fun discountVisibility(
    view: FlexboxLayout,
    productInfoModel: ProductInfoModel?,
    discountVisibilityCardType: FullWidthProductCardConstants?
) {
    productInfoModel?.let {
        if(discountVisibilityCardType == FullWidthProductCardConstants.COMPARE_N_CHOOSE){
            view.visibility = View.GONE
        }else if (!productInfoModel.isReplaced) {
            if (productInfoModel.product.discount > 0) {
                if (productInfoModel.isOrgAddedToCart) {
                    view.visibility =  View.GONE
                } else {
                    view.visibility = View.VISIBLE
                }
            } else {
                view.visibility = View.GONE
            }
        } else {
            // Once isReplaced is true, suggestion must be non-null, because its discount is read
            // with !!. For example, a suggestion discount of 15 with isSubsAddedToCart false makes
            // the row visible.
            if (productInfoModel.suggestion?.discount!! > 0) {
                if (productInfoModel.isSubsAddedToCart) {
                    view.visibility = View.GONE
                } else {
                    view.visibility = View.VISIBLE
                }
            } else {
                view.visibility = View.GONE
            }
        }
    }
}

/**
 * Resolves a drawable resource by name in the app's own package. Returns null for a null or empty
 * name. An unknown name gives an identifier of 0, and the lookup then throws; that exception is
 * caught and also turned into null.
 */
fun getDrawableByName(context: Context, name: String?): Drawable? {
    try {
        if (name.isNullOrEmpty()) return null
        val resources = context.getResources()
        val resourceId = resources.getIdentifier(name, "drawable", context.packageName)
        return ResourcesCompat.getDrawable(resources, resourceId, null)
    } catch (e: Exception) {
        return null
    }
}

/**
 * Rounds the value to two decimals with DecimalFormat's default half-even mode, parses the result
 * back to a Double and passes it to formatDecimal behind a rupee sign. Negative values are
 * formatted as their absolute value with a leading "-". Null returns "0.0" with no currency sign.
 */
fun getNumberFormatted(value: Double?): String {
    val symbols = DecimalFormatSymbols(Locale.US)
    val decimalFormat = DecimalFormat("#0.00", symbols)

    return if (value != null) {
        if (value >= 0.0) {
            val formattedNumber = decimalFormat.format(value)
            "${'\u20B9'}${formatDecimal(formattedNumber.toDouble())}"
        } else {
            "${'-'}${'\u20B9'}${formatDecimal(decimalFormat.format(abs(value)).toDouble())}"
        }
    } else {
        "0.0"
    }
}

@BindingAdapter("showQty")
fun handleVisibility(view: TextView, showQty: Boolean) {
    if (showQty) {
        view.visibility = View.VISIBLE;
    } else {
        view.visibility = View.GONE;
    }
}

/**
 * The call on view resolves to the ImageView extension with the same name, not back to this
 * two-argument function. Returns null when either the view or the URL is null.
 */
@BindingAdapter("app:loadImagePaymentContainer")
fun loadImagePaymentContainer(view: ImageView?, url: String?): Unit? {
    return if(url!=null && view!=null) {
        view.loadImagePaymentContainer(url)
    } else null
}

/**
 * Only swaps between the enabled-style and disabled-style drawables. It does not change whether
 * the view can be clicked.
 */
@BindingAdapter("setBackGroundColor")
fun setBackGroundColor(view: View, isViewClickable : Boolean){
    if(isViewClickable){
        view.setBackgroundDrawable(ContextCompat.getDrawable(view.context, R.drawable.bg_payment_detail_button))
    }else{
        view.setBackgroundDrawable(ContextCompat.getDrawable(view.context, R.drawable.bg_disable_btn))
    }
}

/**
 * Like setBackGroundColor, but it first passes the flag to the Button's setEnable. Because the
 * background is set afterwards, the drawable chosen here is the one left in place.
 */
@BindingAdapter("setBackGroundColorForBtn")
fun setBackGroundColorForBtn(view: Button, isViewClickable : Boolean){
    view.setEnable(isViewClickable)
    if(isViewClickable){
        view.setBackgroundDrawable(ContextCompat.getDrawable(view.context, R.drawable.bg_payment_detail_button))
    }else{
        view.setBackgroundDrawable(ContextCompat.getDrawable(view.context, R.drawable.bg_disable_btn))
    }
}

/**
 * The light blue background marks the playing state; any other state gets white.
 */
@BindingAdapter("setBackgroundAsPerVideoState")
fun setBackgroundAsPerVideoState(cLayout: ConstraintLayout, isPlaying : Boolean){
    if(isPlaying){
        cLayout.setBackgroundColor(ContextCompat.getColor(cLayout.context, R.color.tm_core_color_light_blue_200))
    }else{
        cLayout.setBackgroundColor(ContextCompat.getColor(cLayout.context, R.color.tm_core_color_white))
    }

}

/**
 * A null colour or view leaves the background unchanged. Unlike bgFromHash, there is no
 * empty-string check, so a non-null value must be a colour string that parseColor accepts.
 */
@BindingAdapter("app:bgColor")
fun setBackgroundColor(view: View?, bgColor: String?): Unit? {
    return if(bgColor!=null && view!=null) {
        view.setBackgroundColor(Color.parseColor(bgColor))
    } else null
}

/**
 * Recolours a GradientDrawable background in place. Any failure is swallowed and leaves the
 * background unchanged, whether the background is missing, is not a GradientDrawable, or the
 * colour code cannot be parsed.
 */
@BindingAdapter("badgeBgColor")
fun setBadgeBgColor(view: View, colorCode: String?) {
    if (!colorCode.isNullOrEmpty()) {
        try {
            // mutate() gives this view its own drawable state. Without it, setColor could change
            // other views that share the same drawable resource.
            val background = view.background.mutate() as GradientDrawable
            background.setColor(Color.parseColor(colorCode)) // Set background color with parsed color
        } catch (e: Exception) {

        }
    }
}

/**
 * Creates the adapter on the first binding and reuses it afterwards. Later bindings swap in the
 * new list and call notifyDataSetChanged, which redraws every row. A null list on the first
 * binding leaves the adapter null, and a null list later keeps the old items.
 */
@BindingAdapter("setBillAdapter")
fun setBillAdapter(view: RecyclerView, list: List<FooterBillItem>?) {
    val adapter = view.adapter
    if (adapter == null) {
        view.adapter =  if (list != null) {BillingFooterAdapter(list)}else{null}
    }else{
        // If some other adapter type is already attached, this binding leaves it untouched.
        if(adapter is BillingFooterAdapter){
            if(list!=null) {
                adapter.items = list
                adapter.notifyDataSetChanged()
            }
        }
    }
}

/**
 * After the two checks below, the row is visible only when charge > 0, or when waivedOffMsg is
 * non-empty and waivedOffCharge > 0. Null amounts count as 0. For example, charge 0 with
 * waivedOffCharge 20 and a message shows the row.
 */
@BindingAdapter("setCHCBillVisibility")
fun setCHCBillVisibility(mView: ConstraintLayout, cashHandlingInfoModel: CashHandlingInfoModel?) {
    if(cashHandlingInfoModel == null){
        mView.visibility = View.GONE
    }else{
        if((cashHandlingInfoModel.waivedOffMsg.isNullOrEmpty()) && ((cashHandlingInfoModel.charge ?: 0.0) <=0.0)){
            mView.visibility = View.GONE
            return
        }
        if(((cashHandlingInfoModel.waivedOffCharge ?: 0.0) <= 0)  && ((cashHandlingInfoModel.charge ?: 0.0) <=0.0)){
            mView.visibility = View.GONE
            return
        }

        mView.visibility = View.VISIBLE
    }
}


/**
 * Shows the info icon only when there is a tooltip message. A null model hides it.
 */
@BindingAdapter("setCHCInfoIcon")
fun setCHCInfoIcon(mView: AppCompatImageView, cashHandlingInfoModel: CashHandlingInfoModel?) {
    if(cashHandlingInfoModel?.tooltipMsg.isNullOrEmpty()){
        mView.visibility = View.GONE
    }else{
        mView.visibility = View.VISIBLE
    }
}

/**
 * Takes the message, charge and waived-off charge from chcModel when the option is selected, and
 * from chcApplicableModel otherwise. It strikes through the waived amount and bolds the charge
 * where they appear in the message. A null model, or a null or empty message, clears the text.
 */
@BindingAdapter("setCHCMessageForExtraCharge")
fun setCHCMessageForExtraCharge(appCompatTextView: AppCompatTextView, mainModel: PaymentOptionRadioModel?){
    var message = if(mainModel?.isSelected == true){
        mainModel.chcModel?.chcMsg
    }else{
        mainModel?.chcApplicableModel?.chcMsg
    }


    val charge = if(mainModel?.isSelected == true){
        mainModel.chcModel?.charge ?: 0.0
    }else{
        mainModel?.chcApplicableModel?.charge ?: 0.0
    }

    val waivedOff = if(mainModel?.isSelected == true){
        mainModel.chcModel?.waivedOffCharge ?: 0.0
    }else{
        mainModel?.chcApplicableModel?.waivedOffCharge ?: 0.0
    }

    if(message!=null && message.isNotEmpty()){
        // Whole amounts drop the decimals and others keep Double.toString: 10.0 becomes "₹10" and
        // 12.5 becomes "₹12.5". The message must spell the amounts the same way to match.
        var chargeStr = if ((charge % 1.0 == 0.0)) {
            "₹" + charge.toInt().toString()
        } else {
            "₹" + charge.toString()
        }
        var waivedOffStr = if ((waivedOff % 1.0 == 0.0)) {
            "₹" +waivedOff.toInt().toString()
        } else {
            "₹" + waivedOff.toString()
        }
        val spannable = SpannableStringBuilder(message)
        // Matching is by first textual occurrence. With charge 10, waived 25 and the message "Pay
        // ₹10, not ₹25", "₹25" is struck through and "₹10" is bold. A search for "₹10" would also
        // match the start of "₹100".
        if (message.contains(waivedOffStr)) {
            val startIndex = message.indexOf(waivedOffStr)
            spannable.setSpan(StrikethroughSpan(), startIndex, startIndex + waivedOffStr.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        if (message.contains(chargeStr)) {
            val startIndex = message.indexOf(chargeStr)
            spannable.setSpan(StyleSpan(Typeface.BOLD), startIndex, startIndex + chargeStr.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        appCompatTextView.text = spannable
    }
    else {
        appCompatTextView.text = ""
    }

}

/**
 * A null message leaves the text unchanged, and a null or empty amount shows the message plain.
 * Otherwise the first occurrence of the amount is set semi-bold. An amount missing from the
 * message also leaves it plain.
 */
@BindingAdapter("codDisabledMsg" ,"codDisabledAmount")
fun setCODDisabledText(textView: TextView, codDisabledMsg:String?,codDisabledAmount:String?) {
    if (codDisabledMsg != null) {
        if(codDisabledAmount.isNullOrEmpty()){
            textView.setText(codDisabledMsg)
        }else{
            val spannableString = SpannableString(codDisabledMsg)
            if (codDisabledMsg.contains(codDisabledAmount)) {
                val startIndex = codDisabledMsg.indexOf(codDisabledAmount)
                val endIndex = startIndex + codDisabledAmount.length
                val typeface = Typeface.createFromAsset(textView.context.assets, "plus_jakarta_sans_semi_bold.ttf")
                spannableString.setSpan(CustomTypefaceSpan("", typeface), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                textView.setText(spannableString, android.widget.TextView.BufferType.SPANNABLE)
            }else{
                textView.setText(codDisabledMsg)
            }
        }
    }

}

/**
 * A null charge leaves the previous text; getNumberFormatted supplies the rupee formatting.
 */
@BindingAdapter("cashHandlingCharges")
fun setCashHandlingCharges(textView: TextView, cashHandlingCharge: Double?) {
    if (cashHandlingCharge != null) {
        textView.text = getNumberFormatted(cashHandlingCharge)
    }
}

/**
 * Uses the d4 top margin when a badge number is present and d14 when it is not. Views whose layout
 * params have no margins are left unchanged.
 */
@BindingAdapter("conditionalTopMargin")
fun setConditionalTopMargin(view: ConstraintLayout, badgeNumber: String?) {
    val layoutParams = (view.layoutParams as? ViewGroup.MarginLayoutParams) ?: return
    layoutParams.topMargin = if (!badgeNumber.isNullOrEmpty()) {
        view.context.resources.getDimensionPixelSize(R.dimen.d4)
    } else {
        view.context.resources.getDimensionPixelSize(R.dimen.d14)
    }
    // Assigning the params back through the layoutParams setter makes the view request a new
    // layout with the new margin.
    view.layoutParams = layoutParams
}



/**
 * "substitute" in any letter case gets the substitute theme colour, and every other type gets the
 * urgency colour. A null type or view leaves the colour unchanged.
 */
@BindingAdapter("setCouponTextColor")
fun setCouponTextColor(view: TextView?, couponItemType: String?) {
    if (view != null && couponItemType != null) {
        view.setTextColor(when (couponItemType.lowercase()) {
            "substitute" -> ContextCompat.getColor(view.context, R.color.tm_semantic_color_subs_theme)
            else -> ContextCompat.getColor(view.context, R.color.urgency_coupon_color)
        })
    }
}

@BindingAdapter("deliveryCharges")
fun setDeliveryCharges(textView: TextView, deliveryCharges: Double?) {
    if (deliveryCharges != null) {
        textView.text = getNumberFormatted(deliveryCharges)
    }
}

/**
 * Sets a drawable by resource name and falls back to ic_alert_info. getIdentifier returns 0 for
 * unknown names, so no exception path is needed here, unlike getDrawableByName.
 */
@BindingAdapter("setDrawableFromName")
fun setDrawableFromName(view: AppCompatImageView, drawableName: String?) {
    if (drawableName.isNullOrEmpty()) {
        view.setImageResource(R.drawable.ic_alert_info)
        return
    }
    val context = view.context
    val resourceId = context.resources.getIdentifier(drawableName, "drawable", context.packageName)

    if (resourceId != 0) {
        view.setImageResource(resourceId)
    } else {
        view.setImageResource(R.drawable.ic_alert_info)
    }
}

/**
 * The substitute flag picks the substitute background colour; otherwise the applied-coupon colour
 * is used. The Kotlin default of false applies only to Kotlin callers, because generated binding
 * code passes the bound value.
 */
@BindingAdapter("setDynamicBgColor")
fun setDynamicBgColor(view: View, isSubs: Boolean = false) {
    view.setBackgroundColor(
        if (isSubs) ContextCompat.getColor(view.context, R.color.tm_semantic_color_subs_background_theme)
        else ContextCompat.getColor(view.context, R.color.urgency_coupon_color_applied)
    )
}

@BindingAdapter("setDynamicCouponViewColor")
fun setDynamicCouponViewColor(view: View, isSubs: Boolean = false) {
    view.setBackgroundColor(
        if (isSubs) ContextCompat.getColor(view.context, R.color.tm_semantic_color_subs_theme)
        else ContextCompat.getColor(view.context, R.color.urgency_coupon_color)
    )
}


/**
 * view must be non-null, because it is dereferenced with !!. It uses the same colour pair as
 * setDynamicCouponViewColor, applied to the text.
 */
@BindingAdapter("setDynamicTextColor")
fun setDynamicTextColor(view: TextView?, isSubs: Boolean = false) {
    view!!.setTextColor(
        if (isSubs) ContextCompat.getColor(view.context, R.color.tm_semantic_color_subs_theme)
        else ContextCompat.getColor(view.context, R.color.urgency_coupon_color)
    )
}

/**
 * Tints the image with the substitute theme colour or the urgency coupon colour. A ColorStateList
 * from valueOf uses that colour in every state.
 */
@BindingAdapter("setDynamicTintColor")
fun setDynamicTintColor(view: ImageView, isSubs: Boolean = false) {
    view.imageTintList = ColorStateList.valueOf(
        if (isSubs) {
            ContextCompat.getColor(view.context, R.color.tm_semantic_color_subs_theme )
        } else {
            ContextCompat.getColor(view.context, R.color.urgency_coupon_color)
        }
    )
}

/**
 * Shows "<percent>% Cheaper". Null, empty or non-numeric input returns early and leaves the text,
 * and any exception is swallowed the same way. For example, "20.0" is a whole number and shows as
 * "20% Cheaper".
 */
@BindingAdapter("setFWPCSavingPercent")
fun setFWPCSavingPercent(view: TextView, price: String?) {
    try {
        if(price == null) return else if(price.isEmpty()) return else if(!price.isNumeric()) return
        // A whole number becomes an Int to drop ".0"; anything else goes through removeExtraZeros.
        val percent = if(price.toDouble().isWholeNumber()) price.toDouble().toInt() else price.toDouble().removeExtraZeros()
        view.text = if(percent is Int) "$percent% Cheaper" else "$percent% Cheaper"
    }catch (e: Exception) {
        e.message
    }
}

/**
 * Visible only when the original product is in the cart and the active item has a non-empty
 * availabilityStatus; otherwise it is GONE. The active item is the suggestion when isReplaced is
 * set, else the product. The early VISIBLE is always overwritten by the inner branch. A null model
 * leaves the view unchanged.
 */
@BindingAdapter("setFullWidthOutOfStockProductBtnVisibility")
fun setFullWidthOutOfStockProductBtnVisibility(view: Button, mutableMedData: ProductInfoModel?) {
    mutableMedData.let { item ->
        if(item == null) return@let
        if(!item.isOrgAddedToCart) {
            view.visibility = View.GONE
        } else {
            view.visibility = View.VISIBLE
            if(item.isReplaced) {
                if (item.suggestion?.availabilityStatus.isNullOrEmpty()) {
                    view.visibility = View.GONE
                } else {
                    view.visibility = View.VISIBLE
                }
            } else {
                if (item.product.availabilityStatus.isNullOrEmpty()) {
                    view.visibility = View.GONE
                } else {
                    view.visibility = View.VISIBLE
                }
            }
        }
    }
}

/**
 * Uses the same visibility rule as setFullWidthOutOfStockProductBtnVisibility, applied to a
 * TextView.
 */
@BindingAdapter("setFullWidthOutOfStockProductVisibility")
fun setFullWidthOutOfStockProductVisibility(view: TextView, mutableMedData: ProductInfoModel?) {
    mutableMedData.let { item ->
        if(item == null) return@let
        if(!item.isOrgAddedToCart) {
            view.visibility = View.GONE
        } else {
            view.visibility = View.VISIBLE
            if(item.isReplaced) {
                if (item.suggestion?.availabilityStatus.isNullOrEmpty()) {
                    view.visibility = View.GONE
                } else {
                    view.visibility = View.VISIBLE
                }
            } else {
                if (item.product.availabilityStatus.isNullOrEmpty()) {
                    view.visibility = View.GONE
                } else {
                    view.visibility = View.VISIBLE
                }
            }
        }
    }
}

/**
 * Inverse of the cart condition above. After these branches the view is visible only when the
 * original product is not in the cart and the active item, chosen the same way, has a non-empty
 * availabilityStatus. A null model leaves the view unchanged.
 */
@BindingAdapter("setFullWidthOutOfStockProductWORemoveVisibility")
fun setFullWidthOutOfStockProductWORemoveVisibility(view: TextView, mutableMedData: ProductInfoModel?) {
    mutableMedData.let { item ->
        if(item == null) return@let
        if(item.isOrgAddedToCart) {
            view.visibility = View.GONE
        } else {
            view.visibility = View.VISIBLE
            if(item.isReplaced) {
                if (item.suggestion?.availabilityStatus.isNullOrEmpty()) {
                    view.visibility = View.GONE
                } else {
                    if(item.suggestion?.showRemove == false) view.visibility = View.VISIBLE
                }
            } else {
                if (item.product.availabilityStatus.isNullOrEmpty()) {
                    view.visibility = View.GONE
                } else {
                    if(item.product.showRemove == false) view.visibility = View.VISIBLE
                }
            }
        }
    }
}

/**
 * A null drawable or view keeps the current image.
 */
@BindingAdapter("app:imgDrawable")
fun setImageDrawable(view: ImageView?, drawable: Drawable?) {
    if (drawable != null && view != null) {
        view.setImageDrawable(drawable)
    }
}

/**
 * Sets an optional left drawable and text, colouring the first occurrence of textToFormat grey. A
 * null drawable keeps the existing compound drawables, and a null text keeps the existing text. An
 * empty or absent textToFormat shows the text plain.
 */
@BindingAdapter("text", "textToFormat", "drawableImg")
fun setImageDrawableLeft(
    tvTextView: TextView,
    text: String?,
    textToFormat: String?,
    imgDrawable: Drawable?
) {
    imgDrawable?.let {
        // The intrinsic-bounds variant sizes the drawable from its own dimensions and clears the
        // top, right and bottom slots.
        tvTextView.setCompoundDrawablesWithIntrinsicBounds(
            it, // left
            null, // top
            null, // right
            null // bottom
        )
    }
    text?.let {
        if (textToFormat.isNullOrEmpty()) {
            tvTextView.text = text
        } else {
            val spannableString = SpannableString(text)
            if (text.contains(textToFormat)) {
                val startIndex: Int = text.indexOf(textToFormat)
                spannableString.setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            tvTextView.context,
                            R.color.tm_core_color_gray_800
                        )
                    ),
                    startIndex,
                    startIndex + textToFormat.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                tvTextView.setText(spannableString, android.widget.TextView.BufferType.SPANNABLE)
            } else {
                tvTextView.text = text
            }
        }
    }
}

/**
 * Loads the first comma-separated URL with a width query added: "a.jpg,b.jpg" with size 240 loads
 * "a.jpg?w=240". Null or empty input starts no load and keeps the previous image.
 */
@BindingAdapter("setImageFromArrayUrl", "imageSize")
fun setImageFromArrayUrl(imgVw: androidx.appcompat.widget.AppCompatImageView, imgUrl: String?, imageSize: Int = 240) {
    imgUrl.let {
        if (it.isNullOrEmpty())
            return@let
        else {
            val url = "${it.split(",")[0]}?w=$imageSize"
            Glide.with(imgVw.context).load(url).timeout(10000).into(imgVw)
        }
    }
}

/**
 * Loads the string exactly as given, without the comma split or width query of
 * setImageFromArrayUrl.
 */
@BindingAdapter("setImageFromUrl")
fun setImageFromUrl(imgVw: androidx.appcompat.widget.AppCompatImageView, imgUrl: String?) {
    imgUrl.let {
        if (it.isNullOrEmpty())
            return@let
        else {
            Glide.with(imgVw.context).load(it).timeout(10000).into(imgVw)
        }
    }
}

/**
 * Delegates to the loadImageUrl extension and returns null without loading when either the URL or
 * the view is null.
 */
@BindingAdapter("app:imgUrl")
fun setImageUrl(view: ImageView?, url: String?): Unit? {
    return if(url!=null && view!=null) {
        view.loadImageUrl(url = url)
    } else null
}

/**
 * Same as setImageUrl, but it passes bannerSize 640 to loadImageUrl.
 */
@BindingAdapter("app:imgUrlBanner")
fun setImageUrlBanner(view: ImageView?, url: String?): Unit? {
    return if(url!=null && view!=null) {
        view.loadImageUrl(url = url, bannerSize = 640)
    } else null
}

/**
 * Three paths. Empty input loads defaultPlaceholder. Input containing "http" loads the compressed
 * URL, optionally circle-cropped, with the placeholder as error image. Any other string is read as
 * a drawable resource name. When the name cannot be resolved and the placeholder is null, nothing
 * is loaded and the old image stays.
 */
@BindingAdapter("setImageWithNameOrUrl", "imageSize", "isCircleCrop", "defaultPlaceholder")
fun setImageWithNameOrUrl(imageView: ImageView, imageUrls: String?, imageSize: Int = 240, isCircleCrop: Boolean = false, defaultPlaceholder: Drawable?) {
    if (imageUrls.isNullOrEmpty()) {
        defaultPlaceholder?.let { drawable ->
            Glide.with(imageView.context).load(drawable).into(imageView)
        }
    } else {
        try {
            if (imageUrls.contains("http")) {
                if (isCircleCrop) {
                    Glide.with(imageView.context).load(compressImageSize(imageUrls, imageSize)).circleCrop().error(defaultPlaceholder).into(imageView)
                } else {
                    Glide.with(imageView.context)
                        .load(compressImageSize(imageUrls, imageSize)).error(defaultPlaceholder).into(imageView)
                }
            } else {
                // For example, "ic_offer" resolves to the drawable of that name if one exists in
                // the app package; otherwise defaultPlaceholder is used.
                val placeholderDrawable = getDrawableByName(
                    imageView.context,
                    imageUrls
                ) ?: defaultPlaceholder
                placeholderDrawable?.let { drawable ->
                    Glide.with(imageView.context).load(drawable).into(imageView)
                }
            }
        } catch (e: NullPointerException) {
            // After a NullPointerException, the placeholder is still loaded when there is one, so
            // the view does not keep a stale image.
            e.printStackTrace()
            // Load default placeholder in case of exception
            defaultPlaceholder?.let { drawable ->
                Glide.with(imageView.context).load(drawable).into(imageView)
            }
        }
    }
}

/**
 * Makes the image a square of d64 when the flag is set and d48 otherwise. The view must already
 * have layout params, because width and height are written into them before they are assigned
 * back.
 */
@BindingAdapter("setLayoutWidthHeight")
fun setLayoutWidthHeight(layout: RoundedImageView, isBigImage : Boolean = false) {
    val size = if (isBigImage) layout.context.resources.getDimensionPixelSize(R.dimen.d64) else layout.context.resources.getDimensionPixelSize(R.dimen.d48)
    val params: ViewGroup.LayoutParams = layout.layoutParams
    params.width = size
    params.height = size
    layout.layoutParams = params
}

/**
 * A null maxWidth, or one larger than Int.MAX_VALUE, lifts the limit. Other values are truncated
 * to whole pixels, so 120.7f becomes 120.
 */
@BindingAdapter("maxWidthIf")
fun setMaxWidthIf(view: TextView, maxWidth: Float?) {
    if(maxWidth == null || maxWidth > Int.MAX_VALUE) {
        view.setMaxWidth(Integer.MAX_VALUE)
    } else {
        view.setMaxWidth(maxWidth.toInt())
    }
}

/**
 * Colours the first occurrence of formattedText with formattedTextColor, or grey when that is null
 * or empty, and optionally strikes it through. A null message leaves the text. A missing or empty
 * formattedText shows the message plain, and a non-empty colour must be a string that parseColor
 * accepts.
 */
@BindingAdapter("orderMessage", "formattedText", "formattedTextColor", "isStrikeThroughToFormattedText")
fun setMessageWithFormattedTextLayout(textView: TextView, orderMessage: String?, formattedText: String?, formattedTextColor: String?, isStrikeThroughToFormattedText: Boolean = false) {
    orderMessage?.let { orderMessage ->
        if (formattedText.isNullOrEmpty()) {
            textView.text = orderMessage
        } else {
            val spannableString = SpannableString(orderMessage)

            if (orderMessage.contains(formattedText)) {
                val startIndex: Int = orderMessage.indexOf(formattedText)
                if (formattedTextColor.isNullOrEmpty()) {
                    spannableString.setSpan(ForegroundColorSpan(ContextCompat.getColor(textView.context, R.color.tm_core_color_gray_800)), startIndex, startIndex + formattedText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                } else {
                    val textColor = if (formattedTextColor.isNotEmpty()) {
                        Color.parseColor(formattedTextColor)
                    } else {
                        ContextCompat.getColor(textView.context, R.color.tm_core_color_gray_800)
                    }
                    spannableString.setSpan(ForegroundColorSpan(textColor), startIndex, startIndex + formattedText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                if (isStrikeThroughToFormattedText) {
                    spannableString.setSpan(StrikethroughSpan(), startIndex, startIndex + formattedText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                } else {
                    val existingSpans = spannableString.getSpans(startIndex, startIndex + formattedText.length, StrikethroughSpan::class.java)
                    for (span in existingSpans) {
                        spannableString.removeSpan(span)
                    }
                }
                textView.setText(spannableString, android.widget.TextView.BufferType.SPANNABLE)
            } else {
                textView.text = orderMessage
            }
        }
    }
}

/**
 * Inserts the value into the name_with_bracket string resource; a null value leaves the text
 * unchanged.
 */
@BindingAdapter("setNameWithBracket")
fun setNameWithBracket(textView: TextView, value: String?) {
    value?.let { text ->
        textView.text = textView.context.getString(R.string.name_with_bracket, text)
    }
}

/**
 * Zero returns early and keeps the previous text. A whole value is shown without decimals;
 * otherwise the text from removeExtraZerosPostDecimal is used, and everything from '.' to the end
 * is drawn at 75% size. If that text is "49.5", ".5" is shrunk.
 */
@BindingAdapter("setNumberFormatPrice50")
fun setNumberFormatPrice50(appCompatTextView: AppCompatTextView, value: Double) {
    if(value==0.0) return
    val price = value.removeExtraZerosPostDecimalDouble()

    val finalSpannedText =  if(price.isWholeNumber()) {
        price.toInt().toString()
    }else{
        value.removeExtraZerosPostDecimal()
    }
    val spannableString = SpannableStringBuilder(finalSpannedText)
    // Find the index of "." in the string
    val endIndex = spannableString.toString().indexOf(".")

    if(!price.isWholeNumber() && endIndex != -1) // endIndex !=-1 means there is decimal point
    {
        // Apply the RelativeSizeSpan to make the part after "." smaller
        val spaceIndex = spannableString.length
        spannableString.setSpan(RelativeSizeSpan(0.75f), endIndex, spaceIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        SentryLogcatAdapter.e("qwerty", "setNumberFormatPrice50 : $price ${price.isWholeNumber()}")
    }
    appCompatTextView.text = spannableString

}

private fun isDouble(str: String): Boolean {
    return try {
        str.toDouble()
        true
    } catch (e: NumberFormatException) {
        false
    }
}

/**
 * Non-numeric, null or empty text is shown as given. A numeric zero returns early and keeps the
 * previous text. Other values get rupee_symbol and two decimals, with the decimal part at 75%
 * size: "49" shows as 49.00 after the symbol, with ".00" shrunk.
 */
@BindingAdapter("setNumberFormatPrice50WithString")
fun setNumberFormatPrice50WithString(appCompatTextView: AppCompatTextView, ipText: String?) {
    ipText.let {
        if(it.isNullOrEmpty() || !isDouble(it))
        {
            appCompatTextView.text = ipText
            return@let
        }else{
            val doubleValue = it.toDoubleOrNull() ?: 0.0
            if(doubleValue==0.0) return@let
            // Locale.ENGLISH keeps '.' as the separator, so indexOf(".") below finds it whatever
            // the device locale.
            val formattedText = "${appCompatTextView.context.getString(R.string.rupee_symbol)}${String.format(Locale.ENGLISH,"%.2f", doubleValue)}"
            val spannableString = SpannableStringBuilder(formattedText)
            val endIndex = spannableString.toString().indexOf(".")

            // Apply the RelativeSizeSpan to make the part after "." smaller
            val spaceIndex = spannableString.length
            spannableString.setSpan(RelativeSizeSpan(0.75f), endIndex, spaceIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            appCompatTextView.text = spannableString
        }
    }
}

/**
 * Always uses two decimals, so 120.0 shows as "₹120.00" with ".00" at 75% size. Zero is not
 * skipped here; it shows as "₹0.00".
 */
@BindingAdapter("setNumberFormatPriceRupeeSymbol")
fun setNumberFormatPriceRupeeSymbol(appCompatTextView: AppCompatTextView, ipText: Double) {
    val spannableString = SpannableStringBuilder()
    val formattedNumber = String.format(Locale.ENGLISH,"%.2f", ipText)
    spannableString.append("₹").append(formattedNumber)
    // Find the index of "." in the string

    val endIndex = spannableString.toString().indexOf(".")

    // Apply the RelativeSizeSpan to make the part after "." smaller
    val spaceIndex = spannableString.length
    spannableString.setSpan(RelativeSizeSpan(0.75f), endIndex, spaceIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    appCompatTextView.text = spannableString
}

/**
 * Zero returns early and keeps the previous text. The rupee sign is followed by a space, and the
 * decimal part is shrunk only when the formatted value contains '.'.
 */
@BindingAdapter("setNumberFormatPriceRupeeSymbolForProductCard")
fun setNumberFormatPriceRupeeSymbolForProductCard(appCompatTextView: AppCompatTextView, ipText: Double) {
    if (ipText == 0.0)
        return

    val formattedString = ipText.removeExtraZerosPostDecimal()
    val spannableString = SpannableStringBuilder("₹ $formattedString")
    val decimalIndex = spannableString.indexOf('.')

    if (decimalIndex != -1) {
        spannableString.setSpan(
            RelativeSizeSpan(0.75f),
            decimalIndex,
            spannableString.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    appCompatTextView.text = spannableString
}

/**
 * Same as the product-card version, but without the space after the rupee sign.
 */
@BindingAdapter("setNumberFormatPriceRupeeSymbolForSuggestion")
fun setNumberFormatPriceRupeeSymbolForSuggestion(appCompatTextView: AppCompatTextView, ipText: Double) {
    if (ipText == 0.0)
        return

    val formattedString = ipText.removeExtraZerosPostDecimal()
    val spannableString = SpannableStringBuilder("₹$formattedString")
    val decimalIndex = spannableString.indexOf('.')

    if (decimalIndex != -1) {
        spannableString.setSpan(
            RelativeSizeSpan(0.75f),
            decimalIndex,
            spannableString.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    appCompatTextView.text = spannableString
}

/**
 * The offer text is visible only on PAYMENT_GROUP options with a non-empty message; every other
 * card type hides it.
 */
@BindingAdapter("setOfferVisibility","cardType")
fun setOfferVisibility(
    view: TextView,
    offerMessage: String? = "",
    cardType: PaymentOptionRadioConstants?
){
    if(cardType == PaymentOptionRadioConstants.PAYMENT_GROUP){
        if(offerMessage.isNullOrEmpty()){
            view.visibility = View.GONE
            return
        }
        view.visibility = View.VISIBLE
    }else{
        view.visibility = View.GONE
    }
}

/**
 * Pairs with setProcessingButtonVisibilityWithActionType to show exactly one of the two buttons.
 * "PAYMENT_PROCESSING", in any letter case, hides this one. A null action type compares as not
 * equal, so the button stays visible.
 */
@BindingAdapter("setPlaceOrderButtonVisibilityWithActionType")
fun setPlaceOrderButtonVisibilityWithActionType(view: Button?, buttonActionType: String? = "") {
    if(buttonActionType.equals("PAYMENT_PROCESSING",true)){
        view?.visibility = View.GONE
        return
    }
    view?.visibility = View.VISIBLE
}

/**
 * Shows the pause icon while playing and the play icon otherwise.
 */
@BindingAdapter("setPlayPauseImgAsPerState")
fun setPlayPauseImgAsPerState(imageView: androidx.appcompat.widget.AppCompatImageView, isPlaying : Boolean){
    if(isPlaying){
        imageView.setImageResource(R.drawable.ic_player_pause_filled)
    }else{
        imageView.setImageResource(R.drawable.ic_player_play_filled)
    }
}

/**
 * Zero counts as positive and shows "+₹" in green. Negative amounts show "-₹" with the absolute
 * value in red. Null leaves text and colour unchanged.
 */
@BindingAdapter("setPositiveNegativeTransactionAmount")
fun setPositiveNegativeTransactionAmount(tvTextview: TextView, amount : Double?){
    if(amount==null) return
    when {
        amount >= 0.0 -> {
            tvTextview.text = "+₹${amount.formatDecimal()}"
            tvTextview.setTextColor(ContextCompat.getColor(tvTextview.context,R.color.tm_core_color_green_500))
        }
        amount < 0.0 -> {
            tvTextview.text = "-₹${abs(amount).formatDecimal()}"
            tvTextview.setTextColor(ContextCompat.getColor(tvTextview.context,R.color.tm_core_color_red_500))
        }
    }
}

/**
 * Adds "-" in front of getNumberFormatted's output, so a null value shows "-0.0".
 */
@BindingAdapter("setPriceInMinusWithRupees")
fun setPriceInMinusWithRupees(textView: TextView, value: Double?) {
    textView.text = "-${getNumberFormatted(value)}"
}

@BindingAdapter("setPriceWithRupees")
fun setPriceWithRupees(textView: TextView, value: Double?) {
    textView.text = getNumberFormatted(value)
}

/**
 * Formats through getNumberFormatted, then setStyledPrice sizes the integer and decimal parts
 * separately.
 */
@BindingAdapter("setPriceWithRupeesEstimated")
fun setPriceWithRupeesEstimated(textView: TextView, value: Double?) {
    textView.setStyledPrice(getNumberFormatted(value))
}

/**
 * Shows the struck-through amount only when it is above zero and hides the view otherwise. A null
 * value returns early and leaves the view as it was. The strike flag is OR'd into the paint flags
 * and never cleared, but the view is hidden when the amount is not positive.
 */
@BindingAdapter("waiveOffDeliveryCharge")
fun setPriceWithStrike(textView: TextView, waiveOffDeliveryCharge: Double? = 0.0) {
    if(waiveOffDeliveryCharge == null) return
    val formattedNumber = getNumberFormatted(waiveOffDeliveryCharge)
    if (waiveOffDeliveryCharge > 0.0) {
        textView.visibility = View.VISIBLE
        textView.text = formattedNumber
        textView.setPaintFlags(textView.getPaintFlags() or Paint.STRIKE_THRU_TEXT_FLAG);
    } else {
        textView.visibility = View.GONE
    }
}

@BindingAdapter("setProcessingButtonVisibilityWithActionType")
fun setProcessingButtonVisibilityWithActionType(view: Button?, buttonActionType: String? = "") {
    if(buttonActionType.equals("PAYMENT_PROCESSING",true)){
        view?.visibility = View.VISIBLE
        return
    }
    view?.visibility = View.GONE
}

/**
 * Installs a single-click listener only when a callback is bound; otherwise any existing listener
 * stays. The click reaches headerClick only while isSingleClickParamSDK() is true, and
 * productInfoModel must be non-null by then because of the !!.
 */
@BindingAdapter("setProductCardHeadClick", "productCardCallback")
fun setProductCardHeadClick(view: View, productInfoModel: ProductInfoModel?, productCardCallback: ProductCardCallback?) {
    productCardCallback?.let {
        view.setOnSingleClickListener {
            if (isSingleClickParamSDK()) {
                productCardCallback.headerClick(productInfoModel!!)
            }
        }
    }
}

/**
 * Visible only when the substitute is in the cart, the card is not replaced and the product
 * quantity is above 0. qty must be non-null on that path. A null model leaves the view unchanged.
 */
@BindingAdapter("setProductStepperVisibility")
fun setProductStepperVisibility(view: QuantityStepper, productInfoModel: ProductInfoModel?) {
    productInfoModel.let { item ->
        if(item == null) return@let
        if(!item.isSubsAddedToCart) {
            view.visibility = View.GONE
        } else {
            view.visibility = View.VISIBLE
            if(item.isReplaced) {
                view.visibility = View.GONE
            } else {
                if(item.product.qty!! > 0) {
                    view.visibility = View.VISIBLE
                } else {
                    view.visibility = View.GONE
                }
            }
        }
    }
}

/**
 * With requireAll = false, the binding calls this even when only one attribute is set, passing
 * null for the other. Each call installs a new adapter built from the model's steps and its
 * hasAnimated flag, then replaces the timeline decoration.
 */
@BindingAdapter(value = ["refundProgressSteps", "refundProgressCallback"], requireAll = false)
fun setRefundProgressSteps(
    recyclerView: RecyclerView,
    model: RefundProgressModel?,
    callback: RefundProgressCallback?
) {
    if(model == null) return
    recyclerView.adapter = RefundProgressStepAdapter(model.timelineSteps, callback, model.hasAnimated)

    // Walks the indexes from the end, so removing a decoration does not shift indexes still to be
    // visited. Only RefundTimelineDecoration instances are removed; other decorations stay.
    for (i in (recyclerView.itemDecorationCount - 1) downTo 0) {
        val decoration = recyclerView.getItemDecorationAt(i)
        if (decoration is RefundTimelineDecoration) {
            recyclerView.removeItemDecoration(decoration)
        }
    }
    val timelineDecoration = RefundTimelineDecoration(
        refundProgressModel = model,
        recyclerview = recyclerView
    )
    // Removing the old decorations first means exactly one timeline decoration draws, even after
    // repeated bindings.
    recyclerView.addItemDecoration(timelineDecoration)
}

/**
 * Colours the first occurrence of the saved price grey inside the message. A null message leaves
 * the text, and a missing or empty price shows the message plain.
 */
@BindingAdapter("savedOrderMsg", "savedOrderPrice")
fun setSavedOrderLayout(textView: TextView, savedOrderMsg: String?, savedOrderPrice: String?) {
    savedOrderMsg?.let { orderMessage ->
        if (savedOrderPrice.isNullOrEmpty()) {
            textView.text = orderMessage
        } else {
            val spannableString = SpannableString(orderMessage)

            if (orderMessage.contains(savedOrderPrice)) {
                val startIndex: Int = orderMessage.indexOf(savedOrderPrice)
                spannableString.setSpan(ForegroundColorSpan(ContextCompat.getColor(textView.context, R.color.tm_core_color_gray_800)), startIndex, startIndex + savedOrderPrice.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                textView.setText(spannableString, android.widget.TextView.BufferType.SPANNABLE)
            } else {
                textView.text = orderMessage
            }
        }
    }
}

/**
 * A null or non-positive interval falls back to 500 ms, so 0 becomes 500. A null onClick removes
 * any click listener. The binding calls this with whichever attributes are present.
 */
@BindingAdapter(value = ["setSingleClickSdk", "singleClickInterval"], requireAll = false)
fun setSingleClickSdk(view: View, onClick: View.OnClickListener?, interval: Long?) {
    val clickInterval = if (interval != null && interval > 0) interval else 500L
    if (onClick != null) {
        view.setOnSingleClickListener(clickInterval) {
            onClick.onClick(view)
        }
    } else {
        view.setOnClickListener(null)
    }
}

/**
 * Splits the formatted amount at '.'. Index 0 gives "₹" plus the integer part, and index 1 gives
 * "." plus the fraction, or "" when there is none. Any other index gives "". If the formatted text
 * is "49.5", index 0 shows "₹49" and index 1 shows ".5".
 */
@BindingAdapter("setSplitAmount","splitIndex")
fun setSplitAmount(appCompatTextView: AppCompatTextView, ipText: Double,splitIndex:Int) {
    val formattedString = ipText.removeExtraZerosPostDecimal()
    val list = formattedString.split(".")
    val output = "${(if(splitIndex ==0) "₹" else "") + (if(splitIndex == 1 && list.size>1) "." else "")}${if(splitIndex == 0) list[0] else if(splitIndex == 1 && list.size>1) list[1] else ""}"
    appCompatTextView.text = output
}

/**
 * Passes false when either the model or displayAddIcon is null.
 */
@BindingAdapter("setStepperAddIcon")
fun setStepperAddIcon(view: QuantityStepper, productInfoModel: ProductInfoModel?) {
    view.showStepperAddIcon(productInfoModel?.displayAddIcon?:false)
}

/**
 * Prefixes "₹ " and strikes the text through. The flag is OR'd in and stays set on later bindings.
 */
@BindingAdapter("setStrikeThroughPrice")
fun setStrikeThroughPrice(appCompatTextView: AppCompatTextView, ipText: String) {
    appCompatTextView.text = "₹ $ipText"
    appCompatTextView.setPaintFlags(appCompatTextView.getPaintFlags() or Paint.STRIKE_THRU_TEXT_FLAG);
}

/**
 * Like setStrikeThroughPrice, but the text is shown without a currency prefix.
 */
@BindingAdapter("setStrikeThroughPriceFloor")
fun setStrikeThroughPriceFloor(appCompatTextView: AppCompatTextView, ipText: String) {
    appCompatTextView.text = ipText
    appCompatTextView.setPaintFlags(appCompatTextView.getPaintFlags() or Paint.STRIKE_THRU_TEXT_FLAG);
}

/**
 * Draws the part before '.' at 14 dp and the part from '.' onward at 10 dp; the true flag makes
 * AbsoluteSizeSpan use dip units. "₹12.50" gives "₹12" at 14 and ".50" at 10. Text without '.' is
 * all 14 dp, and null or empty text clears the view.
 */
@BindingAdapter("styledPrice")
fun TextView.setStyledPrice(priceText: String?) {
    if (priceText.isNullOrEmpty()) {
        this.text = ""
        return
    }

    val spannableString = SpannableString(priceText)
    val decimalIndex = priceText.indexOf('.')

    // The decimal span needs at least one character after '.'. For "₹12." only "₹12" is resized,
    // and the dot keeps the view's size.
    if (decimalIndex != -1 && decimalIndex < priceText.length - 1) {
        spannableString.setSpan(
            AbsoluteSizeSpan(10, true),
            decimalIndex,
            priceText.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    val endOfCurrencyIndex = if (decimalIndex == -1) priceText.length else decimalIndex
    spannableString.setSpan(
        AbsoluteSizeSpan(14, true),
        0,
        endOfCurrencyIndex,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )

    this.text = spannableString
}

/**
 * Uses blue for the clickable state and white otherwise. setViewColor applies the same pair to the
 * background.
 */
@BindingAdapter("setTextColor")
fun setTextColor(view: TextView, isViewClickable : Boolean){
    if(isViewClickable){
        view.setTextColor(ContextCompat.getColor(view.context,R.color.tm_core_color_blue_300))
    }else{
        view.setTextColor(ContextCompat.getColor(view.context,R.color.white))
    }
}

/**
 * Null or empty input falls back to a fixed default colour. A string that parseColor rejects is
 * ignored, and the previous colour stays.
 */
@BindingAdapter("hexTextColor")
fun setTextColorHex(view: android.widget.TextView, colorHex: String?){
    if(colorHex.isNullOrEmpty()){
        try {
            view.setTextColor(Color.parseColor("#40444C"))
        }catch (exception: IllegalArgumentException){
        }
    }else{
        try {
            view.setTextColor(Color.parseColor(colorHex))
        }catch (exception: IllegalArgumentException){
        }
    }
}

/**
 * Null or empty data clears the text. Otherwise the HTML is parsed in compact mode, with a single
 * line break after block elements.
 */
@BindingAdapter("setTextWithHtml")
fun setTextWithHtml(view: TextView, data : String?){
    if(data!=null && data.length>0){

        view.text = Html.fromHtml(data,Html.FROM_HTML_MODE_COMPACT or Html.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH or Html.FROM_HTML_SEPARATOR_LINE_BREAK_LIST_ITEM or Html.FROM_HTML_SEPARATOR_LINE_BREAK_LIST or Html.FROM_HTML_SEPARATOR_LINE_BREAK_HEADING or Html.FROM_HTML_SEPARATOR_LINE_BREAK_DIV)
    }else{
        view.text = ""
    }
}

@BindingAdapter("setViewColor")
fun setViewColor(view: View, isViewClickable : Boolean){
    if(isViewClickable){
        view.setBackgroundColor(ContextCompat.getColor(view.context,R.color.tm_core_color_blue_300))
    }else{
        view.setBackgroundColor(ContextCompat.getColor(view.context,R.color.white))
    }
}

/**
 * Sets the alert message only when the payment model has cash-handling info. Otherwise it returns
 * null and leaves the alert unchanged.
 */
@BindingAdapter("setupAlertMessageData")
fun setupAlertMessageData(alert: Alert, alertMessage: PaymentContainerModel): Unit? {
    return alertMessage.cashHandlingInfoModel?.let {
        alert.setAlertMessage(it.chcMsg)
    }
}

/**
 * Passes the tooltip message on even when it is null, so the Alert decides what a missing tooltip
 * looks like.
 */
@BindingAdapter("setupToolTipMessageData")
fun setupToolTipMessageData(alert: Alert, alertMessage: PaymentContainerModel) {
    alert.setToolTipMessage(alertMessage.cashHandlingInfoModel?.tooltipMsg)
}

/**
 * Visible only when the chip type is exactly "Success", case-sensitive, and there is no badge
 * number. A null item has a null chip type and is hidden.
 */
@BindingAdapter("showForSuccessWithoutBadge")
fun View.showForSuccessWithoutBadge(item: CompositeRefundItem?) {
    this.visibility = if(item?.badgeNumber.isNullOrEmpty() && item?.chipType == "Success") View.VISIBLE else View.GONE
}


/**
 * Shows ic_user_circle while the image loads and when the URL is null or empty. Loads time out
 * after 10 seconds.
 */
@BindingAdapter("app:userImgUrl")
fun userImgUrl(view: ImageView, url: String?) {
    if (!url.isNullOrEmpty()) {
        url.let { imageUrl ->
            Glide.with(view.context ?: return@let)
                .load(imageUrl)
                .placeholder(R.drawable.ic_user_circle)
                .timeout(10_000)
                .into(view)
        }
    } else {
        view.setImageResource(R.drawable.ic_user_circle)
    }
}

@BindingAdapter("setSimilarHeaderIconUrl")
fun setSimilarHeaderIconUrl(view: ImageView, url: String?) {
    // The similar-upsell header badge shows only when the data names an icon.
    if (url.isNullOrEmpty()) {
        view.visibility = View.GONE
    } else {
        view.visibility = View.VISIBLE
        view.loadImageUrl(url = url)
    }
}

@BindingAdapter("setTextWithHtmlSimilar")
fun setTextWithHtmlSimilar(view: TextView, data: String?) {
    // The similar-upsell header title may carry simple HTML (bold savings); null or empty clears it.
    view.text = if (data.isNullOrEmpty()) "" else Html.fromHtml(data, Html.FROM_HTML_MODE_COMPACT)
}

@BindingAdapter("subsSavingsPercentage", "cardType", "suggestionType", "similarType", "switchBack")
fun setTopStripTextOrSpannable(
    view: TextView,
    subsSavingsPercentage: String?,
    cardType: FullWidthProductCardConstants?,
    suggestionType: String?,
    similarType: Boolean,
    switchBack: Boolean
) {
    // The in-cart strip repeats the top strip's "<percent> cheaper". Exact substitutes (and
    // compare-and-choose cards) show it as plain text; similar products and switched-back cards
    // show the percentage in bold.
    if (subsSavingsPercentage.isNullOrEmpty()) {
        view.text = ""
        return
    }
    val text = "$subsSavingsPercentage cheaper"
    // A card counts as similar only when the flag is set and suggestionType, trimmed and compared
    // without case, is "SIMILAR". A value of " similar " qualifies.
    val similar = similarType && suggestionType != null && suggestionType.trim().equals("SIMILAR", ignoreCase = true)
    if (cardType == FullWidthProductCardConstants.COMPARE_N_CHOOSE || (!similar && !switchBack)) {
        view.text = text
    } else {
        val spannable = SpannableString(text)
        // The bold span covers just the percentage: for "20%" the text is "20% cheaper" and
        // characters 0 to 3 are bold.
        spannable.setSpan(StyleSpan(Typeface.BOLD), 0, subsSavingsPercentage.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        view.text = spannable
    }
}

/** Java call form of [setSingleClickSdk] without an interval (bindings that set no "singleClickInterval"): 500 ms. */
fun setSingleClickSdk(view: View, onClick: View.OnClickListener?) {
    setSingleClickSdk(view, onClick, null)
}
