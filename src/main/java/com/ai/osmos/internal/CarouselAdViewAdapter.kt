/*
 * Feeds a RecyclerView carousel with one frame per ad element, choosing a video or image holder
 * from each element's media type. Binding clears the frame, builds a single-creative VideoAd or
 * ImageAd from the shared carousel ad, and has the loader produce the player or image view. That
 * view is optionally wrapped in a labelled container whose label is later registered as a friendly
 * obstruction. Clicks are reported to the caller's callback, the click tracker and the measurement
 * session. Recycling cancels pending posts and stops video.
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

import com.iab.omid.library.osmosai.adsession.FriendlyObstructionPurpose
import com.iab.omid.library.osmosai.adsession.media.InteractionType

internal class CarouselAdViewAdapter(
    private val loaders: CarouselAdLoader,
    private val context: Context,
    private val items: ArrayList<CarouselAdElement>,
    private val carouselAd: CarouselAd,
    private val cliUbid: String,
    private val widthOverride: Int?,
    private val heightOverride: Int?,
    private val maxWidth: Int,
    private val maxHeight: Int,
    private val defaultWidth: Int,
    private val defaultHeight: Int,
    private val autoPlay: Boolean,
    private val label: String?,
    private val labelPosition: Int?,
    private val onItemClick: ((Map<String, Any?>, Map<String, Any?>, String) -> Unit)?,
    private val onFirstShown: CarouselViewLoadCallback?,
    private val tracker: AdSessionTracker?,
    private val onAction: ((Map<String, Any>?, VideoActionType, Float, String?) -> Unit)?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View type returned for video elements; every other element uses 0 and gets an image holder.
     */
    private val videoViewType = 1
    /**
     * Guards onFirstShown so it fires once per adapter instance, at the first bind of position 0.
     */
    private var firstBind = true

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int {
        // The comparison ignores case, so "Video" or "VIDEO" also pick the video holder.
        return if ("video".equals(items[position].media.type, ignoreCase = true)) videoViewType else 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        val md = item.media
        // Size in dp: the override if given, else the default, capped by the max. For example,
        // with no override, default 300 and max 250 this gives 250, which at density 2.0 becomes
        // 500 px below.
        val boundedWidth = minOf(widthOverride ?: defaultWidth, maxWidth)
        val boundedHeight = minOf(heightOverride ?: defaultHeight, maxHeight)
        val metrics = context.resources.displayMetrics
        val pxWidth = (boundedWidth * metrics.density).toInt()
        val pxHeight = (boundedHeight * metrics.density).toInt()

        when (holder) {
            is PlayerViewHolder -> {
                // Holders are reused, so the previous element's views are dropped before new ones
                // are added.
                holder.frame.removeAllViews()
                val videoAd = VideoAd(
                    carouselAd.clientId, carouselAd.au, carouselAd.rank,
                    carouselAd.clickTrackingUrl, carouselAd.impressionTrackingUrl, carouselAd.uclid, carouselAd.crt,
                    AdCreative(
                        url = md.value, height = boundedHeight, width = boundedWidth,
                        mediaType = md.type, destinationUrl = item.destinationUrl
                    ), null, cliUbid = cliUbid
                )
                // Each item gets its own id, the caller's id suffixed with the position, e.g.
                // "abc-2".
                val playerHolder = loaders.playerController.createVideoLayout(
                    context, videoAd, boundedWidth, boundedHeight, "$cliUbid-$position", true, tracker, onAction
                )
                // The returned layout must have a PlayerView as its first child, or the cast
                // throws ClassCastException. The view is kept so onViewRecycled can stop this
                // player.
                val playerView = playerHolder.getChildAt(0) as PlayerView
                holder.playerView = playerView

                holder.frame.setOnClickListener { onVideoAdClick(this, item, videoAd, loaders, it) }

                // A null or empty label skips the wrapper, and the media view is added directly at
                // the pixel size.
                if (!label.isNullOrEmpty()) {
                    val labeledResult = ViewFactory.createLabeledLayout(
                        context, label, labelPosition, playerHolder.layoutParams.width, playerHolder.layoutParams.height,
                        null, playerHolder, false
                    )
                    holder.frame.addView(labeledResult.container, FrameLayout.LayoutParams(pxWidth, pxHeight))
                    // Deferred through the frame's message queue; onViewRecycled removes the frame
                    // handler's pending callbacks.
                    holder.frame.post { markLabelObstructed(this, labeledResult) }
                } else {
                    holder.frame.addView(playerHolder, FrameLayout.LayoutParams(pxWidth, pxHeight))
                }
            }
            is FrameViewHolder2 -> {
                holder.frame.removeAllViews()
                // Unlike the video branch, this creative is given the pixel width and height.
                val imageAd = ImageAd(
                    carouselAd.clientId, carouselAd.au, carouselAd.rank,
                    carouselAd.clickTrackingUrl, carouselAd.impressionTrackingUrl, carouselAd.uclid, carouselAd.crt,
                    AdCreative(url = md.value, height = pxHeight, width = pxWidth, mediaType = md.type, destinationUrl = item.destinationUrl),
                    cliUbid = cliUbid
                )
                val loaderLogic = loaders.mediaHelper
                // The image view itself is sized in dp, and autoPlay is forwarded to it.
                val imageView = ImageAdLoader.createImageView(context, boundedWidth, boundedHeight, autoPlay)
                loaderLogic.loadImageAd(imageAd, imageView, "$cliUbid-$position", true, tracker)

                holder.frame.setOnClickListener { onImageAdClick(this, item, imageAd, loaders, it) }

                if (!label.isNullOrEmpty()) {
                    val labeledResult = ViewFactory.createLabeledLayout(
                        context, label, labelPosition, imageView.layoutParams.width, imageView.layoutParams.height,
                        imageView, null, false
                    )
                    holder.frame.addView(labeledResult.container, FrameLayout.LayoutParams(pxWidth, pxHeight))
                    holder.frame.post { markLabelObstructedCopy(this, labeledResult) }
                } else {
                    holder.frame.addView(imageView, FrameLayout.LayoutParams(pxWidth, pxHeight))
                }
            }
        }

        // Only position 0 triggers this, and later rebinds of it do nothing because the flag stays
        // false.
        if (firstBind && position == 0) {
            firstBind = false
            onFirstShown?.invoke(AdClickMapper.toEventMap(carouselAd))
        }
    }

    /**
     * Every holder starts as an empty FrameLayout; its content is added in onBindViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val frame = FrameLayout(context)
        return if (viewType == videoViewType) PlayerViewHolder(frame) else FrameViewHolder2(frame)
    }
    /**
     * The handler is null when the frame is detached, and then nothing is removed. For video
     * holders, playerView is the one stored by the video bind.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        when (holder) {
            is PlayerViewHolder -> { holder.frame.handler?.removeCallbacksAndMessages(null); loaders.playerController.stopPlayerView(holder.playerView) }
            is FrameViewHolder2 -> { holder.frame.handler?.removeCallbacksAndMessages(null); }
        }
        super.onViewRecycled(holder)
    }

    companion object {
        /**
         * Reports the click three ways. The caller's callback gets the carousel event map, the
         * element params and the destination as a string, where a null destination becomes "null".
         * The click tracker is called only when cliUbid is non-null. A CLICK interaction goes to
         * the measurement session.
         */
        internal fun onVideoAdClick(adapter: CarouselAdViewAdapter, item: CarouselAdElement, videoAd: VideoAd, loaders: CarouselAdLoader, it: View) {
            adapter.onItemClick?.invoke(AdClickMapper.toEventMap(adapter.carouselAd), item.toAdParams(), "${videoAd.elements.destinationUrl}")
            videoAd.cliUbid?.let { loaders.adTracker.trackAdClick(videoAd.uclid, it, videoAd.elements.clickTrackers) }
            adapter.tracker?.sendAdUserInteraction(InteractionType.CLICK)
        }

        /**
         * Registers the ad label as a friendly obstruction so it is not counted against the ad's
         * viewability; used by the video branch.
         */
        @JvmStatic fun markLabelObstructed(adapter: CarouselAdViewAdapter, labeledResult: AdContainerResult) {
            adapter.tracker?.addFriendlyObstruction(labeledResult.adLabel, FriendlyObstructionPurpose.OTHER, "Ad label indicator")
        }

        /**
         * Makes the same three reports as onVideoAdClick, using the image creative's destination
         * and click trackers.
         */
        internal fun onImageAdClick(adapter: CarouselAdViewAdapter, item: CarouselAdElement, imageAd: ImageAd, loaders: CarouselAdLoader, it: View) {
            adapter.onItemClick?.invoke(AdClickMapper.toEventMap(adapter.carouselAd), item.toAdParams(), "${imageAd.elements.destinationUrl}")
            imageAd.cliUbid?.let { loaders.adTracker.trackAdClick(imageAd.uclid, it, imageAd.elements.clickTrackers) }
            adapter.tracker?.sendAdUserInteraction(InteractionType.CLICK)
        }

        /**
         * Flattens an element's media fields and destination into the map passed as the second
         * click-callback argument.
         */
        internal fun CarouselAdElement.toAdParams(): Map<String, Any?> = mapOf("value" to media.value, "height" to media.height, "width" to media.width, "type" to media.type, "destination_url" to destinationUrl)

        /**
         * Makes the same registration as markLabelObstructed; used by the image branch.
         */
        @JvmStatic fun markLabelObstructedCopy(adapter: CarouselAdViewAdapter, labeledResult: AdContainerResult) {
            adapter.tracker?.addFriendlyObstruction(labeledResult.adLabel, FriendlyObstructionPurpose.OTHER, "Ad label indicator")
        }
    }
}
