package com.nordevel.truemeds.presentation.utils

import android.view.View

/**
 * The furthest list position the user has seen, under the name the app's screens import: salt's
 * rule (the next one when more than half of the view's height is on screen, else the one before;
 * 0 without a view).
 */
fun getVisibleViewIndexOnBasisOfHeight(view: View?, lastVisibleItemPosition: Int): Int =
    com.nordevel.salt.utils.getVisibleViewIndexOnBasisOfHeight(view, lastVisibleItemPosition)
