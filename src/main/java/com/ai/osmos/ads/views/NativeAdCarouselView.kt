/*
 * Builds a carousel ad view on BaseAdView that begins rendering as soon as it is constructed.
 * Non-empty adData goes to loadAd, which runs NativeAdCarouselRenderer on the IO dispatcher inside
 * the view's coroutineScope; empty adData shows a placeholder instead. The error callback reaches
 * the view, its tracker and its NativeAdViewController before any load starts. The current load
 * job is kept so a later loadAd or a detach can cancel it. On detach the view cancels that job,
 * releases the controller, clears RecyclerView adapters, layout managers, scroll listeners and
 * pools at any depth, and then drops its children and references.
 */
package com.ai.osmos.ads.views

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ai.osmos.ads.views.interfaces.NativeAdCarouselViewInterface
import com.ai.osmos.ads.views.style.NativeAdCustomStyle
import com.ai.osmos.internal.NativeAdCarouselAdapter
import com.ai.osmos.internal.AdRendererConfig
import com.ai.osmos.internal.NativeAdCarouselRenderer
import com.ai.osmos.internal.NativeAdViewController
import com.ai.osmos.models.enums.NativeAdStyle
import com.ai.osmos.utils.error.ErrorCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal class NativeAdCarouselView(context: Context, adData: Map<*, *>, internal val adStyle: NativeAdStyle, internal val itemCount: Int, internal val widthPx: Int?, itemSizePx: Int?, internal val adUnitId: String?, internal val heightPx: Int?, internal var customStyle: NativeAdCustomStyle?, internal var headerView: View?, internal var footerView: View?, attrs: AttributeSet?, errorCallback: ErrorCallback?, config: AdRendererConfig) : BaseAdView(context = context, attrs = attrs, config = config), NativeAdCarouselViewInterface {

    internal val adController = NativeAdViewController(coroutineScope, adTracker, config)
    /**
     * Holds only the most recent render started by loadAd. It is null before the first load and
     * after detach.
     */
    private var adLoadJob: Job? = null

    init {
        // Apply error callback if provided
        errorCallback?.let { cb ->
            this.errorCallback = cb
            (adTracker as? com.ai.osmos.internal.TrackingWorkScheduler)?.errorCallback = cb
            adController.errorCallback = cb
            // The callback is wired in before the load below starts, so errors raised during that
            // first load can reach it.
            adController.getAdViewBuilder().setErrorCallback(cb)
        }

        if (adData.isNotEmpty()) {
            loadAd(adData, context)
        } else {
            showPlaceholder(context)
        }
    }

    override fun loadAd(adData: Map<*, *>, context: Activity?) {}

    override fun loadAd(adData: Map<*, *>, context: Context) {
        // Cancelling the previous job first means two quick loadAd calls leave only the second
        // render running. Cancellation is cooperative, so the earlier render stops only at its
        // next suspension point.
        adLoadJob?.cancel()
        adLoadJob = coroutineScope.launch(Dispatchers.IO) {
            NativeAdCarouselRenderer(adData, this@NativeAdCarouselView, context).render()
        }
    }

    override fun getView(): View? = this

    override fun onDetachedFromWindow() {
        // Cancel in-flight ad loading first
        adLoadJob?.cancel()
        adLoadJob = null
        // Cancellation is requested before the controller is released and the children are torn
        // down.
        adController.release()
        adController.errorCallback = null
        adController.getAdViewBuilder().errorCallback = null
        adController.getAdViewBuilder().viewModels.clear()
        (adTracker as? com.ai.osmos.internal.TrackingWorkScheduler)?.errorCallback = null
        errorCallback = null
        // Clear RecyclerView listener/pool resources before calling removeAllViews
        for (i in 0 until childCount) {
            // RecyclerViews are cleared while the children are still attached. removeAllViews runs
            // only after this loop, so the indices stay valid during the iteration.
            val child = getChildAt(i) ?: continue
            if (child is RecyclerView) {
                (child.adapter as? NativeAdCarouselAdapter)?.release()
                child.adapter = null
                child.layoutManager = null
                child.clearOnScrollListeners()
                child.recycledViewPool.clear()
            }
            // Also clear RecyclerViews nested inside this child
            if (child is ViewGroup) {
                // A RecyclerView is itself a ViewGroup, so a direct RecyclerView child is cleared
                // above and is then also searched for nested RecyclerViews.
                clearRecyclerViews(child)
            }
        }
        removeAllViews()
        adClickedListener = null
        onViewLoadListener = null
        headerView = null
        footerView = null
        customStyle = null
        // The superclass detach runs last, after every reference this view holds has been dropped.
        super.onDetachedFromWindow()
    }

    /**
     * Walks the tree depth-first. Unlike the top-level loop, it does not descend into a
     * RecyclerView once it has cleared it.
     */
    private fun clearRecyclerViews(parent: ViewGroup) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i) ?: continue
            if (child is RecyclerView) {
                (child.adapter as? NativeAdCarouselAdapter)?.release()
                child.adapter = null
                child.layoutManager = null
                child.clearOnScrollListeners()
                child.recycledViewPool?.clear()
            } else if (child is ViewGroup) {
                clearRecyclerViews(child)
            }
        }
    }
}
