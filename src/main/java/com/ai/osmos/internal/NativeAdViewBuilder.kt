/*
 * Turns NativeAd data into Android views, and every product view comes from createProductView. The
 * vertical and horizontal entry points, the cards of buildCard and each carousel item all go
 * through it. A product view is an image, sized by the style or by a share tied to the layout
 * type, next to a details column of name, brand, prices and an optional call-to-action. Cards wrap
 * one product in a FrameLayout with an optional header, footer and "Ad" label. The carousel puts
 * many products in a scrolling row and reports clicks and first half-visible draws. cleanup
 * detaches and forgets everything that was built.
 */
package com.ai.osmos.internal

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.ai.osmos.ads.renderer.loaders.ImageAdLoader
import com.ai.osmos.ads.views.style.NativeAdCustomStyle
import com.ai.osmos.ads.views.style.TextStyle
import com.ai.osmos.models.enums.NativeAdLayoutType
import com.ai.osmos.models.enums.NativeAdStyle
import com.ai.osmos.utils.error.ErrorCallback
import kotlinx.coroutines.CoroutineScope

/**
 * Builds the product view of a native ad: image, name, brand, prices and a call-to-action, in a
 * vertical (image on top) or horizontal (image at the start) arrangement, styled by
 * NativeAdCustomStyle. Keeps the views it built (viewModels) and the product image views by URL
 * (cache) until cleanup.
 */
internal class NativeAdViewBuilder(
    coroutineScope: CoroutineScope,
    internal val adTracker: AnalyticsEventSink,
    config: AdRendererConfig
) {
    /**
     * Loads product images into the ImageViews made here, reports through the same tracker as this
     * builder, and is released in cleanup.
     */
    private val imageLoader = ImageAdLoader(coroutineScope, adTracker = adTracker)
    private var callback: ErrorCallback? = null

    /**
     * Property form of setErrorCallback. Both paths set this builder's callback and the loader's
     * together, so image errors and this builder's own reports reach the same place.
     */
    var errorCallback: ErrorCallback?
        get() = callback
        /**
         * The JVM name keeps this setter from clashing with the setErrorCallback function, which
         * has the same signature.
         */
        @JvmName("assignErrorCallback") set(value) { callback = value; imageLoader.errorCallback = value }

    /**
     * Each product root built here, in creation order. cleanup removes them from their parents and
     * empties the list.
     */
    val viewModels = mutableListOf<View>()
    /**
     * Maps an image URL to the ImageView last given that URL. A later product with the same URL
     * replaces the entry, and a URL whose load call threw is not stored.
     */
    val cache = mutableMapOf<String, ImageView>()

    fun setErrorCallback(cb: ErrorCallback?) {
        callback = cb
        imageLoader.errorCallback = cb
    }

    /**
     * Builds a product view with the image above the details, at the given pixel size. A non-null
     * ctaButton takes the place of the style's button.
     */
    fun createVerticalProductView(
        context: Context, productAd: NativeAd, layoutType: NativeAdLayoutType?, width: Int, height: Int,
        style: NativeAdCustomStyle?, ctaButton: View?
    ): View = createProductView(context, productAd, LinearLayout.VERTICAL, layoutType, width, height, style, ctaButton)

    fun createHorizontalProductView(
        context: Context, productAd: NativeAd, layoutType: NativeAdLayoutType?, width: Int, height: Int,
        style: NativeAdCustomStyle?, ctaButton: View?
    ): View = createProductView(context, productAd, LinearLayout.HORIZONTAL, layoutType, width, height, style, ctaButton)

    /** A vertical product card (image on top) of widthDp, with the "Ad" icon when asked. */
    fun buildPrimaryAdView(
        context: Context, data: NativeAd, widthDp: Int, id: Int, adUnitId: String?, adCount: Int?,
        customStyle: NativeAdCustomStyle?, headerView: View?, footerView: View?, shouldShowAdIcon: Boolean
    ): View? = buildCard(context, data, LinearLayout.VERTICAL, widthDp, id, customStyle, headerView, footerView, shouldShowAdIcon)

    /** A horizontal product card (image at the start) of widthDp, with the "Ad" icon when asked. */
    fun buildSecondaryAdView(
        context: Context, data: NativeAd, widthDp: Int, id: Int, adUnitId: String?, adCount: Int?,
        customStyle: NativeAdCustomStyle?, headerView: View?, footerView: View?, shouldShowAdIcon: Boolean
    ): View? = buildCard(context, data, LinearLayout.HORIZONTAL, widthDp, id, customStyle, headerView, footerView, shouldShowAdIcon)

    /**
     * Returns a FrameLayout holding one product view, wrapped with the header and footer when
     * either is given.
     */
    private fun buildCard(
        context: Context, data: NativeAd, orientation: Int, widthDp: Int, id: Int,
        customStyle: NativeAdCustomStyle?, headerView: View?, footerView: View?, shouldShowAdIcon: Boolean
    ): View {
        val density = context.resources.displayMetrics.density
        val widthPx = (widthDp * density).toInt()
        // The card height comes from the width, using integer division: 1.5 times the width for
        // vertical, half of it for horizontal. For widthDp 200 at density 2.0, widthPx is 400 and
        // the height is 600 (vertical) or 200 (horizontal).
        val heightPx = if (orientation == LinearLayout.VERTICAL) widthPx * 3 / 2 else widthPx / 2
        // The layout type comes from the style; with no style, createProductView uses a default
        // style's adType. No CTA view is passed, so a button appears only when the style has a CTA
        // title.
        val product = createProductView(context, data, orientation, customStyle?.adType, widthPx, heightPx, customStyle, null)
        // The card takes the caller's id. The label is added after the content, so it draws on top
        // at the top-end corner.
        val card = FrameLayout(context).apply { this.id = id }
        card.addView(withHeaderFooter(context, headerView, product, footerView))
        if (shouldShowAdIcon) {
            card.addView(TextView(context).apply {
                text = "Ad"
                setTextColor(Color.WHITE)
                setBackgroundColor(0x66808080)
                // setPadding takes pixels, so this padding does not grow with density.
                setPadding(6, 2, 6, 2)
            }, FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP or Gravity.END))
        }
        return card
    }

    /**
     * A horizontally scrolling row of product cards, one per ad, each reporting its click and its
     * first half-visible draw to the listeners and the tracker.
     */
    fun createCarouselAdView(
        context: Context, nativeAds: List<NativeAd>, adType: NativeAdStyle, widthPx: Int, heightPx: Int,
        adUnitId: String?, pageHeightDp: Int?, customStyle: NativeAdCustomStyle?, headerText: View?, footerText: View?,
        adClickedListener: ((Map<String, Any?>) -> Unit)?, viewLoadListener: ((Map<String, Any?>, String) -> Unit)?,
        adViewBuilder: NativeAdViewBuilder
    ): View {
        val density = context.resources.displayMetrics.density
        // When pageHeightDp is given it replaces heightPx for every item: 150 dp at density 2.0
        // gives 300 px.
        val pageHeightPx = pageHeightDp?.let { (it * density).toInt() } ?: heightPx
        val row = LinearLayout(context).apply { orientation = LinearLayout.HORIZONTAL }
        nativeAds.forEach { ad ->
            val item = if (adType == NativeAdStyle.Vertical) {
                adViewBuilder.createVerticalProductView(context, ad, customStyle?.adType, widthPx, pageHeightPx, customStyle, null)
            } else {
                adViewBuilder.createHorizontalProductView(context, ad, customStyle?.adType, widthPx, pageHeightPx, customStyle, null)
            }
            (item.parent as? ViewGroup)?.removeView(item)
            // Items go into the row in list order. An empty list gives an empty row that still
            // gets the header and footer.
            row.addView(item)
            trackItem(item, ad, adClickedListener, viewLoadListener)
        }
        val scroller = HorizontalScrollView(context).apply {
            // The row scrolls by touch, and no scrollbar is drawn.
            isHorizontalScrollBarEnabled = false
            addView(row)
        }
        return withHeaderFooter(context, headerText, scroller, footerText)
    }

    private fun trackItem(
        item: View, ad: NativeAd, onClick: ((Map<String, Any?>) -> Unit)?,
        onLoad: ((Map<String, Any?>, String) -> Unit)?
    ) {
        // A null cliUbid is passed on to the listeners and the tracker as an empty string.
        val cliUbid = ad.cliUbid ?: ""
        // Every tap reports a click, but the tracker is called only when the ad has a uclid.
        item.setOnClickListener {
            onClick?.invoke(ad.toMap())
            ad.uclid?.let { adTracker.trackAdClick(it, cliUbid) }
        }
        // Runs before every draw of the item's tree until the item is first at least half visible.
        // It then removes itself, so the load listener and the impression fire at most once per
        // item.
        val listener = object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                if (ViewVisibilityChecker.isHalfVisible(item)) {
                    item.viewTreeObserver.removeOnPreDrawListener(this)
                    onLoad?.invoke(ad.toMap(), cliUbid)
                    ad.uclid?.let { adTracker.trackImpression(it, cliUbid) }
                }
                // Returning true lets each draw go ahead, whether or not the item was counted.
                return true
            }
        }
        item.viewTreeObserver.addOnPreDrawListener(listener)
    }

    private fun withHeaderFooter(context: Context, header: View?, body: View, footer: View?): View {
        // With neither header nor footer, the body is returned unwrapped.
        if (header == null && footer == null) return body
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            // A view can have only one parent, so each view is taken from its old parent before
            // being added. Header, body and footer stack from top to bottom.
            listOfNotNull(header, body, footer).forEach {
                (it.parent as? ViewGroup)?.removeView(it)
                addView(it)
            }
        }
    }

    private fun createProductView(
        context: Context, ad: NativeAd, orientation: Int, layoutType: NativeAdLayoutType?, width: Int, height: Int,
        style: NativeAdCustomStyle?, ctaButton: View?
    ): View {
        // A missing style is replaced by a default one, so every style lookup below has a value.
        val resolvedStyle = style ?: NativeAdCustomStyle()
        val root = LinearLayout(context).apply {
            this.orientation = orientation
            layoutParams = FrameLayout.LayoutParams(width, height)
            setPadding(8, 8, 8, 8)
        }
        // The media area follows the style's size; without one it takes a share of the view that
        // grows with the layout type.
        val share = when (layoutType ?: resolvedStyle.adType) {
            NativeAdLayoutType.Small -> 0.4f
            NativeAdLayoutType.Medium -> 0.5f
            NativeAdLayoutType.Large -> 0.6f
        }
        val vertical = orientation == LinearLayout.VERTICAL
        // A style's mediaWidth or mediaHeight wins over the computed size. For a vertical 400 x
        // 600 px view with Medium, the image is 400 x 300. For a horizontal 400 x 200 px view with
        // Large, it is 240 x 200.
        val mediaW = resolvedStyle.mediaWidth ?: if (vertical) width else (width * share).toInt()
        val mediaH = resolvedStyle.mediaHeight ?: if (vertical) (height * share).toInt() else height
        val image = ImageView(context).apply {
            scaleType = ImageView.ScaleType.CENTER_CROP
            layoutParams = LinearLayout.LayoutParams(mediaW, mediaH)
        }
        root.addView(image)
        // Only a non-empty URL is loaded. Otherwise the ImageView still holds its place in the
        // layout.
        ad.imageUrl?.takeIf { it.isNotEmpty() }?.let { url ->
            try {
                // An exception from the loader call goes to the error callback instead of ending
                // the build, and the view is still returned.
                imageLoader.loadImageUrl(url, image)
                cache[url] = image
            } catch (e: Exception) {
                report("Failed to load native ad image: ${e.message}", e)
            }
        }
        val details = LinearLayout(context).apply {
            this.orientation = LinearLayout.VERTICAL
            setPadding(8, 4, 8, 4)
            // Weight 1 gives the details the space the image leaves. In a horizontal view that is
            // the rest of the width (hence width 0); in a vertical view it is the rest of the
            // height.
            layoutParams = LinearLayout.LayoutParams(
                if (vertical) LinearLayout.LayoutParams.MATCH_PARENT else 0,
                LinearLayout.LayoutParams.WRAP_CONTENT, 1f
            )
        }
        // The name is cut to two lines. The brand is shown only when it is present and non-empty.
        details.addView(text(context, ad.name, resolvedStyle.titleTextStyle).apply { maxLines = 2 })
        ad.brand?.takeIf { it.isNotEmpty() }?.let { details.addView(text(context, it, resolvedStyle.skuDescriptionTextStyle)) }
        val prices = LinearLayout(context).apply { this.orientation = LinearLayout.HORIZONTAL }
        val sale = ad.salePrice
        // Two prices show only for a real discount: a sale price below the MRP, shown next to the
        // struck-through MRP. A missing, equal or higher sale price shows the MRP alone, in the
        // discounted style.
        if (sale != null && sale < ad.mrp) {
            prices.addView(text(context, price(sale), resolvedStyle.discountedPriceTextStyle))
            prices.addView(text(context, price(ad.mrp), resolvedStyle.originalPriceTextStyle).apply {
                paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                setPadding(8, 0, 0, 0)
            })
        } else {
            prices.addView(text(context, price(ad.mrp), resolvedStyle.discountedPriceTextStyle))
        }
        details.addView(prices)
        // A host-supplied CTA view replaces the default button.
        val cta = ctaButton ?: resolvedStyle.ctaTitle?.let { title ->
            Button(context).apply {
                text = title
                setOnClickListener { resolvedStyle.ctaAction?.invoke() }
            }
        }
        // A supplied CTA view may already sit in another parent, so it is detached first.
        cta?.let {
            (it.parent as? android.view.ViewGroup)?.removeView(it)
            details.addView(it)
        }
        root.addView(details)
        root.gravity = Gravity.CENTER_VERTICAL
        // Recorded so that cleanup can detach it later.
        viewModels.add(root)
        return root
    }

    /**
     * Whole prices drop the decimals and other prices keep two: 499.0 gives the prefix and 499,
     * while 499.5 gives 499.50. The decimal mark follows the default locale used by String.format.
     */
    private fun price(value: Float): String =
        if (value % 1f == 0f) "\u20B9${value.toInt()}" else "\u20B9" + String.format("%.2f", value)

    /**
     * Text is black by default. The style's background, size (in sp, as the textSize setter takes
     * it) and font apply only when set.
     */
    private fun text(context: Context, value: String, style: TextStyle?): TextView = TextView(context).apply {
        text = value
        setTextColor(style?.color ?: Color.BLACK)
        style?.backgroundColor?.let { setBackgroundColor(it) }
        style?.textSizeSp?.let { textSize = it }
        style?.font?.let { typeface = it }
    }

    private fun report(message: String, e: Exception) {
        // Every report goes out with the code "ERROR_UNKNOWN", and it is dropped when no callback
        // is set.
        callback?.onError("ERROR_UNKNOWN", message, e)
    }

    fun cleanup() {
        // Roots are detached from wherever the host placed them before the lists are cleared, and
        // the image loader is then released.
        viewModels.forEach { (it.parent as? android.view.ViewGroup)?.removeView(it) }
        viewModels.clear()
        cache.clear()
        imageLoader.release()
    }
}
