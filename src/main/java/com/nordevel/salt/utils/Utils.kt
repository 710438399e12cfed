/*
 * Top-level Android helpers shared by the app's screens: click throttling, time and number
 * formatting, dp/px conversion, Glide image loading, small view animations and layout tweaks, and
 * picking a placeholder drawable from a product or drug type. Most functions are stateless. The
 * one piece of shared state is the file-level timestamp that only isSingleClickParamSDK reads and
 * writes. Image loading goes through compressImageSize, which appends a width suffix to the URL,
 * and setProductImage asks getDefaultPlaceHolderDrawable which drawable to show while loading and
 * on error. The number helpers build their own DecimalFormat with US symbols, so the decimal
 * separator is always a dot whatever the device locale.
 */
package com.nordevel.salt.utils

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.Spannable
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.view.HapticFeedbackConstants
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.Button
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.nordevel.salt.R
import com.nordevel.salt.adapter.getDrawableByName as getAdapterDrawableByName
import com.nordevel.salt.constants.DefaultPlaceHolderConstants
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import java.util.concurrent.TimeUnit

fun displayToast(context: Context, message: String) {
    Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
}

/**
 * Process-wide last-click time used only by isSingleClickParamSDK. It starts at 0, so the first
 * call always passes because the current epoch time is far larger than any delay.
 */
private var mLastClickTime: Long = 0

/**
 * Stateless variant: the caller stores the returned time and passes it back next time. The second
 * value is always the current time, even when the click is rejected. Example: last = 1000, now =
 * 1400, difference 400 < 500, result (false, 1400).
 */
fun isSingleClick(lastClickTime: Long): Pair<Boolean, Long> {
    val currentTime = System.currentTimeMillis()
    val returnValue = currentTime - lastClickTime >= 500
    return returnValue to currentTime
}

/**
 * The shared timestamp is overwritten on every call, rejected or not, so taps that keep arriving
 * closer together than minDelay are all rejected. Example: calls at t and t+600 with the default
 * 1000 give false for the second call, and the window restarts from t+600.
 */
fun isSingleClickParamSDK(minDelay: Long = 1000L): Boolean {
    val lastClickTime = mLastClickTime
    mLastClickTime = System.currentTimeMillis()
    return mLastClickTime - lastClickTime >= minDelay
}

@Suppress("SpellCheckingInspection")
fun Long.findDifference(): Long = this - System.currentTimeMillis()

/**
 * Splits a duration into whole hours, minutes within the hour and seconds within the minute.
 * Example: 3_725_000 ms gives 1 h, 2 min, 5 s, which takes the hours branch because hours > 0.
 */
fun Long.formatMillisInTime(): String {
    val hours = TimeUnit.MILLISECONDS.toHours(this@formatMillisInTime)
    val minutes = TimeUnit.MILLISECONDS.toMinutes(this@formatMillisInTime) % 60
    val seconds = TimeUnit.MILLISECONDS.toSeconds(this@formatMillisInTime) % 60

    return if (hours > 0) {
        String.format("", hours, minutes, seconds)
    } else {
        String.format("", minutes, seconds)
    }
}

/**
 * Divides by the screen density. Example: 300 px at density 3.0 gives 100 dp.
 */
fun dpFromPx(context: Context, px: Float): Float {
    return px / context.resources.displayMetrics.density
}

/**
 * With a null context the dp value is returned unscaled. toInt truncates: 10.5 dp at density 1.5
 * gives 15.75, then 15.
 */
fun dpToPixel(context: Context?, dp: Float): Int {
    return (context?.let { dp * it.resources.displayMetrics.density } ?: dp).toInt()
}

/**
 * Recursively unwraps ContextWrapper.baseContext until it finds a FragmentActivity. A context that
 * is not a wrapper, or a chain that ends without one, yields null.
 */
fun Context.findFragmentActivity(): FragmentActivity? = when (this) {
    is ContextWrapper -> if (this is FragmentActivity) this else baseContext?.findFragmentActivity()

    else -> null
}

/**
 * Checks if a string is a numeric value.
 *
 * @param toCheck The string to be checked.
 * @return `true` if the string represents a numeric value, `false` otherwise.
 */
fun isNumeric(toCheck: String): Boolean = Regex("""-?[0-9]+(\.[0-9]+)?""").matches(toCheck)

fun formatDecimal(number: Any): String {
    return when (number) {
        is Int -> String.format("", number.toDouble())
        is Double -> String.format("", number)
        is String -> String.format("", number.toDouble())  // Parse the String as Double
        else -> throw IllegalArgumentException("Unsupported type")
    }
}

/**
 * The "##.00" pattern always prints two fraction digits. FLOOR truncates toward negative infinity,
 * so 3.999 gives "3.99" and -1.234 gives "-1.24". With no required integer digit, 0.5 prints as
 * ".50".
 */
fun formatDecimalNoRoundingMode(number: Any): String {
    val symbols = DecimalFormatSymbols(Locale.US)
    val decimalFormat = DecimalFormat("##.00", symbols)
    decimalFormat.roundingMode = RoundingMode.FLOOR

    return when (number) {
        is Int -> decimalFormat.format(number.toDouble())
        is Double -> decimalFormat.format(number)
        is String -> decimalFormat.format(number.toDouble())  // Parse the String as Double
        else -> throw IllegalArgumentException("Unsupported type")
    }
}

/**
 * Takes a percentage of the width and truncates. Example: width 1080 at 25.5 gives 275.4, then
 * 275.
 */
fun calculateHeight(layoutWidth: Int, percentage: Float): Int {
    return (percentage / 100 * layoutWidth).toInt()
}

/**
 * getIdentifier returns 0 when no drawable with that name exists in this package, and that case
 * maps to null.
 */
fun Context.getDrawableByName(drawableName: String): Drawable? {
    val resourceId = resources.getIdentifier(
        drawableName,
        "drawable",
        packageName
    )

    return if (resourceId != 0) AppCompatResources.getDrawable(this, resourceId) else null
}

/**
 * Appends the width followed by "px" directly to the string, with no separator. Example: "a.jpg"
 * with 240 gives "a.jpg240px". A width of 0 or less returns the string unchanged.
 */
fun String.compressImageSize(width: Int): String =
    "$this${if (width > 0) "${width}px" else ""}"

@Suppress("UNUSED_PARAMETER")
@BindingAdapter("setProductImage", "drugType", "imageSize")
fun setProductImage(
    imageView: AppCompatImageView,
    imageUrls: String?,
    drugType: String? = "",
    imageSize: Int = 240
) {
    // A null binding value leaves the image view untouched, including any image it already shows.
    if (imageUrls == null) {
        return
    }

    try {
        // Only strings starting with "http" go to the network. Anything else shows just the
        // placeholder chosen for drugType.
        val placeholderImage = when {
            imageUrls.startsWith("http") -> {
                var drawableResource = R.drawable.ic_placeholder_personal_care
                if (!drugType.isNullOrEmpty())
                    drawableResource = getDefaultPlaceHolderDrawable(drugType)

                // Splits the comma-separated list and drops trailing empty entries, so "u1,u2,,"
                // becomes [u1, u2]. Only the first URL is loaded.
                val imgArray = imageUrls.split(Regex(","))
                val filteredImages = imgArray.dropLastWhile { it.isEmpty() }.toTypedArray()

                if (filteredImages.isNotEmpty()) {
                    // An imageSize of 0 falls back to 240. The same placeholder drawable is used
                    // while loading and on error, with a 10-second timeout.
                    Glide.with(imageView.context)
                        .load(
                            filteredImages.first().compressImageSize(
                                if (imageSize == 0) 240 else imageSize
                            )
                        )
                        .error(drawableResource)
                        .timeout(10000)
                        .placeholder(drawableResource)
                        .into(imageView)
                }

                filteredImages.first().compressImageSize(if (imageSize == 0) 240 else imageSize)
            }

            else -> {
                var drawableResource = R.drawable.ic_placeholder_personal_care
                if (!drugType.isNullOrEmpty())
                    drawableResource = getDefaultPlaceHolderDrawable(drugType)

                Glide.with(imageView.context)
                    .load(drawableResource)
                    .placeholder(drawableResource)
                    .into(imageView)
            }
        }
    } catch (e: NullPointerException) {
        e.printStackTrace()
    }
}


/**
 * An empty URL shows the fallback. An http URL is first turned into a candidate local drawable
 * name: the last path segment up to its first dot, lowercased, so ".../Icon_Cash.png" becomes
 * "icon_cash". A drawable found under that name is preferred over the network image.
 */
@Suppress("UNUSED_PARAMETER")
fun ImageView.loadImageFromUrlOrDrawable(
    imageUrl: String,
    fallbackDrawable: Int,
    imageSize: Int = 240,
    isCircleCrop: Boolean = false
) {
    if (imageUrl.isEmpty()) {
        Glide.with(this.context).load(fallbackDrawable).into(this)
    } else {
        try {
            if (imageUrl.startsWith("http")) {
                val drawableResource = imageUrl.substringAfterLast("/")
                    .substringBefore(".")
                    .lowercase()

                this.context.getAdapterDrawableByName(drawableResource)?.let { drawable ->
                    if (isCircleCrop) {
                        Glide.with(this.context).load(drawable).circleCrop()
                            .error(fallbackDrawable).into(this)
                    } else {
                        Glide.with(this.context).load(drawable).error(fallbackDrawable).into(this)
                    }
                } ?: run {
                    if (isCircleCrop) {
                        Glide.with(this.context).load(imageUrl.compressImageSize(imageSize))
                            .circleCrop().error(fallbackDrawable).into(this)
                    } else {
                        Glide.with(this.context).load(imageUrl.compressImageSize(imageSize))
                            .error(fallbackDrawable).into(this)
                    }
                }
            } else {
                // A non-http string is treated as a drawable name. When no drawable is found,
                // Glide receives null and the error drawable applies.
                Glide.with(this.context)
                    .load(this.context.getAdapterDrawableByName(imageUrl))
                    .error(fallbackDrawable)
                    .into(this)
            }
        } catch (e: NullPointerException) {
            // On a NullPointerException the fallback is loaded instead, so the view never stays
            // blank because of this exception.
            e.printStackTrace()
            Glide.with(this.context)
                .load(fallbackDrawable)
                .into(this)
        }
    }
}

/**
 * Uses the system Resources density rather than an app Context, and truncates. Example: 100.toPx
 * at density 2.75 gives 275.
 */
val Int.toDp: Int
    get() = (this / Resources.getSystem().displayMetrics.density).toInt()

val Int.toPx: Int
    get() = (this * Resources.getSystem().displayMetrics.density).toInt()

fun ImageView.loadImageUrl(
    url: String?,
    width: Int = 240,
    errorImage: String? = null,
    onSuccess: (() -> Unit)? = null,
    onFailure: (() -> Unit)? = null,
) {
    // Null or empty URLs do nothing: no load, no callback.
    if (!url.isNullOrEmpty()) {
        Glide.with(this.context)
            .load(url.compressImageSize(width))
            .timeout(10000)
            .listener(object : RequestListener<Drawable> {
                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean,
                ): Boolean {
                    onSuccess?.invoke()
                    // Returning false lets Glide go on and set the drawable into the view itself.
                    return false
                }

                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean,
                ): Boolean {
                    // When errorImage names an existing drawable, it is set directly and true is
                    // returned, so Glide does not apply its own failure handling and onFailure is
                    // not called.
                    if (!errorImage.isNullOrEmpty()) {
                        context.getDrawableByName(errorImage)?.let {
                            setImageDrawable(it)
                            return true
                        }
                    }
                    // Reached when there is no usable error drawable. Returning false leaves the
                    // failure handling to Glide.
                    onFailure?.invoke()
                    return false
                }
            })
            .into(this)
        url.compressImageSize(width)
    }
}

fun ImageView.loadImageDrawable(drawable: Drawable) {
    // Only IllegalArgumentException from Glide is caught and logged.
    try {
        Glide.with(this.context).load(drawable).timeout(10000).into(this)
    } catch (e: IllegalArgumentException) {
        e.printStackTrace()
    }
}

fun ImageView.loadImagePaymentContainer(url: String?) {
    // The cash icon serves as both placeholder and error image, so a failed or slow load still
    // shows it.
    Glide.with(context)
        .load(url)
        .placeholder(R.drawable.ic_cash)
        .error(R.drawable.ic_cash)
        .timeout(10000)
        .into(this)
}

@SuppressLint("ClickableViewAccessibility")
fun Button.onTouchHapticEvent(enable: Boolean, event: MotionEvent?) {
    // Feedback is given only on API 28 and later and only while the button is enabled. DOWN and UP
    // map to press and release effects, and other actions are ignored. The flags argument is 1
    // when enable is true, else 0.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && isEnabled) {
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                performHapticFeedback(HapticFeedbackConstants.KEYBOARD_PRESS, if (enable) 1 else 0)
            }

            MotionEvent.ACTION_UP -> {
                performHapticFeedback(HapticFeedbackConstants.KEYBOARD_RELEASE, if (enable) 1 else 0)
            }
        }
    }
}

fun rotateImage0(view: View?) {
    // Always animates from a fixed 180 to 0 over 200 ms, whatever the view's current rotation. A
    // view not at 180 jumps there first.
    val animator = ObjectAnimator.ofFloat(view, "rotation", 180f, 0f)
    animator.duration = 200
    animator.start()
}

fun rotateImage180(view: View?) {
    // Mirror of rotateImage0: goes from a fixed 0 to 180 over 200 ms.
    val animator = ObjectAnimator.ofFloat(view, "rotation", 0f, 180f)
    animator.duration = 200
    animator.start()
}

fun setMargins(view: View, left: Int, top: Int, right: Int, bottom: Int) {
    // Views whose layout params are not MarginLayoutParams are left unchanged. requestLayout is
    // needed for the new margins to take effect.
    if (view.layoutParams is ViewGroup.MarginLayoutParams) {
        val params: ViewGroup.MarginLayoutParams =
            view.layoutParams as ViewGroup.MarginLayoutParams
        params.setMargins(left, top, right, bottom)
        view.requestLayout()
    }
}

fun View.setOnSingleClickListener(interval: Long = 500L, onClick: (View) -> Unit) {
    // Each listener keeps its own timestamp, so views throttle independently. A strict > is used,
    // so a click exactly interval ms later is ignored. Rejected clicks do not reset the timer.
    var lastClickTime = 0L
    setOnClickListener {
        val currentTime = System.currentTimeMillis()
        if (currentTime - lastClickTime > interval) {
            lastClickTime = currentTime
            onClick(it)
        }
    }
}

fun isViewIntersecting(viewLeft: View, viewRight: View): Boolean {
    val viewLeftLocation = IntArray(2)
    viewLeft.getLocationOnScreen(viewLeftLocation)

    val viewRightLocation = IntArray(2)
    viewRight.getLocationOnScreen(viewRightLocation)

    // Compares only horizontal screen positions: the first view's right edge against the second
    // view's left edge. Example: left at x=0 with width 200 and right at x=150 gives true.
    // Vertical positions are not considered.
    return viewLeftLocation[0] + viewLeft.width > viewRightLocation[0]
}

fun View.scaleViewBy(
    startScale: Float,
    endScale: Float,
    isAnimationRequired: Boolean,
) = run {
    // The pivot is the horizontal center and 80% down the view's height, so the view grows or
    // shrinks toward that point.
    val animation = ScaleAnimation(
        startScale,
        endScale,
        startScale,
        endScale,
        Animation.RELATIVE_TO_SELF,
        0.5f,
        Animation.RELATIVE_TO_SELF,
        0.80f,
    )

    // fillAfter keeps the end scale once the animation finishes. A duration of 0 applies the scale
    // at once.
    animation.fillAfter = true
    animation.duration = if (isAnimationRequired) 200 else 0
    startAnimation(animation)
}

fun getVisibleViewIndexOnBasisOfHeight(view: View?, lastVisibleItemPosition: Int): Int {
    view?.let {
        val rect = Rect()
        it.getGlobalVisibleRect(rect)          // Get the visible rectangle of the view
        val height = it.measuredHeight             // Get the height of the view

        // Compares the on-screen visible height with half the measured height, using integer
        // division. Example: height 400 and visible 250 gives 250 > 200, so the result is the
        // position plus 1. Otherwise the result is the position minus 1. A null view gives 0.
        return when (rect.bottom - rect.top > height / 2) {
            true -> lastVisibleItemPosition + 1
            false -> lastVisibleItemPosition - 1
        }
    } ?: run {
        return 0
    }
}

fun getVisibleViewIndexOnBasisOfWidth(view: View?, lastVisibleItemPosition: Int): Int {
    view?.let {
        val rect = Rect()
        it.getGlobalVisibleRect(rect)          // Get the visible rectangle of the view
        val width = it.measuredWidth             // Get the width of the view

        // Width version of the check. When more than half the width is visible, the result is the
        // position plus 1; otherwise the position is returned unchanged. A null view gives 0.
        return when (rect.right - rect.left > width / 2) {
            true -> lastVisibleItemPosition + 1
            false -> lastVisibleItemPosition
        }
    } ?: run {
        return 0
    }
}

/**
 * Color.parseColor throws IllegalArgumentException on an unknown format or name, and that case
 * returns defaultColor (gray unless given).
 */
fun String.parseColor(defaultColor: Int = Color.GRAY): Int =
    try {
        Color.parseColor(this)
    } catch (e: IllegalArgumentException) {
        defaultColor
    }

fun formatPriceTextView(price: Double): SpannableString {
    val priceValue = String.format("", price)
    // The formatted text is split at '.', and the span covers everything after the first dot. The
    // integer part and the dot stay full size, and the rest is drawn at 75%.
    val priceParts = priceValue.split(".")
    val firstPart = priceParts[0]
    val secondPart = priceParts[1]

    val spannableString = SpannableString(priceValue)
    val relativeSizeSpan = RelativeSizeSpan(0.75f) // 75% of the original size
    spannableString.setSpan(
        relativeSizeSpan,
        firstPart.length + 1,
        priceValue.length,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
    )

    return spannableString
}

fun setBannerDimension(width: Int): Double {
    // Treats width as dp, converts it to px with the system density, then takes 60%. Example: 360
    // at density 3.0 gives 1080 * 0.6 = 648.0.
    val ratio = 0.6
    return width.toPx * ratio
}

fun RecyclerView.smoothSnapToPosition(position: Int, snapMode: Int = LinearSmoothScroller.SNAP_TO_START) {
    // Both axes use the same snap mode. SNAP_TO_START lines the target item's start edge up with
    // the list's start edge.
    val smoothScroller = object : LinearSmoothScroller(context) {
        override fun getHorizontalSnapPreference(): Int {
            return snapMode
        }

        override fun getVerticalSnapPreference(): Int {
            return snapMode
        }
    }
    smoothScroller.targetPosition = position
    // Without a layout manager nothing scrolls.
    layoutManager?.startSmoothScroll(smoothScroller)
}

fun getDefaultPlaceHolderDrawable(drugTypeOrProductName: String = ""): Int {
    try {
        // Upper-casing makes the match independent of case, since every listed name is upper case.
        val normalizedString = drugTypeOrProductName.uppercase(java.util.Locale.getDefault())
        val components = normalizedString.split(Regex(""))

        // contains checks for whole-element equality with the split components, not substrings,
        // and the groups are tested in order, so the first matching group wins. Example:
        // components holding both "CREAM" and "TABLET" return the personal-care drawable, because
        // that group is checked before the tablet group.
        if (components.contains("BALM") ||
            components.contains("BANDAGE") ||
            components.contains("CREAM") ||
            components.contains("EYE OINTMENT") ||
            components.contains("FACE PACK") ||
            components.contains("FOAM") ||
            components.contains("") ||
            components.contains("") ||
            components.contains("GUM PAINT") ||
            components.contains("GUMMIES") ||
            components.contains("LINIMENT") ||
            components.contains("NANOGEL") ||
            components.contains("OINTMENT") ||
            components.contains("PAINT") ||
            components.contains("PASTE") ||
            components.contains("PESSARIES") ||
            components.contains("TOOTHPASTE") ||
            components.contains("TUBE")
        )
            return R.drawable.ic_placeholder_personal_care
        else if (components.contains("AUTOHALER") ||
            components.contains("INHALER") ||
            components.contains("MULTIHALER") ||
            components.contains("NEBULISER") ||
            components.contains("RESPULES") ||
            components.contains("RHEOCAP")
        )
            return R.drawable.ic_placeholder_personal_care
        else if (components.contains("DEVICE"))
            // A single keyword selects the devices drawable.
            return R.drawable.ic_placeholder_devices
        else if (components.contains("ANAESTHETIC") ||
            components.contains("AUTOPEN") ||
            components.contains("CARTRIDGE") ||
            components.contains("DISPOSABLE PEN") ||
            components.contains("FLEXPEN") ||
            components.contains("INFUSION") ||
            components.contains("INJECTION") ||
            components.contains("NEEDLE") ||
            components.contains("") ||
            components.contains("PEN NEEDLE") ||
            components.contains("PENFILL") ||
            components.contains("PREFILLED SYRINGE") ||
            components.contains("SOLVENT FOR INJECTION") ||
            components.contains("VACCINE") ||
            components.contains("VIAL")
        )
            // Injectable and vial-type forms map to the injection drawable.
            return R.drawable.ic_placeholder_injection
        else if (components.contains("BISCUIT") ||
            components.contains("BRUSH") ||
            components.contains("CHOCO BITE") ||
            components.contains("CONDOM") ||
            components.contains("DIAPER") ||
            components.contains("DISKETTE") ||
            components.contains("DOUCHE") ||
            components.contains("ELECTRODE PADS") ||
            components.contains("HEALTHCARE") ||
            components.contains("") ||
            components.contains("MASK") ||
            components.contains("PACK") ||
            components.contains("") ||
            components.contains("PAD FOR DRESSING") ||
            components.contains("PATCH") ||
            components.contains("PLAST") ||
            components.contains("POUCH") ||
            components.contains("SCRUB") ||
            components.contains("SOAP") ||
            components.contains("SPACER") ||
            components.contains("STRAW") ||
            components.contains("TESTKIT") ||
            components.contains("TRANSDERMAL PATCH") ||
            components.contains("VAPOUR") ||
            components.contains("WIPE")
        ) {
            return R.drawable.ic_placeholder_personal_care
        } else if (components.contains("DUSTING POWDER") ||
            components.contains("GRANULES") ||
            components.contains("POWDER") ||
            components.contains("SACHET")
        )
            return R.drawable.ic_placeholder_personal_care
        else if (components.contains("AQUANASE") ||
            components.contains("BOTTLE") ||
            components.contains("DROPS") ||
            components.contains("") ||
            components.contains("EAR DROPS") ||
            components.contains("ELIXIR") ||
            components.contains("EMULSION") ||
            components.contains("EXPECTORANT") ||
            components.contains("EYE DROPS") ||
            components.contains("") ||
            components.contains("FACEWASH") ||
            components.contains("GARGLE") ||
            components.contains("") ||
            components.contains("JELLY") ||
            components.contains("LINCTUS") ||
            components.contains("LIQUID") ||
            components.contains("LIQUIGEL") ||
            components.contains("LOTION") ||
            components.contains("MOUTH WASH") ||
            components.contains("NAIL LACQUER") ||
            components.contains("NASAL DROPS") ||
            components.contains("NASAL SPRAY") ||
            components.contains("") ||
            components.contains("ORAL DROPS") ||
            components.contains("ORAL SOLUTION") ||
            components.contains("ORAL SUSPENSION") ||
            components.contains("PREMIX") ||
            components.contains("REDIMIX") ||
            components.contains("REDIUSE") ||
            components.contains("RINSE") ||
            components.contains("SHAMPOO") ||
            components.contains("SOLUTION") ||
            components.contains("SPRAY") ||
            components.contains("SUSPENSION") ||
            components.contains("") ||
            components.contains("TETRAPACK") ||
            components.contains("TRANSHALER") ||
            components.contains("VAGINAL WASH")
        )
            // Liquid, drop and spray forms map to the syrup drawable.
            return R.drawable.ic_placegholder_syrup
        else if (components.contains("CAPSULE") ||
            components.contains("CAPSULES") ||
            components.contains("CAPSULE CR") ||
            components.contains("CAPSULE ER") ||
            components.contains("CAPSULE MR") ||
            components.contains("CAPSULE SR") ||
            components.contains("CAPSULE TR")
        )
            // Capsule forms are checked here before the broader tablet group.
            return R.drawable.ic_placeholder_capsule_bottle
        else if (components.contains("APLICAP") ||
            components.contains("CAPLET") ||
            components.contains("CAPSUEL DR") ||
            components.contains("CAPTAB") ||
            components.contains("COMBI KIT") ||
            components.contains("DISINTEGRATING STRIP") ||
            components.contains("FILM") ||
            components.contains("GELATIN COATED TABLET") ||
            components.contains("LOZENGES") ||
            components.contains("NEXCAP") ||
            components.contains("NEXPULE") ||
            components.contains("NOVOCART") ||
            components.contains("OCTACAP") ||
            components.contains("OPTICOPS") ||
            components.contains("OVULES") ||
            components.contains("PASTILLES") ||
            components.contains("PELLETS") ||
            components.contains("REDICAPS") ||
            components.contains("RESPICAP") ||
            components.contains("ROTACAP") ||
            components.contains("SOFLETS") ||
            components.contains("SOFTGEL") ||
            components.contains("SOFTGEL CAPSULE") ||
            components.contains("SOFTULES") ||
            components.contains("STRIPS") ||
            components.contains("SUPPOSITORY") ||
            components.contains("TABCAP") ||
            components.contains("TABLET") ||
            components.contains("TABLETS") ||
            components.contains("TABLET CR") ||
            components.contains("TABLET DR") ||
            components.contains("TABLET DT") ||
            components.contains("TABLET ER") ||
            components.contains("TABLET IPR") ||
            components.contains("TABLET IR") ||
            components.contains("TABLET LA") ||
            components.contains("TABLET MD") ||
            components.contains("TABLET MR") ||
            components.contains("TABLET SR") ||
            components.contains("TABLET TR") ||
            components.contains("TABLET XL") ||
            components.contains("TRANSCAPS") ||
            components.contains("TRANSPULES")
        )
            // Solid oral forms other than the capsule group above map to the tablet drawable.
            return R.drawable.ic_placeholder_tablet
        else {
            // Input matching no group falls back to the personal-care drawable.
            return R.drawable.ic_placeholder_personal_care
        }

    } catch (e: Exception) {
        // Any exception during normalizing or matching also yields the personal-care drawable, so
        // this function always returns a resource id.
        return R.drawable.ic_placeholder_personal_care
    }
}

fun getDefaultDrawable(
    context: Context,
    defaultPlaceHolderConstants: DefaultPlaceHolderConstants,
): Drawable? {
    // Every branch, the else included, resolves placeholder_strip, so the result does not depend
    // on which constant is passed.
    val drawable = when (defaultPlaceHolderConstants) {
        DefaultPlaceHolderConstants.STRIP -> ContextCompat.getDrawable(
            context,
            R.drawable.placeholder_strip,
        )

        DefaultPlaceHolderConstants.TABLET -> ContextCompat.getDrawable(
            context,
            R.drawable.placeholder_strip,
        )

        DefaultPlaceHolderConstants.INJECTION -> ContextCompat.getDrawable(
            context,
            R.drawable.placeholder_strip,
        )

        else -> {
            ContextCompat.getDrawable(context, R.drawable.placeholder_strip)
        }
    }

    return drawable
}

fun getPriceLockImageName(image: String): String {
    // Maps the three known keys to drawable names. Any other value passes through unchanged, so
    // the result can be handed to getDrawableByName either way.
    return when (image) {
        "PRICELOCK_SMALL" -> "ic_pricelock_small"
        "PRICELOCK_MEDIUM" -> "ic_pricelock_medium"
        "PRICELOCK_LARGE" -> "ic_pricelock_large"
        else -> image
    }
}

fun removeExtraZeros(value: Double): String {
    val symbols = DecimalFormatSymbols(
        Locale.US
    ) // Use the dot as the decimal separator
    // Keeps at most two fraction digits and drops trailing zeros. Rounding is DecimalFormat's
    // default HALF_EVEN. Examples: 2.50 gives "2.5", 3.0 gives "3", and 1.125 gives "1.12".
    val decimalFormat = DecimalFormat("##.##", symbols)
    return decimalFormat.format(value)
}

fun removeExtraZerosWithValidation(value: Double): String {
    val symbols = DecimalFormatSymbols(Locale.US)
    val decimalFormat = DecimalFormat("##.##", symbols)
    val formatted = decimalFormat.format(value)
    // Re-parsing and Double.toString make sure the text has a dot. Example: "3" becomes "3.0", its
    // fraction "0" is not above 0, and the integer part "3" is returned. For 2.5, the fraction "5"
    // is above 0, so "2.5" is kept.
    val resultDouble = formatted.toDouble().toString()
    val components: List<String> = resultDouble.split(".")
    val firstComponent = components[0]
    val secondComponent = components[1]

    return if (secondComponent.isNotEmpty() && secondComponent.trim().toInt() > 0)
        resultDouble else firstComponent
}

fun removeExtraZerosPostDecimal(number: Double): String {
    return try {
        // Whole numbers are printed through toInt, so 4.0 gives "4".
        if (number % 1 == 0.0) {
            number.toInt().toString()
        } else {
            // Extra fraction digits are truncated, not rounded, and trailing zeros are trimmed.
            // Example: 3.456 gives "3.45", and 3.401 gives "3.40", then "3.4".
            val components = number.toString().split(".")
            if (components.size > 1 && components[1].length > 2) {
                (components[0] + "." + components[1].substring(0, 2)).trimEnd('0')
            } else {
                number.toString().trimEnd('0')
            }
        }
    } catch (e: Exception) {
        // On any exception the value is returned truncated to an integer.
        number.toInt().toString()
    }
}

fun removeExtraZerosPostDecimalDouble(number: Double): Double {
    return try {
        // Round-trips through the string helper, so 3.456 becomes 3.45. If parsing fails, the
        // original number is returned.
        val res = removeExtraZerosPostDecimal(number)
        res.toDouble()
    } catch (e: Exception) {
        number
    }
}

fun isWholeNumber(num: Double): Boolean {
    // NaN and infinities give NaN for % 1, so they report false.
    return num % 1 == 0.0
}

fun getFirstImageFromImageArray(productImageUrlArray: List<String>? = null): String {
    // Check if the productImageUrlArray is not null and not empty
    return if (!productImageUrlArray.isNullOrEmpty()) {
        // Get the first string, or an empty string if it is null
        productImageUrlArray.firstOrNull() ?: ""
    } else {
        // Return an empty string if the list is null or empty
        ""
    }
}

@Suppress("DuplicatedCode")
fun View.highlightView(drawable: Drawable) {
    // Replaces any existing background with the given drawable.
    background = drawable
}
