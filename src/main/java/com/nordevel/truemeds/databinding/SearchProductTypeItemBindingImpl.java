/*
 * Pushes the product model and the product callback into the row's SuggestionShortProductCard,
 * using one bit per variable plus one for a full refresh. Setters store the value, set their bit,
 * announce the property and request a rebind. executeBindings takes the mask and zeroes it under
 * the lock, then calls only the card setters whose bits are dirty.
 */
package com.nordevel.truemeds.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.nordevel.truemeds.BR;

/** Impl of SearchProductTypeItemBinding, as the generator writes it for the layout's bound attributes. */
public class SearchProductTypeItemBindingImpl extends SearchProductTypeItemBinding {
    private long mDirtyFlags = -1L;

    public SearchProductTypeItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A single slot: the card is the layout's root, so no id map is needed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private SearchProductTypeItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (com.nordevel.salt.views.search.SuggestionShortProductCard) bindings[0]);
        this.productCard.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x4 marks everything stale and replaces the per-variable bits.
        synchronized(this) { mDirtyFlags = 0x4L; }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) { return mDirtyFlags != 0; }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Unknown ids return false and store nothing.
        if (BR.model == variableId) setModel((com.nordevel.salt.models.ProductInfoModel) variable);
        else if (BR.searchSuggestionProductCallback == variableId) setSearchSuggestionProductCallback((com.nordevel.salt.callbacks.SearchSuggestionProductCallback) variable);
        else return false;
        return true;
    }

    @Override
    public void setModel(@Nullable com.nordevel.salt.models.ProductInfoModel Model) {
        this.mModel = Model;
        synchronized(this) { mDirtyFlags |= 0x1L; }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public void setSearchSuggestionProductCallback(@Nullable com.nordevel.salt.callbacks.SearchSuggestionProductCallback SearchSuggestionProductCallback) {
        this.mSearchSuggestionProductCallback = SearchSuggestionProductCallback;
        synchronized(this) { mDirtyFlags |= 0x2L; }
        notifyPropertyChanged(BR.searchSuggestionProductCallback);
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
        // 0x5 is the model bit or the refresh bit. Unlike the callback, the model is passed even
        // when null, so clearing it reaches the card. Example: after setModel alone the mask is
        // 0x1, so only this line runs.
        if ((dirtyFlags & 0x5L) != 0) productCard.setSuggestionProductData(mModel);
        // 0x6 is the callback bit or the refresh bit; a null callback is skipped, so the card
        // keeps the one it last received.
        if ((dirtyFlags & 0x6L) != 0) { if (mSearchSuggestionProductCallback != null) productCard.setProductOrderCallback(mSearchSuggestionProductCallback); }
    }
}
