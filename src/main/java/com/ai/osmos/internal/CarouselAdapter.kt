/*
 * Binds a list of carousel cards into a RecyclerView. Cards whose media type is "video", in any
 * letter case, get a video holder, and all others get a frame holder. Each bind clears the
 * recycled container and builds per-card ad data from the shared ad data. It then creates a video
 * layout or image view through the owner's loaders and sets a click listener that reports the
 * click through the owner's tracker. Errors during a bind go to the owner as parsing errors and
 * are not rethrown.
 */
package com.ai.osmos.internal

import android.content.Context
import com.ai.osmos.ads.renderer.loaders.ImageAdLoader
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.media3.ui.PlayerView
import androidx.recyclerview.widget.RecyclerView

internal class CarouselAdapter(
    private val owner: PdaAdViewBuilder,
    private val context: Context,
    private val adData: PdaAdData,
    private val cards: List<CarouselAdElement>,
    private val placementId: String?,
    private val itemHeight: Int?,
    private val itemWidth: Int?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View type 1 marks video cards, and every other card uses type 0.
     */
    private val videoViewType = 1
    private var firstBind = true

    override fun getItemCount(): Int = cards.size

    override fun getItemViewType(position: Int): Int {
        val c = cards[position]
        // For example, a type of "VIDEO" gives 1, and "image" gives 0.
        return if (c.media.type.equals("video", ignoreCase = true)) videoViewType else 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val container = FrameLayout(context)
        return if (viewType == videoViewType) VideoViewHolder(container) else FrameViewHolder(container)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        try {
            val card = cards[position]
            // Item sizes are in dp, and multiplying by density gives pixels: 160 dp at density 2.0
            // becomes 320 px. A null size becomes 0.
            val density = context.resources.displayMetrics.density
            val wpx = ((itemWidth ?: 0) * density).toInt()
            val hpx = ((itemHeight ?: 0) * density).toInt()
            if (holder is VideoViewHolder) {
                // Holders are recycled, so the previous card's player is released and its views
                // are cleared before the new card is added.
                owner.videoLoader.releasePlayerView(holder.playerView)
                holder.container.removeAllViews()
                var vadata = PdaAdViewBuilder.buildVideoAdData(adData, itemWidth ?: 0, itemHeight ?: 0, card)
                // The placement key joins the placement id and the position, such as "banner-3". A
                // null id gives "null-3".
                val layout = owner.videoLoader.createVideoLayout(context, vadata, itemWidth ?: 0, itemHeight ?: 0, "$placementId-$position", true, null, null)
                // The layout's first child is cast to PlayerView and kept on the holder, so its
                // player can be released when the holder is bound again.
                val playerView = layout.getChildAt(0) as PlayerView
                holder.playerView = playerView
                holder.container.setOnClickListener { onVideoClick(owner, vadata, it) }
                holder.container.addView(layout, FrameLayout.LayoutParams(wpx, hpx))
            } else if (holder is FrameViewHolder) {
                holder.container.removeAllViews()
                // Image ad data is built from the pixel sizes, while the image view below is
                // created with the dp sizes.
                var cdata = PdaAdViewBuilder.buildImageAdData(adData, wpx, hpx, card)
                var imgView = ImageAdLoader.createImageView(context, itemWidth ?: 0, itemHeight ?: 0, false)
                owner.imageLoader.loadImageAd(cdata, imgView, "$placementId-$position", true)
                holder.container.setOnClickListener { onImageClick(owner, cdata, it) }
                holder.container.addView(imgView, FrameLayout.LayoutParams(wpx, hpx))
            }
            if (firstBind && position == 0) {
                firstBind = false
            }
        } catch (e: Exception) {
            owner.reportError(
                "Error binding carousel item at position $position: ${e.message}",
                AdErrorCode.PARSING_ERROR,
                e
            )
        }
    }

    companion object {
        /**
         * Clicks only report the click with the creative's click trackers; a missing cliUbid is sent as an empty
         * string.
         */
        private fun onVideoClick(owner: PdaAdViewBuilder, videoAd: VideoAd, view: View) {
            owner.adTracker.trackAdClick(videoAd.uclid, videoAd.cliUbid ?: "", videoAd.elements.clickTrackers)
        }
        private fun onImageClick(owner: PdaAdViewBuilder, imageAd: ImageAd, view: View) {
            owner.adTracker.trackAdClick(imageAd.uclid, imageAd.cliUbid ?: "", imageAd.elements.clickTrackers)
        }
    }
}
