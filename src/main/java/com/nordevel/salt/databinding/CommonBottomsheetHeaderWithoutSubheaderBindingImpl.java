/*
 * Concrete binding that pushes a BottomsheetHeaderModel into the header views. The constructor
 * maps the inflated hierarchy into a five-slot array, passes the slots to the base class and calls
 * invalidateAll so a first pass is scheduled. setHeaderModel or setVariable sets a dirty bit and
 * requests a rebind. executeBindings later takes the bits under the lock, clears them, and copies
 * the model's header text and visibility flags into the views. mDirtyFlags is the shared state,
 * guarded by synchronizing on this.
 */
package com.nordevel.salt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nordevel.salt.BR;
import com.nordevel.salt.R;

public class CommonBottomsheetHeaderWithoutSubheaderBindingImpl extends CommonBottomsheetHeaderWithoutSubheaderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only imageClose is listed; it has no bound expression, so it is found by id at slot 4,
        // after the tagged root and views at slots 0 to 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageClose, 4);
    }

    public CommonBottomsheetHeaderWithoutSubheaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the array size: root at 0, drag handle at 1, left image at 2, header text at 3 and
        // close image at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CommonBottomsheetHeaderWithoutSubheaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.nordevel.salt.views.TextView) bindings[3]
            , (android.view.View) bindings[1]
            );
        // Resets the tags that mapBindings read to find these views; imageClose was found by id
        // and is left as it is.
        this.clHeader.setTag(null);
        this.imgLeft.setTag(null);
        this.tvHeader.setTag(null);
        this.viewDragHandle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets bit 0x2, which forces a full pass. It replaces any pending bits rather than merging
     * with them, and the 0x3 mask in executeBindings treats it like a model change.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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

    /**
     * Returns false for any id other than BR.headerModel. An object of another type passed under
     * that id fails the cast with ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.headerModel == variableId) {
            setHeaderModel((com.nordevel.salt.models.BottomsheetHeaderModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 marks the model as changed; listeners to this binding's headerModel property are
     * notified before the rebind is queued.
     */
    public void setHeaderModel(@Nullable com.nordevel.salt.models.BottomsheetHeaderModel HeaderModel) {
        this.mHeaderModel = HeaderModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.headerModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The flags are copied and zeroed under the lock, so a setter called during this pass raises
     * fresh bits and triggers another pass instead of being lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewDragHandleViewGONEViewVISIBLE = 0;
        com.nordevel.salt.models.BottomsheetHeaderModel headerModel = mHeaderModel;
        boolean showViewDragHandle = false;
        int imgLeftViewVISIBLEViewGONE = 0;
        java.lang.Boolean showIcon = null;
        java.lang.String headerModelHeader = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null model the defaults stand: showViewDragHandle is false and showIcon
                // and header are null. Both views become GONE and the header text is set to null.
                if (headerModel != null) {
                    // read headerModel.showViewDragHandle
                    showViewDragHandle = headerModel.getShowViewDragHandle();
                    // read headerModel.header
                    headerModelHeader = headerModel.getHeader();
                    // read headerModel.showIcon
                    showIcon = headerModel.getShowIcon();
                }
            // Records the branch taken in bits 0x10 and 0x20 of the local copy; these bits never
            // reach mDirtyFlags.
            if((dirtyFlags & 0x3L) != 0) {
                if(showViewDragHandle) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                if (showViewDragHandle) {
                    viewDragHandleViewGONEViewVISIBLE = android.view.View.VISIBLE;
                } else {
                    viewDragHandleViewGONEViewVISIBLE = android.view.View.GONE;
                }


            // read androidx.databinding.ViewDataBinding.safeUnbox(headerModel.showIcon)
            boolean showIconUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(showIcon);

            // safeUnbox turns a null showIcon into false, so an unset icon flag hides imgLeft;
            // bits 0x4 and 0x8 record the branch locally.
            if ((dirtyFlags & 0x3L) != 0) {
                if (showIconUnboxed) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(headerModel.showIcon) ? imgLeft.VISIBLE : imgLeft.GONE
                    imgLeftViewVISIBLEViewGONE = (showIconUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // Views are written only when bit 0x1 or 0x2 was set. For example, after setHeaderModel
        // the flags are 0x1, and 0x1 & 0x3 = 0x1, so all three views update. imageClose is never
        // written here.
        if ((dirtyFlags & 0x3L) != 0) {

            this.imgLeft.setVisibility(imgLeftViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHeader, headerModelHeader);
            this.viewDragHandle.setVisibility(viewDragHandleViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
