/*
 * View binding for composition_list_item with no data variables: it holds the root LinearLayout
 * and two text views, txtName and txtQty, found by id. Both inflate overloads end in bind, which
 * fails fast with an exception naming the first missing view.
 */
package com.nordevel.salt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordevel.salt.R;
import com.nordevel.salt.views.TextView;

public final class CompositionListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtQty;

  private CompositionListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView txtName,
      @NonNull TextView txtQty) {
    this.rootView = rootView;
    this.txtName = txtName;
    this.txtQty = txtQty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompositionListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompositionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false uses parent only for layout params; the view is then added by
    // hand, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.composition_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompositionListItemBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last id looked up, so the error below names the view that was not found.
    missingId: {
      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtQty;
      TextView txtQty = ViewBindings.findChildViewById(rootView, id);
      if (txtQty == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout, or this cast fails.
      return new CompositionListItemBinding((LinearLayout) rootView, txtName, txtQty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
