package com.ai.osmos.internal

import android.content.Context
import android.view.Gravity
import android.widget.FrameLayout
import com.ai.osmos.ads.views.BannerAdView
import com.ai.osmos.ads.views.BaseAdView
import com.iab.omid.library.osmosai.adsession.CreativeType
import com.iab.omid.library.osmosai.adsession.FriendlyObstructionPurpose

/**
 * Handles the rendering of a banner ad into a [BannerAdView].
 *
 * This coroutine-equivalent class processes the ad's media type and renders it accordingly.
 * It manages the lifecycle of the ad view, including:
 * 1. Cleaning up previous views.
 * 2. Creating the appropriate view (ImageView or video container) based on the ad type.
 * 3. Configuring OMID tracking sessions (NativeDisplay for images, Video for videos).
 * 4. Applying styling (indicators, labels).
 * 5. Attaching the view to the parent [BannerAdView].
 */
internal class BannerAdRenderCoroutine(
    private val adView: BannerAdView,
    private val ad: AdViewHolder,
    private val context: Context,
    private val cliUbid: String
) {

    /**
     * Starts the rendering process.
     *
     * Switches on the ad's media type to delegate to the specific rendering logic.
     */
    fun render() {
        // Clearing first means a re-render never stacks a second ad on top of the previous one,
        // and every early return below leaves only the placeholder.
        adView.removeAllViews()

        // The cast to ImageAd or VideoAd can still fail and yield null; each handler treats that
        // null as a reason to show the placeholder.
        when (ad.getMedia()) {
            AdMedia.IMAGE -> handleImageAdRender(ad as? ImageAd)
            AdMedia.VIDEO -> handleVideoAdRender(ad as? VideoAd)
            else -> {
                // Other media types render nothing
            }
        }
    }

    /**
     * Handles the rendering of an Image Ad.
     *
     * Steps:
     * 1. Validates the ad model.
     * 2. Calculates target dimensions based on container size and layout requirements.
     * 3. Creates an ImageView and starts the image load via the view's image loader.
     * 4. Sets up OMID tracking (NativeDisplay).
     * 5. Assembles the view container (with optional label styling).
     */
    private fun handleImageAdRender(imageAd: ImageAd?) {
        // A null model or an empty URL gives nothing to load, so the placeholder is shown and no
        // session or view is created.
        if (imageAd == null || imageAd.elements.url.isNullOrEmpty()) {
            adView.showPlaceholder(context)
            return
        }

        // This second check asks the view's own type checker about the raw holder, so an ad whose
        // media tag says image can still be rejected here.
        if (!adView.adTypeChecker.isImageAd(ad)) {
            adView.showPlaceholder(context)
            return
        }

        val (targetWidth, targetHeight) = adView.getScreenHeightWidth()
        // The view's height value is passed as widthDp and its width value as heightDp; when
        // either is null the creative's own dimension is used for that slot instead.
        val (clampedWidth, clampedHeight, _, fillWidth) = BaseAdView.clampToScreen(
            widthDp = adView.getHeightDp()?.toInt() ?: imageAd.elements.width,
            heightDp = adView.getWidthDp()?.toInt() ?: imageAd.elements.height,
            context = null
        )

        // Calculate final dimensions
        val (finalWidth, finalHeight) = BaseAdView.resolveSize(clampedWidth, clampedHeight, imageAd.elements.height,imageAd.elements.width)

        // The view is built at the resolved size before any session exists, because the labeled
        // layout below reads its layout params.
        val imageView = adView.imageLoader.createImageView(context, finalWidth, finalHeight, fillWidth)

        // The listener is set before the load starts so that a load finishing quickly still
        // reaches the banner's loaded callback.
        adView.imageLoader.imageLoadListener = ImageAdCallbackAdapter(BannerLoadedLambda(adView))

        val adSessionImage = SessionFactory.createSession(
            context = context,
            creativeType = CreativeType.NATIVE_DISPLAY,
            creativeId = imageAd.uclid,
            vendorKey = imageAd.elements.uclid
        )

        // Load Image
        adView.imageLoader.loadImageAd(imageAd, imageView, cliUbid, false, adSessionImage, AdLoadCallback(adView, imageAd))

        // Style
        if (!adView.getSlotId().isNullOrEmpty()) {
            // Only a non-empty slot id gets the labeled container; otherwise the bare image view
            // is added with no ad label.
            val controller = ContainerFactory.createLabeledLayout(
                context = context,
                slotId = adView.getSlotId(),
                refreshInterval = adView.getRefreshInterval(),
                bannerWidth = imageView.layoutParams.width,
                bannerHeight = imageView.layoutParams.height,
                overlayView = imageView,
                videoAdView = null,
                false
            )
            // The label runnable is posted rather than run directly so it executes after
            // attachment, and it is kept in the pending list so it can be cancelled along with the
            // view.
            controller.container.let { view ->
                adView.addView(view)
                val addAdLabelIndicator = BannerAdRunnable(adView,adSessionImage,controller,1)
                adView.getPendingCallbacks().add(addAdLabelIndicator)
                adView.post(addAdLabelIndicator)
            }
        } else {
            adView.addView(imageView)
        }
    }

    /**
     * Handles the rendering of a Video Ad.
     *
     * Steps:
     * 1. Validates the ad model.
     * 2. Calculates ad dimensions.
     * 3. Creates the video container through the view's banner tracker.
     * 4. Assembles the view container.
     */
    private fun handleVideoAdRender(videoAd: VideoAd?) {
        // Unlike the image path, the video URL is non-null here, so only an empty string is
        // rejected.
        if (videoAd == null || videoAd.elements.url.isEmpty()) {
            adView.showPlaceholder(context)
            return
        }

        if (!adView.adTypeChecker.isVideoAd(ad)) {
            adView.showPlaceholder(context)
            return
        }

        val (targetWidth, targetHeight) = adView.getScreenHeightWidth()
        // Width and height sources are swapped here in the same way as in the image path.
        val (clampedWidth, clampedHeight, _, fillWidth) = BaseAdView.clampToScreen(
            widthDp = adView.getHeightDp()?.toInt() ?: videoAd.elements.width,
            heightDp = adView.getWidthDp()?.toInt() ?: videoAd.elements.height,
            context = null
        )

        // Calculate final dimensions
        val (finalWidth, finalHeight) = BaseAdView.resolveSize(
            clampedWidth, clampedHeight, videoAd.elements.height, videoAd.elements.width,
        )

        // The video session is created before the player view because createBannerView takes it as
        // an argument.
        val adSessionVideo = SessionFactory.createSession(
            context = context,
            creativeType = CreativeType.VIDEO,
            creativeId = videoAd.uclid,
            vendorKey = videoAd.elements.uclid
        )

        // Video Ad
        val videoView: FrameLayout = adView.bannerTracker.createBannerView(
            context = context,
            videoAd = videoAd,
            fillWidth = fillWidth,
            clampedWidth = finalWidth,
            clampedHeight = finalHeight,
            ubid = cliUbid,
            onAdClicked = adView.getAdClickedListener(),
            onViewLoadListener = adView.getOnViewLoadListener(),
            onActionListener = adView.getOnActionListener(),
            adSession = adSessionVideo
        )

        // Setup layout for video container
        val videoLayoutParams = FrameLayout.LayoutParams(
            if (fillWidth) finalWidth else DensityConverter.dpToPx(context, 1, finalWidth).toInt(),
            if (fillWidth) finalHeight else DensityConverter.dpToPx(context, 1, finalHeight).toInt()
        ).apply {
            // When fillWidth is false the sizes are in dp and converted to pixels, while fillWidth
            // sizes are passed through unconverted; centering keeps a smaller video in the middle
            // of the banner.
            gravity = Gravity.CENTER
        }
        videoView.layoutParams = videoLayoutParams

        // Style
        if (!adView.getSlotId().isNullOrEmpty()) {
            val controller = ContainerFactory.createLabeledLayout(
                context = context,
                slotId = adView.getSlotId(),
                refreshInterval = adView.getRefreshInterval(),
                bannerWidth = videoView.layoutParams.width,
                bannerHeight = videoView.layoutParams.height,
                overlayView = null,
                videoAdView = videoView,
                false
            )
            controller.container.let { view ->
                adView.addView(view)
                val addAdLabelIndicator = BannerAdRunnable(adView,adSessionVideo,controller,0)
                adView.getPendingCallbacks().add(addAdLabelIndicator)
                adView.post(addAdLabelIndicator)
            }
            // Returning here keeps the bare videoView from also being added next to the labeled
            // container that already holds it.
            return
        }
        adView.addView(videoView)
    }

    companion object {
        /**
         * Registers the ad label as a friendly obstruction on the ad session,
         * provided the view is attached to a window and a session exists.
         */
        internal fun addAdLabelIndicator(
            view: BannerAdView,
            adSession: AdSession2?,
            controller: ContainerResult
        ) {
            // The label is registered only while attached and with a live session, so a runnable
            // that runs after detach does nothing.
            if (!view.isAttachedToWindow || adSession == null) return

            adSession.sendAdLabel(
                adLabel = controller.adLabel,
                FriendlyObstructionPurpose.OTHER,
                "Ad label indicator"
            )
        }

        /**
         * Registers the ad label as a friendly obstruction on the ad session,
         * provided the view is attached to a window and a session exists.
         */
        internal fun addAdLabelIndicatorOnce(
            view: BannerAdView,
            adSession: AdSession2?,
            controller: ContainerResult
        ) {
            if (!view.isAttachedToWindow || adSession == null) return

            adSession.sendAdLabel(
                adLabel = controller.adLabel,
                FriendlyObstructionPurpose.OTHER,
                "Ad label indicator"
            )
        }
    }
}
