package com.ai.osmos.internal

import android.view.View

/** Static form of View.isHalfVisible for the impression and autoplay checks. */
object ViewVisibilityChecker {
    @JvmStatic
    fun isHalfVisible(view: View?): Boolean = view?.isHalfVisible() ?: false
}

typealias ViewVisibility = ViewVisibilityChecker
