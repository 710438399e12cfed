/*
 * Holds the views of the unavailable-items bottom sheet: a header text and a list, both looked up
 * from an inflated layout. inflate creates the layout without attaching it, optionally adds it to
 * the parent, then hands the root to bind. bind checks the required ids and builds the binding,
 * and getRoot returns the ConstraintLayout root.
 */
package com.nordevel.truemeds.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.nordevel.truemeds.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class UnavailabeItemsBottomsheetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvUnavailableItems;

  @NonNull
  public final AppCompatTextView tvHeader;

  public UnavailabeItemsBottomsheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvUnavailableItems, @NonNull AppCompatTextView tvHeader,
      @NonNull View viewBottomHandle) {
    this.rootView = rootView;
    this.rvUnavailableItems = rvUnavailableItems;
    this.tvHeader = tvHeader;
  }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UnavailabeItemsBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UnavailabeItemsBottomsheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false and adding afterwards keeps the returned view as the
        // inflated layout itself, which bind must cast to ConstraintLayout.
        View root = inflater.inflate(R.layout.unavailabe_items_bottomsheet, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up every view by id; a missing one fails with the id's name.
     */
    @NonNull
    public static UnavailabeItemsBottomsheetBinding bind(@NonNull View rootView) {
        int id;
        // Ids are checked in the order rvUnavailableItems, tvHeader, viewBottomHandle, and the
        // first one not found is reported. The root must itself be a ConstraintLayout, or the cast
        // fails with ClassCastException.
        missingId: {
            id = R.id.rvUnavailableItems;
            RecyclerView rvUnavailableItems = ViewBindings.findChildViewById(rootView, id);
            if (rvUnavailableItems == null) {
                break missingId;
            }
            id = R.id.tvHeader;
            AppCompatTextView tvHeader = ViewBindings.findChildViewById(rootView, id);
            if (tvHeader == null) {
                break missingId;
            }
            id = R.id.viewBottomHandle;
            View viewBottomHandle = ViewBindings.findChildViewById(rootView, id);
            if (viewBottomHandle == null) {
                break missingId;
            }
            return new UnavailabeItemsBottomsheetBinding((ConstraintLayout) rootView, rvUnavailableItems, tvHeader, viewBottomHandle);
        }
        // Reached only through a break, so id holds the lookup that failed. getResourceName turns
        // it into the package:type/name form used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
