/*
 * Collects stateless top-level helpers for string and number formatting, phone-number normalising,
 * clipboard access, dp-to-pixel sizing, view styling, link opening and mapping a cashback streak
 * response into a UI model. Most functions stand alone. setUpState picks its colours through the
 * private mapper functions, launchUsingCustomChromeTab rewrites the URL and hands off to
 * openCustomTab, and the ImageView and bottom-navigation helpers size through dpToPx. Shared state
 * is only read, from the SharedPrefManager singleton, for the update-page list, the health-article
 * URL config and the address design variant. isSingleClick keeps no state itself, so callers must
 * store the time it returns.
 */
package com.nordevel.truemeds.data.utils

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Outline
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.net.Uri
import android.view.View
import android.view.ViewOutlineProvider
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView

import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.google.android.flexbox.FlexboxLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.nordevel.salt.R
import com.nordevel.salt.constants.FloatingInputFieldConstants
import com.nordevel.salt.constants.PersonCardConstants
import com.nordevel.salt.models.BachatStreakData
import com.nordevel.salt.models.StreakReward
import com.nordevel.salt.utils.toDp
import com.nordevel.truemeds.data.MedicineDetailHeaderModel
import com.nordevel.truemeds.data.model.HealthArticleConfig
import com.nordevel.truemeds.data.model.SocialMediaUrlData
import com.nordevel.truemeds.data.model.home.CashbackStreakResponseData
import com.nordevel.truemeds.domain.enums.MedicineDetailItemType
import com.nordevel.truemeds.presentation.model.OrderTokenInCashFreeRequest
import com.nordevel.truemeds.presentation.pref.SharedPrefManager

import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Runs of whitespace become a single underscore after trimming, e.g. "  blood  test " becomes
 * "blood_test". The rewrite only runs when a plain space is present, so a string whose only
 * whitespace is a tab comes back unchanged.
 */
fun String.addUnderScoreToString(): String {
    var result = this
    if (this.contains(" ")) {
        result = this.trim().replace("\\s+".toRegex(), "_")
    }
    return result
}

/**
 * Strips brackets, hyphens and whitespace, then removes one leading zero or the +91 prefix. For
 * example, "(098) 765-4321" becomes "0987654321" and then "987654321", and "+91 98765 43210"
 * becomes "9876543210". Only one zero goes, so "00987" becomes "0987". Empty input yields null,
 * and no length or digit check is made.
 */
fun applyRegex(number: String): String? {
    if (number.isEmpty()) return null
    var formattedNumber = number.replace("[()\\-\\s]".toRegex(), "")

    if (formattedNumber.startsWith("0")) {
        formattedNumber = formattedNumber.substring(1)
    } else if (formattedNumber.startsWith("+91")) {
        formattedNumber = formattedNumber.replace("+91", "")
    }

    return formattedNumber
}

/**
 * Adds the character codes of every non-space character, so the word split does not change the
 * total. For "ab c" the words are 97+98=195 and 99, giving 294. Null or empty input returns 0, and
 * the sum is kept in a Long.
 */
fun asciiWordSum(str: String?): Long {
    if (str.isNullOrEmpty()) {
        return 0
    }

    var sum: Long = 0
    var number: Long = 0

    // ASCII sum of each word
    val words = LongArray(str.count { it == ' ' } + 1)

    // Split the string into words (parts)
    var wordIndex = 0
    for (c in str) {
        if (c == ' ') {
            sum += number
            // The array has one slot per space plus one, so wordIndex stays in range even with
            // consecutive or trailing spaces, which simply record 0.
            words[wordIndex++] = number
            number = 0
        } else {
            number += c.code.toLong()
        }
    }

    // Add the last word's ASCII value to the sum
    sum += number
    words[wordIndex] = number

    return sum
}

/**
 * The ratio is truncated toward zero, not rounded: 2 of 3 gives 66.66 and returns 66. A zero part
 * or zero total returns 0 before dividing, so a zero total never produces an infinite ratio.
 */
fun calculatePercentage(part: Double, total: Double): Int {
    if (part == 0.0 || total == 0.0) return 0
    return ((part / total) * 100).toInt()
}

/**
 * Uppercases only the first character and lowercases the rest, e.g. "hELLO wORLD" becomes "Hello
 * world". Null and empty both give an empty string.
 */
fun String?.capitalizeFirstSafe(): String {
    return this?.let {
        if (it.isNotEmpty()) {
            it[0].uppercaseChar() + it.substring(1).lowercase()
        } else {
            ""
        }
    } ?: ""
}

/**
 * Returns false for page sections that are excluded from chronic disease handling
 * @return Boolean
 */
fun String.checkPageSectionForChronicDisease(): Boolean {
    val pageName = this
    // Matching is exact and case-sensitive, so "View_Cart" is not in the list and returns true.
    return pageName !in arrayOf(
        "toolbar_cart",
        "view_cart",
        "manage_patient",
        "manage_address",
        "proceed_to_cart"
    )
}


/**
 * Returns true if the number starts with one of the digits 6 to 9.
 */
fun checkPhoneNumberStartWithCorrectNo(phoneNumberStr: String): Boolean {
    // Only the first character is tested, so input still starting with +91 or 0 returns false, as
    // does an empty string. Normalising with applyRegex first strips those prefixes.
    val prefix = charArrayOf('6', '7', '8', '9')
    for (digit in prefix) {
        if (phoneNumberStr.startsWith(digit)) return true
    }
    return false
}

fun clearClipboard(context: Context) {
    // Clearing works by setting a new unlabeled clip with empty text. The clipboard still reports
    // a primary clip afterwards, so getClipboardText then returns an empty string rather than
    // null.
    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    val clip = ClipData.newPlainText(null, "")
    clipboard.setPrimaryClip(clip)
}

/**
 * Serialises the request with a fresh Gson instance into a JSON body. A null request is sent as
 * the literal JSON text null rather than as an empty body.
 */
fun convertOrderTokenInCashFreeRequest(value: OrderTokenInCashFreeRequest?): RequestBody {
    return if (value == null) {
        "null".toRequestBody("application/json".toMediaType())
    } else {
        val jsonString = Gson().toJson(value)
        jsonString.toRequestBody("application/json".toMediaType())
    }
}

/**
 * Multiplies by the screen density and truncates. For example, 36 at density 2.75 gives 99.0 and
 * returns 99, so fractional pixels are dropped, not rounded.
 */
fun Int.dpToPx(context: Context): Int {
    val scale = context.resources.displayMetrics.density
    return (this * scale).toInt()
}

/**
 * Maps the numeric value of a field state to a stroke colour resource used by setUpState. 0, 1 and
 * 9 share the active colour; the pairs 2-3, 4-5 and 6-7 give error, success and warning; 8 is
 * disabled. 10 and any unknown value fall back to the same unselected border colour.
 */
private fun fieldBorderMapper(state: FloatingInputFieldConstants): Int {
    return when (state.value) {
        0, 1, 9 -> {
            R.color.active_box_stroke_color_selector
        }

        //Error
        2, 3 -> {
            R.color.error_box_stroke_color_selector
        }
        //Success
        4, 5 -> {
            R.color.success_box_stroke_color_selector
        }
        //Warning
        6, 7 -> {
            R.color.warning_box_stroke_color_selector
        }
        //Disabled
        8 -> {
            R.color.disabled_box_stroke_color_selector
        }

        10 -> {
            R.color.tm_semantic_color_border_selection_no
        }

        else -> {
            R.color.tm_semantic_color_border_selection_no
        }
    }
}

/**
 * The lookbehind inserts a space only before an uppercase letter that directly follows a lowercase
 * one. So "firstName" becomes "first name" and then "First name", while "URLPath" gets no space
 * and ends up as "Urlpath".
 */
fun formatCamelCase(input: String): String {
    val regex = "(?<=[a-z])([A-Z])".toRegex()
    // Put a space before each inner uppercase letter, then lowercase everything
    val withSpaces = regex.replace(input, " $1").lowercase()
    return withSpaces.replaceFirstChar { it.titlecase() }
}

/**
 * Whole numbers lose their fraction, and other values are cut, not rounded, to two places: 12.0
 * gives "12", 12.349 gives "12.34" and 12.5 gives "12.50". Ints pass through unchanged, a String
 * that does not parse counts as 0.0 and gives "0", and any other type, such as Long or Float,
 * throws IllegalArgumentException.
 */
fun formatDecimal(number: Any): String {
    val symbols = DecimalFormatSymbols(Locale.US)
    val decimalFormat = DecimalFormat("0.00", symbols)
    // FLOOR rounds toward negative infinity, so negative values move away from zero, e.g. -1.231
    // formats as "-1.24". The US symbols keep a period as the separator on every device locale.
    decimalFormat.roundingMode = RoundingMode.FLOOR

    return when (number) {
        is Int -> {
            number.toString()
        }

        is Double -> {
            if (number % 1 == 0.0) {
                number.toInt().toString()
            } else {
                decimalFormat.format(number)
            }
        }

        is String -> {
            val numericValue = number.toDoubleOrNull() ?: 0.0
            if (numericValue % 1 == 0.0) {
                numericValue.toInt().toString() // Return as integer string if no decimal part
            } else {
                decimalFormat.format(numericValue) // Format as decimal if it has decimal part
            }
        }

        else -> throw IllegalArgumentException("Unsupported type: ${number.javaClass}")
    }
}

/**
 * Returns only the first item's text. It is null when there is no clip, and also when that item
 * holds no text, such as a clip carrying only a URI.
 */
fun getClipboardText(context: Context): String? {
    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    if (clipboard.hasPrimaryClip()) {
        val item = clipboard.primaryClip?.getItemAt(0)
        return item?.text?.toString()
    }
    return null
}

/**
 * Returns the first URL of the list, or an empty string when the list is null or empty, so callers
 * never receive null.
 */
fun getFirstImageFromImageArray(productImageUrlArray: List<String>? = null): String {
    return if (!productImageUrlArray.isNullOrEmpty()) {
        productImageUrlArray[0].orEmpty()
    } else {
        ""
    }

}

/**
 * Builds a 36 dp square ImageView with FlexboxLayout parameters and starts an asynchronous Glide
 * load of the icon URL. The FlexboxLayout supplies only the context, and the view is returned
 * unattached, so the caller must add it to a layout itself.
 */
fun getImageViewIconProgramatically(
    view: FlexboxLayout,
    socialMediaUrlData: SocialMediaUrlData,
    leftMargin: Int = 0,
    topMargin: Int = 0,
    rightMargin: Int = 0,
    bottomMargin: Int = 0
): ImageView {
    val imageView = ImageView(view.context)

    // Convert dp to pixels for width and height
    val widthInPx = 36.dpToPx(view.context)
    val heightInPx = 36.dpToPx(view.context)

    // Set the layout params for the ImageView with FlexboxLayout.LayoutParams
    val layoutParams = FlexboxLayout.LayoutParams(widthInPx, heightInPx).apply {
        // Convert dp to pixels
        val rightMarginPx = rightMargin.dpToPx(view.context)
        val bottomMarginPx = bottomMargin.dpToPx(view.context)
        val topMarginPx = topMargin.dpToPx(view.context)
        // Set the margins using the properties of the layoutParams object
        setMargins(leftMargin, topMarginPx, rightMarginPx, bottomMarginPx)
    }
    imageView.layoutParams = layoutParams

    // Load the icon
    Glide.with(view.context)
        .load(socialMediaUrlData.iconUrl)
        .into(imageView)

    return imageView
}

/**
 * The checks are case-insensitive and run in order, so a tag holding both words, such as
 * "warning-success", maps to DOCTOR. Null, empty or unmatched tags map to BOTH.
 */
fun getPersonType(tagType: String?): PersonCardConstants {
    return if (tagType.isNullOrEmpty()) {
        PersonCardConstants.BOTH
    } else {
        if (tagType.lowercase().contains("warning")) {
            PersonCardConstants.DOCTOR
        } else if (tagType.lowercase().contains("success")) {
            PersonCardConstants.HEALTH_ADVISOR
        } else {
            PersonCardConstants.BOTH
        }
    }
}

/**
 * Parses the receiver as a URI and returns the named query parameter in decoded form, or an empty
 * string when the parameter is absent.
 */
fun String.getQueryParamFromUrl(queryParamName: String): String {
    return Uri.parse(this).getQueryParameter(queryParamName) ?: ""
}

/**
 * Tints only the layer with id stroke_layer1 in the applied-coupon wrapper, using the subscription
 * colour or the urgency colour. Returns null if the resource is not a LayerDrawable, and leaves
 * the drawable untinted if that layer is missing.
 */
fun getTintedCouponAppliedDrawable(context: Context, isSubsCoupon: Boolean): Drawable? {
    val drawable = ContextCompat.getDrawable(context, R.drawable.ic_applied_wrapper)

    // Ensure the drawable is a LayerDrawable
    return (drawable as? LayerDrawable)?.apply {

        val strokeDrawable = this.findDrawableByLayerId(R.id.stroke_layer1)

        val strokeColor = ContextCompat.getColor(
            context, if (isSubsCoupon) {
                R.color.tm_semantic_color_subs_theme
            } else {
                R.color.urgency_coupon_color
            }
        )

        strokeDrawable?.setTint(strokeColor)
    }
}

/**
 * Backs the tax out of a tax-inclusive total: with a total of 118 and 18 percent, the base is 118
 * / 1.18 = 100. That base is formatted by the formatDecimal from the other utils package, not the
 * one in this file. The percentage is truncated, so 12.5 shows as 12.
 */
fun getTootTipGSTDetails(totalAmount: Double, gstPercent: Double): String {
    return "(\u20b9" + com.nordevel.salt.utils.formatDecimal(
        (totalAmount) / ((gstPercent / 100) + 1)
    ) + " + ${gstPercent.toInt()}% GST)"
}

/**
 * Reads a JSON array of page names stored in preferences. A missing or empty value, and a stored
 * JSON null, all give an empty list, while malformed JSON makes Gson throw.
 */
fun getUpdatePagesList(): ArrayList<String> {
    val stringPages = SharedPrefManager.getInstance().appUpdatePages ?: ""
    val gson = Gson()
    // TypeToken keeps the generic ArrayList<String> type at runtime, which Gson needs in order to
    // build a list of strings rather than a raw list.
    val listType = object : TypeToken<ArrayList<String>>() {}.type
    return if (stringPages.isNotEmpty()) {
        gson.fromJson(stringPages, listType) ?: ArrayList()
    } else {
        arrayListOf()
    }
}

/**
 * True when the input holds at least one ASCII digit anywhere, e.g. "Flat 4B" returns true.
 */
fun hasNumber(input: String): Boolean {
    val regex = "\\d+".toRegex()
    return regex.containsMatchIn(input)
}

/**
 * Unlike the two private mappers, this one is public and treats state 10 like the default states,
 * all using the secondary content colour. Unknown values fall back to that same colour.
 */
fun helperTextColorMapper(state: FloatingInputFieldConstants): Int {
    return when (state.value) {
        // Default
        0, 1, 9, 10 -> {
            R.color.tm_semantic_color_content_main_secondary
        }

        //Error
        2, 3 -> {
            R.color.tm_semantic_color_content_critical_default
        }
        //Success
        4, 5 -> {
            R.color.tm_semantic_color_content_success_default
        }
        //Warning
        6, 7 -> {
            R.color.tm_semantic_color_content_warning_default
        }
        //Disabled
        8 -> {
            R.color.tm_semantic_color_content_disabled
        }

        else -> {
            R.color.tm_semantic_color_content_main_secondary
        }
    }
}

fun hideKeyboard(activity: Activity) {
    val imm = activity.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
    //Find the currently focused view, so we can grab the correct window token from it.
    var view = activity.currentFocus
    //If no view currently has focus, create a new one, just so we can grab a window token from it
    if (view == null) {
        view = View(activity)
    }
    // Passing 0 as the flags hides the keyboard however it was opened, not only when it was shown
    // implicitly.
    imm.hideSoftInputFromWindow(view.windowToken, 0)
}

/**
 * Supplies the colour setUpState uses for the hint, the box stroke and the end icon tint. 0, 1 and
 * 9 give the selected content colour, 2-3 error, 4-5 success, 6-7 warning and 8 disabled; 10 and
 * unknown values give the tertiary colour.
 */
private fun hintTextColorMapper(state: FloatingInputFieldConstants): Int {
    return when (state.value) {
        //Default
        0, 1, 9 -> {
            R.color.tm_semantic_color_content_selection_yes
        }

        //Error
        2, 3 -> {
            R.color.error_box_stroke_color_selector
        }
        //Success
        4, 5 -> {
            R.color.tm_semantic_color_content_success_default
        }
        //Warning
        6, 7 -> {
            R.color.tm_semantic_color_content_warning_default
        }
        //Disabled
        8 -> {
            R.color.tm_semantic_color_content_disabled
        }

        10 -> {
            R.color.tm_semantic_color_content_main_tertiary
        }

        else -> {
            R.color.tm_semantic_color_content_main_tertiary
        }
    }
}

/**
 * Returns whether at least 1000 ms have passed since lastClickTime, plus the current time. The
 * caller must store the returned time to use as the next lastClickTime. The time is returned even
 * when the click is rejected.
 */
fun isSingleClick(lastClickTime: Long): Pair<Boolean, Long> {
    // The check uses >=, so a tap exactly 1000 ms after the stored time counts. Because callers
    // store the returned time even on rejection, taps repeated every 800 ms keep failing: starting
    // from 5000, a tap at 5800 is rejected and becomes the new baseline, and a tap at 6600 is
    // again only 800 ms later.
    val MIN_CLICK_INTERVAL: Long = 1000
    val currentClickTime = System.currentTimeMillis()
    val elapsedTime = currentClickTime - lastClickTime
    return Pair((elapsedTime >= MIN_CLICK_INTERVAL), currentClickTime)
}

/**
 * Clips the view to an outline that extends radius pixels below its bottom edge. The lower corners
 * therefore fall outside the view, and only the top two corners appear rounded. The default radius
 * is 18 dp converted with the activity's density.
 */
fun Activity.setBottomNavigationViewCorners(
    bottomNavigationView: BottomNavigationView,
    radius: Float = 18.dpToPx(this).toFloat()
) {
    bottomNavigationView.outlineProvider = object : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) {
            outline.setRoundRect(
                0,
                0,
                view.width,
                view.height + radius.toInt(),
                radius
            )
        }
    }
    // Without clipToOutline the outline would only shape the shadow; this makes the view's drawing
    // clip to the rounded rectangle.
    bottomNavigationView.clipToOutline = true
}

/**
 * Opens a URL in a Chrome custom tab with the dark primary toolbar colour. A null activity does
 * nothing. Any exception, including the one launchUrl throws when Chrome is absent, falls back to
 * a plain ACTION_VIEW intent carrying the original, unrewritten URI.
 */
fun launchUsingCustomChromeTab(activity: Activity?, ipUri: Uri) {
    activity?.let {
        val builder = CustomTabsIntent.Builder()
        builder.setToolbarColor(
            ContextCompat.getColor(
                it, com.nordevel.truemeds.R.color.colorPrimaryDark
            )
        )

        //  builds a custom tab intent
        try {
            val healthArticleConfig: HealthArticleConfig =
                SharedPrefManager.getInstance().healthArticleConfig
            val fullUrl = ipUri.toString()
            var finalUri = Uri.parse(fullUrl)
            val wpBaseUrl = healthArticleConfig.wpBaseUrl
            if (!wpBaseUrl.isNullOrEmpty()) {
                val replaceWithUrl = healthArticleConfig.wpReplaceBaseUrl
                // The rewrite needs both config values and a prefix match. With wpBaseUrl X,
                // wpReplaceBaseUrl Y and a link "X/post", the tab opens "Y/post"; otherwise the
                // link is opened unchanged.
                if (!replaceWithUrl.isNullOrEmpty() && fullUrl.startsWith(wpBaseUrl)) {
                    val updatedUrl = fullUrl.replace(wpBaseUrl, replaceWithUrl)
                    finalUri = Uri.parse(updatedUrl)
                }
            }
            val customTabsIntent = builder.build()
            openCustomTab(it, customTabsIntent, finalUri)
        } catch (e: Exception) {
            // Fall back to opening the link in the default browser
            val browserIntent = Intent(Intent.ACTION_VIEW, ipUri)
            it.startActivity(browserIntent)
        }
    }
}

/**
 * Converts the streak response into the widget model, copying counts and texts as they are and
 * rebuilding the reward list. Each reward gets a hex text colour chosen by whether its state is
 * ACTIVE, ignoring case, with one colour pair for home and another elsewhere. A null state is
 * stored as INACTIVE and coloured as non-active. A null or empty reward list gives an empty list,
 * and null data gives null.
 */
fun mapCashbackStreak(
    data: CashbackStreakResponseData?,
    isComingFromHome: Boolean = true
): BachatStreakData? {
    if (data == null) return null

    val streakList = mutableListOf<StreakReward>()

    val rewardList = data.rewardAmountList
    if (!rewardList.isNullOrEmpty()) {
        for (item in rewardList) {
            val color = if (isComingFromHome) {
                when (item.state?.uppercase()) {
                    "ACTIVE" -> "#1960CA" // Blue
                    else -> "#96BAF0"    // Completed or others
                }
            } else {
                when (item.state?.uppercase()) {
                    "ACTIVE" -> "#FFFFFF" // White
                    else -> "#B8D1F5"    // Completed or others
                }
            }

            streakList.add(
                StreakReward(
                    amount = item.amount,
                    state = item.state ?: "INACTIVE",
                    rewardTextColor = color,
                )
            )
        }
    }

    return BachatStreakData(
        currentStreak = data.currentStreak,
        totalStreakCount = data.totalStreakCount,
        completedStreakCount = data.completedStreakCount,
        rewardAmountList = streakList,
        widgetTitle = data.widgetTitle,
        widgetCtaText = data.widgetCtaText,
    )
}


/**
 * Builds a fresh list of 23 medicine-detail section descriptors in display order. Each holds an
 * identifier string, a title, an icon drawable, a MedicineDetailItemType and a number running from
 * 1 to 23 in insertion order. Several icons are reused; ic_quick_tips, for example, appears on
 * four entries.
 */
fun medicineDetailTitleSequenceMapping(): ArrayList<MedicineDetailHeaderModel> {
    val list = ArrayList<MedicineDetailHeaderModel>()
    list.clear()
    list.add(
        MedicineDetailHeaderModel(
            "medIntroduction",
            "Introduction",
            com.nordevel.truemeds.R.drawable.ic_introduction,
            MedicineDetailItemType.HTML,
            1
        )
    )
    list.add(
        MedicineDetailHeaderModel(
            "medUses",
            "Uses",
            com.nordevel.truemeds.R.drawable.ic_uses,
            MedicineDetailItemType.HTML,
            2
        )
    )
    list.add(
        MedicineDetailHeaderModel(
            "medDirectionForUse",
            "Directions for use",
            com.nordevel.truemeds.R.drawable.ic_direction_of_use,
            MedicineDetailItemType.HTML,
            3
        )
    )
    list.add(
        MedicineDetailHeaderModel(
            "medSideEffects",
            "Side effects",
            com.nordevel.truemeds.R.drawable.ic_side_effects,
            MedicineDetailItemType.HTML,
            4
        )
    )
    // Precautions and additional information use CHIP, interactions and dosage use HEADER, the
    // fact box uses TABLE, the two FAQ entries use FAQ and all other sections use HTML.
    list.add(
        MedicineDetailHeaderModel(
            "precautions", "Precautions and warnings",
            com.nordevel.truemeds.R.drawable.ic_safety_measures, MedicineDetailItemType.CHIP, 5
        )
    )

    list.add(
        MedicineDetailHeaderModel(
            "medActivity", "Medicine activity",
            com.nordevel.truemeds.R.drawable.ic_medicine_activity, MedicineDetailItemType.HTML, 6
        )
    )
    list.add(
        MedicineDetailHeaderModel(
            "routeOfAdministration", "Route of administration",
            com.nordevel.truemeds.R.drawable.ic_route_of_administration,
            MedicineDetailItemType.HTML, 7
        )
    )
    list.add(
        MedicineDetailHeaderModel(
            "interaction",
            "Interactions",
            com.nordevel.truemeds.R.drawable.ic_interactions,
            MedicineDetailItemType.HEADER,
            8
        )
    )

    list.add(
        MedicineDetailHeaderModel(
            "dosageInformation",
            "Dosage",
            com.nordevel.truemeds.R.drawable.ic_dosage,
            MedicineDetailItemType.HEADER,
            9
        )
    )

    list.add(
        MedicineDetailHeaderModel(
            "storage",
            "Storage",
            com.nordevel.truemeds.R.drawable.ic_storage,
            MedicineDetailItemType.HTML,
            10
        )
    )

    list.add(
        MedicineDetailHeaderModel(
            "dietAndLifestyleGuidance",
            "Diet and lifestyle",
            com.nordevel.truemeds.R.drawable.ic_diet_lifestyle,
            MedicineDetailItemType.HTML,
            11
        )
    )

    list.add(
        MedicineDetailHeaderModel(
            "quickTips",
            "Quick tips",
            com.nordevel.truemeds.R.drawable.ic_quick_tips,
            MedicineDetailItemType.HTML,
            12
        )
    )

    list.add(
        MedicineDetailHeaderModel(
            "factBox",
            "Fact box",
            com.nordevel.truemeds.R.drawable.ic_facts,
            MedicineDetailItemType.TABLE,
            13
        )
    )

    list.add(
        MedicineDetailHeaderModel(
            "productHighlight",
            "Product highlights",
            com.nordevel.truemeds.R.drawable.ic_highlight,
            MedicineDetailItemType.HTML,
            14
        )
    )

    list.add(
        MedicineDetailHeaderModel(
            "productDescription",
            "Product description",
            com.nordevel.truemeds.R.drawable.ic_description,
            MedicineDetailItemType.HTML,
            15
        )
    )

    list.add(
        MedicineDetailHeaderModel(
            "specification",
            "Specification",
            com.nordevel.truemeds.R.drawable.ic_specification,
            MedicineDetailItemType.HTML,
            16
        )
    )

    list.add(
        MedicineDetailHeaderModel(
            "ingredients",
            "Ingredients",
            com.nordevel.truemeds.R.drawable.ic_ingredients,
            MedicineDetailItemType.HTML,
            17
        )
    )

    list.add(
        MedicineDetailHeaderModel(
            "keyUses",
            "Key uses",
            com.nordevel.truemeds.R.drawable.ic_key_uses,
            MedicineDetailItemType.HTML,
            18
        )
    )

    list.add(
        MedicineDetailHeaderModel(
            "howToUse",
            "How to use",
            com.nordevel.truemeds.R.drawable.ic_direction_of_use,
            MedicineDetailItemType.HTML,
            19
        )
    )
    list.add(
        MedicineDetailHeaderModel(
            "safetyInformation",
            "Safety information",
            com.nordevel.truemeds.R.drawable.ic_safety_measures,
            MedicineDetailItemType.HTML,
            20
        )
    )

    list.add(
        MedicineDetailHeaderModel(
            "additionalInformation",
            "Additional information",
            com.nordevel.truemeds.R.drawable.ic_quick_tips,
            MedicineDetailItemType.CHIP,
            21
        )
    )

    // The two FAQ entries share their title and icon and differ only in identifier and number.
    // They are the only entries that set isNestedScroll.
    list.add(
        MedicineDetailHeaderModel(
            "medFaqsArray",
            "Frequently asked questions (FAQs)",
            com.nordevel.truemeds.R.drawable.ic_quick_tips,
            MedicineDetailItemType.FAQ,
            22,
            isNestedScroll = true
        )
    )

    list.add(
        MedicineDetailHeaderModel(
            "medFaqs",
            "Frequently asked questions (FAQs)",
            com.nordevel.truemeds.R.drawable.ic_quick_tips,
            MedicineDetailItemType.FAQ,
            23,
            isNestedScroll = true
        )
    )
    return list
}

/**
 * Pins the intent to the Chrome package, so launchUrl throws ActivityNotFoundException when Chrome
 * is not installed instead of using another browser; launchUsingCustomChromeTab catches that. A
 * null URI does nothing.
 */
fun openCustomTab(activity: Activity, customTabsIntent: CustomTabsIntent, uri: Uri?) {
    uri?.let {
        // Open the custom tab in Chrome
        customTabsIntent.intent.setPackage("com.android.chrome")
        customTabsIntent.launchUrl(activity, it)
    }
}

/**
 * Starts an ACTION_VIEW intent on the deepLink and lets the system choose the handler. For
 * Facebook, the package lookup throws when that app is absent, and the catch builds the same
 * intent, so the link is started either way. A null context or null socialName does nothing.
 */
fun openSocialMediaLink(context: Context?, data: SocialMediaUrlData) {

    if (context != null) {
        data.socialName?.let { socialName ->
            when (socialName.lowercase()) {
                "facebook" -> {
                    val intent = try {
                        context.packageManager?.getPackageInfo("com.facebook.katana", 0)
                        Intent(Intent.ACTION_VIEW, Uri.parse(data.deepLink))
                    } catch (e: java.lang.Exception) {
                        Intent(Intent.ACTION_VIEW, Uri.parse(data.deepLink))
                    }
                    context.startActivity(intent)
                }
                else -> {
                    val openWebURI = Intent(Intent.ACTION_VIEW, Uri.parse(data.deepLink))
                    context.startActivity(openWebURI)
                }
            }
        }
    }
}

/**
 * A string longer than the limit is cut to limit - 3 characters plus "...", so the result is
 * exactly limit long: "abcdefghij" with limit 8 gives "abcde...". A string of exactly limit
 * characters is returned as is.
 */
fun progressStringToLimit(inputString: String, limit: Int): String {
    return if (inputString.length > limit) {
        // Truncate the string so that it fits the limit together with the ellipsis
        inputString.substring(0, limit - 3) + "..."
    } else {
        // String is within the limit, no truncation needed
        inputString
    }
}

/**
 * "##.##" keeps at most two decimals with half-even rounding and writes no trailing zeros or
 * grouping. So 3.14159 gives "3.14" and 3.14, and 5.0 gives "5" and 5.0. The integer part is not
 * limited to two digits, so 1234.5 gives "1234.5".
 */
fun removeExtraTwoZeros(value: Double): Double {
    // Use Locale.US to ensure the period (.) is the decimal separator
    val symbols = DecimalFormatSymbols(Locale.US)
    val decimalFormat = DecimalFormat("##.##", symbols)

    // Format the double value with desired decimal places
    val formattedValue = decimalFormat.format(value)

    // Convert the formatted string to double and return
    return if (formattedValue.endsWith(".00") || formattedValue.endsWith(".0")) {
        formattedValue.substringBefore(".").toDoubleOrNull() ?: value
    } else {
        formattedValue.toDouble()
    }
}

/**
 * Applies the same two-decimal half-even rounding and parses the text straight back, so 2.678
 * gives "2.68" and then 2.68.
 */
fun removeExtraZeros(value: Double): Double {
    val symbols = DecimalFormatSymbols(Locale.US)
    val decimalFormat = DecimalFormat("##.##", symbols)
    val formattedValue = decimalFormat.format(value)
    return formattedValue.toDouble()
}

/// Drops a zero fractional part so whole numbers are shown without ".0"
fun Double.removeExtraZerosWithValidation(): String {
    val symbols = DecimalFormatSymbols(Locale.US)
    val decimalFormat = DecimalFormat("##.##", symbols)
    val formattedValue = decimalFormat.format(this)
    val doubleVal = formattedValue.toDouble()
    // The value is rounded to two decimals, then the Double's text is split at the period. 7.0
    // splits into "7" and "0" and returns "7", while 7.25 returns "7.25" and 7.5 returns "7.5".
    val splitValues = doubleVal.toString().split(".")
    val leftValue = splitValues[0]
    val rightValue = splitValues[1]
    return if (rightValue.isNullOrEmpty() || rightValue.trim().toInt() <= 0) {
        leftValue
    } else {
        doubleVal.toString()
    }

}

/**
 * Only under address design variant "C" are the default hint colour, the state's box stroke
 * selector and the end icon set. The error state shows a custom error icon and widens the right
 * padding to 50, and every other state removes the end icon and uses 8 on both sides. In every
 * variant, the hint text, box stroke colour and end icon tint then take the hintTextColorMapper
 * colour for the state.
 */
fun TextInputLayout.setUpState(state: FloatingInputFieldConstants) {
    if (SharedPrefManager.getInstance().addressDesignVariant == "C") {
        setDefaultHintTextColor(
            ColorStateList.valueOf(ContextCompat.getColor(context, R.color.default_color_selector))
        )
        ContextCompat.getColorStateList(context, fieldBorderMapper(state))?.let {
            setBoxStrokeColorStateList(it)
        }
        if (state == FloatingInputFieldConstants.STATE_ERROR) {
            endIconMode = TextInputLayout.END_ICON_CUSTOM
            endIconDrawable = ContextCompat.getDrawable(context, R.drawable.input_field_error)
            setPadding(8.toDp, 0, 50.toDp, 0)
        } else {
            endIconMode = TextInputLayout.END_ICON_NONE
            setPadding(8.toDp, 0, 8.toDp, 0)
        }
    }
    setHintTextColor(ColorStateList.valueOf(ContextCompat.getColor(context, hintTextColorMapper(state))))
    boxStrokeColor = ContextCompat.getColor(context, hintTextColorMapper(state))
    setEndIconTintList(ColorStateList.valueOf(ContextCompat.getColor(context, hintTextColorMapper(state))))
}
