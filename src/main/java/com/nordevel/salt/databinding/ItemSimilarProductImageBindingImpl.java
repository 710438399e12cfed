/*
 * Holds an image URL and a drug type string for one image view and pushes both into it through
 * UtilsKt.setProductImage. Each setter stores its value, sets its own bit in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits under a lock, and it
 * redraws the image whenever any of the three low bits is set. The constructor maps the two views
 * and calls invalidateAll, so the first binding pass runs even before any variable is set.
 */
package com.nordevel.salt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nordevel.salt.BR;

public class ItemSimilarProductImageBindingImpl extends ItemSimilarProductImageBinding  {

    /**
     * Both are null, so mapBindings gets no included layouts and no extra ID-to-slot entries to
     * resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemSimilarProductImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 2 sizes the bindings array: slot 0 holds the root ConstraintLayout and slot 1
        // holds the image view passed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemSimilarProductImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        // The tags are cleared once mapping is done, so the views no longer carry the markers used
        // to find them.
        this.ivProductImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, and 0x4 alone still passes the 0x7 test in
                // executeBindings, which forces a full redraw.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.imageUrl == variableId) {
            setImageUrl((String) variable);
        }
        else if (BR.drugType == variableId) {
            setDrugType((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImageUrl(@Nullable String ImageUrl) {
        // The value is stored first, then bit 0x1 is marked under the same lock that
        // executeBindings uses to read and clear the flags.
        this.mImageUrl = ImageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.imageUrl);
        super.requestRebind();
    }
    @Override
    public void setDrugType(@Nullable String DrugType) {
        // Same pattern as setImageUrl, with bit 0x2.
        this.mDrugType = DrugType;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.drugType);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed in one locked step, so a setter that runs during this
        // pass marks a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String imageUrl = mImageUrl;
        java.lang.String drugType = mDrugType;
        boolean drugTypeNonNull = false;
        java.lang.String drugTypeJavaLangObjectNull = null;

        if ((dirtyFlags & 0x7L) != 0) {

                // read drugType != null
                drugTypeNonNull = (drugType) != (null);
            if((dirtyFlags & 0x7L) != 0) {
                if(drugTypeNonNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read drugType != null ? drugType : ""
                drugTypeJavaLangObjectNull = ((drugTypeNonNull) ? (drugType) : (""));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null drugType is passed as the empty string; for example, imageUrl "a.png" with
            // drugType null calls setProductImage(ivProductImage, "a.png", "", 240).
            com.nordevel.salt.utils.UtilsKt.setProductImage(this.ivProductImage, imageUrl, drugTypeJavaLangObjectNull, 240);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): imageUrl
        flag 1 (0x2L): drugType
        flag 2 (0x4L): null
        flag 3 (0x8L): drugType != null ? drugType : ""
        flag 4 (0x10L): drugType != null ? drugType : ""
    flag mapping end*/
}
