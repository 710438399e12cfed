/*
 * View binding for the chronic_header_item layout: it finds an icon and a title inside a
 * LinearLayout root and exposes them as final fields. inflate inflates without attaching, adds the
 * root to the parent itself when asked and then calls bind. Both entry points therefore share one
 * lookup and the same failure path.
 */
package com.nordevel.salt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordevel.salt.R;
import com.nordevel.salt.views.TextView;

public final class ChronicHeaderItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final TextView title;

  private ChronicHeaderItemBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView icon,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChronicHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no container layout parameters and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChronicHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView keeps the result equal to the inflated view;
    // with attachToParent true a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.chronic_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChronicHeaderItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so after a break, id names the first view
    // not found, with icon checked before title.
    missingId: {
      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ChronicHeaderItemBinding((LinearLayout) rootView, icon, title);
    }
    // getResourceName turns the failing id into a full name of the form package:id/name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
