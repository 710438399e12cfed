/*
 * View binding for the faq_group_child layout: a root ConstraintLayout with two required
 * TextViews. inflate always inflates detached and adds the root to the parent itself when asked,
 * then calls bind. bind checks appCompatTextView20 first and tvData second. The first view that is
 * missing ends the lookup with a NullPointerException that names its id.
 */
package com.nordevel.truemeds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordevel.salt.views.TextView;
import com.nordevel.truemeds.R;

public final class FaqGroupChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView appCompatTextView20;

  @NonNull
  public final TextView tvData;

  private FaqGroupChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView appCompatTextView20, @NonNull TextView tvData) {
    this.rootView = rootView;
    this.appCompatTextView20 = appCompatTextView20;
    this.tvData = tvData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FaqGroupChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaqGroupChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false, so the call returns the layout root, which is the view bind expects.
    View root = inflater.inflate(R.layout.faq_group_child, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaqGroupChildBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // A break leaves id at the lookup that failed; for example, if tvData is missing, id equals
    // R.id.tvData when the error is built.
    missingId: {
      id = R.id.appCompatTextView20;
      TextView appCompatTextView20 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView20 == null) {
        break missingId;
      }

      id = R.id.tvData;
      TextView tvData = ViewBindings.findChildViewById(rootView, id);
      if (tvData == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new FaqGroupChildBinding((ConstraintLayout) rootView, appCompatTextView20, tvData);
    }
    // The resource name, not the raw integer, appears in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
