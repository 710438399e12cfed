/*
 * Binds a bottom-sheet layout to two ProductInfoModel variables, a Boolean error switch and a
 * BaseViewModel whose four LiveData values it observes; the layout holds two product cards, a
 * progress bar, an error panel and a loader. Setters and LiveData change callbacks only set bits
 * in mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits under the
 * object lock, recomputes only the values those bits affect, and pushes them to the views. Bits
 * 0–3 belong to the LiveData slots, bits 4–7 to the four variables and bit 8 to invalidateAll;
 * higher bits live only inside one executeBindings pass and record which branch of a condition was
 * taken.
 */
package com.nordevel.truemeds.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nordevel.truemeds.BR;
import com.nordevel.truemeds.R;

/**
 * Fills the view and variable fields inherited from OrgSubsBottomSheetLayoutBinding and adds the
 * dirty-bit tracking that decides which views are rewritten on each pass.
 */
public class OrgSubsBottomSheetLayoutBindingImpl extends OrgSubsBottomSheetLayoutBinding {

    /**
     * Stays null because this layout maps no included binding layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 7–20 of the array that mapBindings fills; slots 0–6 are the views
     * that carry bindings, which are found by their tags instead of by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.headerLayout, 7);
        sViewsWithIds.put(R.id.tvTitle, 8);
        sViewsWithIds.put(R.id.closeBottomSheet, 9);
        sViewsWithIds.put(R.id.orgTitle, 10);
        sViewsWithIds.put(R.id.ivTriangleView, 11);
        sViewsWithIds.put(R.id.subsIcon, 12);
        sViewsWithIds.put(R.id.subsTitle, 13);
        sViewsWithIds.put(R.id.tvSameMedDiffBrand, 14);
        sViewsWithIds.put(R.id.clErrorIn, 15);
        sViewsWithIds.put(R.id.imgPillOff, 16);
        sViewsWithIds.put(R.id.tvError, 17);
        sViewsWithIds.put(R.id.tvErrorDescription, 18);
        sViewsWithIds.put(R.id.btnTryAgain, 19);
        sViewsWithIds.put(R.id.progressBar, 20);
    }
    /**
     * -1 marks every bit dirty until the constructor's invalidateAll narrows it to 0x100; any
     * nonzero value makes hasPendingBindings report true.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * 21 is the size of the bindings array: slots 0 through 20, matching the highest index in
     * sViewsWithIds.
     */
    public OrgSubsBottomSheetLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private OrgSubsBottomSheetLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the count of observable slots, matching the LiveData ids 0–3 that onFieldChange
        // handles; each view argument is cast from its fixed slot in the bindings array.
        super(bindingComponent, root, 4
            , (com.nordevel.salt.views.buttons.ButtonLite) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (com.nordevel.salt.views.cards.FullWidthProductCardV2) bindings[2]
            , (com.nordevel.salt.views.TextView) bindings[10]
            , (android.widget.ProgressBar) bindings[20]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (com.nordevel.salt.views.cards.FullWidthProductCardV2) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (com.nordevel.salt.views.progressbar.SubstituteCouponProgressBar) bindings[3]
            , (com.nordevel.salt.views.TextView) bindings[13]
            , (com.nordevel.salt.views.TextView) bindings[17]
            , (com.nordevel.salt.views.TextView) bindings[18]
            , (com.nordevel.salt.views.TextView) bindings[14]
            , (com.nordevel.salt.views.TextView) bindings[8]
            );
        // The bound views were located through their tags, so those tags are cleared once mapped;
        // only the root keeps a tag, set by setRootTag, that links it back to this binding.
        this.clError.setTag(null);
        this.clLoader.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.orgCard.setTag(null);
        this.scroll.setTag(null);
        this.subsCard.setTag(null);
        this.subsProgressBar.setTag(null);
        setRootTag(root);
        // Schedules the first full pass so every view receives its initial state.
        invalidateAll();
    }

    /**
     * Bit 8 alone is enough for a full pass, because every mask in executeBindings includes 0x100;
     * for example 0x100 & 0x110 is nonzero, so subsCard is rewritten.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit has not yet been consumed by executeBindings; the read is
     * taken under the same lock the setters use.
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
     * Routes a variable id to its typed setter. An unknown id returns false and changes nothing,
     * while a value of the wrong type for a known id throws ClassCastException from the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.subsModel == variableId) {
            setSubsModel((com.nordevel.salt.models.ProductInfoModel) variable);
        }
        else if (BR.showError == variableId) {
            setShowError((java.lang.Boolean) variable);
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
     * Each setter stores the value, sets its bit under the lock, notifies property observers and
     * then requests a rebind; the views change only when executeBindings runs. Bit 4 (0x10) is
     * tested only by the 0x110 mask, so a new subsModel touches only subsCard.
     */
    @Override
    public void setSubsModel(@Nullable com.nordevel.salt.models.ProductInfoModel SubsModel) {
        this.mSubsModel = SubsModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.subsModel);
        super.requestRebind();
    }
    /**
     * Bit 5 (0x20) is part of the 0x161 mask, so changing showError recomputes only the error
     * panel's visibility.
     */
    @Override
    public void setShowError(@Nullable java.lang.Boolean ShowError) {
        this.mShowError = ShowError;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.showError);
        super.requestRebind();
    }
    /**
     * Bit 6 (0x40) sits in every view-model-dependent mask, so a new view model re-reads and
     * re-registers all four LiveData values; a null one unregisters them.
     */
    @Override
    public void setViewModel(@Nullable com.nordevel.truemeds.presentation.viewmodel.BaseViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    /**
     * Bit 7 (0x80) reruns the 0x180 block: the org card data and the scroll container's
     * visibility.
     */
    @Override
    public void setOrgModel(@Nullable com.nordevel.salt.models.ProductInfoModel OrgModel) {
        this.mOrgModel = OrgModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.orgModel);
        super.requestRebind();
    }

    /**
     * Called when an observed LiveData changes. localFieldId is the slot index given to
     * updateLiveDataRegistration in executeBindings, and a true result tells the base class that a
     * rebind is needed.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowLoaderValue((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelCartItemCount((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelEventBaseUrgencyCouponData((androidx.lifecycle.LiveData<com.nordevel.truemeds.data.model.coupon.CouponCodeResponse.Coupon>) object, fieldId);
            case 3 :
                return onChangeViewModelIsCouponApplied((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the id that LiveData value changes arrive with, marks bit 0; any other id
     * returns false, so no rebind follows.
     */
    private boolean onChangeViewModelShowLoaderValue(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowLoaderValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 1 feeds only the substitute progress bar, through the 0x14e mask.
     */
    private boolean onChangeViewModelCartItemCount(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelCartItemCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 2, like bits 1 and 3, is read only for the progress bar update.
     */
    private boolean onChangeViewModelEventBaseUrgencyCouponData(androidx.lifecycle.LiveData<com.nordevel.truemeds.data.model.coupon.CouponCodeResponse.Coupon> ViewModelEventBaseUrgencyCouponData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 3 (0x8) also falls only under the 0x14e mask.
     */
    private boolean onChangeViewModelIsCouponApplied(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsCouponApplied, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copying and zeroing the flags under the lock means a change that arrives mid-pass sets fresh
     * bits and triggers another pass, so it is not lost. The pass computes every value first and
     * then writes the views, each view only when its own mask matched.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.nordevel.salt.models.ProductInfoModel subsModel = mSubsModel;
        java.lang.Boolean showError = mShowError;
        com.nordevel.truemeds.presentation.viewmodel.BaseViewModel viewModel = mViewModel;
        com.nordevel.salt.models.ProductInfoModel orgModel = mOrgModel;
        // These defaults stand when a block is skipped or an input is null: false for booleans and
        // 0 for ints.
        boolean androidxDatabindingViewDataBindingSafeUnboxShowError = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowLoaderValue = null;
        java.lang.Boolean viewModelShowLoaderValueGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowLoaderValueGetValue = false;
        int viewModelShowLoaderValueViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelCartItemCount = null;
        androidx.lifecycle.LiveData<com.nordevel.truemeds.data.model.coupon.CouponCodeResponse.Coupon> viewModelEventBaseUrgencyCouponData = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsCouponApplied = null;
        java.lang.Integer viewModelCartItemCountGetValue = null;
        com.nordevel.truemeds.data.model.coupon.CouponCodeResponse.Coupon viewModelEventBaseUrgencyCouponDataGetValue = null;
        java.lang.Boolean viewModelIsCouponAppliedGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelCartItemCountGetValue = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsCouponAppliedGetValue = false;
        boolean orgModelJavaLangObjectNull = false;
        int orgModelJavaLangObjectNullViewVISIBLEViewGONE = 0;
        boolean notViewModelShowLoaderValue = false;
        boolean showErrorNotViewModelShowLoaderValueBooleanFalse = false;
        int showErrorNotViewModelShowLoaderValueViewVISIBLEViewGONE = 0;

        // 0x161 covers showError, the view model, the loader LiveData and a full invalidate, which
        // are all the inputs of the error panel; safeUnbox turns a null showError into false.
        if ((dirtyFlags & 0x161L) != 0) {

                // read safeUnbox(showError)
                androidxDatabindingViewDataBindingSafeUnboxShowError = androidx.databinding.ViewDataBinding.safeUnbox(showError);
            if((dirtyFlags & 0x161L) != 0) {
                // Bit 14 (0x4000) records that showError is true and gates the loader read further
                // down; bit 13 records that it is false.
                if(androidxDatabindingViewDataBindingSafeUnboxShowError) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
        }
        // 0x14f is any change to the view model or to one of its four LiveData values, or a full
        // invalidate.
        if ((dirtyFlags & 0x14fL) != 0) {

            if ((dirtyFlags & 0x141L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showLoaderValue
                        viewModelShowLoaderValue = viewModel.getShowLoaderValue();
                    }
                    // Registers slot 0 so later loader changes reach onFieldChange; passing null
                    // when there is no view model drops any earlier registration.
                    updateLiveDataRegistration(0, viewModelShowLoaderValue);

                    if (viewModelShowLoaderValue != null) {
                        // read viewModel.showLoaderValue.getValue()
                        viewModelShowLoaderValueGetValue = viewModelShowLoaderValue.getValue();
                    }

                    // read safeUnbox(viewModel.showLoaderValue.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelShowLoaderValueGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowLoaderValueGetValue);
                // Bits 11 and 12 record the loader branch. A loader value of true sets 0x1000 and
                // the loader panel becomes VISIBLE; false or null sets 0x800 and it becomes GONE.
                if((dirtyFlags & 0x141L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelShowLoaderValueGetValue) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }

                    // read safeUnbox(viewModel.showLoaderValue.getValue()) ? View.VISIBLE : View.GONE
                    viewModelShowLoaderValueViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelShowLoaderValueGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x14e is the three progress-bar inputs plus the view model and a full invalidate;
            // the loader bit is excluded, so loader changes never rerun this block.
            if ((dirtyFlags & 0x14eL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cartItemCount
                        viewModelCartItemCount = viewModel.getCartItemCount();
                        // read viewModel.eventBaseUrgencyCouponData
                        viewModelEventBaseUrgencyCouponData = viewModel.getEventBaseUrgencyCouponData();
                        // read viewModel.isCouponApplied
                        viewModelIsCouponApplied = viewModel.isCouponApplied();
                    }
                    // Slots 1–3 line up with cases 1–3 in onFieldChange.
                    updateLiveDataRegistration(1, viewModelCartItemCount);
                    updateLiveDataRegistration(2, viewModelEventBaseUrgencyCouponData);
                    updateLiveDataRegistration(3, viewModelIsCouponApplied);

                    if (viewModelCartItemCount != null) {
                        viewModelCartItemCountGetValue = viewModelCartItemCount.getValue();
                    }
                    if (viewModelEventBaseUrgencyCouponData != null) {
                        viewModelEventBaseUrgencyCouponDataGetValue = viewModelEventBaseUrgencyCouponData.getValue();
                    }
                    if (viewModelIsCouponApplied != null) {
                        viewModelIsCouponAppliedGetValue = viewModelIsCouponApplied.getValue();
                    }

                    // A null count unboxes to 0 and a null coupon-applied flag to false.
                    androidxDatabindingViewDataBindingSafeUnboxViewModelCartItemCountGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCartItemCountGetValue);
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsCouponAppliedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsCouponAppliedGetValue);
            }
        }
        // 0x180 is orgModel or a full invalidate. A non-null orgModel makes the scroll container
        // VISIBLE, and a null one makes it GONE.
        if ((dirtyFlags & 0x180L) != 0) {

                // read orgModel != null
                orgModelJavaLangObjectNull = (orgModel) != (null);
            if((dirtyFlags & 0x180L) != 0) {
                if(orgModelJavaLangObjectNull) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }

                // read (orgModel != null) ? View.VISIBLE : View.GONE
                orgModelJavaLangObjectNullViewVISIBLEViewGONE = ((orgModelJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // the loader state only matters while the error is shown
        if ((dirtyFlags & 0x4000L) != 0) {

                // The loader is read again here so that notViewModelShowLoaderValue is correct
                // whenever showError is true, even when only showError changed (0x20) and the
                // 0x141 block was skipped.
                if (viewModel != null) {
                    // read viewModel.showLoaderValue
                    viewModelShowLoaderValue = viewModel.getShowLoaderValue();
                }
                updateLiveDataRegistration(0, viewModelShowLoaderValue);

                if (viewModelShowLoaderValue != null) {
                    // read viewModel.showLoaderValue.getValue()
                    viewModelShowLoaderValueGetValue = viewModelShowLoaderValue.getValue();
                }

                // read safeUnbox(viewModel.showLoaderValue.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelShowLoaderValueGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowLoaderValueGetValue);
            if((dirtyFlags & 0x141L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelShowLoaderValueGetValue) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }

                // read !safeUnbox(viewModel.showLoaderValue.getValue())
                notViewModelShowLoaderValue = !androidxDatabindingViewDataBindingSafeUnboxViewModelShowLoaderValueGetValue;
        }

        // Trace: showError true with the loader false gives true, so the error panel is VISIBLE.
        // showError true with the loader true gives false, and so does showError false or null,
        // because notViewModelShowLoaderValue stays false when the 0x4000 block is skipped; both
        // cases give GONE.
        if ((dirtyFlags & 0x161L) != 0) {

                // read showError ? !showLoader : false
                showErrorNotViewModelShowLoaderValueBooleanFalse = ((androidxDatabindingViewDataBindingSafeUnboxShowError) ? (notViewModelShowLoaderValue) : (false));
            if((dirtyFlags & 0x161L) != 0) {
                if(showErrorNotViewModelShowLoaderValueBooleanFalse) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

                // read (showError ? !showLoader : false) ? View.VISIBLE : View.GONE
                showErrorNotViewModelShowLoaderValueViewVISIBLEViewGONE = ((showErrorNotViewModelShowLoaderValueBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // View writes start only after all values are computed, and each is guarded by the mask of
        // its own inputs.
        if ((dirtyFlags & 0x161L) != 0) {
                this.clError.setVisibility(showErrorNotViewModelShowLoaderValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x141L) != 0) {
                this.clLoader.setVisibility(viewModelShowLoaderValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x180L) != 0) {
                // orgCard receives the model even when it is null; in that case the scroll
                // container is hidden in the same step.
                this.orgCard.setCrossSellingData(orgModel);
                this.scroll.setVisibility(orgModelJavaLangObjectNullViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x110L) != 0) {
                this.subsCard.setCrossSellingData(subsModel);
        }
        if ((dirtyFlags & 0x14eL) != 0) {
                // The progress bar gets the coupon data, the unboxed coupon-applied flag and the
                // cart count, plus the fixed arguments 0, "" and false, which no variable of this
                // binding can change.
                com.nordevel.truemeds.presentation.bindingadapter.SearchsuggestionBindingAdapter2Kt.setSubstituteProgressBarData(this.subsProgressBar, viewModelEventBaseUrgencyCouponDataGetValue, androidxDatabindingViewDataBindingSafeUnboxViewModelIsCouponAppliedGetValue, 0, "", androidxDatabindingViewDataBindingSafeUnboxViewModelCartItemCountGetValue, false);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.showLoaderValue
        flag 1 (0x2L): viewModel.cartItemCount
        flag 2 (0x4L): viewModel.eventBaseUrgencyCouponData
        flag 3 (0x8L): viewModel.isCouponApplied
        flag 4 (0x10L): subsModel
        flag 5 (0x20L): showError
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): orgModel
        flag 8 (0x100L): null
        flag 9 (0x200L): (showError ? !showLoader : false) ? View.VISIBLE : View.GONE
        flag 10 (0x400L): (showError ? !showLoader : false) ? View.VISIBLE : View.GONE
        flag 11 (0x800L): showLoader ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): showLoader ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): showError ? !showLoader : false
        flag 14 (0x4000L): showError ? !showLoader : false
        flag 15 (0x8000L): (orgModel != null) ? View.VISIBLE : View.GONE
        flag 16 (0x10000L): (orgModel != null) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
