/*
 * Plain view binding for view_horizontal_chip_list: inflate creates the layout, and bind looks up
 * the RecyclerView child by ID and returns a binding that holds the root ConstraintLayout and that
 * RecyclerView.
 */
package com.nordevel.salt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordevel.salt.R;

public final class ViewHorizontalChipListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewChips;

  private ViewHorizontalChipListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerViewChips) {
    this.rootView = rootView;
    this.recyclerViewChips = recyclerViewChips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHorizontalChipListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHorizontalChipListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view afterwards, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_horizontal_chip_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHorizontalChipListBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block jumps to the error path when the child is missing, leaving id set for the
    // error message.
    missingId: {
      id = R.id.recyclerViewChips;
      RecyclerView recyclerViewChips = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewChips == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ViewHorizontalChipListBinding((ConstraintLayout) rootView, recyclerViewChips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing view by its resource name rather than its numeric id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
