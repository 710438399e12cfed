// Stand-in for Mixpanel Session Replay's sensitive-view registry: views marked sensitive (and text inputs not marked safe) are painted over in captures.
package com.mixpanel.mixpanel_android_session_replay.sensitive_views

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.mixpanel.mixpanel_android_session_replay.utils.MPTracker
import java.util.Collections
import java.util.WeakHashMap

object SensitiveViewManager {
    private val sensitiveViews: MutableSet<View> = Collections.newSetFromMap(WeakHashMap())
    private val safeViews: MutableSet<View> = Collections.newSetFromMap(WeakHashMap())
    private val maskPaint = Paint().apply { color = Color.DKGRAY }

    fun addSensitiveView(view: View) { sensitiveViews.add(view); MPTracker.hasSensitiveViews = true }
    fun removeSensitiveView(view: View) { sensitiveViews.remove(view) }
    fun addSafeView(view: View) { safeViews.add(view); MPTracker.hasSafeViews = true }
    fun removeSafeView(view: View) { safeViews.remove(view) }

    /** Visible views under root that must be masked. */
    fun processSubviews(root: View): Result {
        val masked = mutableListOf<View>()
        collect(root, masked)
        return Result(masked)
    }

    /** Paints a solid box over each view to mask, in root's coordinates. */
    fun maskSensitiveViews(root: View, canvas: Canvas) {
        val rootLocation = IntArray(2).also { root.getLocationInWindow(it) }
        for (view in processSubviews(root).views) {
            val location = IntArray(2).also { view.getLocationInWindow(it) }
            val left = location[0] - rootLocation[0]
            val top = location[1] - rootLocation[1]
            canvas.drawRect(Rect(left, top, left + view.width, top + view.height), maskPaint)
        }
    }

    private fun collect(view: View, out: MutableList<View>) {
        if (view.visibility != View.VISIBLE || view in safeViews) return
        if (view in sensitiveViews || view is EditText) {
            out.add(view)
            return
        }
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) collect(view.getChildAt(i), out)
        }
    }

    class Result(val views: List<View>) {
        val needsMasking: Boolean get() = views.isNotEmpty()
    }
}
