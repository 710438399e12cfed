/*
 * Keeps the cart screen's views in step with CartViewModel through dirty bits: 0x1, 0x2 and 0x4
 * mark changes to cartList, showProgressBar and payableAmountLiveData, 0x8 a new view model and
 * 0x40 a full pass. Setters and LiveData changes raise bits and request a rebind; executeBindings
 * later takes and clears the bits under a lock and redoes only the blocks whose masks they hit.
 * Seven click listeners built in the constructor, each tagged with a number, call back into
 * _internalCallbackOnClick, which turns that number into a view model call. fragmentManager and
 * callback are only stored.
 */
package com.nordevel.truemeds.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nordevel.truemeds.BR;
import com.nordevel.truemeds.R;

/**
 * Binding of R.layout.activity_cart for the G2 cart screen (CartActivity), written as the data
 * binding generator writes an Impl. It observes viewModel.cartList (the rows of
 * rvOrgSubMedicine, drawn by CartMedicineAdapter), viewModel.showProgressBar (progressBar) and
 * viewModel.payableAmountLiveData (tvSellingPrice), and sends the screen's taps to the view model.
 */
public class ActivityCartBindingImpl extends ActivityCartBinding implements com.nordevel.truemeds.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot of each view in the bindings array; slot 0 is the root LinearLayout, and slots 1 to
        // 54 are passed to the base class in this same order, so adding a view means changing this
        // map, the constructor's list and the array size together.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.advisorCardPrescription, 1);
        sViewsWithIds.put(R.id.alertMsg, 2);
        sViewsWithIds.put(R.id.btnAddAddress, 3);
        sViewsWithIds.put(R.id.btnAddMedicine, 4);
        sViewsWithIds.put(R.id.btnUndo, 5);
        sViewsWithIds.put(R.id.btnViewBill, 6);
        sViewsWithIds.put(R.id.cardUpload, 7);
        sViewsWithIds.put(R.id.cartHeader, 8);
        sViewsWithIds.put(R.id.clAddMedicine, 9);
        sViewsWithIds.put(R.id.clEddNCart, 10);
        sViewsWithIds.put(R.id.clFooter, 11);
        sViewsWithIds.put(R.id.clRxPrescription, 12);
        sViewsWithIds.put(R.id.clUndo, 13);
        sViewsWithIds.put(R.id.clUpload, 14);
        sViewsWithIds.put(R.id.clWithData, 15);
        sViewsWithIds.put(R.id.clWithoutData, 16);
        sViewsWithIds.put(R.id.contentScroll, 17);
        sViewsWithIds.put(R.id.imgSave, 18);
        sViewsWithIds.put(R.id.ivDeliveryInfo, 19);
        sViewsWithIds.put(R.id.ivOpen, 20);
        sViewsWithIds.put(R.id.ivPrescriptionUploaded, 21);
        sViewsWithIds.put(R.id.ivTube1, 22);
        sViewsWithIds.put(R.id.ivTube2, 23);
        sViewsWithIds.put(R.id.ivUpload, 24);
        sViewsWithIds.put(R.id.llEdd, 25);
        sViewsWithIds.put(R.id.prescriptionCtl, 26);
        sViewsWithIds.put(R.id.progressBar, 27);
        sViewsWithIds.put(R.id.promoCard, 28);
        sViewsWithIds.put(R.id.rvCart, 29);
        sViewsWithIds.put(R.id.rvPrescription, 30);
        sViewsWithIds.put(R.id.shimmerViewContainer, 31);
        sViewsWithIds.put(R.id.shimmerViewFooter, 32);
        sViewsWithIds.put(R.id.subsProgressBar, 33);
        sViewsWithIds.put(R.id.tmApplyCoupon, 34);
        sViewsWithIds.put(R.id.tmDivider, 35);
        sViewsWithIds.put(R.id.tmDivider2, 36);
        sViewsWithIds.put(R.id.tmSearchBar, 37);
        sViewsWithIds.put(R.id.tvCartCount, 38);
        sViewsWithIds.put(R.id.tvCartCountForEta, 39);
        sViewsWithIds.put(R.id.tvDeliveryBy, 40);
        sViewsWithIds.put(R.id.tvDeliveryDateRange, 41);
        sViewsWithIds.put(R.id.tvMessage, 42);
        sViewsWithIds.put(R.id.tvPrescriptionUploaded, 43);
        sViewsWithIds.put(R.id.tvSellingPrice, 44);
        sViewsWithIds.put(R.id.tvSellingPriceDecimal, 45);
        sViewsWithIds.put(R.id.tvUpload, 46);
        sViewsWithIds.put(R.id.tvYouSaved, 47);
        sViewsWithIds.put(R.id.viewBillCtl, 48);
        sViewsWithIds.put(R.id.viewSpace, 49);
        sViewsWithIds.put(R.id.clProgressBar, 50);
        sViewsWithIds.put(R.id.clSaveBySubs, 51);
        sViewsWithIds.put(R.id.rvOrgSubMedicine, 52);
        sViewsWithIds.put(R.id.shimmer, 53);
        sViewsWithIds.put(R.id.tvOfferExpiryH, 54);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    public ActivityCartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 55 is the array size: the root in slot 0 plus the 54 ids mapped above; sIncludes is
        // null, so no included layouts are resolved.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 55, sIncludes, sViewsWithIds));
    }
    private ActivityCartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 tells the base class how many observed fields this binding has, matching the three
        // LiveData slots registered in executeBindings and handled in onFieldChange.
        super(bindingComponent, root, 3
            , (com.nordevel.salt.views.cards.AdvisorCard) bindings[1]
            , (com.nordevel.salt.views.alert.Alert) bindings[2]
            , (com.nordevel.salt.views.buttons.Button) bindings[3]
            , (com.nordevel.salt.views.buttons.Button) bindings[4]
            , (com.nordevel.salt.views.buttons.ButtonLite) bindings[5]
            , (com.nordevel.salt.views.buttons.ButtonLite) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (com.nordevel.salt.views.MobileSectionHeaders) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (com.google.android.material.card.MaterialCardView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.core.widget.NestedScrollView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (com.google.android.flexbox.FlexboxLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (android.widget.ProgressBar) bindings[27]
            , (com.nordevel.salt.views.StickyNonStickyNotification) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[31]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[32]
            , (com.nordevel.salt.views.progressbar.SubstituteCouponProgressBar) bindings[33]
            , (com.nordevel.salt.views.cards.CouponCtaCards) bindings[34]
            , (com.nordevel.salt.views.cards.Divider) bindings[35]
            , (com.nordevel.salt.views.cards.Divider) bindings[36]
            , (com.nordevel.salt.views.SearchBar) bindings[37]
            , (com.nordevel.salt.views.TextView) bindings[38]
            , (com.nordevel.salt.views.TextView) bindings[39]
            , (com.nordevel.salt.views.TextView) bindings[40]
            , (com.nordevel.salt.views.TextView) bindings[41]
            , (com.nordevel.salt.views.TextView) bindings[42]
            , (com.nordevel.salt.views.TextView) bindings[43]
            , (com.nordevel.salt.views.TextView) bindings[44]
            , (com.nordevel.salt.views.TextView) bindings[45]
            , (com.nordevel.salt.views.TextView) bindings[46]
            , (com.nordevel.salt.views.TextView) bindings[47]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[48]
            , (android.view.View) bindings[49]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[50]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[51]
            , (androidx.recyclerview.widget.RecyclerView) bindings[52]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[53]
            , (com.nordevel.salt.views.TextView) bindings[54]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Each listener carries the number (1 to 7) that _internalCallbackOnClick switches on;
        // they are created once here and reused for the life of the binding.
        mCallback1 = new com.nordevel.truemeds.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.nordevel.truemeds.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.nordevel.truemeds.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.nordevel.truemeds.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.nordevel.truemeds.generated.callback.OnClickListener(this, 5);
        mCallback6 = new com.nordevel.truemeds.generated.callback.OnClickListener(this, 6);
        mCallback7 = new com.nordevel.truemeds.generated.callback.OnClickListener(this, 7);
        // Queues the first full pass (bit 0x40) once the views and listeners are in place; until a
        // view model is set, that pass hides the progress bar, shows a zero amount and leaves
        // rvOrgSubMedicine without a new adapter.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x40 alone is enough because each mask in
                // executeBindings includes it, so one pass rebuilds every block and reattaches the
                // listeners.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any raised bit counts as pending, including one set by a LiveData change that has not
        // been bound yet.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes by BR id to the typed setter; an unknown id returns false and leaves every field
        // as it was.
        boolean variableSet = true;
        if (BR.fragmentManager == variableId) {
            setFragmentManager((androidx.fragment.app.FragmentManager) variable);
        }
        else if (BR.callback == variableId) {
            setCallback((com.nordevel.truemeds.presentation.callbacks.ViewPrescriptionCallback) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.nordevel.truemeds.mvvm.viewmodel.CartViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stored only: no bit is raised and no rebind requested, since executeBindings reads neither
     * this nor callback.
     */
    public void setFragmentManager(@Nullable androidx.fragment.app.FragmentManager FragmentManager) {
        this.mFragmentManager = FragmentManager;
    }
    public void setCallback(@Nullable com.nordevel.truemeds.presentation.callbacks.ViewPrescriptionCallback Callback) {
        this.mCallback = Callback;
    }
    /**
     * Raises 0x8, so the next pass re-reads all three LiveData from the new model and moves their
     * observation over; the click listeners are not reattached, but they read mViewModel at tap
     * time and so reach the new model anyway.
     */
    public void setViewModel(@Nullable com.nordevel.truemeds.mvvm.viewmodel.CartViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps an observed slot to its bit: slot 0 is cartList, 1 is showProgressBar and 2 is
        // payableAmountLiveData, the same numbers passed to updateLiveDataRegistration.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel(0x1L, fieldId);
            case 1 :
                return onChangeViewModel(0x2L, fieldId);
            case 2 :
                return onChangeViewModel(0x4L, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(long flag, int fieldId) {
        // Only a whole-object change (BR._all) marks the bit; returning true makes the base class
        // schedule a rebind, while any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= flag;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits in one locked step, so a change that arrives while the views
        // are being updated raises a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.nordevel.truemeds.mvvm.viewmodel.CartViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.util.List<com.nordevel.truemeds.mvvm.data.SearchedMedicine>> viewModelCartList = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowProgressBar = null;
        androidx.lifecycle.MutableLiveData<java.lang.Double> viewModelPayableAmountLiveData = null;

        // 0x49 is 0x40 | 0x8 | 0x1: the list block runs on a full pass, a new view model or a
        // cartList change. For example, after setViewModel alone the bits are 0x8, which hits all
        // three LiveData masks but not the listener mask 0x40.
        if ((dirtyFlags & 0x49L) != 0) {
            if (viewModel != null) {
                viewModelCartList = viewModel.getCartList();
            }
            // Registering slot 0 on each pass keeps observation on the current model's LiveData,
            // or on nothing when the model is null.
            updateLiveDataRegistration(0, viewModelCartList);
            java.util.List<com.nordevel.truemeds.mvvm.data.SearchedMedicine> rows = null;
            if (viewModelCartList != null) {
                rows = viewModelCartList.getValue();
            }
            // A new CartMedicineAdapter is built on every list change; when there is no view model
            // or the LiveData holds no value yet, the RecyclerView keeps whatever adapter it had.
            if (viewModel != null && rows != null) {
                this.rvOrgSubMedicine.setAdapter(new com.nordevel.truemeds.mvvm.bindingadapters.CartMedicineAdapter(rows, viewModel));
            }
        }
        if ((dirtyFlags & 0x4aL) != 0) {
            if (viewModel != null) {
                viewModelShowProgressBar = viewModel.getShowProgressBar();
            }
            updateLiveDataRegistration(1, viewModelShowProgressBar);
            // safeUnbox turns a missing value into false, so the bar stays GONE until
            // showProgressBar holds true.
            boolean shown = viewModelShowProgressBar != null && androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowProgressBar.getValue());
            this.progressBar.setVisibility(shown ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x4cL) != 0) {
            if (viewModel != null) {
                viewModelPayableAmountLiveData = viewModel.getPayableAmountLiveData();
            }
            updateLiveDataRegistration(2, viewModelPayableAmountLiveData);
            // A missing model or value gives 0.0; the amount is prefixed with the rupee sign and
            // formatted by CommonFunc.getNumberFormat().
            double payable = viewModelPayableAmountLiveData != null ? androidx.databinding.ViewDataBinding.safeUnbox(viewModelPayableAmountLiveData.getValue()) : 0.0;
            this.tvSellingPrice.setText("\u20B9" + com.nordevel.truemeds.utils.CommonFunc.getNumberFormat().format(payable));
        }
        // Listeners are set only on a full pass, since they do not depend on the model's data;
        // each looks up the current view model when tapped.
        if ((dirtyFlags & 0x40L) != 0) {
            this.tmSearchBar.setOnClickListener(mCallback1);
            this.btnAddMedicine.setOnClickListener(mCallback2);
            this.btnViewBill.setOnClickListener(mCallback3);
            this.btnAddAddress.setOnClickListener(mCallback4);
            this.tmApplyCoupon.setOnClickListener(mCallback5);
            this.cardUpload.setOnClickListener(mCallback6);
            this.clSaveBySubs.setOnClickListener(mCallback7);
            // the header's back arrow posts the view model's back event, which the cart observes
            this.cartHeader.setBackArrowClickCallback(() -> {
                // mViewModel is read at tap time, so a view model set later is still reached; with
                // none set, the tap does nothing.
                if (mViewModel != null) mViewModel.getOnBackPress().setValue(new com.nordevel.truemeds.mvvm.events.Event<Object>(Boolean.TRUE));
            });
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x40 before
     * any pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * sourceId is the number each listener got in the constructor: 1 tmSearchBar, 2
     * btnAddMedicine, 3 btnViewBill, 4 btnAddAddress, which goes to proceedOrderSummary, 5
     * tmApplyCoupon, 6 cardUpload, 7 clSaveBySubs. Taps that arrive before a view model is set are
     * dropped.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.nordevel.truemeds.mvvm.viewmodel.CartViewModel viewModel = mViewModel;
        if (viewModel == null) {
            return;
        }
        switch(sourceId) {
            case 1: viewModel.onSearchClicked(); break;
            case 2: viewModel.onAddMoreMedicineClicked(); break;
            case 3: viewModel.onViewBillClicked(); break;
            case 4: viewModel.proceedOrderSummary(); break;
            case 5: viewModel.onApplyCouponClicked(); break;
            case 6: viewModel.onUploadPrescriptionClicked(); break;
            case 7: viewModel.onSaveBySubsClicked(); break;
        }
    }
}
