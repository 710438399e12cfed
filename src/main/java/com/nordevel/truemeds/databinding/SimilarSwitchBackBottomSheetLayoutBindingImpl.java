/*
 * Binds a bottom sheet that shows an original and a similar product card, showing or hiding its
 * loader and title sections from two nullable Boolean flags. Each setter stores its value, sets
 * one bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits
 * and updates only the views whose inputs changed. Bit 0x1 is showError, 0x2 showLoader, 0x4
 * similarModel, 0x10 orgModel and 0x20 a full refresh; bits from 0x40 up record which branch of a
 * derived condition one pass took. The view model is stored but never read while binding.
 */
package com.nordevel.truemeds.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nordevel.truemeds.BR;
import com.nordevel.truemeds.R;

public class SimilarSwitchBackBottomSheetLayoutBindingImpl extends SimilarSwitchBackBottomSheetLayoutBinding  {

    /**
     * There are no included layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each id-only view to its slot in the bindings array. Slots 0 to 4 hold the tagged
        // views that receive data, so id views start at 5, and the highest slot, 19, fits the
        // array size of 20 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.headerLayout, 5);
        sViewsWithIds.put(R.id.ivSubsImage, 6);
        sViewsWithIds.put(R.id.titleHelper, 7);
        sViewsWithIds.put(R.id.tvTitle, 8);
        sViewsWithIds.put(R.id.tvDescription, 9);
        sViewsWithIds.put(R.id.closeBottomSheet, 10);
        sViewsWithIds.put(R.id.scroll, 11);
        sViewsWithIds.put(R.id.contentContainer, 12);
        sViewsWithIds.put(R.id.switchBackImage, 13);
        sViewsWithIds.put(R.id.footerContainer, 14);
        sViewsWithIds.put(R.id.footerButtonSection, 15);
        sViewsWithIds.put(R.id.replaceSwitchButton, 16);
        sViewsWithIds.put(R.id.switchBackButton, 17);
        sViewsWithIds.put(R.id.backButton, 18);
        sViewsWithIds.put(R.id.progressBar, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    private long mDirtyFlags = -1L;
    public SimilarSwitchBackBottomSheetLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans the inflated root into an array of 20 views, which the private
        // constructor hands to the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private SimilarSwitchBackBottomSheetLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is zero because no observable fields are tracked. Each cast must
        // match the view type found at that slot, or a ClassCastException is thrown.
        super(bindingComponent, root, 0
            , (com.nordevel.salt.views.buttons.Button) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.FrameLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (com.nordevel.salt.views.cards.FullWidthProductCardV2) bindings[3]
            , (android.widget.ProgressBar) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.core.widget.NestedScrollView) bindings[11]
            , (com.nordevel.salt.views.cards.SimilarFullWidthProductCard) bindings[2]
            , (com.nordevel.salt.views.buttons.Button) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (com.nordevel.salt.views.TextView) bindings[7]
            , (com.nordevel.salt.views.TextView) bindings[9]
            , (com.nordevel.salt.views.TextView) bindings[8]
            );
        // Clears the markers that located these tagged views during mapping.
        this.clLoader.setTag(null);
        this.clTitleLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.orgCard.setTag(null);
        this.similarCard.setTag(null);
        // Stores this binding on the root view, then invalidateAll schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites rather than ORs. 0x20 alone is enough because every mask tested
                // in executeBindings (0x23, 0x22, 0x30, 0x24) includes that bit.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while a setter or invalidateAll has marked work that executeBindings has not
            // yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches by the generated BR id. A value of the wrong type makes the cast throw
        // ClassCastException, and an unknown id returns false without changing anything.
        if (BR.showError == variableId) {
            setShowError((java.lang.Boolean) variable);
        }
        else if (BR.showLoader == variableId) {
            setShowLoader((java.lang.Boolean) variable);
        }
        else if (BR.similarModel == variableId) {
            setSimilarModel((com.nordevel.salt.models.ProductInfoModel) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.nordevel.truemeds.presentation.viewmodel.BaseViewModel) variable);
        }
        else if (BR.orgModel == variableId) {
            setOrgModel((com.nordevel.salt.models.ProductInfoModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowError(@Nullable java.lang.Boolean ShowError) {
        this.mShowError = ShowError;
        synchronized(this) {
            // OR keeps bits set by other setters since the last pass, so several changes are
            // applied in one executeBindings call.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.showError);
        super.requestRebind();
    }
    @Override
    public void setShowLoader(@Nullable java.lang.Boolean ShowLoader) {
        this.mShowLoader = ShowLoader;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.showLoader);
        super.requestRebind();
    }
    @Override
    public void setSimilarModel(@Nullable com.nordevel.salt.models.ProductInfoModel SimilarModel) {
        this.mSimilarModel = SimilarModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.similarModel);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.nordevel.truemeds.presentation.viewmodel.BaseViewModel ViewModel) {
        // Only stores the reference: it sets no dirty bit, sends no change notification and
        // requests no rebind, since executeBindings never reads it.
        this.mViewModel = ViewModel;
    }
    @Override
    public void setOrgModel(@Nullable com.nordevel.salt.models.ProductInfoModel OrgModel) {
        this.mOrgModel = OrgModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.orgModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observed field change triggers a rebind; all updates come
        // through the setters.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a setter called during this pass
            // marks its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean showError = mShowError;
        java.lang.Boolean showLoader = mShowLoader;
        com.nordevel.salt.models.ProductInfoModel similarModel = mSimilarModel;
        int clTitleLayoutVisibility = 0;
        com.nordevel.salt.models.ProductInfoModel orgModel = mOrgModel;
        boolean showErrorBoolean = false;
        boolean showLoaderBooleanFalse = false;
        boolean showErrorBooleanFalse = false;
        boolean showLoaderBoolean = false;
        int clLoaderVisibility = 0;
        boolean showLoaderBooleanShowErrorBooleanFalse = false;

        // Runs when showError, showLoader or a full refresh is dirty. safeUnbox turns a null
        // Boolean into false, so a null showError counts as no error.
        if ((dirtyFlags & 0x23L) != 0) {



                    // read showError.booleanValue()
                    showErrorBoolean = androidx.databinding.ViewDataBinding.safeUnbox(showError);
            // read !showError.booleanValue()
            showErrorBooleanFalse = !showErrorBoolean;
                if((dirtyFlags & 0x23L) != 0) {
                    if(showErrorBooleanFalse) {
                            // Branch bits are set only on the local copy. 0x200 means the error is
                            // hidden and gates the loader read below.
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
        }
        if ((dirtyFlags & 0x22L) != 0) {

                    // read showLoader.booleanValue()
                    showLoaderBoolean = androidx.databinding.ViewDataBinding.safeUnbox(showLoader);
                if((dirtyFlags & 0x22L) != 0) {
                    if(showLoaderBoolean) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                // read showLoader.booleanValue() ? View.VISIBLE : View.GONE
                clLoaderVisibility = ((showLoaderBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Reached only when the error is hidden. Otherwise showLoaderBooleanFalse stays false,
        // which does not matter because the combined condition already picks false.
        if ((dirtyFlags & 0x200L) != 0) {

                    // read showLoader.booleanValue()
                    showLoaderBoolean = androidx.databinding.ViewDataBinding.safeUnbox(showLoader);
                if((dirtyFlags & 0x22L) != 0) {
                    if(showLoaderBoolean) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
            // read !showLoader.booleanValue()
            showLoaderBooleanFalse = !showLoaderBoolean;
        }
        // Example: showError null and showLoader true give showErrorBooleanFalse true, set 0x200,
        // and leave showLoaderBooleanFalse false. The combined value is false, so the title is
        // GONE and the loader VISIBLE. With both flags null, both parts are true and the title
        // shows.
        if ((dirtyFlags & 0x23L) != 0) {

                // read (!showError.booleanValue()) ? (!showLoader.booleanValue()) : false
                showLoaderBooleanShowErrorBooleanFalse = ((showErrorBooleanFalse) ? (showLoaderBooleanFalse) : (false));
            if((dirtyFlags & 0x23L) != 0) {
                if(showLoaderBooleanShowErrorBooleanFalse) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // title is visible only when neither the error nor the loader is shown
                clTitleLayoutVisibility = ((showLoaderBooleanShowErrorBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x22L) != 0) {

            // Each view is written only when one of its inputs or the full-refresh bit is dirty,
            // so unchanged views are left alone.
            this.clLoader.setVisibility(clLoaderVisibility);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            this.clTitleLayout.setVisibility(clTitleLayoutVisibility);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // 0x30 is orgModel or a full refresh; a null model is passed straight to the card.
            this.orgCard.setCrossSellingData(orgModel);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            // 0x24 is similarModel or a full refresh, and a null model is passed on unchanged.
            this.similarCard.setSimilarProductData(similarModel);
        }
    }
}
