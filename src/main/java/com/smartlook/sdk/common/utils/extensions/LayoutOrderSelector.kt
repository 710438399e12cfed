/*
 * Ranks a window root view by its window type for sorting.
 */
package com.smartlook.sdk.common.utils.extensions

import android.view.View
import android.view.WindowManager

// Sort key for window layers: base application first, then application, panels, everything else
internal object LayoutOrderSelector : (View) -> Int {
    override fun invoke(view: View): Int {
        // The cast throws if the view's params are not WindowManager.LayoutParams, so only window
        // root views should be passed.
        val layoutParams = view.layoutParams as WindowManager.LayoutParams
        return when (layoutParams.type) {
            WindowManager.LayoutParams.TYPE_BASE_APPLICATION -> 0
            WindowManager.LayoutParams.TYPE_APPLICATION -> 1
            // TYPE_DRAWN_APPLICATION ranks 3, which ties with unlisted types and sorts after
            // panels.
            WindowManager.LayoutParams.TYPE_DRAWN_APPLICATION -> 3
            WindowManager.LayoutParams.TYPE_APPLICATION_PANEL -> 2
            else -> 3
        }
    }
}
