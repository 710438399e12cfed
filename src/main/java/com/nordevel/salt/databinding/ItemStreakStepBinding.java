/*
 * Binds the item_streak_step layout, a ConstraintLayout root with a guideline, two connectors, a
 * glow view, an icon frame with an image and an amount text. inflate always inflates without
 * attaching, adds the root to the parent when asked and passes it to bind. bind looks up each
 * child by id in a fixed order and builds the holder only if every one exists; the first missing
 * id ends the search with an exception naming that id.
 */
package com.nordevel.salt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordevel.salt.R;
import com.nordevel.salt.views.TextView;

public final class ItemStreakStepBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline centerGuideline;

  @NonNull
  public final View connectorLeft;

  @NonNull
  public final View connectorRight;

  @NonNull
  public final View glow;

  @NonNull
  public final FrameLayout iconContainer;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final TextView tvAmount;

  private ItemStreakStepBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline centerGuideline, @NonNull View connectorLeft,
      @NonNull View connectorRight, @NonNull View glow, @NonNull FrameLayout iconContainer,
      @NonNull AppCompatImageView ivIcon, @NonNull TextView tvAmount) {
    this.rootView = rootView;
    this.centerGuideline = centerGuideline;
    this.connectorLeft = connectorLeft;
    this.connectorRight = connectorRight;
    this.glow = glow;
    this.iconContainer = iconContainer;
    this.ivIcon = ivIcon;
    this.tvAmount = tvAmount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStreakStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStreakStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets layout parameters resolve against it while false defers attaching to the
    // lines below.
    View root = inflater.inflate(R.layout.item_streak_step, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStreakStepBinding bind(@NonNull View rootView) {
    // id holds the first child id that could not be found
    int id;
    // id is updated before each lookup, so breaking out of the labelled block leaves it naming the
    // view that was not found.
    missingId: {
      id = R.id.centerGuideline;
      Guideline centerGuideline = ViewBindings.findChildViewById(rootView, id);
      if (centerGuideline == null) {
        break missingId;
      }

      id = R.id.connectorLeft;
      View connectorLeft = ViewBindings.findChildViewById(rootView, id);
      if (connectorLeft == null) {
        break missingId;
      }

      id = R.id.connectorRight;
      View connectorRight = ViewBindings.findChildViewById(rootView, id);
      if (connectorRight == null) {
        break missingId;
      }

      id = R.id.glow;
      View glow = ViewBindings.findChildViewById(rootView, id);
      if (glow == null) {
        break missingId;
      }

      id = R.id.iconContainer;
      FrameLayout iconContainer = ViewBindings.findChildViewById(rootView, id);
      if (iconContainer == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ItemStreakStepBinding((ConstraintLayout) rootView, centerGuideline, connectorLeft,
          connectorRight, glow, iconContainer, ivIcon, tvAmount);
    }
    // getResourceName turns the numeric id into its resource name so the message says which view
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
