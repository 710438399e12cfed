/*
 * Binds a payment bottom sheet to a HomePaymentPspViewModel. Four LiveData fields of the view
 * model (isLoading, totalPayable, selectedPaymentMethodIconUrl, selectedPaymentMethod) drive the
 * apply button, the shimmer, the payment icon, the payment-type text and a Group's visibility.
 * setViewModel, invalidateAll and the onChange handlers record what changed as bits in
 * mDirtyFlags, and one executeBindings pass then reads only the fields whose bits are set. Bits
 * 0x40 (new view model) and 0x80 (full invalidation) are in every field mask, so either one
 * refreshes every value-driven view. Clicks are routed through _internalCallbackOnClick, which
 * posts an Event to the matching view model LiveData.
 */
package com.nordevel.truemeds.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bumptech.glide.Glide;
import com.nordevel.truemeds.BR;
import com.nordevel.truemeds.R;

/**
 * Implements the click Listener so that the three OnClickListener instances built in the
 * constructor report back here with their source ids 1, 2 and 3.
 */
public class BottomsheetPaymentHomePspBindingImpl extends BottomsheetPaymentHomePspBinding implements com.nordevel.truemeds.generated.callback.OnClickListener.Listener {

    /**
     * Maps layout view ids to slots in the 19-entry bindings array from mapBindings. Slots 8 to 18
     * are views found by id only. Slots 0 to 7 are the tagged views that receive bound values or
     * listeners.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.parent_payment_mode_coupon_applied_bottom_sheet, 8);
        sViewsWithIds.put(R.id.viewBgBanner, 9);
        sViewsWithIds.put(R.id.ivBannerMainLogo, 10);
        sViewsWithIds.put(R.id.tvBannerTitle, 11);
        sViewsWithIds.put(R.id.tvBannerSubTitle, 12);
        sViewsWithIds.put(R.id.tvTextPayUsing, 13);
        sViewsWithIds.put(R.id.shmView0, 14);
        sViewsWithIds.put(R.id.shmView1, 15);
        sViewsWithIds.put(R.id.shmView2, 16);
        sViewsWithIds.put(R.id.shmView3, 17);
        sViewsWithIds.put(R.id.viewDivider, 18);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    @NonNull
    public final androidx.constraintlayout.widget.Group mboundView2;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback246;
    @Nullable
    public final android.view.View.OnClickListener mCallback247;
    @Nullable
    public final android.view.View.OnClickListener mCallback248;

    public BottomsheetPaymentHomePspBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Resolves all 19 views under root in one pass, using the tags and sViewsWithIds, then
        // passes the array to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }
    private BottomsheetPaymentHomePspBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields, one per LiveData that is registered with
        // ids 0 to 3 in executeBindings.
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[6]
            , (android.view.View) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (android.view.View) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[18]
            );
        // Clears the binding tags that mapBindings used to locate these views, so they are not
        // matched again.
        this.btnApplyCoupon.setTag(null);
        this.imgClose.setTag(null);
        this.ivPaymentIcon.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.Group) bindings[2];
        this.mboundView2.setTag(null);
        this.shimmerPspPayUsing.setTag(null);
        this.tvChange.setTag(null);
        this.tvPaymentType.setTag(null);
        // Stores this binding on the root view, where the data binding library looks it up for
        // this view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        mCallback246 = new com.nordevel.truemeds.generated.callback.OnClickListener(this, 1);
        mCallback247 = new com.nordevel.truemeds.generated.callback.OnClickListener(this, 2);
        mCallback248 = new com.nordevel.truemeds.generated.callback.OnClickListener(this, 3);
        // Sets the full-invalidation bit so the first executeBindings attaches listeners and binds
        // every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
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
        if (BR.viewModel == variableId) {
            setViewModel((com.nordevel.truemeds.mvvm.viewmodel.HomePaymentPspViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.nordevel.truemeds.mvvm.viewmodel.HomePaymentPspViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelTotalPayable((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelSelectedPaymentMethodIconUrl((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelSelectedPaymentMethod((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to BR._all, the id a LiveData change is reported with, and sets one
     * bit (0x1, 0x2, 0x4, 0x8) that is tested by the 0xc1, 0xc2, 0xc4 and 0xc8 masks below.
     */
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeViewModelTotalPayable(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTotalPayable, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    private boolean onChangeViewModelSelectedPaymentMethodIconUrl(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSelectedPaymentMethodIconUrl, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }
    private boolean onChangeViewModelSelectedPaymentMethod(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSelectedPaymentMethod, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.nordevel.truemeds.mvvm.viewmodel.HomePaymentPspViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelIsLoadingValue = null;
        int viewModelIsLoadingInt16color = 0;
        boolean viewModelIsLoadingBoolean = false;
        java.lang.String viewModelTotalPayableJavaLangString = null;
        java.lang.String viewModelSelectedPaymentMethodIconUrlJavaLangString = null;
        boolean viewModelSelectedPaymentMethodIconUrlIsNull = false;
        java.lang.String viewModelSelectedPaymentMethodJavaLangString = null;
        boolean viewModelSelectedPaymentMethodIsNull = false;

        // 0xcf is the union of the four field bits with 0x40 and 0x80, so the reads are skipped
        // when only unrelated bits are set.
        if ((dirtyFlags & 0xcfL) != 0) {
            if ((dirtyFlags & 0xc1L) != 0) {
                // read viewModel.isLoading
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLoading = null;
                if (viewModel != null) {
                    viewModelIsLoading = viewModel.isLoading;
                }
                // Registering also drops the observer on whatever LiveData held slot 0 before, so
                // a replaced view model stops triggering rebinds.
                updateLiveDataRegistration(0, viewModelIsLoading);

                viewModelIsLoadingValue = (viewModelIsLoading != null) ? viewModelIsLoading.getValue() : null;
                // safeUnbox turns a null value into false, so a missing or unset isLoading is
                // treated as not loading.
                boolean isLoading = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingValue);
                if(isLoading) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }

                // The button tint is shimmer_placeholder_background while loading and text_color_4
                // otherwise, resolved against btnApplyCoupon.
                viewModelIsLoadingInt16color = ((isLoading) ? (getColorFromResource(btnApplyCoupon, R.color.shimmer_placeholder_background)) : (getColorFromResource(btnApplyCoupon, R.color.text_color_4)));
                // the button is enabled only while not loading
                viewModelIsLoadingBoolean = androidx.databinding.ViewDataBinding.safeUnbox(!isLoading);
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                // read viewModel.totalPayable
                androidx.lifecycle.LiveData<java.lang.String> viewModelTotalPayable = null;
                if (viewModel != null) {
                    viewModelTotalPayable = viewModel.totalPayable;
                }
                updateLiveDataRegistration(1, viewModelTotalPayable);

                viewModelTotalPayableJavaLangString = (viewModelTotalPayable != null) ? viewModelTotalPayable.getValue() : null;
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                // read viewModel.selectedPaymentMethodIconUrl
                androidx.lifecycle.LiveData<java.lang.String> viewModelSelectedPaymentMethodIconUrl = null;
                if (viewModel != null) {
                    viewModelSelectedPaymentMethodIconUrl = viewModel.selectedPaymentMethodIconUrl;
                }
                updateLiveDataRegistration(2, viewModelSelectedPaymentMethodIconUrl);

                viewModelSelectedPaymentMethodIconUrlJavaLangString = (viewModelSelectedPaymentMethodIconUrl != null) ? viewModelSelectedPaymentMethodIconUrl.getValue() : null;
                // The null result picks branch bit 0x8000 or 0x4000. A null URL is swapped for an
                // empty string further down.
                viewModelSelectedPaymentMethodIconUrlIsNull = viewModelSelectedPaymentMethodIconUrlJavaLangString == null;
                if(viewModelSelectedPaymentMethodIconUrlIsNull) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                // read viewModel.selectedPaymentMethod
                androidx.lifecycle.LiveData<java.lang.String> viewModelSelectedPaymentMethod = null;
                if (viewModel != null) {
                    viewModelSelectedPaymentMethod = viewModel.selectedPaymentMethod;
                }
                updateLiveDataRegistration(3, viewModelSelectedPaymentMethod);

                viewModelSelectedPaymentMethodJavaLangString = (viewModelSelectedPaymentMethod != null) ? viewModelSelectedPaymentMethod.getValue() : null;
                // Bit 0x1000 (non-null) allows the empty-string test below. Bits 0x2000 and
                // 0x80000 mark the null branch.
                viewModelSelectedPaymentMethodIsNull = viewModelSelectedPaymentMethodJavaLangString == null;
                if(viewModelSelectedPaymentMethodIsNull) {
                        dirtyFlags = dirtyFlags | 0x2000L | 0x80000L;
                }
                else {
                        dirtyFlags = dirtyFlags | 0x1000L | 0x40000L;
                }
            }
        }

        boolean viewModelSelectedPaymentMethodIsEmpty = false;
        // Only a non-null selected method is compared with "". A null one is counted as empty at
        // the 0xc8 step below.
        if ((dirtyFlags & 0x1000L) != 0 && viewModelSelectedPaymentMethodJavaLangString != null) {
            viewModelSelectedPaymentMethodIsEmpty = viewModelSelectedPaymentMethodJavaLangString.equals("");
        }
        // When the icon was re-read, a null URL becomes "" so it takes the fallback branch of the
        // icon update. Otherwise the value is cleared, since the icon is not touched in this pass.
        if ((dirtyFlags & 0xc4L) != 0) {
            if (viewModelSelectedPaymentMethodIconUrlIsNull) {
                viewModelSelectedPaymentMethodIconUrlJavaLangString = "";
            }
        }
        else {
            viewModelSelectedPaymentMethodIconUrlJavaLangString = null;
        }
        java.lang.String viewModelSelectedPaymentMethodText = null;
        if ((dirtyFlags & 0xc8L) != 0) {
            // The shown text is "" for a null method. For example, "UPI" is shown as "UPI".
            viewModelSelectedPaymentMethodText = (viewModelSelectedPaymentMethodIsNull) ? ("") : (viewModelSelectedPaymentMethodJavaLangString);
            if (viewModelSelectedPaymentMethodIsNull) {
                viewModelSelectedPaymentMethodIsEmpty = true;
            }
            if(viewModelSelectedPaymentMethodIsEmpty) {
                    dirtyFlags |= 0x20000L;
            }
            else {
                    dirtyFlags |= 0x10000L;
            }
        }
        else {
            viewModelSelectedPaymentMethodIsEmpty = false;
        }
        // hide the payment method group when none is selected (null, empty or "null")
        boolean viewModelSelectedPaymentMethodHidden = false;
        // The literal "null" is checked only on the not-empty branch (0x10000), so this compare
        // runs only for a non-empty string.
        if ((dirtyFlags & 0x10000L) != 0 && viewModelSelectedPaymentMethodJavaLangString != null) {
            viewModelSelectedPaymentMethodHidden = viewModelSelectedPaymentMethodJavaLangString.equals("null");
        }
        int viewModelSelectedPaymentMethodVisibility = 0;
        // Example: "UPI" is neither empty nor "null", so the Group is VISIBLE. A null, "" or
        // "null" value gives GONE.
        if ((dirtyFlags & 0xc8L) != 0) {
            if (viewModelSelectedPaymentMethodIsEmpty) {
                viewModelSelectedPaymentMethodHidden = true;
            }
            if(viewModelSelectedPaymentMethodHidden) {
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x400L;
            }
            viewModelSelectedPaymentMethodVisibility = (viewModelSelectedPaymentMethodHidden) ? (View.GONE) : (View.VISIBLE);
        }

        if ((dirtyFlags & 0xc1L) != 0) {
            // setBackgroundTintList on View needs API 21, so older devices keep their tint and
            // only get the enabled state.
            if (getBuildSdkInt() >= 21) {

                btnApplyCoupon.setBackgroundTintList(android.content.res.ColorStateList.valueOf(viewModelIsLoadingInt16color));
            }
            this.btnApplyCoupon.setEnabled(viewModelIsLoadingBoolean);

            com.facebook.shimmer.ShimmerFrameLayout shimmerPspPayUsing = this.shimmerPspPayUsing;
            // A null isLoading value leaves the shimmer as it was, while the button still binds as
            // not loading through safeUnbox.
            if (shimmerPspPayUsing != null && viewModelIsLoadingValue != null) {
                if (viewModelIsLoadingValue) {
                    shimmerPspPayUsing.setVisibility(View.VISIBLE);
                    shimmerPspPayUsing.startShimmer();
                }
                else {
                    shimmerPspPayUsing.setVisibility(View.GONE);
                    shimmerPspPayUsing.stopShimmer();
                }
            }
        }
        // The listeners never change, so they are attached only on full invalidation (0x80) and
        // not on each value change.
        if ((dirtyFlags & 0x80L) != 0) {
            this.btnApplyCoupon.setOnClickListener(mCallback248);
            this.imgClose.setOnClickListener(mCallback246);
            this.tvChange.setOnClickListener(mCallback247);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            // The button's label is totalPayable. It is null when there is no view model or no
            // value yet.
            TextViewBindingAdapter.setText(this.btnApplyCoupon, viewModelTotalPayableJavaLangString);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            android.widget.ImageView ivPaymentIcon = this.ivPaymentIcon;
            if (ivPaymentIcon != null) {
                // A non-empty URL is loaded asynchronously with Glide into the icon view.
                if (viewModelSelectedPaymentMethodIconUrlJavaLangString != null && !viewModelSelectedPaymentMethodIconUrlJavaLangString.isEmpty()) {
                    Glide.with(ivPaymentIcon.getContext()).asDrawable().load(viewModelSelectedPaymentMethodIconUrlJavaLangString).into(ivPaymentIcon);
                }
                else {
                    // fall back to the default UPI icon
                    ivPaymentIcon.setImageDrawable(ResourcesCompat.getDrawable(ivPaymentIcon.getResources(), R.drawable.ic_upi_pay, ivPaymentIcon.getContext().getTheme()));
                }
            }
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            this.mboundView2.setVisibility(viewModelSelectedPaymentMethodVisibility);
            TextViewBindingAdapter.setText(this.tvPaymentType, viewModelSelectedPaymentMethodText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.nordevel.truemeds.mvvm.viewmodel.HomePaymentPspViewModel viewModel = mViewModel;
        switch (sourceId) {
            case 1: {
                if (viewModel != null) {
                    // postValue hands the Event to the main thread, so the observer sees it after
                    // this call returns.
                    viewModel.eventCloseBottomSheet.postValue(new com.nordevel.truemeds.mvvm.events.Event<>(true));
                }
                break;
            }
            case 2: {
                if (viewModel != null) {
                    // Sends the view model's billDetails along with the request to open the
                    // payment selection page.
                    viewModel.eventOpenPaymentSelectionPage.postValue(new com.nordevel.truemeds.mvvm.events.Event<>(viewModel.billDetails));
                }
                break;
            }
            case 3: {
                if (viewModel != null) {
                    // Sends billDetails with the redirect to the payment SDK when the apply button
                    // is clicked.
                    viewModel.eventRedirectToPaymentSdk.postValue(new com.nordevel.truemeds.mvvm.events.Event<>(viewModel.billDetails));
                }
                break;
            }
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
