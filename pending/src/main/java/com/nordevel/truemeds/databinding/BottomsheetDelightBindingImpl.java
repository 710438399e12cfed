/*
 * Applies a BillDetailResponse.DelightInfo to the delight bottom sheet, showing the saving after a
 * fixed prefix, the title and up to two description lines. The constructor collects the views once
 * through mapBindings. setDelightModel marks a dirty bit and schedules a rebind, and
 * executeBindings later reads the model and pushes text into four TextViews. mDirtyFlags is the
 * shared state and is guarded by synchronized(this), so a setter running during a bind is not
 * lost. No observable fields are tracked, so changes inside the model reach the views only when
 * the model is set again or everything is invalidated.
 */
package com.nordevel.truemeds.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.nordevel.truemeds.BR;

public class BottomsheetDelightBindingImpl extends BottomsheetDelightBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.nordevel.truemeds.R.id.viewDragHandle, 5);
        sViewsWithIds.put(com.nordevel.truemeds.R.id.ivClose, 6);
        sViewsWithIds.put(com.nordevel.truemeds.R.id.ivYellowStar, 7);
        sViewsWithIds.put(com.nordevel.truemeds.R.id.btnViewDetails, 8);
        sViewsWithIds.put(com.nordevel.truemeds.R.id.ivPriceLockLogo, 9);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public BottomsheetDelightBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns 10 views indexed by slot. The private
        // constructor casts each slot to its field type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private BottomsheetDelightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 local fields means this binding registers no observable listeners.
        super(bindingComponent, root, 0
            , (com.nordevel.salt.views.buttons.Button) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (com.nordevel.salt.views.TextView) bindings[3]
            , (com.nordevel.salt.views.TextView) bindings[4]
            , (com.nordevel.salt.views.TextView) bindings[2]
            , (com.nordevel.salt.views.TextView) bindings[1]
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags that mapBindings used to find these views stops them being read as
        // binding slots again. setRootTag then marks root as belonging to this binding.
        this.mboundView0.setTag(null);
        this.tvDescriptionTextFirst.setTag(null);
        this.tvDescriptionTextSecond.setTag(null);
        this.tvExtraText.setTag(null);
        this.tvSavingValue.setTag(null);
        setRootTag(root);
        // Sets the invalidate-all bit, so the first executeBindings fills every view even while
        // the model is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit. Assigning it, rather than OR-ing, drops a pending
                // model bit, because a full bind covers that change anyway.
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

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no observable field is ever registered here.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.delightModel == variableId) {
            setDelightModel((com.nordevel.truemeds.data.model.orderflow.BillDetailResponse.DelightInfo) variable);
        }
        else {
            variableSet = false;
        }
            // Returns false for any variable id other than delightModel and leaves the stored
            // model untouched.
            return variableSet;
    }

    @Override
    public void setDelightModel(@Nullable com.nordevel.truemeds.data.model.orderflow.BillDetailResponse.DelightInfo DelightModel) {
        // The field is written before the dirty bit is set, so executeBindings, which reads
        // mDelightModel after taking the flags, sees the new value. requestRebind defers the work,
        // so several setter calls before the next frame lead to one bind.
        this.mDelightModel = DelightModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.delightModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change made while the views are
            // being updated sets fresh bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.nordevel.truemeds.data.model.orderflow.BillDetailResponse.DelightInfo delightModel = mDelightModel;
        double delightModelSaving = 0;
        java.util.List<java.lang.String> delightModelDesc = null;
        java.lang.String delightModelSavingStringRSIntDoubl = null;
        java.lang.String stringDescDelightModelDescGetJavaLangObjectNull1 = null;
        java.lang.String stringDescDelightModelDescGetJavaLangObjectNull0 = null;
        java.lang.String delightModelTitle = null;

        // Mask 0x3 covers a model change or a full invalidation. Java prints a double with at
        // least one decimal, so a saving of 50 shows as the prefix followed by 50.0, and a null
        // model shows the prefix followed by 0.0.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model the defaults stand: saving 0, and title and desc both null.
                if (delightModel != null) {
                    // read DelightModel.saving
                    delightModelSaving = delightModel.getSaving();
                    // read DelightModel.desc
                    delightModelDesc = delightModel.getDesc();
                    // read DelightModel.title
                    delightModelTitle = delightModel.getTitle();
                }

                // read ("\u20b9") + (DelightModel.saving)
                delightModelSavingStringRSIntDoubl = ("\u20b9") + (delightModelSaving);

                // A desc with fewer than two entries leaves each missing line null. When desc is
                // null, both lines are set to null.
                if (delightModelDesc != null) {
                    // read DelightModel.desc.get(1)
                    if (delightModelDesc.size() > 1) stringDescDelightModelDescGetJavaLangObjectNull1 = delightModelDesc.get(1);
                    // read DelightModel.desc.get(0)
                    if (delightModelDesc.size() > 0) stringDescDelightModelDescGetJavaLangObjectNull0 = delightModelDesc.get(0);
                }
        }
        // Uses the same mask as the read step, so all four views are rewritten together whenever
        // the model changes.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescriptionTextFirst, stringDescDelightModelDescGetJavaLangObjectNull0);
            // The second description line goes through the app's setHighlightHashText adapter
            // instead of the plain setText used for the other three views.
            com.nordevel.truemeds.presentation.bindingadapter.OrderStatusBindingAdapterKt.setHighlightHashText(this.tvDescriptionTextSecond, stringDescDelightModelDescGetJavaLangObjectNull1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvExtraText, delightModelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSavingValue, delightModelSavingStringRSIntDoubl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): DelightModel
        flag 1 (0x2L): null
    flag mapping end*/
}
