/*
 * Binds a list of ad slots into a RecyclerView carousel, rendering video slots through the
 * loader's player controller and all others as images. For each bound position it clamps the slot
 * size to the max bounds, builds a creative and ad object, opens a per-item measurement session
 * that goes into loader.multiAdList, and wires click handling and an optional label.
 * SessionDetachListener finishes and removes each session when its view detaches, while
 * onViewRecycled stops video players and clears posted callbacks. The companion's click handlers
 * fire the session click interaction, the onItemClick callback and API click tracking, in that
 * order.
 */
package com.ai.osmos.internal

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.media3.ui.PlayerView
import androidx.recyclerview.widget.RecyclerView

import com.ai.osmos.ads.renderer.loaders.CarouselAdLoader
import com.ai.osmos.ads.renderer.loaders.ImageAdLoader
import com.ai.osmos.models.events.VideoActionType
import com.iab.omid.library.osmosai.adsession.CreativeType
import com.iab.omid.library.osmosai.adsession.FriendlyObstructionPurpose
import com.iab.omid.library.osmosai.adsession.media.InteractionType

/**
 * RecyclerView adapter for the carousel's video and image items.
 */
internal class AdCarouselAdapter(
    private val loader: CarouselAdLoader,
    private val context: Context,
    private val items: List<AdSlot>,
    private val maxWidth: Int,
    private val maxHeight: Int,
    private val scaleToFit: Boolean,
    private val label: String?,
    private val labelStyle: Int?,
    private val onItemClick: Function1<Map<String, Any?>, Unit>?,
    private val onItemBound: Function2<Map<String, Any?>, String, Unit>?,
    private val onVideoEvent: Function4<Map<String, Any?>, VideoActionType, Float, @ParameterName(name = "clickPosition") Int?, Unit>?,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View-type code for video slots. Every other type, including images, maps to 0, and
     * onCreateViewHolder compares against this same value.
     */
    val videoViewType = 1

    /**
     * The type match ignores case, so "VIDEO" or "Video" also select the video holder.
     */
    override fun getItemViewType(position: Int): Int = if (items[position].elements.type.equals("video", true)) videoViewType else 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Each holder gets a fresh, empty FrameLayout. Content is added in onBindViewHolder, which
        // clears it first because holders are reused.
        val root = FrameLayout(context)
        return if (viewType == videoViewType) VideoViewHolder2(root) else AdFrameViewHolder(root)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        // Sizes are clamped in dp to the carousel's bounds. For example, a 400x300 slot with
        // maxWidth 320 and maxHeight 250 becomes 320x250.
        val safeWidth = minOf(item.elements.width, maxWidth)
        val safeHeight = minOf(item.elements.height, maxHeight)
        // Density converts dp to pixels, truncated by toInt. For example, 320 dp at density 2.625
        // gives 840 px.
        val density = context.resources.displayMetrics.density
        val widthPx = (safeWidth * density).toInt()
        val heightPx = (safeHeight * density).toInt()

        // Fire onItemBound hook
        onItemBound?.invoke(item.toEventMap(), "${item.cliUbid}")

        if (holder is VideoViewHolder2) {
            // Removes the views left from a previous binding of this recycled holder before the
            // new layout is added.
            holder.frame.removeAllViews()
            // Rebuild the ad config with the clamped size.
            val adConfig = AdCreative(
                item.elements.value,
                safeHeight,
                safeWidth,
                item.elements.type,
                item.elements.destinationUrl,
                item.elements.verificationScripts
            )
            // Create a VideoAd from the slot's components.
            val videoAd = VideoAd(
                item.clientId,
                item.adUnit,
                item.rank,
                item.clickTrackingUrl,
                item.impressionTrackingUrl,
                item.uclid,
                item.crt,
                adConfig,
                cliUbid = item.cliUbid
            )
            // Create an individual session.
            val session = OmidSessionFactory.createSession(context, CreativeType.VIDEO, item.uclid, item.elements.verificationScripts)
            // A null session is not added to the list. The later calls use safe calls, so the item
            // still renders without a session.
            session?.let { loader.multiAdList.add(it) }
            // Combines cliUbid and position. For example, cliUbid "abc" at position 2 gives
            // "abc-2"; a null cliUbid is rendered as "null" by string interpolation.
            val activityIdentifier = "${item.cliUbid}-$position"
            // Adapts the video callback: a null event map becomes an empty map, the fourth string
            // argument is dropped and clickPosition is passed as null. When onVideoEvent is null,
            // no callback is given.
            val layout = loader.playerController.createVideoLayout(context, videoAd, safeWidth, safeHeight, activityIdentifier, isFullscreen = false, omidSession = session, videoTrackFunc = onVideoEvent?.let { l -> { m: Map<String, Any>?, t: VideoActionType, p: Float, _: String? -> l(m ?: emptyMap(), t, p, null) } })
            // Expects the layout's first child to be the PlayerView; any other first child makes
            // this cast throw ClassCastException.
            val pv = layout.getChildAt(0) as PlayerView
            // Store the player reference in the ViewHolder
            holder.playerView = pv


            // Start session and register view.
            try {
                // hasMedia is set before the view is registered and the session is started.
                session?.hasMedia = true
                session?.registerAdView(layout)
                session?.start()

            } catch (e: Exception) {
                TrackingException("ERROR_UNKNOWN", "Failed to start individual video session: ${e.message}", e)

            }
            // Add a cleanup listener that removes the session from multiAdList and finishes it on detach.
            pv.addOnAttachStateChangeListener(SessionDetachListener(session, loader, pv))
            // The click listener sits on the holder frame, not the player view. It captures this
            // binding's session and ad, so a rebind replaces it.
            holder.frame.setOnClickListener { v ->
                onVideoClick(session, loader, this, videoAd, v)
            }
            // With a non-empty label, the layout is wrapped in a labeled container sized by the
            // layout's own params. The container, not the layout, then gets the clamped pixel
            // size.
            if (!label.isNullOrEmpty()) {
                val labeledResult = ViewFactory.createLabeledLayout(context, label, labelStyle, layout.layoutParams.width, layout.layoutParams.height, null, layout, false)
                holder.frame.addView(labeledResult.container, FrameLayout.LayoutParams(widthPx, heightPx))
                // Registering the label as a friendly obstruction is deferred with post.
                // onViewRecycled clears pending posts, so a recycled holder does not register a
                // stale label.
                holder.frame.post { addLabelObstructionBinding(session, labeledResult) }
            } else {
                holder.frame.addView(layout, FrameLayout.LayoutParams(widthPx, heightPx))
            }
        } else if (holder is AdFrameViewHolder) {
            // The image path mirrors the video one, but uses a NATIVE_DISPLAY session and has no
            // player.
            holder.frameLayout.removeAllViews()

            // Rebuild the ad config with the clamped size.
            val adConfig = AdCreative(
                item.elements.value,
                safeHeight,
                safeWidth,
                item.elements.type,
                item.elements.destinationUrl,
                item.elements.verificationScripts
            )
            // Create a ImageAd from the slot's components.
            val imageAd = ImageAd(
                item.clientId,
                item.adUnit,
                item.rank,
                item.clickTrackingUrl,
                item.impressionTrackingUrl,
                item.uclid,
                item.crt,
                adConfig,
                cliUbid = item.cliUbid
            )
            // Create an individual session for this image.
            val session = OmidSessionFactory.createSession(context, CreativeType.NATIVE_DISPLAY, item.uclid, item.elements.verificationScripts)
            // Image sessions also go into the loader list; the detach listener removes them again.
            session?.let { loader.multiAdList.add(it) }
            // The image view is sized in dp from the clamped values, and scaleToFit is passed
            // through to the loader.
            val imageView = ImageAdLoader.createImageView(context, safeWidth, safeHeight, scaleToFit)
            // Passes null for the player view, since an image item has no player for the detach
            // listener to release.
            imageView.addOnAttachStateChangeListener(SessionDetachListener(session, loader, null))
            // Unlike the video branch, hasMedia is not set for image sessions.
            try {
                session?.registerAdView(imageView)
                session?.start()

            } catch (e: Exception) {
                TrackingException("ERROR_UNKNOWN", "Failed to start individual image session: ${e.message}", e)

            }
            // Uses the same cliUbid-position form as the video branch.
            val activityIdentifier = "${imageAd.cliUbid}-$position"
            loader.mediaHelper.loadImageAd(imageAd, imageView, activityIdentifier, skipSession = false, session = session)
            holder.frameLayout.setOnClickListener { v ->
                onImageClick(session, loader, this, imageAd, v)
            }
            if (!label.isNullOrEmpty()) {
                // Here the image view is passed as the hugged content and the layout argument is
                // null, the reverse of the video branch.
                val labeledResult = ViewFactory.createLabeledLayout(context, label, labelStyle, imageView.layoutParams.width, imageView.layoutParams.height, imageView, null, huggingViewDP = false)
                holder.frameLayout.addView(labeledResult.container, FrameLayout.LayoutParams(widthPx, heightPx))
                // Uses the same deferred obstruction registration as the video branch, through the
                // identical addLabelObstruction helper.
                holder.frameLayout.post { addLabelObstruction(session, labeledResult) }
            } else {
                holder.frameLayout.addView(imageView, FrameLayout.LayoutParams(widthPx, heightPx))
            }
        }
    }

    override fun getItemCount(): Int = items.size

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        // Recycling stops video playback for the holder's player. The session itself is finished
        // only by its detach listener.
        if (holder is VideoViewHolder2) {
            // Remove any pending callbacks posted on the item view
            holder.frame.handler?.removeCallbacksAndMessages(null)
            // Stops the player stored at bind time, so an off-screen item does not keep playing.
            loader.playerController.stopPlayerView(holder.playerView)
        } else if (holder is AdFrameViewHolder) {
            // Remove any pending callbacks posted on the item view
            holder.frameLayout.handler?.removeCallbacksAndMessages(null)
        }
        super.onViewRecycled(holder)
    }

    /**
     * These helpers take the adapter and loader as parameters rather than reading instance state.
     */
    companion object {
        /**
         * Does nothing when no session was created for the item.
         */
        @JvmStatic fun addLabelObstructionBinding(session: AdSessionTracker?, labeledResult: AdContainerResult) {
            if (session != null) {
                session.addFriendlyObstruction(labeledResult.adLabel, FriendlyObstructionPurpose.OTHER, "Ad label indicator")
            }
        }

        /**
         * Runs the session interaction, then onItemClick with the ad's event map, then API click
         * tracking. A failing session call is caught, so the later two steps still run.
         */
        private fun onVideoClick(session: AdSessionTracker?, loader: CarouselAdLoader, adapter: AdCarouselAdapter, videoAd: VideoAd, v: View) {
            // Fire OMSDK click tracking
            if (session != null) {
                try {
                    session.sendAdUserInteraction(InteractionType.CLICK)
                } catch (e: Exception) {
                    TrackingException("ERROR_UNKNOWN", "Failed to track video click interaction: ${e.message}", e)
                }
            }
            // onItemClick is read through the adapter argument, so the callback comes from the
            // adapter instance bound when the click happens.
            adapter.onItemClick?.invoke(videoAd.toEventMap())
            // Fire API click tracking if cliUbid is available
            videoAd.cliUbid?.let { cliUbid ->
                loader.adTracker.trackAdClick(
                    uclid = videoAd.uclid,
                    cliUbid = cliUbid,
                    trackers = videoAd.elements.clickTrackers
                )
            }
        }

        /**
         * Follows the same sequence as onVideoClick, for an image ad.
         */
        private fun onImageClick(session: AdSessionTracker?, loader: CarouselAdLoader, adapter: AdCarouselAdapter, imageAd: ImageAd, v: View) {
            // Fire OMSDK click tracking
            if (session != null) {
                try {
                    session.sendAdUserInteraction(InteractionType.CLICK)
                } catch (e: Exception) {
                    TrackingException("ERROR_UNKNOWN", "Failed to track image click interaction: ${e.message}", e)
                }
            }
            // Call the general onItemClick callback
            adapter.onItemClick?.invoke(imageAd.toEventMap())
            // Fire API click tracking if cliUbid is available
            imageAd.cliUbid?.let { cliUbid ->
                loader.adTracker.trackAdClick(
                    uclid = imageAd.uclid,
                    cliUbid = cliUbid,
                    trackers = imageAd.elements.clickTrackers
                )
            }
        }

        /**
         * Behaves the same as addLabelObstructionBinding; the image branch calls this one.
         */
        @JvmStatic fun addLabelObstruction(session: AdSessionTracker?, labeledResult: AdContainerResult) {
            if (session != null) {
                session.addFriendlyObstruction(labeledResult.adLabel, FriendlyObstructionPurpose.OTHER, "Ad label indicator")
            }
        }
    }
}
