/*
 * Exposes the single ShimmerFrameLayout of a layout as medShimmer; the subclass supplies it from
 * the mapped views, and the base class keeps the root and the field count.
 */
package com.nordevel.truemeds.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class LayoutShimmerHomepagePatientMedicineBinding extends ViewDataBinding {
  @NonNull
  public final ShimmerFrameLayout medShimmer;

  public LayoutShimmerHomepagePatientMedicineBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShimmerFrameLayout medShimmer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.medShimmer = medShimmer;
  }
}
