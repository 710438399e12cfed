/*
 * A base `FrameLayout` for ad views. It owns a main-thread coroutine scope built on a
 * `SupervisorJob` with an exception handler, and an analytics tracker built lazily on first use.
 * It also holds listener slots for click, load, action and item-click events, plus sizing helpers
 * that cap an ad at 80% of the screen. On detach it cancels the job unless the context is a
 * `LifecycleOwner`, then clears the listeners under a lock.
 */
package com.ai.osmos.ads.views

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import com.ai.osmos.internal.AdExceptionHandler
import com.ai.osmos.internal.AdPresenterProvider
import com.ai.osmos.internal.AdRendererConfig
import com.ai.osmos.internal.AdRequestParams
import com.ai.osmos.internal.AdSize
import com.ai.osmos.internal.AdTypeChecker
import com.ai.osmos.internal.AnalyticsEventSink
import com.ai.osmos.models.events.VideoActionType
import com.ai.osmos.utils.error.ErrorCallback
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren

internal abstract class BaseAdView(
    context: Context,
    attrs: AttributeSet?,
    internal val config: AdRendererConfig,
) : FrameLayout(context, attrs) {

    @Volatile
    var adClickedListener: ((Map<String, Any?>) -> Unit)? = null

    var onViewLoadListener: ((Map<String, Any?>, String) -> Unit)? = null

    var onActionListener: ((Map<String, Any?>, VideoActionType, Float, Int?) -> Unit)? =
        null

    @Volatile
    var itemClickedListener: ((Map<String, Any?>, Map<String, Any?>, String) -> Unit)? =
        null

    @Volatile
    var errorCallback: ErrorCallback? = null
    internal val viewState = AdTypeChecker
    /**
     * A `SupervisorJob` keeps one failing child coroutine from cancelling its siblings.
     */
    private val job = SupervisorJob()

    val coroutineScope = CoroutineScope(
        Dispatchers.Main + job +
                AdExceptionHandler(CoroutineExceptionHandler,this)
    )

    /**
     * The provider is the initializer for `lazy`. It runs on the first `adTracker` read, which
     * subclasses trigger from their own property initializers during construction.
     */
    private val lazyAdTracker =
        lazy(AdPresenterProvider(context, this))

    val adTracker: AnalyticsEventSink
        get() = lazyAdTracker.value

    /**
     * Returns (width, height) in that order despite the name. Example: a 1080×2400 display gives
     * (864, 1920).
     */
    val screenHeightWidth: Pair<Int, Int>
        get() {
            val width = Resources.getSystem().displayMetrics.widthPixels
            val height = Resources.getSystem().displayMetrics.heightPixels
            val maxImageWidth = (width * 0.80f).toInt()
            val maxImageHeight = (height * 0.80f).toInt()
            return Pair(maxImageWidth, maxImageHeight)
        }

    companion object {
        internal const val DEFAULT_VALUE = 0

        /**
         * A null title becomes an empty string.
         */
        internal fun safeMessage(params: AdRequestParams): String = params.title ?: ""

        /** clampToScreen's rule; the PDA, native carousel and PIP loaders call it statically under this name. */
        internal fun resolveAdSize(height: Int, width: Int, coordinates: Coordinates?): AdSize {
            // Both bounds use raw display pixels from the system resources. The 16 and 34 paddings
            // are subtracted as plain numbers.
            val screenWidth = Resources.getSystem().displayMetrics.widthPixels
            val screenHeight = Resources.getSystem().displayMetrics.heightPixels

            val newWidth = Resources.getSystem().displayMetrics.widthPixels
            val newHeight = Resources.getSystem().displayMetrics.heightPixels

            val maxBannerWidth = (newWidth * 0.80f).toInt()
            val maxBannerHeight = (newHeight * 0.80f).toInt()

            // Example on a 1080×2400 screen: width 1000 and height 600 give caps of 864×1920, a
            // safe size of 864×600 and maximum positions of x 200 and y 1766.
            val safeWidth = width.coerceAtMost(maxBannerWidth)
            val safeHeight = height.coerceAtMost(maxBannerHeight)
            val allowedScreenPaddingDP = 16

            val maxAllowedx = screenWidth - safeWidth - allowedScreenPaddingDP
            val maxAllowedy = screenHeight - safeHeight - 34

            // Only the upper bound is enforced; small or negative coordinates pass through
            // unchanged.
            val x = coordinates?.x?.coerceAtMost(maxAllowedx)
            val y = coordinates?.y?.coerceAtMost(maxAllowedy)

            // Compares the requested size with the full screen, not the 80% cap. In the example
            // above, 1000 is clamped to 864, yet `isResized` stays false.
            val isResized = (height >= screenHeight || width >= screenWidth)

            // Coordinates appear in the result only when both x and y are non-null.
            return AdSize(safeWidth, safeHeight, coordinates?.let { x?.let { p1 -> y?.let { p2 -> Coordinates(p1, p2) } } }, isResized)
        }

    }

    /**
     * Replaces all children with an empty, hidden `TextView`.
     */
    internal fun showPlaceholder(context: Context) {
        removeAllViews()
        val textView = TextView(context).apply {
            text = ""
            layoutParams = LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            ).apply { gravity = Gravity.CENTER }
            visibility = GONE
        }
        addView(textView)
    }

    internal fun resetListeners() {
        // Clears all five listeners under the view's lock.
        synchronized(this) {
            adClickedListener = null
            onViewLoadListener = null
            onActionListener = null
            itemClickedListener = null
            errorCallback = null
        }
    }

    fun clearErrorCallback() {
        errorCallback = null
    }

    /**
     * Each null dimension falls back to its default on its own.
     */
    internal fun resolveSize(width: Int?, height: Int?, defaultWidth: Int, defaultHeight: Int): Pair<Int, Int> {
        val finalWidth = width ?: defaultWidth
        val finalHeight = height ?: defaultHeight
        return Pair(finalWidth, finalHeight)
    }

    /**
     * Instance form of `resolveAdSize`, with the same arguments and result.
     */
    internal fun clampToScreen(height: Int, width: Int, coordinates: Coordinates?): AdSize =
        resolveAdSize(height, width, coordinates)

    override fun onDetachedFromWindow() {
        try {
            // For a `LifecycleOwner` context the job is left running and only the listeners are
            // reset.
            if (this.context !is LifecycleOwner) {
                // Locking on the job keeps two detaches from cancelling it concurrently.
                synchronized(job) {
                    if (job.isActive) {
                        try {
                            job.cancelChildren()
                            job.cancel()
                        } catch (e: IllegalStateException) {
                            // The job was already cancelled; nothing left to clean up.
                        }
                    }
                }
            }
            resetListeners()
        } catch (e: Exception) {
            // Cleanup errors are ignored so the view can still detach.
        } finally {
            // The `finally` block makes sure the framework detach runs even when cleanup throws.
            super.onDetachedFromWindow()
        }
    }

    fun setActionListener(listener: (Map<String, Any?>, VideoActionType, Float, Int?) -> Unit) {
        onActionListener = listener
    }

    fun setAdClickListener(listener: (Map<String, Any?>) -> Unit) {
        adClickedListener = listener
    }

    fun setAdItemClickListener(listener: (Map<String, Any?>, Map<String, Any?>, String) -> Unit) {
        itemClickedListener = listener
    }

    fun setViewLoadListener(listener: (Map<String, Any?>, String) -> Unit) {
        onViewLoadListener = listener
    }
}
