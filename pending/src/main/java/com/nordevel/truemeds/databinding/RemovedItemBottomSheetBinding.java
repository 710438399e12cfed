package com.nordevel.truemeds.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * View holder for the removed-items sheet; it keeps only the root, the title text and the item
 * list.
 */
public final class RemovedItemBottomSheetBinding {

    @NonNull
    public final NestedScrollView rootView;

    @NonNull
    public final AppCompatTextView appCompatTextView39;

    @NonNull
    public final RecyclerView rvItemList;

    /**
     * rvSwipe is accepted but not stored, so callers cannot reach that view through this binding.
     */
    public RemovedItemBottomSheetBinding(@NonNull NestedScrollView rootView, @NonNull AppCompatTextView appCompatTextView39, @NonNull RecyclerView rvItemList, @NonNull View rvSwipe) {
        this.rootView = rootView;
        this.appCompatTextView39 = appCompatTextView39;
        this.rvItemList = rvItemList;
    }

}
