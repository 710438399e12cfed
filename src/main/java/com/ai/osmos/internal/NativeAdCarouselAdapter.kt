/*
 * Shows native ads in a RecyclerView, each item a FrameLayout holding a view built by
 * NativeAdViewBuilder in the secondary (horizontal) or primary (vertical) style. Construction also
 * fills the dot indicator row with one dot per ad. Binding attaches a pre-draw listener that waits
 * until the ad view is visible with nonzero size, then records the position, fires the impression
 * and page-changed callbacks and removes itself. Recycling and detaching remove pending listeners,
 * and release drops the callbacks, header, footer and renderer.
 */
package com.ai.osmos.internal

import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ai.osmos.ads.views.style.NativeAdCustomStyle
import com.ai.osmos.models.enums.NativeAdStyle

internal class NativeAdCarouselAdapter(
    private val context: Context,
    adType: NativeAdStyle,
    itemWidth: Int,
    viewType: Int,
    nativeAdList: List<NativeAd>,
    adUnitId: String?,
    adCount: Int?,
    customStyle: NativeAdCustomStyle?,
    headerView: View?,
    footerView: View?,
    onItemClick: ((clickInfo: Map<String, Any?>) -> Unit)?,
    onPageChanged: ((viewType: Any?, eventType: Any?) -> Unit)?,
    renderer: NativeAdViewBuilder?,
    internal val dotIndicatorContainer: LinearLayout,
    private val pageListener: ImpressionTrackingCallback,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val adType: NativeAdStyle = adType
    private val itemWidth: Int = itemWidth
    private val viewType: Int = viewType
    private val nativeAds: List<NativeAd?> = nativeAdList
    private val adUnitId: String? = adUnitId
    private val adCount: Int? = adCount
    private val customStyle: NativeAdCustomStyle? = customStyle
    private var headerView: View? = headerView
    private var footerView: View? = footerView
    private var onItemClick: ((clickInfo: Map<String, Any?>) -> Unit)? = onItemClick
    private var onPageChanged: ((viewType: Any?, eventType: Any?) -> Unit)? = onPageChanged
    private var renderer: NativeAdViewBuilder? = renderer

    /**
     * The dot at this index is drawn white at construction; with 0 the first dot is highlighted.
     */
    internal var selectedIndex = 0

    /**
     * Positions whose impression has already fired; bind checks this set so those positions are
     * not tracked again.
     */
    private val boundPositions = mutableSetOf<Int>()

    /**
     * Keyed by ad view so recycling and release can find and detach the listener that is still
     * waiting.
     */
    private val preDrawListeners = mutableMapOf<View, ViewTreeObserver.OnPreDrawListener>()

    init {

        // Clearing first keeps dots from piling up if the same container already holds an earlier
        // set.
        dotIndicatorContainer.removeAllViews()
        repeat(nativeAds.size) { i ->
            val dot = TextView(context).apply {
                text = "•"
                textSize = 20f
                setTextColor(if (i == selectedIndex) Color.WHITE else Color.GRAY)
                val params = android.widget.LinearLayout.LayoutParams(
                    android.widget.LinearLayout.LayoutParams.WRAP_CONTENT,
                    android.widget.LinearLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    // 4dp on each side; at density 2.0 that is 8px left and right.
                    setMargins(
                        TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP, 4f, context.resources.displayMetrics
                        ).toInt(), 0, TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP, 4f, context.resources.displayMetrics
                        ).toInt(), 0
                    )
                }
                this.layoutParams = params
            }
            dotIndicatorContainer.addView(dot)
        }
    }


    private fun notifyItemClicked(ad: NativeAd, view: View) {
        onItemClick?.invoke(AdClickMapper.toEventMap(ad))
    }


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val marginDp = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 8f, context.resources.displayMetrics
        ).toInt()
        // Two cards share itemWidth minus an 8dp gap; e.g. itemWidth 1000px at density 2.5 gives
        // 8dp = 20px and a card width of (1000 − 20) / 2 = 490px.
        val adCardWidth = (itemWidth - TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 8f, context.resources.displayMetrics
        ).toInt()) / 2
        // Only the second value of the pair is kept, so actualWidth equals adCardWidth.
        val (_, actualWidth) = itemWidth to adCardWidth

        val root = FrameLayout(context).apply {
            layoutParams = RecyclerView.LayoutParams(actualWidth, RecyclerView.LayoutParams.WRAP_CONTENT)
                .apply {
                    rightMargin = marginDp
                    topMargin = marginDp
                    bottomMargin = marginDp
                }
        }

        return ContainerViewHolder2(root)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        bindHolder(holder as ContainerViewHolder2)
    }

    fun bindHolder(holder: ContainerViewHolder2) {
        // The position is read from the holder instead of a parameter, and binding is skipped
        // while the holder has no adapter position.
        val pos = holder.bindingAdapterPosition
        if (pos == RecyclerView.NO_POSITION) return
        // The list type allows nulls, and this cast throws if the entry at pos is null.
        val ad = nativeAds[pos] as NativeAd

        val padding = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 8f, context.resources.displayMetrics
        ).toInt()
        val adWidthPx = (itemWidth - padding) / 2
        // The builder takes dp, so the pixel width is divided by density and truncated; 490px at
        // density 2.5 becomes 196dp.
        val adWidthDp = (adWidthPx / context.resources.displayMetrics.density).toInt()

        val view = when (adType) {
            NativeAdStyle.Horizontal -> renderer?.buildSecondaryAdView(
                context = context,
                data = ad,
                widthDp = adWidthDp,
                id = viewType,
                adUnitId = adUnitId,
                adCount = adCount,
                customStyle = customStyle,
                headerView = headerView,
                footerView = footerView,
                shouldShowAdIcon = true
            )

            NativeAdStyle.Vertical -> renderer?.buildPrimaryAdView(
                context = context,
                data = ad,
                widthDp = adWidthDp,
                id = viewType,
                adUnitId = adUnitId,
                adCount = adCount,
                customStyle = customStyle,
                headerView = headerView,
                footerView = footerView,
                shouldShowAdIcon = true
            )
        } ?: return

        view.setOnClickListener { notifyItemClicked(ad, it) }
        (view.parent as? ViewGroup)?.removeView(view)
        holder.container.removeAllViews()
        holder.container.addView(view)

        if (!boundPositions.contains(pos)) {
            val listener = object : ViewTreeObserver.OnPreDrawListener {
                override fun onPreDraw(): Boolean {
                    // Returning true lets the frame draw; the listener stays registered until the
                    // ad is shown with a real size.
                    if (view.visibility != View.VISIBLE ||
                        !view.isShown ||
                        view.width == 0 || view.measuredHeight == 0) {
                        return true
                    }


                    // The position is recorded before the callbacks run, so a later rebind of it
                    // registers no new listener.
                    boundPositions.add(pos)

                    // Without a cliUbid neither callback fires; the impression also needs a uclid.
                    ad.cliUbid?.let { cliUbid ->
                        ad.uclid?.let { pageListener(it, cliUbid) }
                        onPageChanged?.invoke(AdClickMapper.toEventMap(ad), cliUbid)
                    }

                    // Removing the listener here means the callbacks fire only once per registered
                    // listener.
                    clearPreDrawListener(view)
                    return true
                }
            }

            view.viewTreeObserver.addOnPreDrawListener(listener)

            preDrawListeners[view] = listener
        }
    }

    /**
     * The map entry is removed first, and any exception thrown while detaching from the observer
     * is ignored.
     */
    private fun clearPreDrawListener(view: View) {
        val listener = preDrawListeners.remove(view)
        if (listener != null) {
            try {

                view.viewTreeObserver.removeOnPreDrawListener(listener)
            } catch (e: Exception) {

            }
        }
    }

    internal fun release() {
        // The keys are copied because clearPreDrawListener removes entries from the map while the
        // loop runs.
        for (view in preDrawListeners.keys.toList()) {
            clearPreDrawListener(view)
        }
        preDrawListeners.clear()
        // After this, bindHolder returns early because renderer is null, and no click or page
        // callbacks can fire.
        headerView = null
        footerView = null
        onItemClick = null
        onPageChanged = null
        renderer = null
    }

    override fun getItemCount(): Int {
        return nativeAds.size

    }


    /**
     * Each child ad view loses its pending pre-draw listener, so a recycled holder never reports
     * an impression for the ad it used to show; positions that had not yet fired register again on
     * their next bind.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        val viewHolder = holder as ContainerViewHolder2
        super.onViewRecycled(holder)
        val adView = viewHolder.container
        val childCount = adView.childCount
        for (i in 0 until childCount) {
            // The index stays below childCount, so getChildAt returns a view here.
            val view = adView.getChildAt(i)!!
            clearPreDrawListener(view)
        }

        adView.removeAllViews()
        adView.setOnClickListener(null)


    }

    /**
     * Detaching from the RecyclerView frees listeners and callbacks through release.
     */
    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        release()
    }
}
