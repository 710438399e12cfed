package com.ai.osmos.internal

import android.view.View
import android.view.ViewGroup

/** Runs [action] on each direct child of type [T], with the child's index in this group. */
internal inline fun <reified T : View> ViewGroup.forEachChild(action: (T, Int) -> Unit) {
    for (i in 0 until childCount) {
        val child = getChildAt(i)
        if (child is T) action(child, i)
    }
}
