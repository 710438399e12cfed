/*
 * Binds a bottom sheet whose root is a NestedScrollView holding a title text view and an item
 * list. bind looks up each required child by id. It either builds the binding or throws, naming
 * the first id it could not find.
 */
package com.nordevel.truemeds.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.nordevel.truemeds.R;

public final class RemovedItemBottomSheetBinding {

    @NonNull
    public final NestedScrollView rootView;

    @NonNull
    public final AppCompatTextView appCompatTextView39;

    @NonNull
    public final RecyclerView rvItemList;

    public RemovedItemBottomSheetBinding(@NonNull NestedScrollView rootView, @NonNull AppCompatTextView appCompatTextView39, @NonNull RecyclerView rvItemList, @NonNull View rvSwipe) {
        this.rootView = rootView;
        this.appCompatTextView39 = appCompatTextView39;
        this.rvItemList = rvItemList;
    }

    @NonNull
    public static RemovedItemBottomSheetBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its id before searching, so breaking out of the labelled block leaves
        // id set to the view that was missing. Lookups run in the order title, list, rvSwipe and
        // stop at the first failure.
        missingId: {
            id = R.id.appCompatTextView39;
            AppCompatTextView appCompatTextView39 = ViewBindings.findChildViewById(rootView, id);
            if (appCompatTextView39 == null) {
                break missingId;
            }
            id = R.id.rvItemList;
            RecyclerView rvItemList = ViewBindings.findChildViewById(rootView, id);
            if (rvItemList == null) {
                break missingId;
            }
            id = R.id.rvSwipe;
            View rvSwipe = ViewBindings.findChildViewById(rootView, id);
            if (rvSwipe == null) {
                break missingId;
            }
            // The cast throws ClassCastException if the layout's root is not a NestedScrollView.
            return new RemovedItemBottomSheetBinding((NestedScrollView) rootView, appCompatTextView39, rvItemList, rvSwipe);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // getResourceName turns the numeric id into its package:type/name form for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
