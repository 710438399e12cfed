package com.nordevel.truemeds.presentation.utils

import android.graphics.Rect
import android.view.View

/**
 * The furthest list position the user has seen: the next one when more than half of the view's
 * height is on screen, else the one before; 0 without a view.
 */
fun getVisibleViewIndexOnBasisOfHeight(view: View?, lastVisibleItemPosition: Int): Int {
    view?.let {
        val rect = Rect()
        it.getGlobalVisibleRect(rect)
        val height = it.measuredHeight

        return when (rect.bottom - rect.top > height / 2) {
            true -> lastVisibleItemPosition + 1
            false -> lastVisibleItemPosition - 1
        }
    } ?: run {
        return 0
    }
}
