/*
 * Stores the click, view-load and error callbacks for a Compose banner ad, and draws a label on
 * top of the ad content. The setters only save each callback in a field, so other code must read
 * the field when an event fires. The click listener and error callback fields are volatile, so a
 * value set on one thread is seen by reads on other threads. The companion gives a size limited to
 * 80% of the screen. AdLabelOverlay turns an Android Gravity value into a Compose alignment.
 */
package com.ai.osmos.internal

import android.content.res.Resources
import android.view.Gravity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ai.osmos.ads.views.interfaces.BannerAdViewComposeInterface
import com.ai.osmos.utils.error.ErrorCallback

internal class BannerAdViewCompose(
    private val config: AdRendererConfig
) : BannerAdViewComposeInterface {
    /**
     * Volatile, so a listener set on one thread is seen at once by a click handled on another
     * thread.
     */
    @Volatile
    internal var adClickListener: ((AdInfo) -> Unit)? = null
    /**
     * Receives the ad info and a string when the view finishes loading.
     */
    internal var viewLoadListener: ((AdInfo, String) -> Unit)? = null
    private var contentRenderer: ((AdInfo, Int, Int?, Modifier) -> Unit)? = null

    @Volatile
    internal var errorCallback: ErrorCallback? = null

    companion object {
        /**
         * Semi-transparent gray behind the label, so the ad stays partly visible under it.
         */
        private val LABEL_BG_COLOR = Color(0x66808080)
        private val LABEL_TEXT_COLOR = Color(0xFFFFFFFF.toInt())

        // 80% of the screen's width and height in pixels
        fun getScaledScreenSize(): Pair<Int, Int> {
            // Multiplies by 0.8 and then truncates, for example 1080 px becomes 864 and 1081 px
            // becomes 864.8, which truncates to 864; getSystem gives the whole display, not a
            // window.
            val width = (Resources.getSystem().displayMetrics.widthPixels * 0.8f).toInt()
            val height = (Resources.getSystem().displayMetrics.heightPixels * 0.8f).toInt()
            return Pair(width, height)
        }
    }

    override fun setAdClickListener(listener: (AdInfo) -> Unit) {
        adClickListener = listener
    }

    override fun setViewLoadListener(listener: (AdInfo, String) -> Unit) {
        viewLoadListener = listener
    }

    override fun setErrorCallback(callback: ErrorCallback?) {
        errorCallback = callback
    }

    override fun clearErrorCallback() {
    }

    @Composable
    fun AdLabelOverlay(
        label: String,
        labelGravity: Int?,
        modifier: Modifier = Modifier
    ) {
        // A null gravity uses the fixed default; only exact TOP/BOTTOM with START/END combinations
        // and CENTER match, so any other value, such as TOP alone, falls to TopStart.
        val alignment = when (labelGravity ?: 8388659) {
            Gravity.TOP or Gravity.START -> Alignment.TopStart
            Gravity.TOP or Gravity.END -> Alignment.TopEnd
            Gravity.BOTTOM or Gravity.START -> Alignment.BottomStart
            Gravity.BOTTOM or Gravity.END -> Alignment.BottomEnd
            Gravity.CENTER -> Alignment.Center
            else -> Alignment.TopStart
        }
        // The Box fills the space it is given, so contentAlignment can pin the label to a corner
        // or the center of the ad.
        Box(modifier = modifier.fillMaxSize(), contentAlignment = alignment) {
            Text(
                text = label,
                modifier = modifier
                    .background(color = LABEL_BG_COLOR)
                    .padding(5.dp),
                color = LABEL_TEXT_COLOR,
                fontSize = 14.sp,
                textAlign = TextAlign.Center
            )
        }
    }
}
