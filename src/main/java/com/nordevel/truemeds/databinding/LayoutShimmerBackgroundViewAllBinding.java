/*
 * Exposes the root ConstraintLayout of a placeholder layout as clOrgShimmer, after handing the
 * root view and the observed-field count to ViewDataBinding.
 */
package com.nordevel.truemeds.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutShimmerBackgroundViewAllBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clOrgShimmer;

  public LayoutShimmerBackgroundViewAllBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View clAddUpdateQuantity, ConstraintLayout clOrgShimmer,
      View ivOriginalProductImageShimmer, View tvOriginalManufacturerNameShimmer,
      View tvOriginalProductNameShimmer, View tvOriginalProductUnitShimmer) {
    // super must run first so the base class has the root and field count before the field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.clOrgShimmer = clOrgShimmer;
  }
}
