package com.nordevel.truemeds.presentation.bindingadapter

import androidx.databinding.BindingAdapter
import com.facebook.shimmer.ShimmerFrameLayout

/**
 * Runs the loading shimmer while a list loads and stops it once the rows are in, so a hidden
 * shimmer does not keep animating.
 */
@BindingAdapter("startStopAnimation")
fun startStopAnimation(view: ShimmerFrameLayout, isLoading: Boolean) {
    if (isLoading) view.startShimmer() else view.stopShimmer()
}
