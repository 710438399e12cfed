/*
 * Builds horizontally scrolling ad lists in two modes: one carousel ad whose elements share a
 * single viewability session, or a row of separate ad slots. Both paths size the list with
 * calculateItemSize, add item spacing, a row of dot indicators and a scroll listener. After that,
 * updateCenteredItem tracks the child nearest the horizontal center, highlights its dot, pauses
 * the previous video and starts the new one through playerController. The two modes share
 * currentPosition, dotsLayout and isCarousel, so building a second view on the same instance
 * overwrites them. release tears down the player, lifecycle observer and session that
 * createCarouselView set up.
 */
package com.ai.osmos.ads.renderer.loaders

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ai.osmos.internal.AdCarouselAdapter
import com.ai.osmos.internal.AdSessionTracker
import com.ai.osmos.internal.AdSlot
import com.ai.osmos.internal.AnalyticsEventSink
import com.ai.osmos.internal.CarouselAd
import com.ai.osmos.internal.CarouselAdElement
import com.ai.osmos.internal.CarouselAdViewAdapter
import com.ai.osmos.internal.CarouselImpressionPreDrawListener
import com.ai.osmos.internal.CarouselViewLoadCallback
import com.ai.osmos.internal.DensityConverter
import com.ai.osmos.internal.LayoutResult
import com.ai.osmos.internal.LoaderScrollListener
import com.ai.osmos.internal.OmidSessionFactory
import com.ai.osmos.internal.PlayerViewHolder
import com.ai.osmos.internal.PreDrawAttachListener
import com.ai.osmos.internal.SessionCache
import com.ai.osmos.internal.SpacingItemDecoration
import com.ai.osmos.internal.TrackingException
import com.ai.osmos.internal.VideoLoader
import com.ai.osmos.internal.VideoViewHolder2
import com.ai.osmos.models.events.VideoActionType
import com.iab.omid.library.osmosai.adsession.CreativeType
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope

/**
 * adTracker is handed to both the image and video helper loaders, so all three report through the
 * same sink.
 */
internal class CarouselAdLoader(
    coroutineScope: CoroutineScope,
    internal val adTracker: AnalyticsEventSink
) {
    /**
     * Only one of these two lists is set per build; updateCenteredItem reads the one picked by
     * isCarousel, and reading the unset one throws UninitializedPropertyAccessException.
     */
    private lateinit var recyclerView: RecyclerView
    private lateinit var multiRecyclerView: RecyclerView
    private var isCarousel: Boolean = false
    val mediaHelper = ImageAdLoader(coroutineScope, adTracker)
    internal val playerController: VideoLoader = VideoLoader(coroutineScope, adTracker)
    /**
     * -1 means nothing is centered yet, so the first centering pass that finds any child counts as
     * a change and starts playback.
     */
    private var currentPosition = -1
    /**
     * This list is handed by reference to MultiAdLifecycleObserver, so entries added later are
     * visible to that observer.
     */
    val multiAdList = ArrayList<AdSessionTracker>()
    private var dotsLayout: LinearLayout? = null
    private var carouselLifecycleObserver: CarouselLifecycleObserver? = null
    private var carouselLifecycle: Lifecycle? = null
    /**
     * The same session goes to the adapter and the impression listener; release finishes it and
     * removes it from SessionCache.
     */
    internal var currentSession: AdSessionTracker? = null


    /**
     * Returns a FrameLayout holding the RecyclerView with the dot row overlaid on it; the session
     * is registered on this root before any child is added.
     */
    fun createCarouselView(
        context: Context,
        width: Int?,
        height: Int?,
        forcedWidth: Int?,
        forcedHeight: Int?,
        animation: String?,
        time: Int?,
        cliUbid: String,
        adList: ArrayList<CarouselAdElement>,
        carouselAd: CarouselAd,
        onElementClick: ((Map<String, Any?>, Map<String, Any?>, String) -> Unit)?,
        onImpression: CarouselViewLoadCallback?,
        onVideoPlayback: ((Map<String, Any?>, VideoActionType, Float, Int?) -> Unit)?,
    ): FrameLayout {
        val root = FrameLayout(context)
        val layoutResult = calculateItemSize(context, width, height, isCarousel = true, carouselAd = carouselAd)
        val finalCarouselHeight = layoutResult.finalCarouselHeight
        val imageHeight = layoutResult.carouselHeight
        val imageWidth = layoutResult.carouselWidth
        val firstElementHeight = layoutResult.firstElementHeight
        val firstElementWidth = layoutResult.firstElementWidth
        val isClamped = layoutResult.isClamped
        // A single VIDEO element makes the whole shared session a VIDEO creative; otherwise it is
        // NATIVE_DISPLAY.
        val hasVideo = adList.any { it.media.type == "VIDEO" }
        val creativeType = if (hasVideo) CreativeType.VIDEO else CreativeType.NATIVE_DISPLAY
        val viewabilityUrl = carouselAd.uclid
        val verificationList = carouselAd.elements.verificationScripts
        currentSession = OmidSessionFactory.createSession(context, creativeType, viewabilityUrl, verificationList)

        // If session setup throws, the error is caught here and the carousel is still built.
        try {
            currentSession?.hasMedia = hasVideo
            currentSession?.registerAdView(root)
            currentSession?.start()
            // The observer is only attached when the context has a lifecycle; the lifecycle is
            // stored so release can remove the same observer later.
            if (context is LifecycleOwner && currentSession != null) {
                carouselLifecycleObserver = CarouselLifecycleObserver(
                    session = currentSession!!
                )
                context.lifecycle.addObserver(carouselLifecycleObserver!!)
                carouselLifecycle = context.lifecycle
            }
        } catch (e: Exception) {
            TrackingException("ERROR_UNKNOWN", "Failed to start shared AdSession: $e", e)
        }

        isCarousel = true
        // The playback callback is adapted for the adapter: a null map becomes an empty map, the
        // trailing string is dropped and the Int argument is passed as null.
        val carouselView = RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
             this.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, // width
                finalCarouselHeight       // height
            )
            // CarouselAdViewAdapter takes these positionally: element size overrides, carousel size as the
            // bound, first element size as the default, label text and its alignment.
            adapter = CarouselAdViewAdapter(
                this@CarouselAdLoader, context, adList, carouselAd, cliUbid,
                forcedWidth, forcedHeight, imageWidth, imageHeight, firstElementWidth, firstElementHeight,
                isClamped, animation, time, onElementClick, onImpression, currentSession,
                onVideoPlayback?.let { l -> { m: Map<String, Any>?, t: VideoActionType, p: Float, _: String? -> l(m ?: emptyMap(), t, p, null) } }
            )
        }
        // Kept in the field so updateCenteredItem and the scroll listener can find this list
        // later.
        recyclerView = carouselView
        root.addView(recyclerView)

        val density = context.resources.displayMetrics.density
        // The gap is 10 dp, truncated to whole pixels; for example, density 2.75 gives 27 px.
        val spacingPx = (10 * density).toInt()
        recyclerView.addItemDecoration(SpacingItemDecoration(spacingPx))
        // Passing null for ads makes the dot count come from adList.
        addDotIndicators(context, root, null, adList)
        attachScrollListener(isCarousel, recyclerView)
        // The pre-draw and attach listeners reach each other through these holders
        val impressionListenerRef = Ref.ObjectRef<CarouselImpressionPreDrawListener>()
        val attachListenerRef = Ref.ObjectRef<View.OnAttachStateChangeListener>()
        impressionListenerRef.element = CarouselImpressionPreDrawListener(
            root, this, carouselAd, cliUbid, hasVideo, attachListenerRef
        )
        val predrawListener = PreDrawAttachListener(impressionListenerRef, root)

        // The holder is filled only after both listeners exist; the impression listener already
        // holds the holder object, so it sees this value once it is set here.
        attachListenerRef.element = predrawListener
        root.addOnAttachStateChangeListener(predrawListener)
        // Registered on the root's current ViewTreeObserver, so the listener runs before each draw
        // of the carousel.
        root.viewTreeObserver.addOnPreDrawListener(impressionListenerRef.element)
        return root
    }
    /**
     * Unlike the carousel, this mode creates no shared session; each slot goes to
     * AdCarouselAdapter with the one size computed from the first slot.
     */
    fun createMultiAdView(
        context: Context,
        width: Int?,
        height: Int?,
        multiAd: List<AdSlot>,
        animation: String?,
        time: Int?,
        onClick: ((Map<String, Any?>) -> Unit)?,
        onAction: ((Map<String, Any?>, String) -> Unit)?,
        onVideoPlayback: ((Map<String, Any?>, VideoActionType, Float, Int?) -> Unit)?,
    ): FrameLayout {
        val root = FrameLayout(context)
        // With an empty slot list, firstOrNull gives null and the base size falls back to 80% of
        // the screen.
        val layoutResult = calculateItemSize(context, width, height, isCarousel = false, ad = multiAd.firstOrNull())
        val finalCarouselHeight = layoutResult.finalCarouselHeight
        val carouselWidth = layoutResult.carouselWidth
        val carouselHeight = layoutResult.carouselHeight
        val isClamped = layoutResult.isClamped

        isCarousel = false
        val recyclerView = RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            this.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, // width
                finalCarouselHeight       // height
            )
            adapter = AdCarouselAdapter(
                this@CarouselAdLoader, context, multiAd, carouselWidth, carouselHeight, isClamped,
                animation, time, onClick, onAction, onVideoPlayback
            )
        }
        multiRecyclerView = recyclerView
        root.addView(recyclerView)

        val density = context.resources.displayMetrics.density
        val spacingPx = (10 * density).toInt()
        multiRecyclerView.addItemDecoration(SpacingItemDecoration(spacingPx))
        addDotIndicators(context, root, multiAd, null)
        attachScrollListener(isCarousel, multiRecyclerView)

        // The observer gets multiAdList only when the context has a lifecycle; it is not kept in a
        // field.
        if (context is LifecycleOwner) {
            val lifecycleObserver = MultiAdLifecycleObserver(multiAdList)
            context.lifecycle.addObserver(lifecycleObserver)
        }
        return root
    }

    /**
     * The first centering pass is posted so it runs after layout; before that, the list has zero
     * width and no children.
     */
    fun attachScrollListener(isCarousel: Boolean, recyclerView: RecyclerView) {
        recyclerView.addOnScrollListener(LoaderScrollListener(this, isCarousel))
        recyclerView.post { updateCenteredItem(isCarousel) }
    }

    /**
     * Each call replaces dotsLayout. The count prefers ads, then elements, and gives no dots if
     * both are null. bottomMargin is in raw pixels, not dp.
     */
    fun addDotIndicators(context: Context, root: FrameLayout, ads: List<AdSlot>?, elements: List<CarouselAdElement>?) {
        dotsLayout = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER
            layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
                bottomMargin = 16
            }
        }
        val itemCount = ads?.size ?: elements?.size ?: 0
        repeat(itemCount) {
            dotsLayout?.addView(TextView(context).apply {
                text = "\u2022"
                textSize = 20f
                setTextColor(Color.GRAY)
            })
        }
        root.addView(dotsLayout)
    }

    /**
     * Picks the child whose center is closest to the list's center. For example, with width 1000
     * the center is 500; a child at left 0 and width 600 is 200 away, and one at left 620 is 420
     * away, so the first child wins. Ties keep the earlier child because the comparison is strict.
     * With no children the loop does nothing and newPos stays -1.
     */
    fun updateCenteredItem(isCarousel: Boolean) {
        val centeredRecyclerView = if (isCarousel) recyclerView else multiRecyclerView
        val centerX = centeredRecyclerView.width / 2
        var newPos = -1
        var minDist = Int.MAX_VALUE

        if (isCarousel) {
            for (i in 0 until recyclerView.childCount) {
                if(recyclerView.childCount == 0){
                    return
                }
                val child = recyclerView.getChildAt(i)
                val dist = abs((child.left + child.width / 2) - centerX)
                if (dist < minDist) {
                    minDist = dist
                    newPos = recyclerView.getChildAdapterPosition(child)
                }
            }
        } else {
            for (i in 0 until multiRecyclerView.childCount) {
                if(multiRecyclerView.childCount == 0){
                    return
                }
                val child = multiRecyclerView.getChildAt(i)
                val dist = abs((child.left + child.width / 2) - centerX)
                if (dist < minDist) {
                    minDist = dist
                    newPos = multiRecyclerView.getChildAdapterPosition(child)
                }
            }
        }

        // If newPos drops to -1, the old video is still paused and every dot turns gray;
        // startPlaybackAt then finds no holder at -1.
        if (newPos != currentPosition) {
            // Pause previous
            val pausedRecyclerView = if (isCarousel) recyclerView else multiRecyclerView
            val pausedHolder = pausedRecyclerView.findViewHolderForAdapterPosition(currentPosition)
            // Carousel holders expose a non-null playerView, while VideoViewHolder2's playerView
            // can be null, hence the extra safe call.
            if (isCarousel && pausedHolder is PlayerViewHolder) {
                pausedHolder.playerView.player?.playWhenReady = false
            } else if (!isCarousel && pausedHolder is VideoViewHolder2) {
                pausedHolder.playerView?.player?.playWhenReady = false
            }

            // Update position and dots
            currentPosition = newPos
            // Dot index equals adapter position, so the dot at currentPosition turns white and all
            // others gray.
            dotsLayout?.let { layout ->
                for (i in 0 until layout.childCount) {
                    (layout.getChildAt(i) as? TextView)?.setTextColor(
                        if (i == currentPosition) Color.WHITE else Color.GRAY
                    )
                }
            }

            // Start playback for the new centered item
            val activeRecyclerView = if (isCarousel) recyclerView else multiRecyclerView
            startPlaybackAt(activeRecyclerView, currentPosition, isCarousel)
        }
    }

    /**
     * Only video holders are acted on, and start is deferred to the frame's message queue. A
     * position whose holder is not laid out returns null and nothing plays.
     */
    fun startPlaybackAt(recyclerView: RecyclerView, pos: Int, isCarousel: Boolean) {
        val holder = recyclerView.findViewHolderForAdapterPosition(pos)
        if (isCarousel && holder is PlayerViewHolder) {
            holder.frame.post { playerController.playExclusively(holder.playerView) }
        } else if (!isCarousel && holder is VideoViewHolder2) {
            holder.frame.post { holder.playerView?.let { playerController.playExclusively(it) } }
        }
    }

    /**
     * The player session is finished first, then the lifecycle observer is removed so it no longer
     * acts on the session. Finally the session is finished and dropped from SessionCache. If
     * finish throws, currentSession keeps its value.
     */
    fun release() {
        playerController.finishSession(null)
        carouselLifecycleObserver?.let { carouselLifecycle?.removeObserver(it) }
        carouselLifecycleObserver = null
        carouselLifecycle = null
        try {
            currentSession?.let {
                it.finish()
                SessionCache.instance.remove(it)
            }
            currentSession = null
        } catch (e: Exception) {
            TrackingException("ERROR_UNKNOWN", "Failed to finish shared session: $e", e)
        }
    }
    companion object {
        /**
         * Caps the list at 80% of the display in each direction. Width falls back to that cap when
         * no width is given, while height falls back to the first item's media height. Sizes count
         * as pixels only when both are given and one exceeds its cap (isClamped); otherwise they
         * are treated as dp and converted. For example, on a 1080x2400 display the caps are
         * 864x1920, so a request of 1000x500 is clamped to 864x500 px.
         */
        fun calculateItemSize(
            context: Context,
            img_width: Int?,
            img_height: Int?,
            isCarousel: Boolean,
            carouselAd: CarouselAd? = null,
            ad: AdSlot? = null
        ): LayoutResult {
            // System resources give the whole display's size, not the size of the hosting window.
            val screenWidth = Resources.getSystem().displayMetrics.widthPixels
            val screenHeight = Resources.getSystem().displayMetrics.heightPixels
            val maxCarouselWidth = (screenWidth * 0.8f).toInt()
            val maxCarouselHeight = (screenHeight * 0.8f).toInt()

            val baseWidth: Int
            val baseHeight: Int

            if (isCarousel) {
                val firstElement = carouselAd?.elements?.items?.firstOrNull()
                baseWidth = firstElement?.media?.width ?: maxCarouselWidth
                baseHeight = firstElement?.media?.height ?: maxCarouselHeight
            } else {
                baseWidth = ad?.elements?.width ?: maxCarouselWidth
                baseHeight = ad?.elements?.height ?: maxCarouselHeight
            }

            // Note the asymmetry: a missing width uses the cap, not baseWidth, while a missing
            // height uses baseHeight.
            val carouselWidth = minOf(img_width ?: maxCarouselWidth, maxCarouselWidth)
            val carouselHeight = minOf(img_height ?: baseHeight, maxCarouselHeight)

            val isClamped = img_width != null && img_height != null &&
                    (img_width > maxCarouselWidth || img_height > maxCarouselHeight)

            val finalCarouselWidth = if (isClamped) carouselWidth
            else DensityConverter.applyDimension(context, TypedValue.COMPLEX_UNIT_DIP, carouselWidth.toFloat()).toInt()

            val finalCarouselHeight = if (isClamped) carouselHeight
            else DensityConverter.applyDimension(context, TypedValue.COMPLEX_UNIT_DIP, carouselHeight.toFloat()).toInt()

            return LayoutResult(
                finalCarouselWidth,
                finalCarouselHeight,
                baseWidth,
                baseHeight,
                carouselWidth,
                carouselHeight,
                isClamped
            )
        }
    }

}
