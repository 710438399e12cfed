/*
 * Wraps the inflated popup menu layout: inflate creates the views, and bind looks up the delete
 * and edit text views under the LinearLayout root and keeps them in final fields.
 */
package com.nordevel.truemeds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nordevel.truemeds.R;

/** View binding of custom_popup_menu (CustomPopupMenu), as the generator would write it. */
public final class CustomPopupMenuBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;
  @NonNull public final TextView menuDelete;
  @NonNull public final TextView menuEdit;

  private CustomPopupMenuBinding(@NonNull LinearLayout rootView, @NonNull TextView menuDelete, @NonNull TextView menuEdit) {
    this.rootView = rootView;
    this.menuDelete = menuDelete;
    this.menuEdit = menuEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomPopupMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomPopupMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that parent only supplies layout parameters; the view is
    // added afterwards when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_popup_menu, parent, false);
    if (attachToParent) parent.addView(root);
    return bind(root);
  }

  @NonNull
  public static CustomPopupMenuBinding bind(@NonNull View rootView) {
    // The root must be the layout's LinearLayout, or the cast throws ClassCastException.
    return new CustomPopupMenuBinding((LinearLayout) rootView, rootView.findViewById(R.id.menu_delete), rootView.findViewById(R.id.menu_edit));
  }
}
