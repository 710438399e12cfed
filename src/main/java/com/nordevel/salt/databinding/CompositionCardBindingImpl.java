/*
 * Concrete binding that renders a CompositionCardModel into the card. The constructor maps the
 * hierarchy into a ten-slot array, hands the slots to the base class and schedules a first pass
 * through invalidateAll. setCompositionModel and setVariable set bit 0x1 and request a rebind.
 * executeBindings then takes and clears mDirtyFlags under the lock and reads five strings from the
 * model. It shows the medicine and molecules texts only when they are non-empty, and writes
 * everything in one block. mDirtyFlags is the only mutable state, guarded by synchronizing on
 * this.
 */
package com.nordevel.salt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nordevel.salt.BR;
import com.nordevel.salt.R;

public class CompositionCardBindingImpl extends CompositionCardBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These four views carry no expressions and are found by id at slots 6 to 9, after the
        // root and the five bound views at slots 0 to 5.
        sViewsWithIds.put(R.id.mcMain, 6);
        sViewsWithIds.put(R.id.flexTitleSubTitle, 7);
        sViewsWithIds.put(R.id.appCompatRightIcon, 8);
        sViewsWithIds.put(R.id.btnShowMore, 9);
    }

    public CompositionCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 slots are the root card, icon, title, subtitle, medicine and molecules, followed
        // by the four views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private CompositionCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (com.nordevel.salt.views.buttons.ButtonLite) bindings[9]
            , (com.google.android.flexbox.FlexboxLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (com.nordevel.salt.views.TextView) bindings[4]
            , (com.nordevel.salt.views.TextView) bindings[5]
            , (com.nordevel.salt.views.TextView) bindings[3]
            , (com.nordevel.salt.views.TextView) bindings[2]
            );
        // Resets the tags that mapBindings used to locate the bound views; the views found by id
        // are left as they are.
        this.appCompatIcon.setTag(null);
        this.mcMainll.setTag(null);
        this.tvMedicine.setTag(null);
        this.tvMolecules.setTag(null);
        this.tvSubTitle.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x2 forces a full pass and replaces any pending bits rather than merging with them.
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
     * Any id other than BR.compositionModel returns false; an object of the wrong type under that
     * id throws ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.compositionModel == variableId) {
            setCompositionModel((com.nordevel.salt.models.CompositionCardModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The model is stored before the lock and the flag is set inside it; listeners to
     * compositionModel are notified before the rebind is queued.
     */
    public void setCompositionModel(@Nullable com.nordevel.salt.models.CompositionCardModel CompositionModel) {
        this.mCompositionModel = CompositionModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.compositionModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Taking and clearing the flags under the lock lets a model set during this pass raise new
     * bits, which trigger a later pass.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.nordevel.salt.models.CompositionCardModel compositionModel = mCompositionModel;
        boolean compositionModelMedicineJavaLangObjectNull = false;
        java.lang.String compositionModelSubTitle = null;
        int tvMoleculesViewVISIBLEViewGONE = 0;
        java.lang.String compositionModelImgUrl = null;
        int tvMedicineViewVISIBLEViewGONE = 0;
        boolean compositionModelMedicineNotEmpty = false;
        java.lang.String compositionModelTitle = null;
        boolean compositionModelMoleculesJavaLangObjectNull = false;
        java.lang.String compositionModelMolecules = null;
        boolean compositionModelMoleculesNotEmpty = false;
        java.lang.String compositionModelMedicine = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null model leaves all five strings null, so both optional texts are hidden and
                // every text view gets null.
                if (compositionModel != null) {
                    // read compositionModel.subTitle
                    compositionModelSubTitle = compositionModel.getSubTitle();
                    // read compositionModel.title
                    compositionModelTitle = compositionModel.getTitle();
                    // read compositionModel.molecules
                    compositionModelMolecules = compositionModel.getMolecules();
                    // read compositionModel.medicine
                    compositionModelMedicine = compositionModel.getMedicine();
                    // read compositionModel.imgUrl
                    compositionModelImgUrl = compositionModel.getImgUrl();
                }
            // read compositionModel.molecules != null
            compositionModelMoleculesJavaLangObjectNull = compositionModelMolecules != null;
            // read compositionModel.medicine != null
            compositionModelMedicineJavaLangObjectNull = compositionModelMedicine != null;
            // The null checks set bits in the local copy: 0x200 or 0x100 for molecules being
            // non-null or null, and 0x80 or 0x40 for medicine. The bits 0x80 and 0x200 decide
            // whether the isEmpty reads below run.
            if((dirtyFlags & 0x3L) != 0) {
                if(compositionModelMoleculesJavaLangObjectNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(compositionModelMedicineJavaLangObjectNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }

        // isEmpty runs only when medicine is non-null; medicine "" gives NotEmpty false and
        // medicine "abc" gives true.
        if ((dirtyFlags & 0x80L) != 0) {
                // read !(compositionModel.medicine).empty
                compositionModelMedicineNotEmpty = !(compositionModelMedicine != null ? compositionModelMedicine.isEmpty() : false);
        }
        // The same check for molecules, gated by bit 0x200.
        if ((dirtyFlags & 0x200L) != 0) {
                // read !(compositionModel.molecules).empty
                compositionModelMoleculesNotEmpty = !(compositionModelMolecules != null ? compositionModelMolecules.isEmpty() : false);
        }

        // Forces NotEmpty to false for a null string, completing (x != null) ? !x.isEmpty() :
        // false, so null and "" both end up hidden.
        if ((dirtyFlags & 0x3L) != 0) {
                // read (compositionModel.medicine != null) ? (!(compositionModel.medicine).empty) : false
                if (!compositionModelMedicineJavaLangObjectNull) {
                    compositionModelMedicineNotEmpty = false;
                }
                // read (compositionModel.molecules != null) ? (!(compositionModel.molecules).empty) : false
                if (!compositionModelMoleculesJavaLangObjectNull) {
                    compositionModelMoleculesNotEmpty = false;
                }
            // Bits 0x20 or 0x10 and 0x8 or 0x4 record the visibility branch in the local copy
            // only.
            if((dirtyFlags & 0x3L) != 0) {
                if(compositionModelMedicineNotEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(compositionModelMoleculesNotEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // Tracing medicine: "abc" sets 0x80, NotEmpty becomes true and the view is
                // VISIBLE; "" sets 0x80, NotEmpty becomes false and the view is GONE; null sets
                // 0x40 and the view is GONE.
                tvMedicineViewVISIBLEViewGONE = (compositionModelMedicineNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                tvMoleculesViewVISIBLEViewGONE = (compositionModelMoleculesNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // Applied only when 0x1 or 0x2 was set; appCompatRightIcon, btnShowMore, mcMain and
        // flexTitleSubTitle are never written here.
        if ((dirtyFlags & 0x3L) != 0) {

            // The image URL, which may be null, is handed to the app's setImageUrl adapter for
            // appCompatIcon.
            com.nordevel.salt.adapter.MainBindingAdapterKt.setImageUrl(this.appCompatIcon, compositionModelImgUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMedicine, compositionModelMedicine);
            this.tvMedicine.setVisibility(tvMedicineViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMolecules, compositionModelMolecules);
            this.tvMolecules.setVisibility(tvMoleculesViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubTitle, compositionModelSubTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, compositionModelTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
