/*
 * Binds the substitute bottom sheet layout to a ProductDetailViewModel and updates only the views
 * whose inputs changed. The constructors find every child view once and store it in typed fields.
 * Setters and LiveData callbacks then OR a bit into mDirtyFlags and ask for a rebind.
 * executeBindings takes and clears those bits under the lock, re-reads and re-registers the
 * matching LiveData fields, and uses masks to choose what to update: the loader's visibility, the
 * product card's top padding and data, and the coupon progress bar.
 */
package com.nordevel.truemeds.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nordevel.truemeds.BR;
import com.nordevel.truemeds.R;

/**
 * Concrete binding whose view fields, such as clLoader, full and subsProgressBar, are assigned
 * through the superclass constructor.
 */
public class SubsBottomsheetTagsBindingImpl extends SubsBottomsheetTagsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The layout's tagged binding views fill slots 0 to 3 of the bindings array. These ids map the
     * remaining plain views to slots 4 to 11, so the array needs 12 entries.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.headerLayout, 4);
        sViewsWithIds.put(R.id.ivHeaderIcon, 5);
        sViewsWithIds.put(R.id.tvHeaderPrimary, 6);
        sViewsWithIds.put(R.id.tvHeaderSecondary, 7);
        sViewsWithIds.put(R.id.ivClose, 8);
        sViewsWithIds.put(R.id.recommendedSubstituteView, 9);
        sViewsWithIds.put(R.id.horizontalChipListView, 10);
        sViewsWithIds.put(R.id.progressBar, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SubsBottomsheetTagsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root once and returns the 12-slot array that the
        // private constructor casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private SubsBottomsheetTagsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of local observable slots, one per LiveData registration 0 to 4 used
        // in onFieldChange and executeBindings.
        super(bindingComponent, root, 5
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.nordevel.salt.views.cards.FullWidthProductCardV2) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.nordevel.salt.views.chip.HorizontalChipListView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.ProgressBar) bindings[11]
            , (com.nordevel.salt.views.RecommendedSubstituteView) bindings[9]
            , (com.nordevel.salt.views.progressbar.SubstituteCouponProgressBar) bindings[1]
            , (com.nordevel.salt.views.TextView) bindings[6]
            , (com.nordevel.salt.views.TextView) bindings[7]
            );
        // Clears the layout tags that mapBindings used to locate these bound views.
        this.clLoader.setTag(null);
        this.full.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.subsProgressBar.setTag(null);
        setRootTag(root);
        // Sets bit 0x80, which every mask in executeBindings includes, so the first pass reads and
        // observes all five LiveData fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough here because 0x80 on its own already selects every
                // block in executeBindings.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a change has been recorded that executeBindings has not yet
            // applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.nordevel.truemeds.presentation.viewmodel.ProductDetailViewModel) variable);
        }
        else {
            // Unknown ids return false so the caller knows the variable does not belong to this
            // layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        // Only stores the value: no dirty bit is set, no rebind is requested, and executeBindings
        // never reads mTitle.
        this.mTitle = Title;
    }
    @Override
    public void setViewModel(@Nullable com.nordevel.truemeds.presentation.viewmodel.ProductDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 is in every mask (0xdf, 0xc1, 0xda, 0xc4, 0xc8), so a new view model makes the
            // next pass re-read all its LiveData fields and move each registration to the new
            // instances.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is loaderValue, 1 is
        // cartItemCount, 2 is compareNChooseSubs, 3 is eventBaseUrgencyCouponData and 4 is
        // isCouponApplied. A true result tells the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoaderValue((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelCartItemCount((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelCompareNChooseSubs((androidx.lifecycle.MutableLiveData<com.nordevel.salt.models.ProductInfoModel>) object, fieldId);
            case 3 :
                return onChangeViewModelEventBaseUrgencyCouponData((androidx.lifecycle.LiveData<com.nordevel.truemeds.data.model.coupon.CouponCodeResponse.Coupon>) object, fieldId);
            case 4 :
                return onChangeViewModelIsCouponApplied((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoaderValue(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoaderValue, int fieldId) {
        // A LiveData value change arrives with fieldId 0. Any other id is ignored, leaves the
        // flags alone and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 falls only inside mask 0xc1, so a loader change reruns just the clLoader
                    // visibility step.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCartItemCount(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelCartItemCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 falls inside 0xda but not 0xc8, so a cart count change refreshes the
                    // progress bar and leaves the card padding as it is.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCompareNChooseSubs(androidx.lifecycle.MutableLiveData<com.nordevel.salt.models.ProductInfoModel> ViewModelCompareNChooseSubs, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x4 selects the 0xc4 block, which re-reads the product passed to the card's
                    // setCrossSellingData.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEventBaseUrgencyCouponData(androidx.lifecycle.LiveData<com.nordevel.truemeds.data.model.coupon.CouponCodeResponse.Coupon> ViewModelEventBaseUrgencyCouponData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x8 is in both 0xda and 0xc8, so a coupon change updates the progress bar
                    // and also recomputes the card's top padding.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsCouponApplied(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsCouponApplied, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x10 is in 0xda only, so it affects the progress bar call alone.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the same lock the setters use means a change arriving during
        // this pass sets a new bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemType = null;
        com.nordevel.salt.models.ProductInfoModel viewModelCompareNChooseSubs = null;
        java.lang.Boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoaderValue = false;
        androidx.lifecycle.LiveData<com.nordevel.truemeds.data.model.coupon.CouponCodeResponse.Coupon> viewModelEventBaseUrgencyCouponData = null;
        com.nordevel.truemeds.presentation.viewmodel.ProductDetailViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoaderValue = null;
        java.lang.Integer viewModelCartItemCountGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelCartItemCount = 0;
        java.lang.Boolean viewModelIsCouponAppliedGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsCouponApplied = false;
        androidx.lifecycle.MutableLiveData<com.nordevel.salt.models.ProductInfoModel> viewModelCompareNChooseSubs1 = null;
        float fullResourcesGetDimensionFull = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsCouponApplied = null;
        boolean viewModelEventBaseUrgencyCouponDataNotNull = false;
        boolean itemTypeEqualsSubstitute = false;
        boolean substituteCouponAvailable = false;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelCartItemCount = null;
        com.nordevel.truemeds.data.model.coupon.CouponCodeResponse.Coupon viewModelEventBaseUrgencyCouponData1 = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelLoaderValueViewVISIBLEViewGONE = 0;

        // 0xdf covers bits 0x1 to 0x10 plus 0x40 and 0x80. When none of them is set, every read
        // below is skipped.
        if ((dirtyFlags & 0xdfL) != 0) {


            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loaderValue
                        viewModelLoaderValue = viewModel.getLoaderValue();
                    }
                    // Re-registers slot 0 against whichever LiveData the current view model
                    // returns, so later changes reach onChangeViewModelLoaderValue.
                    updateLiveDataRegistration(0, viewModelLoaderValue);


                    if (viewModelLoaderValue != null) {
                        // read viewModel.loaderValue.getValue()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelLoaderValue = viewModelLoaderValue.getValue();
                    }
                    // safeUnbox turns null into false. With no view model or no loader value, the
                    // result is false and the loader is set to GONE.
                    androidxDatabindingViewDataBindingSafeUnboxViewModelLoaderValue = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxViewModelLoaderValue);
                if((dirtyFlags & 0xc1L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelLoaderValue) {
                            // These branch bits change only the local copy dirtyFlags; mDirtyFlags
                            // was already cleared above.
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loaderValue.getValue()) ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxViewModelLoaderValueViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelLoaderValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0xda groups the three progress bar inputs (0x2, 0x8, 0x10) with the view model and
            // full-invalidate bits, because all three are read together.
            if ((dirtyFlags & 0xdaL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.cartItemCount
                        viewModelCartItemCount = viewModel.getCartItemCount();
                        // read viewModel.eventBaseUrgencyCouponData
                        viewModelEventBaseUrgencyCouponData = viewModel.getEventBaseUrgencyCouponData();
                        // read viewModel.isCouponApplied
                        viewModelIsCouponApplied = viewModel.isCouponApplied();
                    }
                    // All three slots are refreshed together, even when only one input changed, so
                    // each stays tied to the current view model's LiveData.
                    updateLiveDataRegistration(1, viewModelCartItemCount);
                    updateLiveDataRegistration(3, viewModelEventBaseUrgencyCouponData);
                    updateLiveDataRegistration(4, viewModelIsCouponApplied);


                    if (viewModelCartItemCount != null) {
                        // read viewModel.cartItemCount.getValue()
                        viewModelCartItemCountGetValue = viewModelCartItemCount.getValue();
                    }
                    if (viewModelEventBaseUrgencyCouponData != null) {
                        // read viewModel.eventBaseUrgencyCouponData.getValue()
                        viewModelEventBaseUrgencyCouponData1 = viewModelEventBaseUrgencyCouponData.getValue();
                    }
                    if (viewModelIsCouponApplied != null) {
                        // read viewModel.isCouponApplied.getValue()
                        viewModelIsCouponAppliedGetValue = viewModelIsCouponApplied.getValue();
                    }
                    // A null count becomes 0 and a null applied flag becomes false before they
                    // reach the progress bar adapter.
                    androidxDatabindingViewDataBindingSafeUnboxViewModelCartItemCount = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCartItemCountGetValue);
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsCouponApplied = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsCouponAppliedGetValue);
                // The coupon presence test runs only for mask 0xc8: a coupon change, a new view
                // model or a full invalidate.
                if((dirtyFlags & 0xc8L) != 0) {

                        // read viewModel.eventBaseUrgencyCouponData != null ? true : false
                        viewModelEventBaseUrgencyCouponDataNotNull = (viewModelEventBaseUrgencyCouponData1) != null;
                    if((dirtyFlags & 0xc8L) != 0) {
                        if(viewModelEventBaseUrgencyCouponDataNotNull) {
                                // 0x2000 marks a present coupon, which lets the itemType read
                                // below run. 0x1000 marks it absent.
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.compareNChooseSubs
                        viewModelCompareNChooseSubs1 = viewModel.getCompareNChooseSubs();
                    }
                    updateLiveDataRegistration(2, viewModelCompareNChooseSubs1);


                    if (viewModelCompareNChooseSubs1 != null) {
                        // read viewModel.compareNChooseSubs.getValue()
                        viewModelCompareNChooseSubs = viewModelCompareNChooseSubs1.getValue();
                    }
            }
        }

        if ((dirtyFlags & 0x2000L) != 0) {

                // The itemType is read only when the coupon is present. A null itemType leaves
                // itemTypeEqualsSubstitute false.
                if (viewModelEventBaseUrgencyCouponData1 != null) {
                    // read viewModel.eventBaseUrgencyCouponData.itemType
                    itemType = viewModelEventBaseUrgencyCouponData1.getItemType();
                }

                if (itemType != null) {
                    // read viewModel.eventBaseUrgencyCouponData.itemType.equals("SUBSTITUTE")
                    itemTypeEqualsSubstitute = itemType.equals("SUBSTITUTE");
                }
        }

        if ((dirtyFlags & 0xc8L) != 0) {

                // read viewModel.eventBaseUrgencyCouponData != null ? viewModel.eventBaseUrgencyCouponData.itemType.equals("SUBSTITUTE") : false
                substituteCouponAvailable = viewModelEventBaseUrgencyCouponDataNotNull ? itemTypeEqualsSubstitute : false;
            if((dirtyFlags & 0xc8L) != 0) {
                if(substituteCouponAvailable) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                // no top padding on the card when a substitute coupon is shown
                fullResourcesGetDimensionFull = substituteCouponAvailable ? full.getResources().getDimension(com.nordevel.salt.R.dimen.d0) : full.getResources().getDimension(com.nordevel.salt.R.dimen.d16);
        }
        else {
                // The padding setter below is guarded by the same 0xc8 mask, so this value is
                // never passed to it.
                fullResourcesGetDimensionFull = 0;
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // Example: loaderValue true gives VISIBLE. False, null or a missing view model gives
            // GONE.
            this.clLoader.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelLoaderValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // setPaddingTop receives the pixel size returned by getDimension for d0 or d16.
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.full, fullResourcesGetDimensionFull);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // Passes the LiveData's current value, which is null when there is no view model, no
            // LiveData or no value yet.
            this.full.setCrossSellingData(viewModelCompareNChooseSubs);
        }
        if ((dirtyFlags & 0xdaL) != 0) {

            // Runs whenever the cart count, the coupon, the applied flag, the view model or a full
            // invalidate is dirty. The 0, "" and false arguments are passed as fixed literals.
            com.nordevel.truemeds.presentation.bindingadapter.SearchsuggestionBindingAdapter2Kt.setSubstituteProgressBarData(this.subsProgressBar, viewModelEventBaseUrgencyCouponData1, androidxDatabindingViewDataBindingSafeUnboxViewModelIsCouponApplied, 0, "", androidxDatabindingViewDataBindingSafeUnboxViewModelCartItemCount, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
