/*
 * Holds the one ShimmerFrameLayout of a layout as medShimmer, as a plain holder with no binding
 * cycle, set once by its constructor.
 */
package com.nordevel.truemeds.databinding;

import androidx.annotation.NonNull;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class LayoutShimmerCrossSellingProductBinding {
  @NonNull
  public final ShimmerFrameLayout medShimmer;

  public LayoutShimmerCrossSellingProductBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull ShimmerFrameLayout medShimmer) {
    this.medShimmer = medShimmer;
  }
}
