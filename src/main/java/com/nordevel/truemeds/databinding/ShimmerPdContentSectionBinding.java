/*
 * View binding for the shimmer_pd_content_section layout that holds only the root LinearLayout and
 * exposes no child views. The inflate overloads inflate the layout and pass the result to bind,
 * which checks the root for null and wraps it.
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

public final class ShimmerPdContentSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ShimmerPdContentSectionBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerPdContentSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated with no parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerPdContentSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, even when attachToParent is true, so the view passed to bind is
    // always the layout's own root. If attachToParent is true, parent must be non-null, or addView
    // throws.
    View root = inflater.inflate(R.layout.shimmer_pd_content_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerPdContentSectionBinding bind(@NonNull View rootView) {
    // A null root gets a NullPointerException that names the parameter. A root that is not a
    // LinearLayout fails at the cast instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ShimmerPdContentSectionBinding((LinearLayout) rootView);
  }
}
