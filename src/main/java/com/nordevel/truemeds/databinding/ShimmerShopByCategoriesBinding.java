/*
 * View binding for the shimmer_shop_by_categories layout, whose root is a ShimmerFrameLayout. bind
 * looks up three required child views by id and builds the binding from them. The root appears
 * twice, as the private rootView returned by getRoot and as the public shimmerLayout field. The
 * inflate overloads inflate the layout and pass the result to bind.
 */
package com.nordevel.truemeds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.nordevel.truemeds.R;

public final class ShimmerShopByCategoriesBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final View shimmerButton;

  @NonNull
  public final GridLayout shimmerCategoryGrid;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final View shimmerTitle;

  private ShimmerShopByCategoriesBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull View shimmerButton, @NonNull GridLayout shimmerCategoryGrid,
      @NonNull ShimmerFrameLayout shimmerLayout, @NonNull View shimmerTitle) {
    this.rootView = rootView;
    this.shimmerButton = shimmerButton;
    this.shimmerCategoryGrid = shimmerCategoryGrid;
    this.shimmerLayout = shimmerLayout;
    this.shimmerTitle = shimmerTitle;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerShopByCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerShopByCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so bind always receives the layout's own root. When attachToParent
    // is true, parent must be non-null.
    View root = inflater.inflate(R.layout.shimmer_shop_by_categories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerShopByCategoriesBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break reports the first view that is
    // missing. The lookups run in the order button, grid, title. For example, if the grid is
    // absent, id still holds R.id.shimmerCategoryGrid and the exception names that resource.
    missingId: {
      id = R.id.shimmerButton;
      View shimmerButton = ViewBindings.findChildViewById(rootView, id);
      if (shimmerButton == null) {
        break missingId;
      }

      id = R.id.shimmerCategoryGrid;
      GridLayout shimmerCategoryGrid = ViewBindings.findChildViewById(rootView, id);
      if (shimmerCategoryGrid == null) {
        break missingId;
      }

      // The shimmerLayout field is the root view itself, so no lookup is done for it. A root of
      // another type throws ClassCastException here rather than the missing-id exception.
      ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) rootView;

      id = R.id.shimmerTitle;
      View shimmerTitle = ViewBindings.findChildViewById(rootView, id);
      if (shimmerTitle == null) {
        break missingId;
      }

      return new ShimmerShopByCategoriesBinding((ShimmerFrameLayout) rootView, shimmerButton,
          shimmerCategoryGrid, shimmerLayout, shimmerTitle);
    }
    // This line is reached only through a break, and getResourceName turns the numeric id into its
    // readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
