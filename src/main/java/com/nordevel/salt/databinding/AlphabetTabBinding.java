/*
 * View binding for the alphabet_tab layout. It holds the root FrameLayout plus a background
 * container and a text label that are looked up by id. Both inflate overloads inflate the layout
 * and pass the root to bind, which checks each required child and throws with the resource name of
 * the first one it cannot find.
 */
package com.nordevel.salt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordevel.salt.R;
import com.nordevel.salt.views.TextView;

public final class AlphabetTabBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout backgroundContainer;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView textLabel;

  private AlphabetTabBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout backgroundContainer, @NonNull FrameLayout container,
      @NonNull TextView textLabel) {
    this.rootView = rootView;
    this.backgroundContainer = backgroundContainer;
    this.container = container;
    this.textLabel = textLabel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlphabetTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlphabetTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached and then added by hand, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.alphabet_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlphabetTabBinding bind(@NonNull View rootView) {
    int id;
    // Every break leaves this labeled block for the error path, with id still holding the id of
    // the lookup that failed.
    missingId: {
      id = R.id.background_container;
      LinearLayout backgroundContainer = ViewBindings.findChildViewById(rootView, id);
      if (backgroundContainer == null) {
        break missingId;
      }

      // The container is the root view itself, so it needs no lookup, but the root must be a
      // FrameLayout or this cast throws.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.text_label;
      TextView textLabel = ViewBindings.findChildViewById(rootView, id);
      if (textLabel == null) {
        break missingId;
      }

      return new AlphabetTabBinding((FrameLayout) rootView, backgroundContainer, container,
          textLabel);
    }
    // getResourceName turns the numeric id into its full resource name so the exception message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
