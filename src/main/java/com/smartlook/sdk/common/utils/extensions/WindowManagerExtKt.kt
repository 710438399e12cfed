/*
 * Lists window root views sorted by activity and then by layer, and checks whether window params
 * dim the content behind.
 */
package com.smartlook.sdk.common.utils.extensions

import android.annotation.SuppressLint
import android.view.View
import android.view.WindowManager

@get:SuppressLint("PrivateApi")
val WindowManager.rootViews: List<View>
    get() {
        // Reads the hidden window roots via reflection
        val windowLayoutRoots =
            get("mGlobal.mRoots", isField = true) as ArrayList<Any>? ?: return emptyList()
        val windowLayoutParamsAndViews = mutableListOf<View>()
        windowLayoutRoots.forEach { windowLayout ->
            val windowLayoutRootView = windowLayout.get("mView") as View? ?: return@forEach
            windowLayoutParamsAndViews += windowLayoutRootView
        }
        // Nulls sort first under compareBy, so views without an activity lead, and layer rank
        // breaks ties within an activity.
        windowLayoutParamsAndViews.sortWith(compareBy(ActivityIdSelector, LayoutOrderSelector))
        return windowLayoutParamsAndViews
    }

val WindowManager.LayoutParams.hasDimBehind: Boolean
    get() {
        // FLAG_DIM_BEHIND with a dimAmount of 0.0 still gives false.
        return (flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND == WindowManager.LayoutParams.FLAG_DIM_BEHIND) && dimAmount > 0.0f
    }
