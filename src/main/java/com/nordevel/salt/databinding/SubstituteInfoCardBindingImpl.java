/*
 * Copies three strings from a SubstituteInfoCardModel into the two ButtonLite views and a footer
 * text view; the other views in the card are only looked up and exposed, and are not written here.
 * setData sets a dirty bit and requests a rebind. executeBindings later takes and clears the bits
 * under the object lock, and writes the three texts when the data bit or the full-invalidation bit
 * is set. The constructor calls invalidateAll, so a first pass runs even before any model is
 * given.
 */
package com.nordevel.salt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nordevel.salt.BR;
import com.nordevel.salt.R;

public class SubstituteInfoCardBindingImpl extends SubstituteInfoCardBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views found only by id take slots 4 to 23 of the bindings array; slots 0 to 3 hold the
        // root and the three views the layout marks for binding.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvHeader, 4);
        sViewsWithIds.put(R.id.cardBlog, 5);
        sViewsWithIds.put(R.id.clBanner, 6);
        sViewsWithIds.put(R.id.cvSubsImg, 7);
        sViewsWithIds.put(R.id.ivSubsImg, 8);
        sViewsWithIds.put(R.id.ll, 9);
        sViewsWithIds.put(R.id.iv1, 10);
        sViewsWithIds.put(R.id.tv1, 11);
        sViewsWithIds.put(R.id.tv2, 12);
        sViewsWithIds.put(R.id.iv2, 13);
        sViewsWithIds.put(R.id.tv3, 14);
        sViewsWithIds.put(R.id.tv4, 15);
        sViewsWithIds.put(R.id.iv3, 16);
        sViewsWithIds.put(R.id.tv5, 17);
        sViewsWithIds.put(R.id.tv6, 18);
        sViewsWithIds.put(R.id.iv4, 19);
        sViewsWithIds.put(R.id.tv7, 20);
        sViewsWithIds.put(R.id.tv8, 21);
        sViewsWithIds.put(R.id.viewHorizonal, 22);
        sViewsWithIds.put(R.id.btnViewAllLayout, 23);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Footer text view at slot 3; it has no public field, so only executeBindings writes to it.
     */
    @NonNull
    private final com.nordevel.salt.views.TextView mboundView3;
    // dirty flags: 0x1L data, 0x2L full invalidation
    private long mDirtyFlags = 0xffffffffffffffffL;

    public SubstituteInfoCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 slots: index 0 is the root, 1 to 3 are btnLearnMore, btnViewExample and the footer
        // view, and 4 to 23 are the id-only views above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    private SubstituteInfoCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since nothing observable is watched; the cast order must match the
        // parameter order of the parent constructor.
        super(bindingComponent, root, 0
                , (com.nordevel.salt.views.buttons.ButtonLite) bindings[1]
                , (android.widget.LinearLayout) bindings[23]
                , (com.nordevel.salt.views.buttons.ButtonLite) bindings[2]
                , (com.google.android.material.card.MaterialCardView) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                , (androidx.cardview.widget.CardView) bindings[7]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
                , (android.widget.LinearLayout) bindings[9]
                , (com.nordevel.salt.views.TextView) bindings[11]
                , (com.nordevel.salt.views.TextView) bindings[12]
                , (com.nordevel.salt.views.TextView) bindings[14]
                , (com.nordevel.salt.views.TextView) bindings[15]
                , (com.nordevel.salt.views.TextView) bindings[17]
                , (com.nordevel.salt.views.TextView) bindings[18]
                , (com.nordevel.salt.views.TextView) bindings[20]
                , (com.nordevel.salt.views.TextView) bindings[21]
                , (com.nordevel.salt.views.TextView) bindings[4]
                , (com.nordevel.salt.views.cards.Divider) bindings[22]
        );
        // Clears the tags that were used to locate the views that carry bindings.
        this.btnLearnMore.setTag(null);
        this.btnViewExample.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.nordevel.salt.views.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Stores this binding on the root so it can be looked up again from that view.
        setRootTag(root);
        // Sets the full-invalidation bit, so the first pass writes the texts, passing null for
        // each while no model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits with 0x2, which executeBindings treats the same as a data
            // change.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero means a data change or a full invalidation has not yet reached the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.data belongs to this layout; any other id returns false without changing state.
        if (BR.data == variableId) {
            setData((com.nordevel.salt.models.SubstituteInfoCardModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable com.nordevel.salt.models.SubstituteInfoCardModel Data) {
        this.mData = Data;
        synchronized (this) {
            // Bit 0x1 marks the data as changed; ORing it in keeps a pending 0x2.
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear of the change before the rebind is requested.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so field changes never mark this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing together under the lock means a setData call after this point
            // sets a new bit for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingDataGetButtonTextOne = null;
        java.lang.String androidxDatabindingViewDataBindingDataGetFooterText = null;
        java.lang.String androidxDatabindingViewDataBindingDataGetButtonTextTwo = null;
        com.nordevel.salt.models.SubstituteInfoCardModel data = mData;

        // 0x3 joins the data bit 0x1 and the full-invalidation bit 0x2.
        if ((dirtyFlags & 0x3L) != 0) {


            // With null data all three strings stay null and are written as null below.
            if (data != null) {
                // read data.buttonTextOne
                androidxDatabindingViewDataBindingDataGetButtonTextOne = data.getButtonTextOne();
                // read data.footerText
                androidxDatabindingViewDataBindingDataGetFooterText = data.getFooterText();
                // read data.buttonTextTwo
                androidxDatabindingViewDataBindingDataGetButtonTextTwo = data.getButtonTextTwo();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // buttonTextOne goes to btnLearnMore, buttonTextTwo to btnViewExample, and footerText
            // to the slot-3 view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnLearnMore, androidxDatabindingViewDataBindingDataGetButtonTextOne);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnViewExample, androidxDatabindingViewDataBindingDataGetButtonTextTwo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, androidxDatabindingViewDataBindingDataGetFooterText);
        }
    }
}
