/*
 * Binds the similar-product compare bottom sheet layout to its variables: eight bindable values,
 * plus a loader flag read from the view model's LiveData, drive the visibility of the title,
 * error, loader and tooltip views, the health icon and text, and the two product cards. Setters
 * and the LiveData observer only set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the lock, computes each derived value once, and writes
 * only the views whose bits are set. The constructor runs invalidateAll so that the first pass
 * writes every view.
 */
package com.nordevel.truemeds.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nordevel.truemeds.BR;
import com.nordevel.truemeds.R;

/**
 * Bits of mDirtyFlags: 0x1 means the view model's showLoaderValue LiveData changed, 0x2
 * similarUspImageUrl, 0x4 subsModel, 0x8 showAnchorTooltip, 0x10 showError, 0x20 similarUspText,
 * 0x40 showLoader, 0x80 viewModel, 0x100 orgModel, and 0x200 means rebind everything. Bits from
 * 0x400 up are only set on the local copy inside executeBindings, to record which branch a
 * condition took.
 */
public class SimilarCompareBottomSheetLayoutBindingImpl extends SimilarCompareBottomSheetLayoutBinding {

    /**
     * There are no included layouts, so mapBindings creates no nested bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression, mapped to their slot in the bindings
        // array. Slots 0 to 8 are instead filled from the views' binding tags, and the 28 slots
        // cover indexes 0 to 27.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.headerLayout, 9);
        sViewsWithIds.put(R.id.clTitle, 10);
        sViewsWithIds.put(R.id.tvTitle, 11);
        sViewsWithIds.put(R.id.titleHelper, 12);
        sViewsWithIds.put(R.id.tvDescription, 13);
        sViewsWithIds.put(R.id.closeBottomSheet, 14);
        sViewsWithIds.put(R.id.scroll, 15);
        sViewsWithIds.put(R.id.contentContainer, 16);
        sViewsWithIds.put(R.id.llHealthRe, 17);
        sViewsWithIds.put(R.id.clOptOutStrip, 18);
        sViewsWithIds.put(R.id.ivRupee, 19);
        sViewsWithIds.put(R.id.tvOptOut, 20);
        sViewsWithIds.put(R.id.vOptOutStrip, 21);
        sViewsWithIds.put(R.id.clErrorIn, 22);
        sViewsWithIds.put(R.id.imgPillOff, 23);
        sViewsWithIds.put(R.id.tvError, 24);
        sViewsWithIds.put(R.id.tvErrorDescription, 25);
        sViewsWithIds.put(R.id.btnTryAgain, 26);
        sViewsWithIds.put(R.id.progressBar, 27);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * mapBindings walks the inflated tree once and fills a 28-element array, which the private
     * constructor then unpacks slot by slot.
     */
    public SimilarCompareBottomSheetLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private SimilarCompareBottomSheetLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, used as slot 0 for the view model's LiveData. The
        // casts are positional and must line up with the base class constructor's parameters; a
        // view of another type in a slot fails with ClassCastException.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.nordevel.salt.views.buttons.ButtonLite) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (com.nordevel.salt.views.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (com.nordevel.salt.views.cards.FullWidthProductCardV2) bindings[2]
            , (android.widget.ProgressBar) bindings[27]
            , (androidx.core.widget.NestedScrollView) bindings[15]
            , (com.nordevel.salt.views.cards.FullWidthProductCardV2) bindings[6]
            , (com.nordevel.salt.views.TextView) bindings[12]
            , (com.nordevel.salt.views.TextView) bindings[13]
            , (com.nordevel.salt.views.TextView) bindings[24]
            , (com.nordevel.salt.views.TextView) bindings[25]
            , (com.nordevel.salt.views.TextView) bindings[20]
            , (com.nordevel.salt.views.TextView) bindings[11]
            , (android.view.View) bindings[21]
            );
        // Slots 0 to 8 were located by their tags; once they are mapped, those tags are reset to
        // null.
        this.anchorTooltip.setTag(null);
        this.clError.setTag(null);
        this.clLoader.setTag(null);
        this.clTitleLayout.setTag(null);
        this.healthReIcon.setTag(null);
        this.healthTxt.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.orgCard.setTag(null);
        this.subsCard.setTag(null);
        // Ties the root view to this binding. invalidateAll then replaces the all-ones initial
        // value of mDirtyFlags with 0x200 and schedules the first executeBindings.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is part of each mask built from the variable bits (0x208, 0x291, 0x2c1,
                // 0x202, 0x220, 0x300, 0x204), so the next pass recomputes and writes every view.
                // Any bits set before are replaced, not kept.
                mDirtyFlags = 0x200L;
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
        if (BR.similarUspImageUrl == variableId) {
            setSimilarUspImageUrl((String) variable);
        }
        else if (BR.subsModel == variableId) {
            setSubsModel((com.nordevel.salt.models.ProductInfoModel) variable);
        }
        else if (BR.showAnchorTooltip == variableId) {
            setShowAnchorTooltip((Boolean) variable);
        }
        else if (BR.showError == variableId) {
            setShowError((Boolean) variable);
        }
        else if (BR.similarUspText == variableId) {
            setSimilarUspText((String) variable);
        }
        else if (BR.showLoader == variableId) {
            setShowLoader((Boolean) variable);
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

    /**
     * Each setter follows this pattern: store the field, set its bit under the lock so a
     * concurrent executeBindings snapshot can't drop it, notify observers of this property, then
     * request a rebind. 0x2 only reaches the health icon adapter, through mask 0x202.
     */
    @Override
    public void setSimilarUspImageUrl(@Nullable String SimilarUspImageUrl) {
        this.mSimilarUspImageUrl = SimilarUspImageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.similarUspImageUrl);
        super.requestRebind();
    }
    /**
     * 0x4 only reaches subsCard, through mask 0x204.
     */
    @Override
    public void setSubsModel(@Nullable com.nordevel.salt.models.ProductInfoModel SubsModel) {
        this.mSubsModel = SubsModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.subsModel);
        super.requestRebind();
    }
    /**
     * 0x8 only feeds the anchorTooltip visibility, through mask 0x208.
     */
    @Override
    public void setShowAnchorTooltip(@Nullable Boolean ShowAnchorTooltip) {
        this.mShowAnchorTooltip = ShowAnchorTooltip;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.showAnchorTooltip);
        super.requestRebind();
    }
    /**
     * 0x10 is in mask 0x291, so it recomputes both the title and the error visibility. It is not
     * in 0x2c1, so it leaves the loader alone.
     */
    @Override
    public void setShowError(@Nullable Boolean ShowError) {
        this.mShowError = ShowError;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.showError);
        super.requestRebind();
    }
    /**
     * 0x20 only reaches the health text adapter, through mask 0x220.
     */
    @Override
    public void setSimilarUspText(@Nullable String SimilarUspText) {
        this.mSimilarUspText = SimilarUspText;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.similarUspText);
        super.requestRebind();
    }
    /**
     * 0x40 is only in mask 0x2c1. It changes the loader's visibility but never the title or error
     * layout, which look only at the LiveData loader value.
     */
    @Override
    public void setShowLoader(@Nullable Boolean ShowLoader) {
        this.mShowLoader = ShowLoader;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.showLoader);
        super.requestRebind();
    }
    /**
     * 0x80 is in both 0x291 and 0x2c1. A new view model therefore makes executeBindings fetch its
     * showLoaderValue, move the slot 0 observer to it, and recompute the title, error and loader
     * visibility.
     */
    @Override
    public void setViewModel(@Nullable com.nordevel.truemeds.presentation.viewmodel.BaseViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    /**
     * 0x100 only reaches orgCard, through mask 0x300.
     */
    @Override
    public void setOrgModel(@Nullable com.nordevel.salt.models.ProductInfoModel OrgModel) {
        this.mOrgModel = OrgModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.orgModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration, and only slot 0, the loader
     * LiveData, is ever registered here; any other slot returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowLoaderValue((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowLoaderValue(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowLoaderValue, int fieldId) {
        // Only fieldId 0 marks bit 0x1; returning true reports that a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Takes a snapshot of the bits and clears the field under the lock. A setter running
        // during this pass then sets its bit for the next pass instead of losing it. All reads
        // below use the local copy.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at false, null or 0. Note that 0 equals View.VISIBLE, but each visibility
        // value is only written to a view under the same mask that computes it.
        int androidxDatabindingViewDataBindingSafeUnboxShowAnchorTooltipViewVISIBLEViewGONE = 0;
        java.lang.String similarUspImageUrl = mSimilarUspImageUrl;
        com.nordevel.salt.models.ProductInfoModel subsModel = mSubsModel;
        java.lang.Boolean showAnchorTooltip = mShowAnchorTooltip;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowLoaderValue = null;
        java.lang.Boolean viewModelShowLoaderValueGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxShowError = false;
        boolean notShowError = false;
        int androidxDatabindingViewDataBindingSafeUnboxShowLoaderViewVISIBLEViewGONE = 0;
        int clErrorVisibility = 0;
        int clTitleLayoutVisibility = 0;
        boolean showErrorLayout = false;
        boolean showTitleLayout = false;
        java.lang.Boolean showError = mShowError;
        java.lang.String similarUspText = mSimilarUspText;
        java.lang.Boolean showLoader = mShowLoader;
        boolean androidxDatabindingViewDataBindingSafeUnboxShowLoader = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxShowAnchorTooltip = false;
        boolean viewModelShowLoaderValueGetAndroidxDatabindingViewDataBindingSafeUnboxViewModelShowLoaderValueGet = false;
        boolean notViewModelShowLoaderValueGet = false;
        com.nordevel.truemeds.presentation.viewmodel.BaseViewModel viewModel = mViewModel;
        com.nordevel.salt.models.ProductInfoModel orgModel = mOrgModel;

        // Tooltip visibility: a null showAnchorTooltip keeps the false default, so the tooltip is
        // GONE, while TRUE gives VISIBLE.
        if ((dirtyFlags & 0x208L) != 0) {

                if (showAnchorTooltip != null) {
                    // read showAnchorTooltip
                    androidxDatabindingViewDataBindingSafeUnboxShowAnchorTooltip = androidx.databinding.ViewDataBinding.safeUnbox(showAnchorTooltip);
                }
            if((dirtyFlags & 0x208L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxShowAnchorTooltip) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

                // read androidx.databinding.ViewDataBinding.safeUnbox(showAnchorTooltip) ? android.view.View.VISIBLE : android.view.View.GONE
                androidxDatabindingViewDataBindingSafeUnboxShowAnchorTooltipViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxShowAnchorTooltip) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Unboxes showError, with null counting as false, and records both it and its negation as
        // branch bits. Either 0x200000 (error) or 0x8000 (no error) is always set here, which
        // makes the 0x208000 block below run whenever this one does.
        if ((dirtyFlags & 0x291L) != 0) {

                if (showError != null) {
                    // read showError
                    androidxDatabindingViewDataBindingSafeUnboxShowError = androidx.databinding.ViewDataBinding.safeUnbox(showError);
                }
            if((dirtyFlags & 0x291L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxShowError) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }

                // read !showError
                notShowError = !androidxDatabindingViewDataBindingSafeUnboxShowError;
            if((dirtyFlags & 0x291L) != 0) {
                if(notShowError) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
        }
        // Fetches the view model's showLoaderValue LiveData and its current value; a null view
        // model or a null value unboxes to false. Bit 0x40000 records that the LiveData value is
        // false, which later allows showLoader to be read.
        if ((dirtyFlags & 0x2c1L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.showLoaderValue
                    viewModelShowLoaderValue = viewModel.getShowLoaderValue();
                }
                // Registers the LiveData in slot 0 so its changes arrive at onFieldChange; this
                // replaces any earlier registration in that slot, and null removes it.
                updateLiveDataRegistration(0, viewModelShowLoaderValue);

                if (viewModelShowLoaderValue != null) {
                    // read ViewModel.showLoaderValue.getValue()
                    viewModelShowLoaderValueGet = viewModelShowLoaderValue.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.showLoaderValue.getValue())
                viewModelShowLoaderValueGetAndroidxDatabindingViewDataBindingSafeUnboxViewModelShowLoaderValueGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowLoaderValueGet);
            if((dirtyFlags & 0x2c1L) != 0) {
                if(viewModelShowLoaderValueGetAndroidxDatabindingViewDataBindingSafeUnboxViewModelShowLoaderValueGet) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
        }
        // Runs whenever the 0x291 block ran. It repeats the LiveData read and slot 0 registration
        // so the negated loader value exists even when the 0x2c1 block was skipped, as on a change
        // to showError alone.
        if ((dirtyFlags & 0x208000L) != 0) {

                    // read ViewModel
                    viewModel = mViewModel;

                if (viewModel != null) {
                    // read ViewModel.showLoaderValue
                    viewModelShowLoaderValue = viewModel.getShowLoaderValue();
                }
                updateLiveDataRegistration(0, viewModelShowLoaderValue);

                if (viewModelShowLoaderValue != null) {
                    // read ViewModel.showLoaderValue.getValue()
                    viewModelShowLoaderValueGet = viewModelShowLoaderValue.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.showLoaderValue.getValue())
                viewModelShowLoaderValueGetAndroidxDatabindingViewDataBindingSafeUnboxViewModelShowLoaderValueGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowLoaderValueGet);
            if((dirtyFlags & 0x2c1L) != 0) {
                if(viewModelShowLoaderValueGetAndroidxDatabindingViewDataBindingSafeUnboxViewModelShowLoaderValueGet) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
                // read !androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.showLoaderValue.getValue())
                notViewModelShowLoaderValueGet = !viewModelShowLoaderValueGetAndroidxDatabindingViewDataBindingSafeUnboxViewModelShowLoaderValueGet;
        }
        // Example: showError TRUE with a LiveData value of null gives
        // notViewModelShowLoaderValueGet true, so the error layout is VISIBLE and the title GONE.
        // If the LiveData then holds true, both become GONE.
        if ((dirtyFlags & 0x291L) != 0) {

                // the title shows without error or loader, the error view only with an error and no loader
                showTitleLayout = ((notShowError) ? (notViewModelShowLoaderValueGet) : (false));
                showErrorLayout = ((androidxDatabindingViewDataBindingSafeUnboxShowError) ? (notViewModelShowLoaderValueGet) : (false));
            if((dirtyFlags & 0x291L) != 0) {
                if(showTitleLayout) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x291L) != 0) {
                if(showErrorLayout) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }

                clTitleLayoutVisibility = ((showTitleLayout) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                clErrorVisibility = ((showErrorLayout) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Only reached when the LiveData value was false (0x40000), so showLoader is read lazily,
        // as in a short-circuit OR; a null showLoader stays false.
        if ((dirtyFlags & 0x40000L) != 0) {

                if (showLoader != null) {
                    // read showLoader
                    androidxDatabindingViewDataBindingSafeUnboxShowLoader = androidx.databinding.ViewDataBinding.safeUnbox(showLoader);
                }
        }
        // A true LiveData value forces the result true without using showLoader. Example: LiveData
        // null and showLoader TRUE gives VISIBLE, while both null gives GONE.
        if ((dirtyFlags & 0x2c1L) != 0) {

                if (viewModelShowLoaderValueGetAndroidxDatabindingViewDataBindingSafeUnboxViewModelShowLoaderValueGet) {
                        androidxDatabindingViewDataBindingSafeUnboxShowLoader = true;
                }
            if((dirtyFlags & 0x2c1L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxShowLoader) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }

                // the loader shows when either the view model's value or showLoader is set
                androidxDatabindingViewDataBindingSafeUnboxShowLoaderViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxShowLoader) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // View writes happen after every value is computed, and each uses the same mask as its
        // computation, so unrelated views are left untouched.
        if ((dirtyFlags & 0x208L) != 0) {

            this.anchorTooltip.setVisibility(androidxDatabindingViewDataBindingSafeUnboxShowAnchorTooltipViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x291L) != 0) {

            this.clError.setVisibility(clErrorVisibility);
            this.clTitleLayout.setVisibility(clTitleLayoutVisibility);
        }
        if ((dirtyFlags & 0x2c1L) != 0) {

            this.clLoader.setVisibility(androidxDatabindingViewDataBindingSafeUnboxShowLoaderViewVISIBLEViewGONE);
        }
        // The image URL and text go through the project's binding adapter functions, which get
        // null if the variable was never set.
        if ((dirtyFlags & 0x202L) != 0) {

            com.nordevel.truemeds.presentation.bindingadapter.SimilarUspBindingAdapterKt.setSimilarUspImage(this.healthReIcon, similarUspImageUrl);
        }
        if ((dirtyFlags & 0x220L) != 0) {

            com.nordevel.truemeds.presentation.bindingadapter.SimilarUspBindingAdapterKt.setSimilarUspText(this.healthTxt, similarUspText);
        }
        // Each card receives its model through setCrossSellingData, which is also null until set.
        if ((dirtyFlags & 0x300L) != 0) {

            this.orgCard.setCrossSellingData(orgModel);
        }
        if ((dirtyFlags & 0x204L) != 0) {

            this.subsCard.setCrossSellingData(subsModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
