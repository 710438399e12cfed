/*
 * Concrete binding for the chronic page layout. The static table tells mapBindings which slot of a
 * 50-entry array receives each view found by id, and the constructor hands those views to the
 * superclass. It observes two LiveData lists of ChronicDiseaseInfoViewModel, reviewData and
 * bentoBox, as local fields 0 and 1, and tracks what changed as bits in mDirtyFlags. setViewModel,
 * invalidateAll and the LiveData callbacks set bits and request a rebind. executeBindings later
 * takes and clears the bits under the lock, re-registers the observed LiveData, and passes the
 * current lists to two binding adapters that fill the bento-box and review RecyclerViews.
 */
package com.nordevel.truemeds.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nordevel.truemeds.BR;
import com.nordevel.truemeds.R;

public class ActivityChronicPageBindingImpl extends ActivityChronicPageBinding  {

    /**
     * No included layouts are declared, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry gives the bindings-array slot where mapBindings stores the view with that id,
        // covering slots 5 to 49. Slots 0 to 4 are absent here; the constructor reads them as the
        // root, the shimmer container, the two bound RecyclerViews and the loading-page view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mainLayout, 5);
        sViewsWithIds.put(R.id.topLayout, 6);
        sViewsWithIds.put(R.id.ivBack, 7);
        sViewsWithIds.put(R.id.heading, 8);
        sViewsWithIds.put(R.id.scrollView, 9);
        sViewsWithIds.put(R.id.chronicPageLayout, 10);
        sViewsWithIds.put(R.id.flBanner, 11);
        sViewsWithIds.put(R.id.ivBanner, 12);
        sViewsWithIds.put(R.id.ivBackBanner, 13);
        sViewsWithIds.put(R.id.clBillBox, 14);
        sViewsWithIds.put(R.id.txtMonthlyBills, 15);
        sViewsWithIds.put(R.id.txtSubMonthBills, 16);
        sViewsWithIds.put(R.id.clBills, 17);
        sViewsWithIds.put(R.id.clMedicineCard, 18);
        sViewsWithIds.put(R.id.llMedicineContent, 19);
        sViewsWithIds.put(R.id.tvTitle, 20);
        sViewsWithIds.put(R.id.viewTitle, 21);
        sViewsWithIds.put(R.id.tvApproxLabel, 22);
        sViewsWithIds.put(R.id.tvPrice, 23);
        sViewsWithIds.put(R.id.flWaveBottomEmpty, 24);
        sViewsWithIds.put(R.id.tvSuggestionSavings2, 25);
        sViewsWithIds.put(R.id.clSuggestionCard, 26);
        sViewsWithIds.put(R.id.llSubsContent, 27);
        sViewsWithIds.put(R.id.clSubsBatch, 28);
        sViewsWithIds.put(R.id.subsBatch, 29);
        sViewsWithIds.put(R.id.tvSubsTitle, 30);
        sViewsWithIds.put(R.id.viewtvSubsTitle, 31);
        sViewsWithIds.put(R.id.tvSubsApproxLabel, 32);
        sViewsWithIds.put(R.id.tvSubsPrice, 33);
        sViewsWithIds.put(R.id.flWaveBottomEmpty2, 34);
        sViewsWithIds.put(R.id.tvSuggestionSavings, 35);
        sViewsWithIds.put(R.id.clBentoBoxTitle, 36);
        sViewsWithIds.put(R.id.tvDiabetesOptions, 37);
        sViewsWithIds.put(R.id.ivSingleImage, 38);
        sViewsWithIds.put(R.id.clReviewBox, 39);
        sViewsWithIds.put(R.id.tvReviews, 40);
        sViewsWithIds.put(R.id.rvBrands, 41);
        sViewsWithIds.put(R.id.clArticle, 42);
        sViewsWithIds.put(R.id.tvArticles, 43);
        sViewsWithIds.put(R.id.txtSubTitle, 44);
        sViewsWithIds.put(R.id.articleRecyclerView, 45);
        sViewsWithIds.put(R.id.tvBottomLine, 46);
        sViewsWithIds.put(R.id.txtBottomSubTitle, 47);
        sViewsWithIds.put(R.id.bottomLayout, 48);
        sViewsWithIds.put(R.id.btnSave, 49);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorRoot;
    /**
     * Nullable because slot 4 may hold no view; in that case no nested binding is created.
     */
    @Nullable
    private final com.nordevel.truemeds.databinding.ChronicLoadingPageBinding mboundView01;

    public ActivityChronicPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 50 is the array size, one slot for each index 0 to 49 that the constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
    }
    private ActivityChronicPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields, matching ids 0 and 1 used by
        // updateLiveDataRegistration and onFieldChange. The casts follow the superclass's
        // parameter order, not slot order, so each argument picks its slot by index.
        super(bindingComponent, root, 2
            , (com.nordevel.truemeds.data.utils.ExpandedRecyclerView) bindings[45]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[48]
            , (com.nordevel.salt.views.buttons.Button) bindings[49]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[24]
            , (android.widget.FrameLayout) bindings[34]
            , (com.nordevel.salt.views.TextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.nordevel.truemeds.data.utils.ExpandedRecyclerView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[41]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.nordevel.salt.views.TextView) bindings[22]
            , (com.nordevel.salt.views.TextView) bindings[43]
            , (com.nordevel.salt.views.TextView) bindings[46]
            , (com.nordevel.salt.views.TextView) bindings[37]
            , (com.nordevel.salt.views.TextView) bindings[23]
            , (com.nordevel.salt.views.TextView) bindings[40]
            , (com.nordevel.salt.views.TextView) bindings[32]
            , (com.nordevel.salt.views.TextView) bindings[33]
            , (com.nordevel.salt.views.TextView) bindings[30]
            , (com.nordevel.salt.views.TextView) bindings[35]
            , (com.nordevel.salt.views.TextView) bindings[25]
            , (com.nordevel.salt.views.TextView) bindings[20]
            , (com.nordevel.salt.views.TextView) bindings[47]
            , (com.nordevel.salt.views.TextView) bindings[15]
            , (com.nordevel.salt.views.TextView) bindings[16]
            , (com.nordevel.salt.views.TextView) bindings[44]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[31]
            );
        this.coordinatorRoot = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Tags are cleared on the root and on the three views whose data is bound here, once the
        // mapping above has read them.
        this.coordinatorRoot.setTag(null);
        Object temp_mboundView01 = (bindings[4]);
        // The view in slot 4 gets its own ChronicLoadingPageBinding; when that slot is null the
        // field stays null.
        this.mboundView01 = (temp_mboundView01 != null) ? com.nordevel.truemeds.databinding.ChronicLoadingPageBinding.bind((android.view.View)temp_mboundView01) : null;
        this.recyclerViewBentoBox.setTag(null);
        this.reviewRecyclerView.setTag(null);
        this.shimmerViewContainer.setTag(null);
        // Stores this binding on the root view so a later bind call for the same view can find it.
        setRootTag(root);
        // Replaces the all-ones initial flags with the full-invalidate bit and schedules the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed: 0x8 falls inside both masks used later (0x8 & 0xd =
                // 0x8 and 0x8 & 0xe = 0x8), so the next pass rereads both LiveData.
                mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still pending; the read uses the same lock the writers
            // use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is recognised; any other id returns false, so a caller can tell the
        // variable was not taken. A value of the wrong type makes the cast throw
        // ClassCastException.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.nordevel.truemeds.presentation.viewmodel.ChronicDiseaseInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.nordevel.truemeds.presentation.viewmodel.ChronicDiseaseInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies in both 0xd and 0xe, so a new view model makes the next pass reread
            // both lists.
            mDirtyFlags |= 0x4L;
        }
        // Listeners of the bindable viewModel property are told first, then a rebind is scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the id passed to updateLiveDataRegistration: 0 is reviewData, 1 is
        // bentoBox; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelReviewData((androidx.lifecycle.LiveData<java.util.List<com.nordevel.salt.models.ReviewCard>>) object, fieldId);
            case 1 :
                return onChangeViewModelBentoBox((androidx.lifecycle.LiveData<java.util.List<com.nordevel.truemeds.presentation.model.BentoBoxData>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelReviewData(androidx.lifecycle.LiveData<java.util.List<com.nordevel.salt.models.ReviewCard>> ViewModelReviewData, int fieldId) {
        // Only fieldId 0 marks the review flag. Returning true reports the change so the binding
        // is rebound; any other fieldId returns false and leaves the flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBentoBox(androidx.lifecycle.LiveData<java.util.List<com.nordevel.truemeds.presentation.model.BentoBoxData>> ViewModelBentoBox, int fieldId) {
        // Same rule as the review callback, but it sets bit 0x2, which only the 0xe mask selects.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Takes and clears the flags under the lock, so a bit set by another thread during this
        // pass starts a further pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.nordevel.salt.models.ReviewCard> viewModelReviewDataGetValue = null;
        com.nordevel.truemeds.presentation.viewmodel.ChronicDiseaseInfoViewModel viewModel = mViewModel;
        java.util.List<com.nordevel.truemeds.presentation.model.BentoBoxData> viewModelBentoBoxGetValue = null;
        androidx.lifecycle.LiveData<java.util.List<com.nordevel.truemeds.presentation.model.BentoBoxData>> viewModelBentoBox = null;
        androidx.lifecycle.LiveData<java.util.List<com.nordevel.salt.models.ReviewCard>> viewModelReviewData = null;

        // 0xf covers all four flag bits.
        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd is bits 0, 2 and 3: reviewData changed, the view model was replaced, or a full
            // invalidate. For example, a bento-box change alone gives 0x2 & 0xd = 0, so the review
            // branch is skipped.
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.reviewData
                    viewModelReviewData = viewModel.getReviewData();
                }
                // Called with null as well, so the observer on slot 0 moves to the current
                // LiveData or is dropped when there is none.
                updateLiveDataRegistration(0, viewModelReviewData);

                // A null LiveData leaves the list null, and the adapter then receives null.
                if (viewModelReviewData != null) {
                    // read viewModel.reviewData.getValue()
                    viewModelReviewDataGetValue = viewModelReviewData.getValue();
                }
            }
            // 0xe is bits 1, 2 and 3: bentoBox changed, the view model was replaced, or a full
            // invalidate.
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.bentoBox
                    viewModelBentoBox = viewModel.getBentoBox();
                }
                updateLiveDataRegistration(1, viewModelBentoBox);

                if (viewModelBentoBox != null) {
                    // read viewModel.bentoBox.getValue()
                    viewModelBentoBoxGetValue = viewModelBentoBox.getValue();
                }
            }
        }
        // Uses the same mask as the read block, so the adapter runs exactly when the list was
        // reread; a null list is passed on unchanged.
        if ((dirtyFlags & 0xeL) != 0) {

            com.nordevel.truemeds.presentation.bindingadapter.ChronicDiseaseBindingAdapterKt.setBentoBoxAdapterData(this.recyclerViewBentoBox, viewModelBentoBoxGetValue);
        }
        // Mask 0xd again pairs this call with the review read above, so a bento-box-only change
        // does not reset the review list.
        if ((dirtyFlags & 0xdL) != 0) {

            com.nordevel.truemeds.presentation.bindingadapter.ChronicDiseaseBindingAdapterKt.setReviewCardAdapterData(this.reviewRecyclerView, viewModelReviewDataGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.reviewData
        flag 1 (0x2L): viewModel.bentoBox
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
