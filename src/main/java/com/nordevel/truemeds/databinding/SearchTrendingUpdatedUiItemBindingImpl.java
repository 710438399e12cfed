/*
 * Binds one trending-search chip. Of the four variables it stores, only the TrendingSearch item is
 * read, and its name becomes the chip title. The chip is found by id and the root ConstraintLayout
 * by position, and both go to the parent class. Every setter marks the same single dirty bit and
 * requests a rebind, so any change re-runs the full pass, which reads the item again whatever
 * changed.
 */
package com.nordevel.truemeds.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.nordevel.truemeds.BR;
import com.nordevel.truemeds.R;
import com.nordevel.salt.models.SearchSuggestionModel;
import com.nordevel.truemeds.data.model.search.TrendingSearchResponse;
import com.nordevel.truemeds.presentation.viewmodel.SearchViewModel;

/** Impl of SearchTrendingUpdatedUiItemBinding, absent from the first commit; written as the generator would (the chip shows the trending term). */
public class SearchTrendingUpdatedUiItemBindingImpl extends SearchTrendingUpdatedUiItemBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 1 is the chip; slot 0 is the root.
        sViewsWithIds.put(R.id.chipName, 1);
    }
    private long mDirtyFlags = -1L;

    public SearchTrendingUpdatedUiItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root and the id-mapped chip.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private SearchTrendingUpdatedUiItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (com.nordevel.salt.views.chip.Chip) bindings[1], (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * One bit is enough because executeBindings ignores which variable changed.
     */
    @Override public void invalidateAll() { synchronized (this) { mDirtyFlags = 1L; } requestRebind(); }
    @Override public boolean hasPendingBindings() { synchronized (this) { return mDirtyFlags != 0; } }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override public boolean setVariable(int variableId, @Nullable Object variable) {
        // Each cast follows its id's type, so a wrong type under a known id throws
        // ClassCastException; unknown ids return false and store nothing.
        if (BR.item == variableId) setItem((TrendingSearchResponse.TrendingSearch) variable);
        else if (BR.index == variableId) setIndex((Integer) variable);
        else if (BR.viewmodel == variableId) setViewmodel((SearchViewModel) variable);
        else if (BR.searchViewModel == variableId) setSearchViewModel((SearchSuggestionModel) variable);
        else return false;
        return true;
    }
    @Override public void setItem(@Nullable TrendingSearchResponse.TrendingSearch item) { this.mItem = item; synchronized (this) { mDirtyFlags |= 1L; } notifyPropertyChanged(BR.item); super.requestRebind(); }
    @Override public void setIndex(@Nullable Integer index) { this.mIndex = index; synchronized (this) { mDirtyFlags |= 1L; } notifyPropertyChanged(BR.index); super.requestRebind(); }
    @Override public void setViewmodel(@Nullable SearchViewModel viewmodel) { this.mViewmodel = viewmodel; synchronized (this) { mDirtyFlags |= 1L; } notifyPropertyChanged(BR.viewmodel); super.requestRebind(); }
    @Override public void setSearchViewModel(@Nullable SearchSuggestionModel searchViewModel) { this.mSearchViewModel = searchViewModel; synchronized (this) { mDirtyFlags |= 1L; } notifyPropertyChanged(BR.searchViewModel); super.requestRebind(); }

    @Override protected void executeBindings() {
        synchronized (this) { mDirtyFlags = 0; }
        // A null item leaves the chip title as it was; index, viewmodel and searchViewModel are
        // stored but not applied here.
        if (mItem != null) chipName.setChipTitle(mItem.getName());
    }
}
