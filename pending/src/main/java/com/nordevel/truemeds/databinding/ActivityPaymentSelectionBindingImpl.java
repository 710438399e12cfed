/*
 * Binds the payment selection screen to a PaymentSelectionViewModel, keeping view visibility,
 * label text, the payment option list and the included completion-state layout in step with the
 * view model's LiveData values. The constructor maps the inflated views into 30 slots, hands them
 * to the parent binding and schedules a full first bind. Each observed LiveData change reaches
 * onFieldChange, which sets one bit in mDirtyFlags, while setViewModel and invalidateAll set bits
 * that every update mask includes. executeBindings snapshots and clears those bits under the
 * object lock, reads only the values whose bits are set, re-points its LiveData observers, writes
 * the results into views and finally runs the two included bindings.
 */
package com.nordevel.truemeds.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nordevel.truemeds.BR;
import com.nordevel.truemeds.R;

/**
 * Views live in a 30-slot array built by mapBindings. Slots 0 to 16 are the views whose tags the
 * constructor clears. Slots 17 and 18 hold the bindings of the two included layouts. Slots 19 to
 * 29 are views located through sViewsWithIds.
 */
public class ActivityPaymentSelectionBindingImpl extends ActivityPaymentSelectionBinding  {

    /**
     * Records, for each parent slot that contains an included layout, which binding slot the
     * included binding fills. The size 30 matches the slot count that the public constructor
     * passes to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view resource ids to slots 19 to 29, so that mapBindings can place these views in the
     * array by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(30);
        // The root in slot 0 contains the loader-with-completion-state layout. Its binding fills
        // slot 18, which the parent receives as paymentSuccessFail.
        sIncludes.setIncludes(0, 
            new String[] {"animated_loader_with_completion_state_layout"},
            new int[] {18},
            new int[] {com.nordevel.truemeds.R.layout.animated_loader_with_completion_state_layout});
        // The layout included inside slot 2, the shimmer container, has its binding placed in slot
        // 17. The constructor keeps it as mboundView2.
        sIncludes.setIncludes(2, 
            new String[] {"shimmer_manage_patient"},
            new int[] {17},
            new int[] {com.nordevel.truemeds.R.layout.shimmer_manage_patient});
        // Each put pairs an R.id with a slot number, and the constructor passes those slots to the
        // parent binding by position. Changing a slot number here means changing the matching
        // bindings[...] index as well.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.nordevel.truemeds.R.id.clPayableDesc, 19);
        sViewsWithIds.put(com.nordevel.truemeds.R.id.tmPayableAmount, 20);
        sViewsWithIds.put(com.nordevel.truemeds.R.id.tmViewBill, 21);
        sViewsWithIds.put(com.nordevel.truemeds.R.id.scrollView, 22);
        sViewsWithIds.put(com.nordevel.truemeds.R.id.tvFaqLabel, 23);
        sViewsWithIds.put(com.nordevel.truemeds.R.id.faqList, 24);
        sViewsWithIds.put(com.nordevel.truemeds.R.id.tvMsg, 25);
        sViewsWithIds.put(com.nordevel.truemeds.R.id.lottieView, 26);
        sViewsWithIds.put(com.nordevel.truemeds.R.id.tvOrderPlaced, 27);
        sViewsWithIds.put(com.nordevel.truemeds.R.id.ivOrderIsBeingPlaced, 28);
        sViewsWithIds.put(com.nordevel.truemeds.R.id.paymentAnimationView, 29);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Binding of the layout inside the shimmer container. It is a contained binding, so
     * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings all forward to it.
     */
    @Nullable
    private final com.nordevel.truemeds.databinding.ShimmerManagePatientBinding mboundView2;
    /**
     * Container whose visibility follows whether the payment option list has at least one entry.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView9;

    /**
     * mapBindings walks the inflated root and fills the 30-slot array using sIncludes and
     * sViewsWithIds. The private constructor then takes its views out by index.
     */
    public ActivityPaymentSelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ActivityPaymentSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 15 passed to the parent is the number of local observable fields, matching
        // onFieldChange ids 0 to 14. The casts that follow must agree with the view types in the
        // slots that mapBindings filled, or a ClassCastException is thrown here.
        super(bindingComponent, root, 15
            , (com.nordevel.salt.views.buttons.Button) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.nordevel.salt.views.cards.Faq) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[28]
            , (com.airbnb.lottie.LottieAnimationView) bindings[26]
            , (com.nordevel.truemeds.presentation.utils.PaymentVisibilityAnimationView) bindings[29]
            , (com.nordevel.truemeds.databinding.AnimatedLoaderWithCompletionStateLayoutBinding) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[22]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[2]
            , (com.nordevel.salt.views.TextView) bindings[7]
            , (com.nordevel.salt.views.TextView) bindings[5]
            , (com.nordevel.salt.views.MobileSectionHeaders) bindings[1]
            , (com.nordevel.salt.views.TextView) bindings[20]
            , (com.nordevel.salt.views.StickyNonStickyNotification) bindings[3]
            , (com.nordevel.salt.views.TextView) bindings[21]
            , (com.nordevel.salt.views.TextView) bindings[23]
            , (com.nordevel.salt.views.TextView) bindings[25]
            , (com.nordevel.salt.views.TextView) bindings[27]
            , (android.view.View) bindings[12]
            );
        // Sets the tag of every mapped view in slots 0 to 16 to null once mapping is done. The
        // id-mapped views in slots 19 to 29 are not touched.
        this.btnViewMoreOptions.setTag(null);
        this.clBillDetails.setTag(null);
        this.clFAQ.setTag(null);
        this.clOrderIsBeingPlacedView.setTag(null);
        this.clOrderPlacedView.setTag(null);
        this.clPayableInfo.setTag(null);
        this.imgInfoCircle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.nordevel.truemeds.databinding.ShimmerManagePatientBinding) bindings[17];
        // Registers the shimmer layout's binding as a child of this binding. The completion
        // binding is registered the same way a few lines below, and it is also local field 0, so
        // its changes arrive at onFieldChange case 0.
        setContainedBinding(this.mboundView2);
        this.mboundView9 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[9];
        this.mboundView9.setTag(null);
        setContainedBinding(this.paymentSuccessFail);
        this.progressBar.setTag(null);
        this.recyclerViewPaymentOptions.setTag(null);
        this.shimmerViewContainer.setTag(null);
        this.tmAmountToBePaidDesc.setTag(null);
        this.tmEstimatedPayableLabel.setTag(null);
        this.tmMobileSectionHeader.setTag(null);
        this.tmStickyNotificationCouponApplied.setTag(null);
        this.viewHorizontal.setTag(null);
        // Stores this binding on the root view, so the binding can be found from the view.
        setRootTag(root);
        // Sets the full-refresh bit, so the first executeBindings pass computes and writes every
        // bound value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40000 is the full-refresh bit, and every mask tested in executeBindings
                // includes it. Assigning the bit instead of OR-ing drops any partial bits, and
                // nothing is lost because the full pass covers them all.
                mDirtyFlags = 0x40000L;
        }
        // The included bindings are invalidated as well before requestRebind schedules the pass,
        // so the whole tree is redrawn together.
        mboundView2.invalidateAll();
        paymentSuccessFail.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if any bit of this binding is set, or if either included binding
        // has unapplied changes. The lock is the same one that every bit update holds.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        if (paymentSuccessFail.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the BR id. An id that names none of the three variables stores nothing and
        // returns false, so the caller can tell the variable does not belong to this layout. A
        // value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.ftcCouponAppliedData == variableId) {
            setFtcCouponAppliedData((com.nordevel.salt.models.StickyNonStickyNotificationModel) variable);
        }
        else if (BR.faqData == variableId) {
            setFaqData((com.nordevel.salt.models.InstructionAccordionModel) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.nordevel.truemeds.presentation.viewmodel.PaymentSelectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFtcCouponAppliedData(@Nullable com.nordevel.salt.models.StickyNonStickyNotificationModel FtcCouponAppliedData) {
        // Only stores the model. Unlike setViewModel, it sets no dirty bit and requests no rebind,
        // and the same holds for setFaqData below.
        this.mFtcCouponAppliedData = FtcCouponAppliedData;
    }
    @Override
    public void setFaqData(@Nullable com.nordevel.salt.models.InstructionAccordionModel FaqData) {
        this.mFaqData = FaqData;
    }
    @Override
    public void setViewModel(@Nullable com.nordevel.truemeds.presentation.viewmodel.PaymentSelectionViewModel ViewModel) {
        // Bit 0x20000 is part of every mask in executeBindings. After a new model is set, the next
        // pass therefore re-reads all of its LiveData and moves every registration to the new
        // instances.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        // Tells observers of this binding that the viewModel variable changed, then schedules the
        // rebind.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the same owner to both included bindings, so their LiveData observation follows
        // the same lifecycle as this binding's.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
        paymentSuccessFail.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id the observer was registered under: 0 for the contained completion
        // binding and 1 to 14 for the LiveData passed to updateLiveDataRegistration. Any other id
        // returns false, and no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangePaymentSuccessFail((com.nordevel.truemeds.databinding.AnimatedLoaderWithCompletionStateLayoutBinding) object, fieldId);
            case 1 :
                return onChangeViewModelOnlyPrescription((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelOrderIsBeingPlacedView((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelOrderPlacedView((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelLoaderValue((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelPrescriptionCount((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeViewModelSuccessSubTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelShowOtherPaymentOptionButtonVisibility((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelPaymentOptions((androidx.lifecycle.MutableLiveData<java.util.List<com.nordevel.truemeds.data.model.psp.PaymentMethodResponse.ResponseData>>) object, fieldId);
            case 9 :
                return onChangeViewModelShowPaymentSuccess((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeViewModelIsShimmerVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeViewModelSuccessTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelCartItemCount((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 13 :
                return onChangeViewModelEventBaseUrgencyCouponData((androidx.lifecycle.LiveData<com.nordevel.truemeds.data.model.coupon.CouponCodeResponse.Coupon>) object, fieldId);
            case 14 :
                return onChangeViewModelShowHoldOn((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePaymentSuccessFail(com.nordevel.truemeds.databinding.AnimatedLoaderWithCompletionStateLayoutBinding PaymentSuccessFail, int fieldId) {
        // Each handler reacts only to fieldId 0, the id reported when the whole value changes. It
        // sets bit 1 << localFieldId, here 0x1, and returns true so that a rebind is scheduled.
        // The same pattern runs through the later handlers; for example, showPaymentSuccess has id
        // 9 and sets 0x200.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOnlyPrescription(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelOnlyPrescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOrderIsBeingPlacedView(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelOrderIsBeingPlacedView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOrderPlacedView(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelOrderPlacedView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoaderValue(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoaderValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPrescriptionCount(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelPrescriptionCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSuccessSubTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSuccessSubTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowOtherPaymentOptionButtonVisibility(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowOtherPaymentOptionButtonVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPaymentOptions(androidx.lifecycle.MutableLiveData<java.util.List<com.nordevel.truemeds.data.model.psp.PaymentMethodResponse.ResponseData>> ViewModelPaymentOptions, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowPaymentSuccess(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowPaymentSuccess, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShimmerVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsShimmerVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSuccessTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSuccessTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCartItemCount(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelCartItemCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEventBaseUrgencyCouponData(androidx.lifecycle.LiveData<com.nordevel.truemeds.data.model.coupon.CouponCodeResponse.Coupon> ViewModelEventBaseUrgencyCouponData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 14 sets 0x4000. That bit appears in masks 0x64200 and 0x6460c, so a hold-on change
     * refreshes both the completion layout's visibility and the section header's.
     */
    private boolean onChangeViewModelShowHoldOn(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowHoldOn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed under the lock, so a change that arrives during this
        // pass sets a fresh bit for the next pass instead of being wiped. Bits above 0x40000 that
        // are set later in this method go only into the local copy, and they record which way each
        // condition went.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once, so the whole pass uses one model. A null model leaves every
        // derived value at its default of false, 0 or null.
        com.nordevel.truemeds.presentation.viewmodel.PaymentSelectionViewModel viewModel = mViewModel;
        com.nordevel.salt.callbacks.StickyNotStickyNotificationCallback viewModelSetCouponCallBack = null;
        java.lang.String tmEstimatedPayableLabelAndroidStringEstimatedPayable = null;
        int viewModelGetOnlyPrescriptionValueViewGONEViewVISIBLE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelGetOrderIsBeingPlacedView = null;
        java.lang.Boolean viewModelGetOrderIsBeingPlacedValue = null;
        boolean viewModelGetOrderIsBeingPlacedViewValueBoolean = false;
        int viewModelGetOrderIsBeingPlacedViewValueViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelGetOrderPlacedView = null;
        java.lang.Boolean viewModelGetOrderPlacedViewValue = null;
        boolean viewModelGetOrderPlacedViewValueBoolean = false;
        int viewModelGetOrderPlacedViewValueViewVISIBLEViewGONE = 0;
        int progressBarVisibility = 0;
        int payOrderVisibility = 0;
        int payOrderVisibility1 = 0;
        com.nordevel.truemeds.data.model.coupon.CouponCodeResponse.Coupon viewModelGetEventBaseUrgencyCouponDataGetValue = null;
        int viewModelPrescriptionCountValueInt = 0;
        int viewModelCartItemCountValueInt = 0;
        java.lang.String viewModelSuccessSubTitleValue = null;
        int btnViewMoreOptionsVisibility = 0;
        java.util.List<com.nordevel.truemeds.data.model.psp.PaymentMethodResponse.ResponseData> viewModelPaymentOptionsGetValue = null;
        int paymentOptionsSizeGT0ViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelGetShowPaymentSuccess = null;
        java.lang.Boolean viewModelGetShowPaymentSuccessValue = null;
        boolean viewModelIsShimmerVisibleValueBoolean = false;
        int clPayableInfoVisibility = 0;
        int shimmerViewContainerVisibility = 0;
        java.lang.String viewModelSuccessTitleValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelGetShowHoldOn = null;
        java.lang.Boolean viewModelGetShowHoldOnValue = null;
        boolean viewModelGetShowHoldOnValueBoolean = false;

        // 0x67ffe covers local ids 1 to 14 plus the view model and full-refresh bits. A pass
        // triggered only by the completion binding (0x1) skips every read here and just runs the
        // included bindings at the end.
        if ((dirtyFlags & 0x67ffeL) != 0) {

            if ((dirtyFlags & 0x60002L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelGetOnlyPrescription = null;
                if (viewModel != null) {
                    // read viewModel.getOnlyPrescription()
                    viewModelGetOnlyPrescription = viewModel.getOnlyPrescription();
                }
                // Points the observer for local id 1 at the LiveData just read, so later changes
                // to it arrive at onFieldChange case 1.
                updateLiveDataRegistration(1, viewModelGetOnlyPrescription);

                // safeUnbox turns a missing LiveData or a null value into false, which selects the
                // not-only-prescription state.
                boolean viewModelGetOnlyPrescriptionValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelGetOnlyPrescription != null ? viewModelGetOnlyPrescription.getValue() : null);
                // The bits set inside blocks like this one go only into the local dirtyFlags copy
                // and are never written back to mDirtyFlags.
                if((dirtyFlags & 0x60002L) != 0) {
                    if(viewModelGetOnlyPrescriptionValueBoolean) {
                            dirtyFlags |= 0x4000010000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000008000000L;
                    }
                }

                // Example: with onlyPrescription true, clBillDetails and imgInfoCircle become GONE
                // and the label shows estimated_payable_post_processing. With false or null, both
                // are VISIBLE and the label shows estimated_payable.
                viewModelGetOnlyPrescriptionValueViewGONEViewVISIBLE = ((viewModelGetOnlyPrescriptionValueBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                tmEstimatedPayableLabelAndroidStringEstimatedPayable = ((viewModelGetOnlyPrescriptionValueBoolean) ? (tmEstimatedPayableLabel.getResources().getString(R.string.estimated_payable_post_processing)) : (tmEstimatedPayableLabel.getResources().getString(R.string.estimated_payable)));
            }

            if ((dirtyFlags & 0x60004L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getOrderIsBeingPlacedView()
                    viewModelGetOrderIsBeingPlacedView = viewModel.getOrderIsBeingPlacedView();
                }
                // Registered under id 2; the same id is used again in the later block that reads
                // this LiveData when shimmer is off.
                updateLiveDataRegistration(2, viewModelGetOrderIsBeingPlacedView);

                if (viewModelGetOrderIsBeingPlacedView != null) {
                    // read viewModel.getOrderIsBeingPlacedView().getValue()
                    viewModelGetOrderIsBeingPlacedValue = viewModelGetOrderIsBeingPlacedView.getValue();
                }

                viewModelGetOrderIsBeingPlacedViewValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelGetOrderIsBeingPlacedValue);
                if((dirtyFlags & 0x60004L) != 0) {
                    if(viewModelGetOrderIsBeingPlacedViewValueBoolean) {
                            dirtyFlags |= 0x10000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000000000L;
                    }
                }

                // true shows the order-being-placed container and false or null hides it. The
                // boolean is also the second link of the section header's OR chain.
                viewModelGetOrderIsBeingPlacedViewValueViewVISIBLEViewGONE = ((viewModelGetOrderIsBeingPlacedViewValueBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            if ((dirtyFlags & 0x60008L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getOrderPlacedView()
                    viewModelGetOrderPlacedView = viewModel.getOrderPlacedView();
                }
                updateLiveDataRegistration(3, viewModelGetOrderPlacedView);

                if (viewModelGetOrderPlacedView != null) {
                    // read viewModel.getOrderPlacedView().getValue()
                    viewModelGetOrderPlacedViewValue = viewModelGetOrderPlacedView.getValue();
                }

                viewModelGetOrderPlacedViewValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelGetOrderPlacedViewValue);
                if((dirtyFlags & 0x60008L) != 0) {
                    if(viewModelGetOrderPlacedViewValueBoolean) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }

                // true shows the order-placed container and false or null hides it. The boolean is
                // also the third link of the header chain.
                viewModelGetOrderPlacedViewValueViewVISIBLEViewGONE = ((viewModelGetOrderPlacedViewValueBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            if ((dirtyFlags & 0x60010L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoaderValue = null;
                if (viewModel != null) {
                    // read viewModel.getLoaderValue()
                    viewModelLoaderValue = viewModel.getLoaderValue();
                }
                updateLiveDataRegistration(4, viewModelLoaderValue);

                boolean viewModelLoaderValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoaderValue != null ? viewModelLoaderValue.getValue() : null);
                if((dirtyFlags & 0x60010L) != 0) {
                    if(viewModelLoaderValueBoolean) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }

                // The progress bar shows only while the loader LiveData holds true. Null counts as
                // false.
                progressBarVisibility = ((viewModelLoaderValueBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            if ((dirtyFlags & 0x60000L) != 0) {
                // isPostOrder and getSetCouponCallBack are plain calls rather than LiveData, so
                // they are re-read only under the view model or full-refresh bit. A later change
                // in what they return shows only after setViewModel or invalidateAll.
                boolean viewModelIsPostOrder = false;
                if (viewModel != null) {
                    // read viewModel.isPostOrder()
                    viewModelIsPostOrder = viewModel.isPostOrder();
                    // read viewModel.getSetCouponCallBack()
                    viewModelSetCouponCallBack = viewModel.getSetCouponCallBack();
                }
                if((dirtyFlags & 0x60000L) != 0) {
                    if(viewModelIsPostOrder) {
                            dirtyFlags |= 0x1040000000000L;
                    }
                    else {
                            dirtyFlags |= 0x820000000000L;
                    }
                }

                // read viewModel.isPostOrder() ? View.GONE : View.VISIBLE
                payOrderVisibility = ((viewModelIsPostOrder) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read viewModel.isPostOrder() ? View.INVISIBLE : View.VISIBLE
                payOrderVisibility1 = ((viewModelIsPostOrder) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            }

            // Mask 0x63020 joins ids 5, 12 and 13, so a change in any one of prescription count,
            // cart item count or coupon data re-reads all three. The notification adapter at the
            // end takes the three values together.
            if ((dirtyFlags & 0x63020L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Integer> viewModelPrescriptionCount = null;
                androidx.lifecycle.LiveData<java.lang.Integer> viewModelGetCartItemCount = null;
                androidx.lifecycle.LiveData<com.nordevel.truemeds.data.model.coupon.CouponCodeResponse.Coupon> viewModelGetEventBaseUrgencyCouponData = null;
                if (viewModel != null) {
                    // read viewModel.getPrescriptionCount()
                    viewModelPrescriptionCount = viewModel.getPrescriptionCount();
                    // read viewModel.getCartItemCount()
                    viewModelGetCartItemCount = viewModel.getCartItemCount();
                    // read viewModel.getEventBaseUrgencyCouponData()
                    viewModelGetEventBaseUrgencyCouponData = viewModel.getEventBaseUrgencyCouponData();
                }

                updateLiveDataRegistration(5, viewModelPrescriptionCount);
                updateLiveDataRegistration(12, viewModelGetCartItemCount);
                updateLiveDataRegistration(13, viewModelGetEventBaseUrgencyCouponData);

                java.lang.Integer viewModelPrescriptionCountGetValue = viewModelPrescriptionCount != null ? viewModelPrescriptionCount.getValue() : null;
                java.lang.Integer viewModelGetCartItemCountGetValue = viewModelGetCartItemCount != null ? viewModelGetCartItemCount.getValue() : null;
                if (viewModelGetEventBaseUrgencyCouponData != null) {
                    // read viewModel.getEventBaseUrgencyCouponData().getValue()
                    viewModelGetEventBaseUrgencyCouponDataGetValue = viewModelGetEventBaseUrgencyCouponData.getValue();
                }

                // Example: a prescription count LiveData holding null and a cart count of 2 give 0
                // and 2 here.
                viewModelPrescriptionCountValueInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPrescriptionCountGetValue);
                viewModelCartItemCountValueInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelGetCartItemCountGetValue);
            }

            if ((dirtyFlags & 0x60040L) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> viewModelSuccessSubTitle = null;
                if (viewModel != null) {
                    // read viewModel.getSuccessSubTitle()
                    viewModelSuccessSubTitle = viewModel.getSuccessSubTitle();
                }
                updateLiveDataRegistration(6, viewModelSuccessSubTitle);

                if (viewModelSuccessSubTitle != null) {
                    // read viewModel.getSuccessSubTitle().getValue()
                    viewModelSuccessSubTitleValue = viewModelSuccessSubTitle.getValue();
                }
            }

            if ((dirtyFlags & 0x60080L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowOtherPaymentOptionButtonVisibility = null;
                if (viewModel != null) {
                    // read viewModel.getShowOtherPaymentOptionButtonVisibility()
                    viewModelShowOtherPaymentOptionButtonVisibility = viewModel.getShowOtherPaymentOptionButtonVisibility();
                }
                updateLiveDataRegistration(7, viewModelShowOtherPaymentOptionButtonVisibility);

                // A null value counts as false, so the extra-options button stays GONE until the
                // LiveData holds true.
                boolean viewModelShowOtherPaymentOptionButtonVisibilityBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowOtherPaymentOptionButtonVisibility != null ? viewModelShowOtherPaymentOptionButtonVisibility.getValue() : null);
                if((dirtyFlags & 0x60080L) != 0) {
                    if(viewModelShowOtherPaymentOptionButtonVisibilityBoolean) {
                            dirtyFlags |= 0x100000000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000000L;
                    }
                }

                btnViewMoreOptionsVisibility = ((viewModelShowOtherPaymentOptionButtonVisibilityBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            if ((dirtyFlags & 0x60100L) != 0) {
                androidx.lifecycle.LiveData<java.util.List<com.nordevel.truemeds.data.model.psp.PaymentMethodResponse.ResponseData>> viewModelPaymentOptions = null;
                if (viewModel != null) {
                    // read viewModel.getPaymentOptions()
                    viewModelPaymentOptions = viewModel.getPaymentOptions();
                }
                updateLiveDataRegistration(8, viewModelPaymentOptions);

                if (viewModelPaymentOptions != null) {
                    // read viewModel.getPaymentOptions().getValue()
                    viewModelPaymentOptionsGetValue = viewModelPaymentOptions.getValue();
                }

                // a missing list counts as empty
                boolean paymentOptionsSizeGT0 = ((viewModelPaymentOptionsGetValue != null) ? (viewModelPaymentOptionsGetValue.size()) : (0)) > 0;
                if((dirtyFlags & 0x60100L) != 0) {
                    if(paymentOptionsSizeGT0) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }

                // Example: a list with 3 entries makes mboundView9 VISIBLE, while an empty list
                // gives GONE.
                paymentOptionsSizeGT0ViewVISIBLEViewGONE = ((paymentOptionsSizeGT0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // Only the raw Boolean is read here, for setShowPaymentSuccess. The unboxed value used
            // in the visibility logic is read further down, and only when an OR chain still needs
            // it.
            if ((dirtyFlags & 0x60200L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getShowPaymentSuccess()
                    viewModelGetShowPaymentSuccess = viewModel.getShowPaymentSuccess();
                }
                updateLiveDataRegistration(9, viewModelGetShowPaymentSuccess);

                if (viewModelGetShowPaymentSuccess != null) {
                    // read viewModel.getShowPaymentSuccess().getValue()
                    viewModelGetShowPaymentSuccessValue = viewModelGetShowPaymentSuccess.getValue();
                }
            }

            // 0x6460c adds order-being-placed (0x4), order-placed (0x8), showPaymentSuccess
            // (0x200) and showHoldOn (0x4000) to the shimmer bit (0x400). The section header's
            // visibility is an OR chain that starts with the shimmer value, so a change to any
            // link re-reads shimmer.
            if ((dirtyFlags & 0x6460cL) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsShimmerVisible = null;
                if (viewModel != null) {
                    // read viewModel.isShimmerVisible()
                    viewModelIsShimmerVisible = viewModel.isShimmerVisible();
                }
                updateLiveDataRegistration(10, viewModelIsShimmerVisible);

                viewModelIsShimmerVisibleValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShimmerVisible != null ? viewModelIsShimmerVisible.getValue() : null);
                if((dirtyFlags & 0x60400L) != 0) {
                    if(viewModelIsShimmerVisibleValueBoolean) {
                            dirtyFlags |= 0x4000100000L;
                    }
                    else {
                            dirtyFlags |= 0x2000080000L;
                    }
                }
                // When shimmer is false, bit 0x200000000000 is set. The block after this one then
                // reads order-being-placed even if its own bit was clean, because the chain now
                // depends on it.
                if((dirtyFlags & 0x6460cL) != 0) {
                    if(viewModelIsShimmerVisibleValueBoolean) {
                            dirtyFlags |= 0x400000000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000000L;
                    }
                }

                // Runs only for shimmer's own bit or a full refresh. Shimmer true hides
                // clPayableInfo and shows the shimmer container; false does the reverse.
                if ((dirtyFlags & 0x60400L) != 0) {
                    clPayableInfoVisibility = ((viewModelIsShimmerVisibleValueBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    shimmerViewContainerVisibility = ((viewModelIsShimmerVisibleValueBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            }

            if ((dirtyFlags & 0x60800L) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> viewModelSuccessTitle = null;
                if (viewModel != null) {
                    // read viewModel.getSuccessTitle()
                    viewModelSuccessTitle = viewModel.getSuccessTitle();
                }
                updateLiveDataRegistration(11, viewModelSuccessTitle);

                if (viewModelSuccessTitle != null) {
                    // read viewModel.getSuccessTitle().getValue()
                    viewModelSuccessTitleValue = viewModelSuccessTitle.getValue();
                }
            }

            // Mask 0x64200 pairs hold-on with payment success, because the completion layout's
            // visibility is their OR.
            if ((dirtyFlags & 0x64200L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getShowHoldOn()
                    viewModelGetShowHoldOn = viewModel.getShowHoldOn();
                }
                updateLiveDataRegistration(14, viewModelGetShowHoldOn);

                if (viewModelGetShowHoldOn != null) {
                    // read viewModel.getShowHoldOn().getValue()
                    viewModelGetShowHoldOnValue = viewModelGetShowHoldOn.getValue();
                }

                viewModelGetShowHoldOnValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelGetShowHoldOnValue);
                // When hold-on is false, bit 0x8000000000 is set, so showPaymentSuccess is read
                // below for that OR.
                if((dirtyFlags & 0x64200L) != 0) {
                    if(viewModelGetShowHoldOnValueBoolean) {
                            dirtyFlags |= 0x10000000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000000L;
                    }
                }
            }
        }
        // the following values are only read when the preceding condition was false
        if ((dirtyFlags & 0x200000000000L) != 0) {
            // This block reads order-being-placed again under its own condition, whether or not
            // the earlier block already read it, so the chain below has a current value.
            if (viewModel != null) {
                // read viewModel.getOrderIsBeingPlacedView()
                viewModelGetOrderIsBeingPlacedView = viewModel.getOrderIsBeingPlacedView();
            }
            updateLiveDataRegistration(2, viewModelGetOrderIsBeingPlacedView);

            if (viewModelGetOrderIsBeingPlacedView != null) {
                // read viewModel.getOrderIsBeingPlacedView().getValue()
                viewModelGetOrderIsBeingPlacedValue = viewModelGetOrderIsBeingPlacedView.getValue();
            }

            viewModelGetOrderIsBeingPlacedViewValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelGetOrderIsBeingPlacedValue);
            if((dirtyFlags & 0x60004L) != 0) {
                if(viewModelGetOrderIsBeingPlacedViewValueBoolean) {
                        dirtyFlags |= 0x10000000000000L;
                }
                else {
                        dirtyFlags |= 0x8000000000000L;
                }
            }
        }

        boolean shimmerOrOrderIsBeingPlaced = false;
        if ((dirtyFlags & 0x6460cL) != 0) {
            // Short-circuit step. Shimmer true makes the result true without consulting
            // order-being-placed, and false takes that value. When the result is false, bit
            // 0x20000000000000 is set and order-placed is read next.
            shimmerOrOrderIsBeingPlaced = ((viewModelIsShimmerVisibleValueBoolean) ? (true) : (viewModelGetOrderIsBeingPlacedViewValueBoolean));
            if(shimmerOrOrderIsBeingPlaced) {
                    dirtyFlags |= 0x40000000000000L;
            }
            else {
                    dirtyFlags |= 0x20000000000000L;
            }
        }

        // Reached when neither shimmer nor order-being-placed holds. Order-placed is then read so
        // that it can decide the next link.
        if ((dirtyFlags & 0x20000000000000L) != 0) {
            if (viewModel != null) {
                // read viewModel.getOrderPlacedView()
                viewModelGetOrderPlacedView = viewModel.getOrderPlacedView();
            }
            updateLiveDataRegistration(3, viewModelGetOrderPlacedView);

            if (viewModelGetOrderPlacedView != null) {
                // read viewModel.getOrderPlacedView().getValue()
                viewModelGetOrderPlacedViewValue = viewModelGetOrderPlacedView.getValue();
            }

            viewModelGetOrderPlacedViewValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelGetOrderPlacedViewValue);
            if((dirtyFlags & 0x60008L) != 0) {
                if(viewModelGetOrderPlacedViewValueBoolean) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }
        }

        boolean shimmerOrOrderIsBeingPlacedOrOrderPlaced = false;
        if ((dirtyFlags & 0x6460cL) != 0) {
            // Example: shimmer false, being placed false and placed true give true. Bit
            // 0x100000000 is set, so the chain does not read hold-on.
            shimmerOrOrderIsBeingPlacedOrOrderPlaced = ((shimmerOrOrderIsBeingPlaced) ? (true) : (viewModelGetOrderPlacedViewValueBoolean));
            if(shimmerOrOrderIsBeingPlacedOrOrderPlaced) {
                    dirtyFlags |= 0x100000000L;
            }
            else {
                    dirtyFlags |= 0x80000000L;
            }
        }

        // Bit 0x80000000 means the chain is still false after three links, so hold-on is read to
        // decide the fourth.
        if ((dirtyFlags & 0x80000000L) != 0) {
            if (viewModel != null) {
                // read viewModel.getShowHoldOn()
                viewModelGetShowHoldOn = viewModel.getShowHoldOn();
            }
            updateLiveDataRegistration(14, viewModelGetShowHoldOn);

            if (viewModelGetShowHoldOn != null) {
                // read viewModel.getShowHoldOn().getValue()
                viewModelGetShowHoldOnValue = viewModelGetShowHoldOn.getValue();
            }

            viewModelGetShowHoldOnValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelGetShowHoldOnValue);
            if((dirtyFlags & 0x64200L) != 0) {
                if(viewModelGetShowHoldOnValueBoolean) {
                        dirtyFlags |= 0x10000000000L;
                }
                else {
                        dirtyFlags |= 0x8000000000L;
                }
            }
        }

        boolean shimmerOrOrderStateOrShowHoldOn = false;
        if ((dirtyFlags & 0x6460cL) != 0) {
            // When the chain is still false, bit 0x800000000 is set so that showPaymentSuccess is
            // read as the last link.
            shimmerOrOrderStateOrShowHoldOn = ((shimmerOrOrderIsBeingPlacedOrOrderPlaced) ? (true) : (viewModelGetShowHoldOnValueBoolean));
            if(shimmerOrOrderStateOrShowHoldOn) {
                    dirtyFlags |= 0x1000000000L;
            }
            else {
                    dirtyFlags |= 0x800000000L;
            }
        }

        boolean viewModelGetShowPaymentSuccessValueBoolean = false;
        // 0x8800000000 is either 0x800000000 (header chain false so far) or 0x8000000000 (hold-on
        // false). In those cases showPaymentSuccess decides the header or the completion layout.
        // Otherwise the boolean stays false, which cannot change an OR that is already true.
        if ((dirtyFlags & 0x8800000000L) != 0) {
            if (viewModel != null) {
                // read viewModel.getShowPaymentSuccess()
                viewModelGetShowPaymentSuccess = viewModel.getShowPaymentSuccess();
            }
            updateLiveDataRegistration(9, viewModelGetShowPaymentSuccess);

            if (viewModelGetShowPaymentSuccess != null) {
                // read viewModel.getShowPaymentSuccess().getValue()
                viewModelGetShowPaymentSuccessValue = viewModelGetShowPaymentSuccess.getValue();
            }

            viewModelGetShowPaymentSuccessValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelGetShowPaymentSuccessValue);
        }

        int tmMobileSectionHeaderVisibility = 0;
        if ((dirtyFlags & 0x6460cL) != 0) {
            // The header hides when shimmer, order being placed, order placed, hold-on or payment
            // success is true. Example: the first four false and payment success true gives GONE,
            // and all five false gives VISIBLE.
            boolean hideMobileSectionHeader = ((shimmerOrOrderStateOrShowHoldOn) ? (true) : (viewModelGetShowPaymentSuccessValueBoolean));
            if(hideMobileSectionHeader) {
                    dirtyFlags |= 0x40000000L;
            }
            else {
                    dirtyFlags |= 0x20000000L;
            }
            tmMobileSectionHeaderVisibility = ((hideMobileSectionHeader) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        int paymentSuccessFailVisibility = 0;
        if ((dirtyFlags & 0x64200L) != 0) {
            // Example: hold-on false with payment success true makes the completion layout root
            // VISIBLE. Both false or null gives GONE.
            boolean showHoldOnOrPaymentSuccess = ((viewModelGetShowHoldOnValueBoolean) ? (true) : (viewModelGetShowPaymentSuccessValueBoolean));
            if(showHoldOnOrPaymentSuccess) {
                    dirtyFlags |= 0x400000000L;
            }
            else {
                    dirtyFlags |= 0x200000000L;
            }
            paymentSuccessFailVisibility = ((showHoldOnOrPaymentSuccess) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x60080L) != 0) {
            this.btnViewMoreOptions.setVisibility(btnViewMoreOptionsVisibility);
        }
        if ((dirtyFlags & 0x60002L) != 0) {
            this.clBillDetails.setVisibility(viewModelGetOnlyPrescriptionValueViewGONEViewVISIBLE);
            this.imgInfoCircle.setVisibility(viewModelGetOnlyPrescriptionValueViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tmEstimatedPayableLabel, tmEstimatedPayableLabelAndroidStringEstimatedPayable);
        }
        if ((dirtyFlags & 0x60000L) != 0) {
            // Example: for a post order, clFAQ and viewHorizontal become INVISIBLE and keep their
            // layout space, while tmAmountToBePaidDesc becomes GONE. Otherwise all three are
            // VISIBLE.
            this.clFAQ.setVisibility(payOrderVisibility1);
            this.tmAmountToBePaidDesc.setVisibility(payOrderVisibility);
            this.tmStickyNotificationCouponApplied.setNotificationCallback(viewModelSetCouponCallBack);
            this.viewHorizontal.setVisibility(payOrderVisibility1);
        }
        if ((dirtyFlags & 0x60004L) != 0) {
            this.clOrderIsBeingPlacedView.setVisibility(viewModelGetOrderIsBeingPlacedViewValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x60008L) != 0) {
            this.clOrderPlacedView.setVisibility(viewModelGetOrderPlacedViewValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x60400L) != 0) {
            this.clPayableInfo.setVisibility(clPayableInfoVisibility);
            this.shimmerViewContainer.setVisibility(shimmerViewContainerVisibility);
        }
        if ((dirtyFlags & 0x60100L) != 0) {
            this.mboundView9.setVisibility(paymentOptionsSizeGT0ViewVISIBLEViewGONE);
            // The adapter receives the list, which may be null, together with the model, even when
            // the container above was hidden for an empty list.
            com.nordevel.truemeds.presentation.bindingadapter.PaymentOptionsBindingAdapterKt.setPaymentSelections(this.recyclerViewPaymentOptions, viewModelPaymentOptionsGetValue, viewModel);
        }
        if ((dirtyFlags & 0x64200L) != 0) {
            this.paymentSuccessFail.getRoot().setVisibility(paymentSuccessFailVisibility);
        }
        // Mask 0x64000 holds only the hold-on, view model and full-refresh bits. The raw, possibly
        // null Boolean is handed to the included binding.
        if ((dirtyFlags & 0x64000L) != 0) {
            this.paymentSuccessFail.setShowHoldOn(viewModelGetShowHoldOnValue);
        }
        if ((dirtyFlags & 0x60200L) != 0) {
            this.paymentSuccessFail.setShowPaymentSuccess(viewModelGetShowPaymentSuccessValue);
        }
        if ((dirtyFlags & 0x60800L) != 0) {
            this.paymentSuccessFail.setTitle(viewModelSuccessTitleValue);
        }
        if ((dirtyFlags & 0x60040L) != 0) {
            this.paymentSuccessFail.setSubTitle(viewModelSuccessSubTitleValue);
        }
        if ((dirtyFlags & 0x60010L) != 0) {
            this.progressBar.setVisibility(progressBarVisibility);
        }
        if ((dirtyFlags & 0x6460cL) != 0) {
            this.tmMobileSectionHeader.setVisibility(tmMobileSectionHeaderVisibility);
        }
        if ((dirtyFlags & 0x63020L) != 0) {
            // Receives the coupon value, the cart and prescription counts after null-to-0
            // unboxing, the model and a constant false.
            com.nordevel.truemeds.presentation.bindingadapter.SearchsuggestionBindingAdapter2Kt.setStickyNonStickyNotificationVisibility(this.tmStickyNotificationCouponApplied, viewModelGetEventBaseUrgencyCouponDataGetValue, viewModelCartItemCountValueInt, viewModelPrescriptionCountValueInt, viewModel, false);
        }
        // The included bindings run last, after the title, subtitle, hold-on and success values
        // have been set on paymentSuccessFail, so it applies them in this same pass.
        executeBindingsOn(mboundView2);
        executeBindingsOn(paymentSuccessFail);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
