/*
 * Binds the location bottom sheet to a HomeViewModel, a login flag and a location callback,
 * setting panel visibility, texts and the saved-address list. Setters and LiveData observers OR
 * bits into mDirtyFlags and request a rebind. executeBindings snapshots and clears those bits,
 * reads only the inputs whose bits are set, and writes to the views guarded by the same masks.
 * Bits 0x1 to 0x8 are the four observed LiveData slots (loading, touch blocking, address list, PIN
 * code data), 0x10 to 0x40 are the three variables, and 0x80 forces a full pass. The constructor
 * maps views from the inflated root and calls invalidateAll so that the first pass applies every
 * binding.
 */
package com.nordevel.truemeds.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.nordevel.truemeds.BR;
import com.nordevel.truemeds.R;
import com.nordevel.truemeds.data.callback.ChooseLocationCallback;
import com.nordevel.truemeds.data.model.errormessage.ErrorMessageDataFloating;
import com.nordevel.truemeds.data.model.user.GetAllAddressResponse;
import com.nordevel.truemeds.presentation.bindingadapter.ErrorMessageBindingAdapterKt;
import com.nordevel.truemeds.presentation.bindingadapter.HomeBindingAdapterKt;
import com.nordevel.truemeds.presentation.viewmodel.HomeViewModel;

import java.util.List;

/**
 * Each guard mask in executeBindings is the union of the bits that affect its outputs; for example
 * 0xc1 = 0x80 (full pass) | 0x40 (viewModel) | 0x1 (loading LiveData), so the progress bar is
 * recomputed only for those three causes.
 */
public class BottomsheetLocationVariantBBindingImpl extends BottomsheetLocationVariantBBinding  {

    /**
     * Stays null because this layout has no included bindings to map.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 16 through 30 of the bindings array; mapBindings fills these
        // slots by id and the lower slots from tagged views, so the constructor's casts depend on
        // this numbering.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 16);
        sViewsWithIds.put(R.id.locationTopHeader, 17);
        sViewsWithIds.put(R.id.view_placeholder, 18);
        sViewsWithIds.put(R.id.locationHeader, 19);
        sViewsWithIds.put(R.id.tvHeader, 20);
        sViewsWithIds.put(R.id.imageClose, 21);
        sViewsWithIds.put(R.id.heading2B, 22);
        sViewsWithIds.put(R.id.tvManageAddress, 23);
        sViewsWithIds.put(R.id.nestedScrollView, 24);
        sViewsWithIds.put(R.id.clScrollable, 25);
        sViewsWithIds.put(R.id.clLocationNudge, 26);
        sViewsWithIds.put(R.id.tvCurrentLocation, 27);
        sViewsWithIds.put(R.id.divider_location, 28);
        sViewsWithIds.put(R.id.tvLoginToView, 29);
        sViewsWithIds.put(R.id.tvManageAddressC, 30);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.ProgressBar progressBar;
    @NonNull
    private final com.nordevel.salt.views.TextView savedAddressesTitle;
    @NonNull
    private final com.nordevel.salt.views.TextView emptyStateText;
    // variables
    private long mDirtyFlags = -1L;

    public BottomsheetLocationVariantBBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 is the size of the bindings array, one slot for each view index from 0 to 30.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private BottomsheetLocationVariantBBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable local fields, matching slots 0 to 3 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 4
            , (com.google.android.material.appbar.AppBarLayout) bindings[16]
            , (android.view.View) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (com.nordevel.salt.views.cards.Divider) bindings[28]
            , (com.nordevel.salt.views.edittext.FloatingLabelInputFieldLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.core.widget.NestedScrollView) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.view.View) bindings[5]
            , (com.nordevel.salt.views.TextView) bindings[27]
            , (com.nordevel.salt.views.TextView) bindings[20]
            , (com.nordevel.salt.views.TextView) bindings[29]
            , (com.nordevel.salt.views.TextView) bindings[23]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (com.nordevel.salt.views.TextView) bindings[10]
            , (com.nordevel.salt.views.TextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (com.nordevel.salt.views.TextView) bindings[2]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[18]
            );
        // Clearing the tags removes the binding markers that mapBindings used to locate these
        // views.
        this.blocker.setTag(null);
        this.clLoggedOut.setTag(null);
        this.etInputFieldPinCode.setTag(null);
        this.heading2A.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[15];
        this.progressBar.setTag(null);
        this.savedAddressesTitle = (com.nordevel.salt.views.TextView) bindings[8];
        this.savedAddressesTitle.setTag(null);
        this.emptyStateText = (com.nordevel.salt.views.TextView) bindings[9];
        this.emptyStateText.setTag(null);
        this.rvSavedAddresses.setTag(null);
        this.sView.setTag(null);
        this.tvManageAddress1.setTag(null);
        this.tvManageAddress3.setTag(null);
        this.tvManageAddressA.setTag(null);
        this.tvManageIconA.setTag(null);
        this.tvSaveAddresses.setTag(null);
        this.viewDragHandle.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Sets bit 0x80 so the first executeBindings passes every guard.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x80 alone is enough, because every guard mask in executeBindings includes it.
            mDirtyFlags = 0x80L;
        }
        // Schedules executeBindings instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any input change has not yet been applied by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches by BR id; ids that this layout does not declare leave variableSet false, so
        // the caller can tell that the variable was not accepted.
        if (BR.isUserLoggedIn == variableId) {
            setIsUserLoggedIn((java.lang.Boolean) variable);
        }
        else if (BR.callbackLocation == variableId) {
            setCallbackLocation((com.nordevel.truemeds.data.callback.ChooseLocationCallback) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.nordevel.truemeds.presentation.viewmodel.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsUserLoggedIn(@Nullable java.lang.Boolean IsUserLoggedIn) {
        // Each setter stores the value (null included), marks its bit (0x10 login, 0x20 callback,
        // 0x40 viewModel), notifies property observers and then requests a rebind.
        this.mIsUserLoggedIn = IsUserLoggedIn;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.isUserLoggedIn);
        super.requestRebind();
    }
    @Override
    public void setCallbackLocation(@Nullable com.nordevel.truemeds.data.callback.ChooseLocationCallback CallbackLocation) {
        this.mCallbackLocation = CallbackLocation;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.callbackLocation);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.nordevel.truemeds.presentation.viewmodel.HomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 appears in every view-model mask, so the next pass re-registers all four
            // LiveData slots against the new instance; with a null view model they are registered
            // as null.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when the LiveData in a registration slot changes; the slot number picks the
        // handler, and an unknown slot returns false, which schedules no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoadingView((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelBlockLocationTouch((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelGetAddressList((androidx.lifecycle.LiveData<java.util.List<com.nordevel.truemeds.data.model.user.GetAllAddressResponse.ResponseObj>>) object, fieldId);
            case 3 :
                return onChangeViewModelPinCodeData((androidx.lifecycle.MutableLiveData<com.nordevel.truemeds.data.model.errormessage.ErrorMessageDataFloating>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoadingView(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsLoadingView, int fieldId) {
        // fieldId 0 is the whole-value change that a LiveData observer reports; returning true
        // makes the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBlockLocationTouch(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelBlockLocationTouch, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGetAddressList(androidx.lifecycle.LiveData<java.util.List<com.nordevel.truemeds.data.model.user.GetAllAddressResponse.ResponseObj>> ViewModelGetAddressList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPinCodeData(androidx.lifecycle.MutableLiveData<com.nordevel.truemeds.data.model.errormessage.ErrorMessageDataFloating> ViewModelPinCodeData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags under the lock means that a change arriving during the
        // pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isUserLoggedIn = mIsUserLoggedIn;
        ChooseLocationCallback callbackLocation = mCallbackLocation;
        HomeViewModel viewModel = mViewModel;
        // safeUnbox turns a null Boolean into false, so an unset login flag shows the logged-out
        // panel.
        boolean isUserLoggedInSafeUnbox = false;
        int isUserLoggedInVisibleGone = 0;
        int isUserLoggedInGoneVisible = 0;

        if ((dirtyFlags & 0x90L) != 0) {
            isUserLoggedInSafeUnbox = ViewDataBinding.safeUnbox(isUserLoggedIn);
            if ((dirtyFlags & 0x90L) != 0) {
                if (isUserLoggedInSafeUnbox) {
                        // Bits above 0x80 only record which branch was taken during this pass and
                        // exist only in the local copy.
                        dirtyFlags |= 0x800200L;
                }
                else {
                        dirtyFlags |= 0x400100L;
                }
            }
            // Example: a login flag of true gives VISIBLE for the logged-in views and GONE for the
            // logged-out panel; false or null gives the reverse.
            isUserLoggedInVisibleGone = ((isUserLoggedInSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            isUserLoggedInGoneVisible = ((isUserLoggedInSafeUnbox) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        ErrorMessageDataFloating viewModelPinCodeDataValue = null;
        LiveData<List<GetAllAddressResponse.ResponseObj>> viewModelGetAddressList = null;
        List<GetAllAddressResponse.ResponseObj> addressList = null;
        int loadingViewVisibility = 0;
        boolean notBottomSheetVariant = false;
        java.lang.String savedAddressesTitleText = null;
        java.lang.String tvSaveAddressesText = null;
        java.lang.String bottomSheetVariant = null;
        int bottomSheetVariantVisibility = 0;
        int blockLocationTouchVisibility = 0;
        int addressListSize = 0;
        int addressListVisibility = 0;
        int emptyStateVisibility = 0;

        if ((dirtyFlags & 0xffL) != 0) {

                if ((dirtyFlags & 0xc1L) != 0) {
                    MutableLiveData<java.lang.Boolean> viewModelIsLoadingView = null;
                    if (viewModel != null) {
                        // read ViewModel.isLoadingView()
                        viewModelIsLoadingView = viewModel.isLoadingView();
                    }
                    // Registration is renewed on each relevant pass so that slot 0 observes the
                    // current view model's LiveData; a null argument removes the observer.
                    updateLiveDataRegistration(0, viewModelIsLoadingView);

                    // A missing LiveData or a null value counts as false, which hides the progress
                    // bar.
                    boolean viewModelIsLoadingViewBooleanValue = ViewDataBinding.safeUnbox(viewModelIsLoadingView != null ? viewModelIsLoadingView.getValue() : null);
                    if((dirtyFlags & 0xc1L) != 0) {
                        if(viewModelIsLoadingViewBooleanValue) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }

                    // read ViewModel.isLoadingView().getValue() ? View.VISIBLE : View.GONE
                    loadingViewVisibility = ((viewModelIsLoadingViewBooleanValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // 0xf4 covers every variant-dependent output: the list adapter call (0xe4), the
                // manage-address row (0xd4) and the variant texts (0xc0).
                if ((dirtyFlags & 0xf4L) != 0) {
                    boolean locationBottomSheetVariant = false;
                    if (viewModel != null) {
                        // read ViewModel.locationBottomSheetVariant()
                        locationBottomSheetVariant = viewModel.locationBottomSheetVariant();
                    }
                    if ((dirtyFlags & 0xe4L) != 0) {
                        if (locationBottomSheetVariant) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }
                    if ((dirtyFlags & 0xc0L) != 0) {
                        if (locationBottomSheetVariant) {
                                dirtyFlags |= 0x20208000L;
                        }
                        else {
                                dirtyFlags |= 0x10104000L;
                        }
                    }
                    // The adapter gets "B" or "A" for the variant, or null when the adapter call
                    // at the end will not run in this pass.
                    bottomSheetVariant = ((dirtyFlags & 0xe4L) != 0) ? ((locationBottomSheetVariant) ? ("B") : ("A")) : null;
                    if ((dirtyFlags & 0xd4L) != 0) {
                        // Kept for the manage-address rule further down, which requires the A
                        // variant.
                        notBottomSheetVariant = !locationBottomSheetVariant;
                        if ((dirtyFlags & 0xd4L) != 0) {
                            if (notBottomSheetVariant) {
                                    dirtyFlags |= 0x80000000L;
                            }
                            else {
                                    dirtyFlags |= 0x40000000L;
                            }
                        }
                    }
                    if ((dirtyFlags & 0xc0L) != 0) {
                        // Variant B uses the literal "Select address", and variant A uses the
                        // saved_addresses string resource; the same choice is made for
                        // tvSaveAddresses.
                        savedAddressesTitleText = ((locationBottomSheetVariant) ? ("Select address") : (savedAddressesTitle.getResources().getString(R.string.saved_addresses)));
                        bottomSheetVariantVisibility = ((locationBottomSheetVariant) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        tvSaveAddressesText = ((locationBottomSheetVariant) ? ("Select address") : (tvSaveAddresses.getResources().getString(R.string.saved_addresses)));
                    }
                }
                if ((dirtyFlags & 0xc2L) != 0) {
                    MutableLiveData<java.lang.Boolean> viewModelBlockLocationTouch = null;
                    if (viewModel != null) {
                        // read ViewModel.getBlockLocationTouch()
                        viewModelBlockLocationTouch = viewModel.getBlockLocationTouch();
                    }
                    updateLiveDataRegistration(1, viewModelBlockLocationTouch);

                    boolean viewModelBlockLocationTouchBooleanValue = ViewDataBinding.safeUnbox(viewModelBlockLocationTouch != null ? viewModelBlockLocationTouch.getValue() : null);
                    if((dirtyFlags & 0xc2L) != 0) {
                        if(viewModelBlockLocationTouchBooleanValue) {
                                dirtyFlags |= 0x2000000L;
                        }
                        else {
                                dirtyFlags |= 0x1000000L;
                        }
                    }

                    // read ViewModel.getBlockLocationTouch().getValue() ? View.VISIBLE : View.GONE
                    blockLocationTouchVisibility = ((viewModelBlockLocationTouchBooleanValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if ((dirtyFlags & 0xe4L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.getGetAddressList()
                        viewModelGetAddressList = viewModel.getGetAddressList();
                    }
                    // Slot 2 keeps the address list observed, so a new list sets bit 0x4 and
                    // refreshes both the visibilities and the adapter.
                    updateLiveDataRegistration(2, viewModelGetAddressList);

                    if (viewModelGetAddressList != null) {
                        addressList = viewModelGetAddressList.getValue();
                    }
                    if ((dirtyFlags & 0xc4L) != 0) {
                        if (addressList != null) {
                            // A null list keeps the size at 0 and is therefore treated as empty.
                            addressListSize = addressList.size();
                        }
                        // Example: with 3 addresses the title, list and count text are VISIBLE and
                        // the empty-state text is GONE; a null or empty list gives the reverse.
                        boolean addressListEmpty = addressListSize == 0;
                        if ((dirtyFlags & 0xc4L) != 0) {
                            if (addressListEmpty) {
                                    dirtyFlags |= 0x208000000L;
                            }
                            else {
                                    dirtyFlags |= 0x104000000L;
                            }
                        }

                        // read GetAddressList().getValue().size() == 0 ? View.GONE : View.VISIBLE
                        addressListVisibility = ((addressListEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                        // read GetAddressList().getValue().size() == 0 ? View.VISIBLE : View.GONE
                        emptyStateVisibility = ((addressListEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    }
                }
                if ((dirtyFlags & 0xc8L) != 0) {
                    MutableLiveData<ErrorMessageDataFloating> viewModelPinCodeData = null;
                    if (viewModel != null) {
                        // read ViewModel.getPinCodeData()
                        viewModelPinCodeData = viewModel.getPinCodeData();
                    }
                    // Slot 3 observes the PIN code message, which is applied to the input field
                    // and to sView further down.
                    updateLiveDataRegistration(3, viewModelPinCodeData);

                    if (viewModelPinCodeData != null) {
                        viewModelPinCodeDataValue = viewModelPinCodeData.getValue();
                    }
                }
        }
        // Bit 0x80000000 was set above only when the A variant is active, so the login flag is
        // unboxed again for the combined rule even when 0x90 is not dirty.
        if ((dirtyFlags & 0x80000000L) != 0) {
            isUserLoggedInSafeUnbox = ViewDataBinding.safeUnbox(isUserLoggedIn);
            if ((dirtyFlags & 0x90L) != 0) {
                if (isUserLoggedInSafeUnbox) {
                        dirtyFlags |= 0x800200L;
                }
                else {
                        dirtyFlags |= 0x400100L;
                }
            }
        }
        // logged in and not the B variant
        if ((dirtyFlags & 0xd4L) != 0) {
            // After this step isUserLoggedInSafeUnbox means logged in and variant A; variant B
            // forces it to false.
            if (!notBottomSheetVariant) {
                isUserLoggedInSafeUnbox = false;
            }
            if ((dirtyFlags & 0xd4L) != 0) {
                if (isUserLoggedInSafeUnbox) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
        }
        else {
            // When none of 0xd4's inputs is dirty the combined flag is false, and tvManageAddress3
            // is left unchanged below.
            isUserLoggedInSafeUnbox = false;
        }
        boolean showManageAddress3 = false;
        // The list size is read only for a logged-in user on variant A; slot 2 is registered again
        // so that the list stays observed.
        if ((dirtyFlags & 0x20000L) != 0) {
            LiveData<List<GetAllAddressResponse.ResponseObj>> addressListLiveData = (viewModel != null) ? viewModel.getGetAddressList() : viewModelGetAddressList;
            updateLiveDataRegistration(2, addressListLiveData);
            if (addressListLiveData != null) {
                addressList = addressListLiveData.getValue();
            }
            // A null list falls back to the size computed earlier, which is 0 if that step did not
            // run.
            showManageAddress3 = ((addressList != null) ? addressList.size() : addressListSize) != 0;
        }
        int manageAddress3Visibility = 0;
        if ((dirtyFlags & 0xd4L) != 0) {
            // Example: logged in, variant A and 2 addresses gives VISIBLE; variant B, no addresses
            // or a logged-out user gives GONE.
            if (!isUserLoggedInSafeUnbox) {
                showManageAddress3 = false;
            }
            if ((dirtyFlags & 0xd4L) != 0) {
                if (showManageAddress3) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            manageAddress3Visibility = ((showManageAddress3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            this.blocker.setVisibility(blockLocationTouchVisibility);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            // The login flag swaps the logged-out panel with the heading, the manage link and the
            // drag handle.
            this.clLoggedOut.setVisibility(isUserLoggedInGoneVisible);
            this.heading2A.setVisibility(isUserLoggedInVisibleGone);
            this.tvManageAddress1.setVisibility(isUserLoggedInVisibleGone);
            this.viewDragHandle.setVisibility(isUserLoggedInVisibleGone);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            // One PIN code message drives both the floating error on the input field and the
            // visibility of sView, through the adapter functions.
            ErrorMessageBindingAdapterKt.setErrorMessageFloating(this.etInputFieldPinCode, viewModelPinCodeDataValue);
            ErrorMessageBindingAdapterKt.setViewVisibilityLB(this.sView, viewModelPinCodeDataValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            this.progressBar.setVisibility(loadingViewVisibility);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            TextViewBindingAdapter.setText(this.savedAddressesTitle, savedAddressesTitleText);
            this.tvManageAddressA.setVisibility(bottomSheetVariantVisibility);
            this.tvManageIconA.setVisibility(bottomSheetVariantVisibility);
            TextViewBindingAdapter.setText(this.tvSaveAddresses, tvSaveAddressesText);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            this.savedAddressesTitle.setVisibility(addressListVisibility);
            this.emptyStateText.setVisibility(emptyStateVisibility);
            this.rvSavedAddresses.setVisibility(addressListVisibility);
            this.tvSaveAddresses.setVisibility(addressListVisibility);
        }
        if ((dirtyFlags & 0xe4L) != 0) {
            // Runs whenever the list, the callback, the view model or a full pass is dirty, and
            // hands the list, the callback and the variant string to the adapter together.
            HomeBindingAdapterKt.setSavedAddressList(this.rvSavedAddresses, addressList, callbackLocation, bottomSheetVariant);
        }
        if ((dirtyFlags & 0xd4L) != 0) {
            this.tvManageAddress3.setVisibility(manageAddress3Visibility);
        }
    }

}
