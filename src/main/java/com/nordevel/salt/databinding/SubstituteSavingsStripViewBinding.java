/*
 * View binding for the substitute savings strip layout: it finds five child views by id and keeps
 * them with the root view, with no variables and no rebinding. inflate adds the layout into the
 * given parent and then binds that parent, so the parent itself becomes the root. bind throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.nordevel.salt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordevel.salt.R;
import com.nordevel.salt.views.TextView;

public final class SubstituteSavingsStripViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final ConstraintLayout mainCard;

  @NonNull
  public final ImageView notchView;

  @NonNull
  public final TextView viewButton;

  private SubstituteSavingsStripViewBinding(@NonNull View rootView, @NonNull TextView description,
      @NonNull ImageView iconView, @NonNull ConstraintLayout mainCard, @NonNull ImageView notchView,
      @NonNull TextView viewButton) {
    this.rootView = rootView;
    this.description = description;
    this.iconView = iconView;
    this.mainCard = mainCard;
    this.notchView = notchView;
    this.viewButton = viewButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SubstituteSavingsStripViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required because the layout is inflated straight into it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent.
    inflater.inflate(R.layout.substitute_savings_strip_view, parent);
    return bind(parent);
  }

  @NonNull
  public static SubstituteSavingsStripViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves id holding the one that was missing.
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.iconView;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.mainCard;
      ConstraintLayout mainCard = ViewBindings.findChildViewById(rootView, id);
      if (mainCard == null) {
        break missingId;
      }

      id = R.id.notchView;
      ImageView notchView = ViewBindings.findChildViewById(rootView, id);
      if (notchView == null) {
        break missingId;
      }

      id = R.id.viewButton;
      TextView viewButton = ViewBindings.findChildViewById(rootView, id);
      if (viewButton == null) {
        break missingId;
      }

      // Reached only when all five lookups found their views.
      return new SubstituteSavingsStripViewBinding(rootView, description, iconView, mainCard,
          notchView, viewButton);
    }
    // Example: with no view of id mainCard under rootView, id is R.id.mainCard, and the message
    // ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
