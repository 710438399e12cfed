package com.ai.osmos.internal

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ai.osmos.ads.renderer.loaders.ImageAdLoader
import com.ai.osmos.ads.views.style.PDAAdCustomStyle
import com.ai.osmos.utils.error.ErrorCallback
import kotlinx.coroutines.CoroutineScope

/**
 * Builds the views of PDA ads
 */
internal class PdaAdViewBuilder(
    coroutineScope: CoroutineScope,
    internal val adTracker: AnalyticsEventSink,
    config: AdConfig2
) {

    /**
     * Error callback for reporting failures
     */
    var errorCallback: ErrorCallback? = null

    /**
     * Ad controller for managing ad views
     */
    private val adController = NativeAdViewBuilder(coroutineScope, adTracker, config)

    /**
     * Loader for image ads
     */
    internal val imageLoader = ImageAdLoader(coroutineScope, adTracker)

    /**
     * Loader for video ads
     */
    internal val videoLoader = VideoLoader(coroutineScope, adTracker)

    /** The views pass their error callback on to these three. */
    fun getAdViewManager(): NativeAdViewBuilder = adController
    fun getImageLoader(): ImageAdLoader = imageLoader
    fun getVideoLoader(): VideoLoader = videoLoader



    /**
     * Sets up impression tracking for a product view
     * Reports an impression once the product is visible
     *
     * @param container The view to track
     * @param productAd The product data
     * @param cliUbid Identifier sent along with the impression
     */
    fun trackImpressionOnDraw(container: FrameLayout, productAd: NativeAd, cliUbid: String) {
        // Only the observer fetched here gets the listener. Removal re-reads
        // container.viewTreeObserver, because the view may have been re-attached to a new observer
        // since.
        val treeObserver = container.viewTreeObserver
        // Adding a listener to a dead observer throws, so nothing is tracked when the observer is
        // no longer alive.
        if (treeObserver.isAlive) {
            val preDrawListener = object : ViewTreeObserver.OnPreDrawListener {
                override fun onPreDraw(): Boolean {
                    try {
                        // Until the container is at least half visible, the listener stays
                        // registered and is checked again on every pre-draw pass.
                        if (ViewVisibility.isHalfVisible(container)) {
                            productAd.uclid?.let {
                                // A product without a uclid never reports an impression, but its
                                // listener is still removed once it becomes half visible.
                                adTracker.trackImpression(it, cliUbid)
                            }
                            // Removing the listener after the first report means one impression
                            // per listener, even though later frames keep the view half visible.
                            container.viewTreeObserver.removeOnPreDrawListener(this)
                        }
                    } catch (e: Exception) {
                        // On any failure the listener is removed as well, so a faulting check
                        // cannot report errors on every frame.
                        reportError("Error tracking product impression: ${e.message}", AdErrorCode.UNKNOWN, e)
                        container.viewTreeObserver.removeOnPreDrawListener(this)
                    }
                    // Returning true lets every frame draw. The listener only observes and never
                    // cancels a draw.
                    return true
                }
            }
            treeObserver.addOnPreDrawListener(preDrawListener)
        }
    }

    /**
     * Cleans up error callbacks
     */
    fun release() {
        // The builder's own callback is cleared. After this, reportError drops every error.
        errorCallback = null           // Own property
        adController.errorCallback = null
        // Clearing the view models drops the per-view state kept by the controller. release() does
        // not call cleanup(); only destroy() does.
        adController.viewModels.clear()
        imageLoader.errorCallback = null
        videoLoader.errorCallback = null
    }

    /**
     * Creates a vertically-oriented ad view
     *
     * @param context The Android context
     * @param data The container ad data
     * @param width The desired width
     * @param height The desired height
     * @param adStyle Custom styling for the ad
     * @param label Optional label text for the ad
     * @param labelGravity Gravity setting for the label
     * @param tagBadge Optional tag badge view
     * @param onClick Callback for ad clicks
     * @param onClose Callback for ad close events
     * @param onBidWin Callback for bid win events
     * @return A FrameLayout containing the ad view
     */
    fun createVerticalAdView(
        context: Context,
        data: PdaAdData,
        width: Int,
        height: Int?,
        adStyle: PDAAdCustomStyle?,
        label: String?,
        labelGravity: Int?,
        tagBadge: View?,
        onClick: ((pdaAdId: String, product: NativeAd?) -> Unit)?,
        onClose: ((pdaAdId: String?) -> Unit)?,
        onBidWin: ((winningBid: WinningBid, allBids: String?, pdaAdId: String?, ctid: String?) -> Unit)?
    ): FrameLayout {
        try {
            // Limit the ad to the screen size
            val (maxWidth, maxHeight) = Pair(
                (Resources.getSystem().displayMetrics.widthPixels * 0.97f).toInt(),
                (Resources.getSystem().displayMetrics.heightPixels * 0.8f).toInt()
            )
            // The width argument is in dp. At density 3.0, width 400 becomes 1200 px, which is
            // then capped to 1047 on a 1080 px-wide screen.
            val actualWidth = Math.min(ContainerFactory.dpToPx(context, width), maxWidth)

            // Handle custom styling boundaries
            val isCustomHeight = adStyle?.let {
                // Style sizes are treated as dp here and compared in pixels. A missing size counts
                // as 0 and never exceeds the limits.
                ContainerFactory.dpToPx(context, it.bannerWidth ?: 0) > maxWidth ||
                        ContainerFactory.dpToPx(context, it.bannerHeight ?: 0) > maxHeight
            } ?: false

            // The fallback height is capped by maxWidth, not maxHeight. On a 1080×2400 px screen,
            // maxWidth is 1047 and maxHeight is 1920, so a null height gives min(1920, 1047) =
            // 1047 px.
            val minHeight = Math.min(height?.let { ContainerFactory.dpToPx(context, it) } ?: maxHeight, maxWidth)

            // Create main container
            val mainContainer = FrameLayout(context).apply {
                layoutParams = ViewGroup.LayoutParams(
                    actualWidth,
                    WRAP_CONTENT
                )
                setBackgroundColor(Color.WHITE)
            }

            // Create vertical content container
            val contentContainer = LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                layoutParams = ViewGroup.LayoutParams(
                    MATCH_PARENT,
                    MATCH_PARENT
                )
            }

            // Create tag badge if provided
            val tagBadgeView = createTagBadgeView(context, tagBadge)

            // Add banner if available
            when {
                // The banner takes precedence over the carousel. At most one of the two is added,
                // and neither is added when the banner value is empty and there are no carousel
                // items.
                !data.elements.media?.value.isNullOrEmpty() -> {
                    // The banner value is non-empty in this branch, so banner is non-null when its
                    // type is read.
                    val bannerView = createBannerView(
                        context = context,
                        data = data,
                        type = data.elements.media?.type!!,
                        isCustomHeight = isCustomHeight,
                        isVertical = true,
                        maxWidth = actualWidth,
                        maxHeight = minHeight,
                        styleWidth = adStyle?.bannerWidth,
                        styleHeight = adStyle?.bannerHeight,
                        onClick = onClick,
                        onClose = onClose,
                        onBidWin = onBidWin
                    )

                    // A null banner view leaves the content container holding only the product
                    // list.
                    bannerView?.apply {
                        layoutParams = LinearLayout.LayoutParams(
                            WRAP_CONTENT,
                            WRAP_CONTENT
                        ).apply {
                            gravity = Gravity.CENTER_HORIZONTAL
                        }
                        contentContainer.addView(this)
                    }
                }
                // A carousel is only built when there is no usable banner value.
                data.elements.carouselCards.isNotEmpty() -> {
                    val carouselView = createBannerView(
                        context = context,
                        data = data,
                        type = "CAROUSEL",
                        isCustomHeight = isCustomHeight,
                        isVertical = true,
                        maxWidth = actualWidth,
                        maxHeight = minHeight,
                        styleWidth = adStyle?.bannerWidth,
                        styleHeight = adStyle?.bannerHeight,
                        onClick = onClick,
                        onClose = onClose,
                        onBidWin = onBidWin
                    )

                    carouselView?.apply {
                        layoutParams = LinearLayout.LayoutParams(
                            WRAP_CONTENT,
                            WRAP_CONTENT
                        ).apply {
                            gravity = Gravity.CENTER_HORIZONTAL
                        }
                        contentContainer.addView(this)
                    }
                }
            }

            // Create products recycler view
            val productsView = RecyclerView(context).apply {
                // Set up appropriate layout based on style
                if (adStyle != null && adStyle.productScrollDirection == 0) {
                    // Horizontal scrolling
                    layoutParams = ViewGroup.LayoutParams(
                        WRAP_CONTENT,
                        WRAP_CONTENT
                    )
                    // Products scroll horizontally only when a style is given and its
                    // productScrollDirection is 0. Any other value, or no style, gives the
                    // vertical list.
                    layoutManager = LinearLayoutManager(
                        context,
                        LinearLayoutManager.HORIZONTAL,
                        false
                    )
                } else {
                    // Vertical scrolling (default)
                    layoutParams = ViewGroup.LayoutParams(
                        MATCH_PARENT,
                        WRAP_CONTENT
                    )
                    layoutManager = LinearLayoutManager(
                        context,
                        LinearLayoutManager.VERTICAL,
                        false
                    )
                }

                // Set up product adapter
                val products = ArrayList(data.elements.productList.filterIsInstance<ProductItem>())
                adapter = PdaProductAdapter(
                    this@PdaAdViewBuilder,
                    context = context,
                    pdaAdData = data,
                    productList = products,
                    adStyle = adStyle,
                    nativeAdViewFactory = adController,
                    onProductClick = { onClick?.invoke(data.uclid, null) },
                    onLoaded = null
                )
            }

            // Products are added after the banner, so in the vertical layout they sit below it.
            contentContainer.addView(productsView)

            // Assemble the view hierarchy
            mainContainer.apply {
                // In a FrameLayout, the order of addView sets the drawing order. The content comes
                // first, so the badge and label are drawn on top of it.
                addView(contentContainer)
                addView(tagBadgeView)
                // createLabelView always returns a view (hidden when there is no label), so this
                // addView never receives null.
                addView(createLabelView(context, label, labelGravity))
            }

            return mainContainer
        } catch (e: Exception) {
            reportError("Error creating vertical PDA ad view: ${e.message}", AdErrorCode.PARSING_ERROR, e)
            // Any failure while building yields an empty FrameLayout instead of throwing. The
            // caller always gets a view, and the cause goes to errorCallback.
            return FrameLayout(context)
        }
    }

    /**
     * Reports an error to the error callback
     *
     * @param customMessage Description of the failure
     * @param error The error type
     * @param e The exception that caused the failure
     */
    fun reportError(customMessage: String, error: AdErrorCode, e: Exception?) {
        // The error type's code becomes the exception's errorCode, and the message is passed along
        // unchanged.
        val exception = AdException(error.code, customMessage, e)
        // With no callback set (for example after release), the error is dropped silently.
        errorCallback?.onError(exception.errorCode, exception.errorMessage, exception)
    }

    /**
     * Creates a horizontal-oriented ad view
     *
     * @param context The Android context
     * @param data The container ad data
     * @param width The desired width
     * @param height The desired height
     * @param adStyle Custom styling for the ad
     * @param label Optional label text for the ad
     * @param labelGravity Gravity setting for the label
     * @param tagBadge Optional tag badge view
     * @param onClick Callback for ad clicks
     * @param onClose Callback for ad close events
     * @param onBidWin Callback for bid win events
     * @return A FrameLayout containing the ad view
     */
    fun createHorizontalAdView(
        context: Context,
        data: PdaAdData,
        width: Int,
        height: Int?,
        adStyle: PDAAdCustomStyle?,
        label: String?,
        labelGravity: Int?,
        tagBadge: View?,
        onClick: ((pdaAdId: String, product: NativeAd?) -> Unit)?,
        onClose: ((pdaAdId: String?) -> Unit)?,
        onBidWin: ((winningBid: WinningBid, allBids: String?, pdaAdId: String?, ctid: String?) -> Unit)?
    ): FrameLayout {
        try {
            // Limit the ad to the screen size
            val (maxWidth, maxHeight) = Pair(
                (Resources.getSystem().displayMetrics.widthPixels * 0.97f).toInt(),
                (Resources.getSystem().displayMetrics.heightPixels * 0.8f).toInt()
            )
            val actualWidth = Math.min(ContainerFactory.dpToPx(context, width), maxWidth)

            // Handle custom styling boundaries
            val isCustomHeight = adStyle?.let {
                (it.bannerWidth ?: 0) > maxWidth || (it.bannerHeight ?: 0) > maxHeight
            } ?: false

            val minHeight = Math.min(height?.let { ContainerFactory.dpToPx(context, it) } ?: maxHeight, maxWidth)

            // Create main container
            val mainContainer = FrameLayout(context).apply {
                // Unlike the vertical layout, which wraps its content, the horizontal container
                // has a fixed height of minHeight.
                layoutParams = ViewGroup.LayoutParams(actualWidth, minHeight)
                setBackgroundColor(Color.WHITE)
            }

            // Create horizontal content container
            val contentContainer = LinearLayout(context).apply {
                // In the horizontal layout, the banner is on the left and the products are on the
                // right.
                orientation = LinearLayout.HORIZONTAL
                layoutParams = ViewGroup.LayoutParams(
                    MATCH_PARENT,
                    MATCH_PARENT
                )
            }

            // Create tag badge if provided
            val tagBadgeView = createTagBadgeView(context, tagBadge)

            // Add banner if available (on the left side)
            when {
                !data.elements.media?.value.isNullOrEmpty() -> {
                    // The banner gets half the width. With actualWidth 1047, it is 523 px wide,
                    // and the remaining space goes to the products.
                    val bannerView = createBannerView(
                        context = context,
                        data = data,
                        type = data.elements.media?.type!!,
                        isCustomHeight = isCustomHeight,
                        isVertical = false,
                        maxWidth = actualWidth / 2,
                        maxHeight = minHeight,
                        styleWidth = adStyle?.bannerWidth,
                        styleHeight = adStyle?.bannerHeight,
                        onClick = onClick,
                        onClose = onClose,
                        onBidWin = onBidWin
                    )

                    // The layout params are set after creation, so the banner slot is exactly half
                    // the width and minHeight tall, whatever sizes createBannerView chose.
                    bannerView?.apply {
                        layoutParams = LinearLayout.LayoutParams(
                            actualWidth / 2,
                            minHeight
                        ).apply {
                            gravity = Gravity.CENTER_VERTICAL
                        }
                        contentContainer.addView(this)
                    }
                }
                // As in the vertical layout, the carousel is used only when there is no banner
                // value.
                data.elements.carouselCards.isNotEmpty() -> {
                    val carouselView = createBannerView(
                        context = context,
                        data = data,
                        type = "CAROUSEL",
                        isCustomHeight = isCustomHeight,
                        isVertical = false,
                        maxWidth = actualWidth / 2,
                        maxHeight = minHeight,
                        styleWidth = adStyle?.bannerWidth,
                        styleHeight = adStyle?.bannerHeight,
                        onClick = onClick,
                        onClose = onClose,
                        onBidWin = onBidWin
                    )

                    carouselView?.apply {
                        layoutParams = LinearLayout.LayoutParams(
                            (actualWidth / 2),
                            minHeight
                        ).apply {
                            gravity = Gravity.CENTER_VERTICAL
                        }
                        contentContainer.addView(this)
                    }
                }
            }

            // Create products recycler view (on the right side)
            val productsView = RecyclerView(context).apply {
                // Set up appropriate layout based on style
                if (adStyle != null && adStyle.productScrollDirection == 0) {
                    // Horizontal scrolling
                    layoutParams = ViewGroup.LayoutParams(
                        WRAP_CONTENT,
                        MATCH_PARENT
                    )
                    // A horizontally scrolling list fills the height of the row beside the banner.
                    layoutManager = LinearLayoutManager(
                        context,
                        LinearLayoutManager.HORIZONTAL,
                        false
                    )
                } else {
                    // Vertical scrolling (default)
                    layoutParams = ViewGroup.LayoutParams(
                        MATCH_PARENT,
                        WRAP_CONTENT
                    )
                    layoutManager = LinearLayoutManager(
                        context,
                        LinearLayoutManager.VERTICAL,
                        false
                    )
                }

                // Set up product adapter
                val products = ArrayList(data.elements.productList.filterIsInstance<ProductItem>())
                adapter = PdaProductAdapter(
                    this@PdaAdViewBuilder,
                    context = context,
                    pdaAdData = data,
                    productList = products,
                    adStyle = adStyle,
                    nativeAdViewFactory = adController,
                    onProductClick = { onClick?.invoke(data.uclid, null) },
                    onLoaded = null
                )
            }

            // Added after the banner, the list sits to its right.
            contentContainer.addView(productsView)

            // Assemble the view hierarchy
            mainContainer.apply {
                // Same drawing order as the vertical layout: content first, then badge and label
                // on top.
                addView(contentContainer)
                addView(tagBadgeView)
                addView(createLabelView(context, label, labelGravity))
            }

            return mainContainer
        } catch (e: Exception) {
            reportError("Error creating horizontal PDA ad view: ${e.message}", AdErrorCode.PARSING_ERROR, e)
            // On failure an empty FrameLayout is returned and the error is reported.
            return FrameLayout(context)
        }
    }


    /**
     * These builders keep no state, so adapters and the listeners below can call them without an
     * instance.
     */
    companion object {
        /**
         * Updates the visual state of carousel indicator dots based on scroll position
         *
         * @param recyclerView The RecyclerView displaying the carousel
         * @param builder Reference to the parent builder for tracking
         * @param dotsContainer The LinearLayout containing the indicator dots
         */
        private fun updateDots(
            recyclerView: RecyclerView,
            builder: PdaAdViewBuilder,
            dotsContainer: LinearLayout
        ) {
            // Highlighting is delegated along with this builder's video loader, so the centred
            // carousel item and its dot are updated together.
            ContainerFactory.updateCenterHighlight(
                recyclerView,
                builder.videoLoader,
                dotsContainer
            )
        }

        /**
         * Converts container ad data to video ad format
         *
         * @param data Container ad data
         * @param width Width in pixels
         * @param height Height in pixels
         * @param element Optional carousel item for multi-item ads
         * @return Video ad data object
         */
        @JvmStatic
        fun buildVideoAdData(data: PdaAdData, width: Int, height: Int, element: CarouselAdElement?): VideoAd {
            // A null element means the ad's single banner is used. Otherwise the given carousel
            // item provides the media.
            return if (element == null) {
                // Use the banner element
                VideoAd(
                    data.clientId,
                    data.adUnit,
                    data.rank,
                    data.clickTrackingUrl,
                    data.impressionTrackingUrl,
                    data.uclid,
                    data.crt,
                    AdCreative(
                        videoUrl = data.elements.media?.value ?: "",
                        width = width,
                        height = height,
                        type = data.elements.media?.type ?: "VIDEO",
                        destinationUrl = null
                    ),
                    null,
                    data.cliUbid
                )
            } else {
                // A carousel item brings its own media URL, media type and destination URL. The
                // width and height still come from the arguments.
                VideoAd(
                    data.clientId,
                    data.adUnit,
                    data.rank,
                    data.clickTrackingUrl,
                    data.impressionTrackingUrl,
                    data.uclid,
                    data.crt,
                    AdCreative(
                        videoUrl = element.media.value,
                        width = width,
                        height = height,
                        type = element.media.type,
                        destinationUrl = element.destinationUrl
                    ),
                    null,
                    data.cliUbid
                )
            }
        }

        /**
         * Converts container ad data to image ad format
         *
         * @param data Container ad data
         * @param width Width in pixels
         * @param height Height in pixels
         * @param element Optional carousel item for multi-item ads
         * @return Image ad data object
         */
        @JvmStatic
        fun buildImageAdData(data: PdaAdData, width: Int, height: Int, element: CarouselAdElement?): ImageAd {
            // A null element selects the banner, with an empty URL and an "IMAGE" type when the
            // banner is missing.
            return if (element == null) {
                // Use the banner element
                ImageAd(
                    data.clientId,
                    data.adUnit,
                    data.rank,
                    data.clickTrackingUrl,
                    data.impressionTrackingUrl,
                    data.uclid,
                    data.crt,
                    AdCreative(
                        videoUrl = data.elements.media?.value ?: "",
                        width = width,
                        height = height,
                        type = data.elements.media?.type ?: "IMAGE",
                        destinationUrl = null
                    ),
                    null,
                    data.cliUbid
                )
            } else {
                // For a carousel item, the size comes from the item's own media width and height,
                // and the width and height arguments are ignored. No destination URL is set.
                ImageAd(
                    data.clientId,
                    data.adUnit,
                    data.rank,
                    data.clickTrackingUrl,
                    data.impressionTrackingUrl,
                    data.uclid,
                    data.crt,
                    AdCreative(
                        videoUrl = element.media.value,
                        width = element.media.width,
                        height = element.media.height,
                        type = element.media.type,
                        destinationUrl = null
                    ),
                    null,
                    data.cliUbid
                )
            }
        }
    }
    /**
     * Creates the appropriate banner view (image, video, or carousel)
     *
     * @param context The Android context
     * @param data The container ad data
     * @param type The banner type (IMAGE, VIDEO, CAROUSEL)
     * @param isCustomHeight Whether the custom banner size exceeds the screen
     * @param isVertical Whether the banner is placed above the products
     * @param maxWidth Maximum width
     * @param maxHeight Maximum height
     * @param styleWidth Optional custom width from style
     * @param styleHeight Optional custom height from style
     * @param onClick Click callback of the container ad
     * @param onClose Close callback of the container ad
     * @param onBidWin Callback for bid win events
     * @return A FrameLayout containing the banner view
     */
    fun createBannerView(
        context: Context,
        data: PdaAdData,
        type: String,
        isCustomHeight: Boolean,
        isVertical: Boolean,
        maxWidth: Int,
        maxHeight: Int,
        styleWidth: Int?,
        styleHeight: Int?,
        onClick: ((pdaAdId: String, product: NativeAd?) -> Unit)?,
        onClose: ((pdaAdId: String?) -> Unit)?,
        onBidWin: ((winningBid: WinningBid, allBids: String?, pdaAdId: String?, ctid: String?) -> Unit)?
    ): FrameLayout? {
        // Any failure here yields an empty FrameLayout rather than null. Null is never returned
        // from this path, though callers still handle it.
        return try {
            // Determine custom dimensions
            val customWidth = styleWidth ?: data.elements.media?.width
            // A style size overrides the size given in the banner element. Either may be absent.
            val customHeight = styleHeight ?: data.elements.media?.height

            // Calculate effective dimensions
            val effectiveWidth = Math.min(customWidth ?: maxWidth, maxWidth)
            // The same rule applies to height: with no custom height, maxHeight is used.
            val effectiveHeight = Math.min(customHeight ?: maxHeight, maxHeight)

            // Create container with appropriate dimensions
            val container = FrameLayout(context).apply {
                // The side-by-side layout takes the full slot width. Stacked above the products,
                // the container takes the capped width.
                layoutParams = ViewGroup.LayoutParams(
                    if (isVertical) effectiveWidth else maxWidth,
                    if (isVertical) customHeight ?: WRAP_CONTENT else WRAP_CONTENT
                )
                // Padding is in raw pixels, so it looks smaller on denser screens.
                setPadding(10, 10, 10, 10)
            }

            // Create appropriate view based on media type
            when (type) {
                "IMAGE" -> {
                    // Build image ad data
                    val imageData = buildImageAdData(data, if (isVertical) effectiveWidth else maxWidth, effectiveHeight, null)
                    val width = if(isVertical) effectiveWidth else maxWidth
                    // Create image view
                    val imageView = ImageAdLoader.createImageView(context,width, effectiveHeight, isCustomHeight)
                    imageView.layoutParams = FrameLayout.LayoutParams(
                        MATCH_PARENT,
                        MATCH_PARENT
                    )
                    // FIT_CENTER keeps the image's aspect ratio inside the bounds, letterboxing
                    // instead of cropping.
                    imageView.scaleType = ImageView.ScaleType.FIT_CENTER

                    // Load the image ad
                    imageLoader.loadImageAd(
                        imageAd = imageData,
                        imageView = imageView,
                        cliUbid = data.cliUbid ?: "",
                        skipSession = false,
                        // A tap on the banner is a click on the PDA ad.
                        function = { onClick?.invoke(data.uclid, null) }
                    )

                    container.addView(imageView)
                }

                "VIDEO" -> {
                    // Half of the available width unless placed above the products
                    val videoWidth = if (isVertical) effectiveWidth else maxWidth / 2

                    // Build video ad data
                    val videoData = buildVideoAdData(data, videoWidth, effectiveHeight, null)

                    // Create video layout directly with callbacks
                    val videoLayout = videoLoader.createVideoLayoutWithCallbacks(
                        context = context,
                        videoAd = videoData,
                        isFullscreen = false,
                        width = videoWidth,
                        height = effectiveHeight,
                        clickUBID = data.cliUbid ?: "",
                        // A tap on the video is a click on the PDA ad.
                        videoTrackFuncVideo = { onClick?.invoke(data.uclid, null) },
                        videoTrackFuncWithPlayer = null,
                        videoTrackFuncEx = null,
                        omidLifecycle = null
                    )

                    // The video layout fills the padded container, whatever width and height were
                    // passed when it was created.
                    videoLayout.layoutParams = FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.MATCH_PARENT
                    )

                    container.addView(videoLayout)
                }

                "CAROUSEL" -> {
                    // Create carousel recycler view
                    val recyclerView = RecyclerView(context).apply {
                        // Carousel items always scroll horizontally, whatever
                        // productScrollDirection is set to.
                        layoutManager = LinearLayoutManager(
                            context,
                            LinearLayoutManager.HORIZONTAL,
                            false
                        )
                        layoutParams = FrameLayout.LayoutParams(
                            WRAP_CONTENT,
                            WRAP_CONTENT,
                            Gravity.CENTER_VERTICAL
                        )

                        // Create and set adapter
                        adapter = CarouselAdapter(
                            this@PdaAdViewBuilder,
                            context,
                            data,
                            data.elements.carouselCards.filterIsInstance<CarouselAdElement>(),
                            data.cliUbid,
                            effectiveHeight,
                            styleWidth
                        )

                        // Add item decoration for spacing
                        val spacing = (10 * context.resources.displayMetrics.density).toInt()
                        // The spacing is 10 dp, converted to pixels. At density 2.75 this is 27 px
                        // between items.
                        addItemDecoration(SpacingItemDecoration(spacing))
                    }

                    container.addView(recyclerView)

                    // Add indicator dots
                    val dotsContainer = LinearLayout(context).apply {
                        // The dots are laid out in a row centred at the bottom of the banner, over
                        // the carousel.
                        orientation = LinearLayout.HORIZONTAL
                        gravity = Gravity.CENTER
                        layoutParams = FrameLayout.LayoutParams(
                            MATCH_PARENT,
                            WRAP_CONTENT,
                            Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
                        ).apply {
                            // The margin is 16 raw pixels, not dp.
                            bottomMargin = 16
                        }
                    }

                    // Add dots based on carousel items
                    for (i in data.elements.carouselCards.indices) {
                        // Each carousel item gets one grey bullet, so the dot count equals the
                        // item count. Highlighting is applied later by updateDots.
                        val dot = TextView(context).apply {
                            text = "•"
                            textSize = 20f
                            setTextColor(Color.GRAY)
                        }
                        dotsContainer.addView(dot)
                    }

                    // Added after the carousel, the dots are drawn on top of it.
                    container.addView(dotsContainer)

                    // Set up scroll tracking for dots
                    recyclerView.addOnScrollListener(AdLabelScrollListener(recyclerView, this,  dotsContainer))

                    // Initialize dots after layout
                    recyclerView.post {
                        // Posting delays the first highlight until after layout, when the carousel
                        // has its children. On the first frame no dot is highlighted yet.
                        updateDots(recyclerView, this, dotsContainer)
                    }
                }
            }

            // The container's type decides which media is built. An unknown type returns the
            // padded container with nothing inside.
            container
        } catch (e: Exception) {
            reportError("Error creating banner view: ${e.message}", AdErrorCode.PARSING_ERROR, e)
            FrameLayout(context)
        }
    }

    /**
     * Creates a label view for ad labeling
     *
     * @param context The Android context
     * @param label Optional label text
     * @param labelGravity Gravity setting for the label
     * @return A TextView containing the label
     */
    fun createLabelView(
        context: Context,
        label: String?,
        labelGravity: Int?
    ): TextView {
        return try {
            // Default gravity if not specified
            val gravity = labelGravity ?: (Gravity.TOP or Gravity.START)

            // A null or empty label still yields a view, set to GONE, so callers can add the
            // result without checking.
            if (label.isNullOrEmpty()) {
                // Create empty label if no text provided
                TextView(context).apply {
                    text = ""
                    layoutParams = FrameLayout.LayoutParams(
                        WRAP_CONTENT,
                        WRAP_CONTENT
                    ).apply {
                        this.gravity = Gravity.CENTER
                    }
                    visibility = View.GONE
                }
            } else {
                // Create label with text
                TextView(context).apply {
                    // The label is white on a translucent grey background, with padding and
                    // margins in raw pixels.
                    text = label
                    setTextColor(Color.WHITE)
                    textSize = 14f
                    setBackgroundColor(Color.parseColor("#66808080"))
                    setPadding(5, 5, 5, 5)
                    // Centre gravity is replaced by top-start, so a label never sits in the middle
                    // of the ad. Without a gravity, it also defaults to top-start.
                    layoutParams = FrameLayout.LayoutParams(
                        WRAP_CONTENT,
                        WRAP_CONTENT,
                        if (gravity == Gravity.CENTER) (Gravity.TOP or Gravity.START) else gravity
                    ).apply {
                        setMargins(5, 5, 5, 5)
                    }
                }
            }
        } catch (e: Exception) {
            // Errors produce the same hidden, empty label as the no-text case.
            reportError("Error setting ad label: ${e.message}", AdErrorCode.PARSING_ERROR, e)
            TextView(context).apply {
                text = ""
                layoutParams = FrameLayout.LayoutParams(
                    WRAP_CONTENT,
                    WRAP_CONTENT
                ).apply {
                    this.gravity = Gravity.CENTER
                }
                visibility = View.GONE
            }
        }
    }

    /**
     * Creates a tag badge view
     *
     * @param context The Android context
     * @param tagBadge Optional custom tag badge view
     * @return A RelativeLayout containing the tag badge
     */
    fun createTagBadgeView(context: Context, tagBadge: View?): RelativeLayout {
        return try {
            // Create container
            RelativeLayout(context).apply {
                // The badge row spans the width, so the end and top rules place the badge in the
                // top corner.
                layoutParams = LinearLayout.LayoutParams(
                    MATCH_PARENT,
                    WRAP_CONTENT
                )
                setPadding(10, 5, 10, 8)
                // Add custom tag badge if provided
                tagBadge?.let { badge ->
                    when (badge) {
                        is TextView -> {
                            // For TextView, use WRAP_CONTENT size
                            badge.layoutParams = RelativeLayout.LayoutParams(
                                WRAP_CONTENT,
                                WRAP_CONTENT
                            ).apply {
                                // Both the END and RIGHT rules are added, so the badge aligns to
                                // the parent's right edge wherever the layout direction does not
                                // reverse it.
                                addRule(RelativeLayout.ALIGN_PARENT_END)
                                addRule(RelativeLayout.ALIGN_PARENT_TOP)
                                addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
                            }
                        }
                        else -> {
                            // For other views, use fixed size
                            val tagWidth = TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_DIP,
                                50f,
                                context.resources.displayMetrics
                            ).toInt()

                            // Views other than TextView are fixed at 50×30 dp. At density 2.0 that
                            // is 100×60 px. A TextView wraps its own text instead.
                            val tagHeight = TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_DIP,
                                30f,
                                context.resources.displayMetrics
                            ).toInt()

                            badge.layoutParams = RelativeLayout.LayoutParams(
                                tagWidth,
                                tagHeight
                            ).apply {
                                addRule(RelativeLayout.ALIGN_PARENT_END)
                                addRule(RelativeLayout.ALIGN_PARENT_TOP)
                                addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
                            }
                        }
                    }
                    // addView throws if the badge already has a parent. That failure is caught,
                    // reported, and replaced by an empty RelativeLayout.
                    addView(badge)
                }
            }
        } catch (e: Exception) {
            // The fallback has no badge and no padding.
            reportError("Error loading tag badge view: ${e.message}", AdErrorCode.PARSING_ERROR, e)
            RelativeLayout(context)
        }
    }

    /**
     * Destroys the ad view builder and releases all resources
     */
    fun destroy() {
        // The error callback is still set while cleanup runs, so failures here can be reported.
        // release() clears it at the end.
        try {
            adController.cleanup()
            // The video session is finished before callbacks are cleared, so errors raised while
            // finishing are still delivered.
            videoLoader.finishSession(null)
            // These two assignments repeat what release() does. The loaders stop reporting even if
            // release() is not reached.
            imageLoader.errorCallback = null
            videoLoader.errorCallback = null
            // When cleanup throws before this call, release() is skipped and the callbacks stay
            // set, so the error below still reaches errorCallback.
            release()
        } catch (e: Exception) {
            reportError("Error during cleanup: ${e.message}", AdErrorCode.UNKNOWN, e)
        }
    }
}
