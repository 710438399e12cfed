package com.ai.osmos.internal

import android.content.Context
import android.view.Gravity
import android.widget.FrameLayout
import com.ai.osmos.ads.views.BannerAdView
import com.ai.osmos.ads.renderer.loaders.ImageAdLoader
import com.ai.osmos.models.events.VideoActionType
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
            AdFormat.IMAGE -> handleImageAdRender(ad as? ImageAd)
            AdFormat.VIDEO -> handleVideoAdRender(ad as? VideoAd)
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
        if (!adView.viewState.isImageSupported(ad)) {
            adView.showPlaceholder(context)
            return
        }

        val (targetWidth, targetHeight) = adView.screenHeightWidth
        // The view's width and height are passed as they are; when either is null the creative's
        // own dimension is used for that slot instead.
        val (clampedWidth, clampedHeight, _, fillWidth) = adView.clampToScreen(
            width = adView.widthDp ?: imageAd.elements.width,
            height = adView.heightDp ?: imageAd.elements.height,
            coordinates = null
        )

        // Calculate final dimensions
        val (finalWidth, finalHeight) = adView.resolveSize(clampedWidth, clampedHeight, imageAd.elements.height,imageAd.elements.width)

        // The view is built at the resolved size before any session exists, because the labeled
        // layout below reads its layout params.
        val imageView = ImageAdLoader.createImageView(context, finalWidth, finalHeight, fillWidth)

        // The listener is set before the load starts so that a load finishing quickly still
        // reaches the banner's loaded callback.
        adView.imageLoader.imageLoadListener = ImageAdCallbackAdapter(BannerLoadedLambda(adView))

        val adSessionImage = OmidSessionFactory.createSession(
            context = context,
            creativeType = CreativeType.NATIVE_DISPLAY,
            uclid = imageAd.uclid,
            verificationScripts = imageAd.elements.verificationScripts
        )

        // Load Image
        adView.imageLoader.loadImageAd(imageAd, imageView, cliUbid, false, adSessionImage, AdLoadCallback(adView, imageAd))

        // Style
        if (!adView.slotId.isNullOrEmpty()) {
            // Only a non-empty slot id gets the labeled container; otherwise the bare image view
            // is added with no ad label.
            val controller = ContainerFactory.createLabeledLayout(
                context = context,
                label = adView.slotId!!,
                labelGravity = adView.refreshInterval,
                adWidth = imageView.layoutParams.width,
                adHeight = imageView.layoutParams.height,
                imageView = imageView,
                videoPlayerView = null,
                huggingViewDP = false
            )
            // The label runnable is posted rather than run directly so it executes after
            // attachment, and it is kept in the pending list so it can be cancelled along with the
            // view.
            controller.container.let { view ->
                adView.addView(view)
                val addAdLabelIndicator = BannerAdRunnable(adView,adSessionImage,controller,1)
                adView.pendingCallbacks.add(addAdLabelIndicator)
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

        if (!adView.viewState.isVideoSupported(ad)) {
            adView.showPlaceholder(context)
            return
        }

        val (targetWidth, targetHeight) = adView.screenHeightWidth
        // Width and height come from the same sources as in the image path.
        val (clampedWidth, clampedHeight, _, fillWidth) = adView.clampToScreen(
            width = adView.widthDp ?: videoAd.elements.width,
            height = adView.heightDp ?: videoAd.elements.height,
            coordinates = null
        )

        // Calculate final dimensions
        val (finalWidth, finalHeight) = adView.resolveSize(
            clampedWidth, clampedHeight, videoAd.elements.height, videoAd.elements.width,
        )

        // The video session is created before the player view because createBannerView takes it as
        // an argument.
        val adSessionVideo = OmidSessionFactory.createSession(
            context = context,
            creativeType = CreativeType.VIDEO,
            uclid = videoAd.uclid,
            verificationScripts = videoAd.elements.verificationScripts
        )

        // Video Ad
        val videoView: FrameLayout = adView.bannerTracker.createVideoLayoutWithCallbacks(
            context = context,
            videoAd = videoAd,
            isFullscreen = fillWidth,
            width = finalWidth,
            height = finalHeight,
            clickUBID = cliUbid,
            videoTrackFuncVideo = adView.adClickedListener?.let { l -> { m: Map<String, Any>? -> l(m ?: emptyMap()) } },
            videoTrackFuncWithPlayer = adView.onViewLoadListener?.let { l -> { m: Map<String, Any>?, u: String? -> l(m ?: emptyMap(), u ?: cliUbid) } },
            videoTrackFuncEx = adView.onActionListener?.let { l -> { m: Map<String, Any>?, t: VideoActionType, p: Float, _: String? -> l(m ?: emptyMap(), t, p, null) } },
            omidLifecycle = adSessionVideo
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
        if (!adView.slotId.isNullOrEmpty()) {
            val controller = ContainerFactory.createLabeledLayout(
                context = context,
                label = adView.slotId!!,
                labelGravity = adView.refreshInterval,
                adWidth = videoView.layoutParams.width,
                adHeight = videoView.layoutParams.height,
                imageView = null,
                videoPlayerView = videoView,
                huggingViewDP = false
            )
            controller.container.let { view ->
                adView.addView(view)
                val addAdLabelIndicator = BannerAdRunnable(adView,adSessionVideo,controller,0)
                adView.pendingCallbacks.add(addAdLabelIndicator)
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
        @JvmStatic
        fun addAdLabelIndicator(
            view: BannerAdView,
            adSession: AdSession2?,
            controller: ContainerResult
        ) {
            // The label is registered only while attached and with a live session, so a runnable
            // that runs after detach does nothing.
            if (!view.isAttachedToWindow || adSession == null) return

            adSession.addFriendlyObstruction(
                controller.adLabel,
                FriendlyObstructionPurpose.OTHER,
                "Ad label indicator"
            )
        }

        /**
         * Registers the ad label as a friendly obstruction on the ad session,
         * provided the view is attached to a window and a session exists.
         */
        @JvmStatic
        fun addAdLabelIndicatorOnce(
            view: BannerAdView,
            adSession: AdSession2?,
            controller: ContainerResult
        ) {
            if (!view.isAttachedToWindow || adSession == null) return

            adSession.addFriendlyObstruction(
                controller.adLabel,
                FriendlyObstructionPurpose.OTHER,
                "Ad label indicator"
            )
        }
    }
}
