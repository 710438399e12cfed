/*
 * Wraps the root LinearLayout of the shimmer_home_page layout; no child views are looked up, so
 * binding only null-checks the root and casts it.
 */
package com.nordevel.truemeds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nordevel.truemeds.R;

public final class ShimmerHomePageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ShimmerHomePageBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is done separately so that the
    // binding holds the inflated root.
    View root = inflater.inflate(R.layout.shimmer_home_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerHomePageBinding bind(@NonNull View rootView) {
    // Casting null would succeed silently, so without this check a binding with a null root could
    // be created.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    return new ShimmerHomePageBinding((LinearLayout) rootView);
  }
}
