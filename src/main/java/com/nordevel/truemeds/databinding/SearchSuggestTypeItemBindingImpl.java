/*
 * Pushes the single suggestion model into the row's SearchSuggestionItemV2. The setter marks bit
 * 0x1 and requests a rebind, and invalidateAll marks bit 0x2. When executeBindings finds either
 * bit, it hands a non-null model to the view. The constructor maps the root view, clears its tag,
 * registers the binding on it and forces the first pass.
 */
package com.nordevel.truemeds.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.nordevel.truemeds.BR;

/** Impl of SearchSuggestTypeItemBinding, as the generator writes it for the layout's bound attributes. */
public class SearchSuggestTypeItemBindingImpl extends SearchSuggestTypeItemBinding {
    private long mDirtyFlags = -1L;

    public SearchSuggestTypeItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, the root view itself, so no id map is needed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private SearchSuggestTypeItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (com.nordevel.salt.views.search.SearchSuggestionItemV2) bindings[0]);
        this.searchSuggestionV2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x2 means a full refresh, kept apart from the variable's own bit 0x1.
        synchronized(this) { mDirtyFlags = 0x2L; }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) { return mDirtyFlags != 0; }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.searchViewModel == variableId) setSearchViewModel((com.nordevel.salt.models.SearchSuggestionModel) variable);
        else return false;
        return true;
    }

    @Override
    public void setSearchViewModel(@Nullable com.nordevel.salt.models.SearchSuggestionModel SearchViewModel) {
        this.mSearchViewModel = SearchViewModel;
        synchronized(this) { mDirtyFlags |= 0x1L; }
        notifyPropertyChanged(BR.searchViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x3 accepts either bit. A null model is skipped, so the view keeps the last suggestion
        // it was given.
        if ((dirtyFlags & 0x3L) != 0) { if (mSearchViewModel != null) searchSuggestionV2.setSearchSuggestionItem(mSearchViewModel); }
    }
}
