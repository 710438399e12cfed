/*
 * Binds a recently viewed medicine row. Of its four stored variables only the item is read, and
 * its medicineName becomes the text of tvMedicine. The card, image and text views are located by
 * id in the inflated tree and handed to the parent class. All four setters mark the same single
 * dirty bit and request a rebind, so any change re-runs the whole pass, which sets the text again
 * whichever variable changed.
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
import com.nordevel.truemeds.mvvm.entity.RecentMedicine;
import com.nordevel.truemeds.presentation.viewmodel.SearchViewModel;

/** Impl of SearchPreviousViewedItemBinding, absent from the first commit; written as the generator would (the row shows the medicine's name). */
public class SearchPreviousViewedItemBindingImpl extends SearchPreviousViewedItemBinding {
    /**
     * Maps the card, image and text view ids to slots 1 to 3; slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.cardCrossSellingMedParent, 1);
        sViewsWithIds.put(R.id.ivMedicine, 2);
        sViewsWithIds.put(R.id.tvMedicine, 3);
    }
    private long mDirtyFlags = -1L;

    public SearchPreviousViewedItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus the three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private SearchPreviousViewedItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (androidx.cardview.widget.CardView) bindings[1], (androidx.appcompat.widget.AppCompatImageView) bindings[2], (com.nordevel.salt.views.TextView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * One bit is enough because executeBindings never checks which variable changed.
     */
    @Override public void invalidateAll() { synchronized (this) { mDirtyFlags = 1L; } requestRebind(); }
    @Override public boolean hasPendingBindings() { synchronized (this) { return mDirtyFlags != 0; } }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    /**
     * Each branch casts to its variable's type, so a value of another type under a known id throws
     * ClassCastException; unknown ids return false without storing anything.
     */
    @Override public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.imageSize == variableId) setImageSize((Integer) variable);
        else if (BR.index == variableId) setIndex((Integer) variable);
        else if (BR.item == variableId) setItem((RecentMedicine) variable);
        else if (BR.viewmodel == variableId) setViewmodel((SearchViewModel) variable);
        else return false;
        return true;
    }
    @Override public void setImageSize(@Nullable Integer imageSize) { this.mImageSize = imageSize; synchronized (this) { mDirtyFlags |= 1L; } notifyPropertyChanged(BR.imageSize); super.requestRebind(); }
    @Override public void setIndex(@Nullable Integer index) { this.mIndex = index; synchronized (this) { mDirtyFlags |= 1L; } notifyPropertyChanged(BR.index); super.requestRebind(); }
    @Override public void setItem(@Nullable RecentMedicine item) { this.mItem = item; synchronized (this) { mDirtyFlags |= 1L; } notifyPropertyChanged(BR.item); super.requestRebind(); }
    @Override public void setViewmodel(@Nullable SearchViewModel viewmodel) { this.mViewmodel = viewmodel; synchronized (this) { mDirtyFlags |= 1L; } notifyPropertyChanged(BR.viewmodel); super.requestRebind(); }

    @Override protected void executeBindings() {
        synchronized (this) { mDirtyFlags = 0; }
        // A null item clears the text rather than keeping the last medicine name; imageSize, index
        // and viewmodel are stored but not applied here.
        tvMedicine.setText(mItem != null ? mItem.medicineName : null);
    }
}
