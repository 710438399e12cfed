/*
 * Connects a section-header layout to a MobileSectionHeadersModel and a StepperCallback, then
 * pushes their values into the header texts, button and quantity stepper. Calls to setData,
 * setStepperCallback or invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes those bits and writes only to the views tied to them. The flag word
 * is shared between the setters and executeBindings, so every read or write of it happens under
 * the instance lock.
 */
package com.nordevel.salt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nordevel.salt.BR;
import com.nordevel.salt.R;

public class MobileSectionHeadersBindingImpl extends MobileSectionHeadersBinding  {

    /**
     * Null because this layout includes no other binding layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without bound attributes are found by id through this table, which gives each one
        // its slot in the bindings array: 7 to 13.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivBackArrow, 7);
        sViewsWithIds.put(R.id.clActionButtons, 8);
        sViewsWithIds.put(R.id.tmHeaderChipSearch, 9);
        sViewsWithIds.put(R.id.tmHeaderChipCart, 10);
        sViewsWithIds.put(R.id.languageToggle, 11);
        sViewsWithIds.put(R.id.ivClose, 12);
        sViewsWithIds.put(R.id.ivOverFlowIcon, 13);
    }

    public MobileSectionHeadersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots cover indexes 0 to 13: the bound views at 0 to 6 and the id-only views at
        // 7 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * Each array slot is cast to the view type the superclass expects, in the superclass's
     * parameter order; the zero is the local observable field count.
     */
    private MobileSectionHeadersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.nordevel.salt.views.buttons.QuantityStepper) bindings[5]
            , (com.nordevel.salt.views.buttons.Button) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (com.nordevel.salt.views.toggle.language.LanguageToggleView) bindings[11]
            , (com.nordevel.salt.views.chip.HeaderChip) bindings[10]
            , (com.nordevel.salt.views.chip.HeaderChip) bindings[9]
            , (com.nordevel.salt.views.TextView) bindings[6]
            , (com.nordevel.salt.views.TextView) bindings[1]
            , (com.nordevel.salt.views.TextView) bindings[2]
            , (com.nordevel.salt.views.TextView) bindings[3]
            );
        // The tags on bound views only served to locate them, so they are cleared once the views
        // are mapped.
        this.btnQuantityStepper.setTag(null);
        this.btnSecondaryXSmall.setTag(null);
        this.clSectionHeaders.setTag(null);
        this.tvAvailabilityStatus.setTag(null);
        this.tvHeader.setTag(null);
        this.tvSubHeader.setTag(null);
        this.tvSubHeaderTextTwo.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings apply every binding, including the one-time stepper
        // defaults.
        invalidateAll();
    }

    /**
     * Replaces the flags with bit 0x4 only. Every mask tested in executeBindings includes that
     * bit, so every block runs.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True while any flag bit is still waiting for executeBindings.
     */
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
     * Returns false for a variable id this layout does not declare, so the caller can tell it was
     * ignored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((com.nordevel.salt.models.MobileSectionHeadersModel) variable);
        }
        else if (BR.stepperCallback == variableId) {
            setStepperCallback((com.nordevel.salt.callbacks.StepperCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 marks the model as changed, so the text, button and stepper-type views are rewritten
     * on the next pass.
     */
    @Override
    public void setData(@Nullable com.nordevel.salt.models.MobileSectionHeadersModel Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    /**
     * Bit 0x2 marks only the callback, so the next pass leaves the model-driven views alone.
     */
    @Override
    public void setStepperCallback(@Nullable com.nordevel.salt.callbacks.StepperCallback stepperCallback) {
        this.mStepperCallback = stepperCallback;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.stepperCallback);
        super.requestRebind();
    }

    /**
     * Nothing is observed field by field (the count passed up is zero), so no field change ever
     * causes a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setter running during this pass
        // sets new bits for a later pass and loses none.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int dataSetStepperTypeV2 = 0;
        java.lang.String dataAvailabilityStatusText = null;
        boolean dataIsSubs = false;
        java.lang.String dataSubHeaderText = null;
        com.nordevel.salt.models.MobileSectionHeadersModel data = mData;
        com.nordevel.salt.callbacks.StepperCallback stepperCallback = mStepperCallback;
        java.lang.String dataSubHeaderTextTwo = null;
        java.lang.String dataButtonText = null;
        java.lang.String dataHeaderText = null;

        // Mask 0x5 is the model bit or the full-invalidate bit. With dirtyFlags 0x1 after setData:
        // 0x1 & 0x5 is nonzero, so the views are rewritten. 0x1 & 0x4 is zero, so the stepper is
        // not reset, and 0x1 & 0x6 is zero, so the callback is not reapplied.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null model the locals keep their defaults (null strings, 0, false), and
                // those defaults are written to the views, clearing them.
                if (data != null) {
                    // read data.availabilityStatusText
                    dataAvailabilityStatusText = data.getAvailabilityStatusText();
                    // read data.isSubs
                    dataIsSubs = data.isSubs();
                    // read data.subHeaderText
                    dataSubHeaderText = data.getSubHeaderText();
                    // read data.subHeaderTextTwo
                    dataSubHeaderTextTwo = data.getSubHeaderTextTwo();
                    // read data.buttonText
                    dataButtonText = data.getButtonText();
                    // read data.setStepperTypeV2
                    dataSetStepperTypeV2 = data.getSetStepperTypeV2();
                    // read data.headerText
                    dataHeaderText = data.getHeaderText();
                }
        }
        // Only a full invalidation sets bit 0x4, so max 5 and quantity 0 are applied once and not
        // reset on later model changes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnQuantityStepper.setMaxQty(5);
            this.btnQuantityStepper.setQty(0);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.btnQuantityStepper.setStepperTypeChange(dataSetStepperTypeV2);
            this.btnSecondaryXSmall.setTitle(dataButtonText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAvailabilityStatus, dataAvailabilityStatusText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHeader, dataHeaderText);
            com.nordevel.salt.adapter.MainBindingAdapterKt.setNumberFormatPrice50WithString(this.tvSubHeader, dataSubHeaderText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubHeaderTextTwo, dataSubHeaderTextTwo);
            com.nordevel.salt.adapter.MainBindingAdapterKt.setDynamicTextColor(this.tvSubHeaderTextTwo, dataIsSubs);
        }
        // Runs when the callback changed (0x2) or on a full invalidation (0x4).
        if ((dirtyFlags & 0x6L) != 0) {

            this.btnQuantityStepper.setStepperCallback(stepperCallback);
        }
    }
    /**
     * The constructor's invalidateAll overwrites this starting value with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): stepperCallback
        flag 2 (0x4L): null
    flag mapping end*/
}
