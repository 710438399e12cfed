/*
 * Turns a root view into compressed image bytes. It first asks the sensitive-view manager whether
 * masking is needed, draws the view into a fresh ARGB bitmap, paints masks over sensitive views
 * when required, then compresses the result to JPEG at quality 80. Render or compression failures
 * are logged and tracked, and then yield null or an empty array rather than throwing.
 */
package com.mixpanel.mixpanel_android_session_replay.tracking

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import com.mixpanel.mixpanel_android_session_replay.logging.Logger
import com.mixpanel.mixpanel_android_session_replay.sensitive_views.SensitiveViewManager
import com.mixpanel.mixpanel_android_session_replay.utils.MPTracker
import java.io.ByteArrayOutputStream
import org.json.JSONObject

class ScreenRecorder {
    
    companion object {
        val shared: ScreenRecorder = ScreenRecorder()
    }
    
    private fun compressToByteArray(
        bitmap: Bitmap, 
        format: Bitmap.CompressFormat = Bitmap.CompressFormat.JPEG, 
        quality: Int = 80
    ): ByteArray {
        return try {
            val stream = ByteArrayOutputStream()
            bitmap.compress(format, quality, stream)
            stream.toByteArray()
        } catch (e: Exception) {
        Logger.warn("Failed to compress image: ${e.message}")
        val props = JSONObject()
        props.put("Error", e.message ?: "Unknown error")
        MPTracker.track("[SR] Warn: JPEG Compression Failed", props)
            // An empty array, not null, marks a compression failure to the caller of
            // captureScreenshot.
            ByteArray(0)
        }
    }
    
    private fun createBitmapFromView(view: View): Bitmap {
        // Android's createBitmap throws for a zero width or height, for example a view not yet
        // laid out; the catch in renderViewHierarchyAsImage turns that into null.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        view.draw(canvas)
        return bitmap
    }
    
    private fun renderViewHierarchyAsImage(view: View, needsMasking: Boolean): Bitmap? {
        return try {
            val bitmap = createBitmapFromView(view)
            
            // Apply masking if needed
            if (needsMasking) {
                // A second canvas over the same bitmap lets masking paint on top of the pixels the
                // view has already drawn.
                val canvas = Canvas(bitmap)
                SensitiveViewManager.maskSensitiveViews(view, canvas)
            }
            
            bitmap
        } catch (e: Exception) {
            Logger.warn("Failed to render view as image: ${e.message}")
            val props = JSONObject()
            props.put("Error", e.message ?: "Unknown error")
            MPTracker.track("[SR] Warn: Window Render Failed", props)
            null
        }
    }
    
    /**
     * Captures a screenshot of the root view
     */
    fun captureScreenshot(rootView: View): ByteArray? {
        val needsMasking = SensitiveViewManager.processSubviews(rootView).needsMasking
        val bitmap = renderViewHierarchyAsImage(rootView, needsMasking)
        
        // Null passes through when rendering failed; otherwise the JPEG bytes are returned, which
        // may be empty.
        return bitmap?.let { compressToByteArray(it) }
    }
}
