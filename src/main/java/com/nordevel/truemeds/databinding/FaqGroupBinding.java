/*
 * View binding for the faq_group layout: a root ConstraintLayout holding two TextViews and an
 * expand/collapse image. inflate inflates the layout and passes its root to bind. bind looks up
 * the three required children by id in a fixed order and stops at the first one it can't find. It
 * then throws a NullPointerException naming that id, so a layout that lacks a view fails at bind
 * time and not at first use.
 */
package com.nordevel.truemeds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordevel.salt.views.TextView;
import com.nordevel.truemeds.R;

public final class FaqGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView appCompatTextView15;

  @NonNull
  public final AppCompatImageView ivExpandCollapse;

  @NonNull
  public final TextView tvGroupTitle;

  private FaqGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView appCompatTextView15, @NonNull AppCompatImageView ivExpandCollapse,
      @NonNull TextView tvGroupTitle) {
    this.rootView = rootView;
    this.appCompatTextView15 = appCompatTextView15;
    this.ivExpandCollapse = ivExpandCollapse;
    this.tvGroupTitle = tvGroupTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FaqGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaqGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false always returns the layout root and not the parent, so
    // bind receives the right view; attaching happens separately.
    View root = inflater.inflate(R.layout.faq_group, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null or this line throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaqGroupBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Each break jumps past the return to the error code below, with id still holding the id that
    // failed.
    missingId: {
      id = R.id.appCompatTextView15;
      TextView appCompatTextView15 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView15 == null) {
        break missingId;
      }

      id = R.id.ivExpandCollapse;
      AppCompatImageView ivExpandCollapse = ViewBindings.findChildViewById(rootView, id);
      if (ivExpandCollapse == null) {
        break missingId;
      }

      id = R.id.tvGroupTitle;
      TextView tvGroupTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new FaqGroupBinding((ConstraintLayout) rootView, appCompatTextView15, ivExpandCollapse,
          tvGroupTitle);
    }
    // getResourceName gives the full resource name, such as package:id/name, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
