/*
 * Keeps a location-picker bottom sheet in step with a HomeViewModel. It observes nine LiveData
 * fields and uses them to show or hide the login prompt, the address list, the progress and error
 * views, to colour the pincode box border and error text, and to copy typed pincode text back into
 * the view model. setViewmodel, invalidateAll and onFieldChange only OR bits into mDirtyFlags and
 * ask for a rebind. executeBindings later takes those bits, re-reads only the affected LiveData
 * and updates only the affected views. A click on the check button runs _internalCallbackOnClick,
 * which checks the pincode length and either starts the pincode request or posts an error state
 * into the same LiveData the bindings watch.
 */
package com.nordevel.truemeds.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.InverseBindingListener;

import com.nordevel.truemeds.BR;
import com.nordevel.truemeds.R;
import com.nordevel.truemeds.generated.callback.OnClickListener;
import com.nordevel.truemeds.sharedPrefStorage.SharedPrefManager;
import com.nordevel.truemeds.utils.EventManager;

/**
 * Receives click callbacks through OnClickListener.Listener, so the check button's clicks come
 * back into this object rather than into a separate listener class.
 */
public class SelectLocationBottomsheetBindingImpl extends SelectLocationBottomsheetBinding implements OnClickListener.Listener {

    /**
     * Maps the ids of views that have no binding expression to slots 11 to 17 of the bindings
     * array, so the base class can still hand them out as fields.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clClose, 11);
        sViewsWithIds.put(R.id.ivClose, 12);
        sViewsWithIds.put(R.id.appCompatTextView83, 13);
        sViewsWithIds.put(R.id.clCurrentLocation, 14);
        sViewsWithIds.put(R.id.appCompatImageView60, 15);
        sViewsWithIds.put(R.id.view8, 16);
        sViewsWithIds.put(R.id.appCompatTextView84, 17);
    }
    /**
     * Low bits 0x1 to 0x100 stand for the nine observed LiveData fields, 0x200 for a new view
     * model and 0x400 for a full invalidate. It starts with every bit set, and the constructor's
     * invalidateAll then replaces that with 0x400 alone.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView8;
    // variables
    public final android.view.View.OnClickListener mCallback281;

    /**
     * mapBindings fills an 18-slot array: slots 0 to 10 come from tagged views in the layout and
     * slots 11 to 17 from sViewsWithIds.
     */
    public SelectLocationBottomsheetBindingImpl(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }
    private SelectLocationBottomsheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of LiveData local field ids (0 to 8) the base class keeps listeners
        // for. The casts must stay in the order the base constructor's parameters expect.
        super(bindingComponent, root, 9
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.view.View) bindings[16]
            );
        // Clears the tags the layout used to locate bound views, so those tags are not mistaken
        // for binding markers later.
        this.appCompatTextView88.setTag(null);
        this.btnCheckPincode.setTag(null);
        this.clData.setTag(null);
        this.clLogin.setTag(null);
        this.clProgress.setTag(null);
        this.constraintLayout19.setTag(null);
        this.etPincode.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.rvAddressList.setTag(null);
        this.tvPincodeErrorMessage.setTag(null);
        // Marks the root so the binding can later be found again from the root view.
        setRootTag(root);
        // listeners
        mCallback281 = new OnClickListener(this, 1);
        // Forces the first executeBindings to evaluate every expression and to attach the click
        // listener and text watcher.
        invalidateAll();
    }

    /**
     * Assigns 0x400 instead of OR-ing it. That is enough because every mask tested in
     * executeBindings includes 0x400, so all expressions are recomputed anyway.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    /**
     * Reports pending work while any dirty bit is set. The bits are cleared only when
     * executeBindings takes them.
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
     * Returns true only for BR.viewmodel, letting a caller know any other variable id is not part
     * of this layout.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewmodel == variableId) {
            setViewmodel((com.nordevel.truemeds.mvvm.viewmodel.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x200, which every read block in executeBindings includes, so a new view model
     * causes all nine LiveData fields to be read again and re-registered.
     */
    @Override
    public void setViewmodel(@Nullable com.nordevel.truemeds.mvvm.viewmodel.HomeViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    /**
     * localFieldId is the id passed to updateLiveDataRegistration. For example, a change in
     * showLoading, registered under id 6, arrives here as case 6 and sets bit 0x40. Any id outside
     * 0 to 8 is ignored and returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelIsUserLoggedIn((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewmodelHideBackground((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewmodelShowBottomSheetLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewmodelPincode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewmodelPincodeErrorType((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewmodelAddressList((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 6 :
                return onChangeViewmodelShowLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewmodelPincodeErrorMsg((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewmodelShowPincodeError((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    // fieldId 0 is BR._all
    private boolean onChangeViewmodelIsUserLoggedIn(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelIsUserLoggedIn, int fieldId) {
        // Only a whole-value change marks the field dirty; returning true tells the base class to
        // schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as the handler above, with bit 0x2 for hideBackground.
     */
    private boolean onChangeViewmodelHideBackground(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelHideBackground, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4, read only by the progress view's block.
     */
    private boolean onChangeViewmodelShowBottomSheetLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelShowBottomSheetLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 feeds both the box border (mask 0x618) and the field text (mask 0x608).
     */
    private boolean onChangeViewmodelPincode(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelPincode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 feeds the border (0x618) and the error text colour (0x610).
     */
    private boolean onChangeViewmodelPincodeErrorType(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewmodelPincodeErrorType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 feeds the address list, its count label and the empty-list label.
     */
    private boolean onChangeViewmodelAddressList(androidx.lifecycle.MutableLiveData ViewmodelAddressList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 feeds the visibility of clData.
     */
    private boolean onChangeViewmodelShowLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelShowLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 feeds only the error message text.
     */
    private boolean onChangeViewmodelPincodeErrorMsg(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelPincodeErrorMsg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 feeds the pincode hint and the error message visibility.
     */
    private boolean onChangeViewmodelShowPincodeError(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelShowPincodeError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Local copy of the dirty bits. During this pass it also gains marker bits that record
        // which side of each ternary was taken.
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means a change that arrives while views are
        // being updated sets fresh bits and causes a new pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelIsUserLoggedIn = null;
        java.lang.Boolean viewmodelIsUserLoggedInGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewmodelIsUserLoggedInGetValue = false;
        int viewmodelIsUserLoggedInViewVISIBLEViewGONE = 0;
        int viewmodelIsUserLoggedInViewVISIBLEViewGONE2 = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelHideBackground = null;
        java.lang.Boolean viewmodelHideBackgroundGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewmodelHideBackgroundGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelShowBottomSheetLoading = null;
        java.lang.Boolean viewmodelShowBottomSheetLoadingGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxInt1Type = false;
        int androidxDatabindingViewDataBindingSafeUnboxViewmodelShowBottomSheetLoadingGetValueViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelPincode = null;
        java.lang.String viewmodelPincodeGetValue = null;
        int viewmodelPincodeGetValueLength = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxInt2Type = false;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewmodelPincodeErrorType = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewmodelPincodeErrorType1 = null;
        java.lang.Integer viewmodelPincodeErrorTypeGetValue = null;
        boolean viewmodelPincodeErrorTypeViewSafeUnboxInt0TypedWarningInt2Type = false;
        int viewmodelPincodeErrorTypeViewRedInt0TypedWarningOrange = 0;
        boolean viewmodelPincodeLengthInt0ViewmodelPincodeErrorTypeInt1 = false;
        boolean viewmodelPincodeGetValueLengthInt6 = false;
        boolean viewmodelPincodeErrorTypeInt2 = false;
        boolean viewmodelPincodeGetValueLengthInt6ViewmodelPincodeErrorTypeInt2 = false;
        Drawable constraintLayout19Background = null;
        androidx.lifecycle.MutableLiveData viewmodelAddressList = null;
        java.util.List viewmodelAddressListGetValue = null;
        int viewmodelAddressListGetValueSize = 0;
        boolean viewmodelAddressListGetValueSizeInt0 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxInt0Type1 = false;
        int viewmodelAddressListGetValueSizeInt0VISIBLEViewGONE = 0;
        int viewmodelAddressListGetValueSizeInt0ViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelShowLoading = null;
        java.lang.Boolean viewmodelShowLoadingGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewmodelShowLoadingGetValue = false;
        boolean viewmodelShowLoadingViewmodelHideBackground = false;
        int androidxDatabindingViewDataBindingSafeUnboxViewmodelShowLoadingGetValueViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelPincodeErrorMsg = null;
        java.lang.String viewmodelPincodeErrorMsgGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelShowPincodeError = null;
        java.lang.Boolean viewmodelShowPincodeErrorGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewmodelShowPincodeErrorGetValue = false;
        java.lang.String pincodeErrorMsgVISIBLEHintEnterYourPinCodeEmpty = null;
        int androidxDatabindingViewDataBindingSafeUnboxInt0Type2Type = 0;

        // 0x7ff covers bits 0x1 to 0x400. The higher bits are set only inside this method, so at
        // entry only these low bits can be set.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // 0x621 is isUserLoggedIn (0x1), addressList (0x20), the view model (0x200) and a full
            // invalidate (0x400). addressList is included because the empty-list label combines
            // both values.
            if ((dirtyFlags & 0x621L) != 0) {

                    if (mViewmodel != null) {
                        // read Viewmodel.isUserLoggedIn
                        viewmodelIsUserLoggedIn = mViewmodel.isUserLoggedIn;
                    }
                    // Registers this LiveData under local id 0, so its later changes reach
                    // onFieldChange as case 0. With no view model the argument is null and nothing
                    // is observed under that id.
                    updateLiveDataRegistration(0, viewmodelIsUserLoggedIn);


                    if (viewmodelIsUserLoggedIn != null) {
                        // read Viewmodel.isUserLoggedIn.getValue()
                        viewmodelIsUserLoggedInGetValue = viewmodelIsUserLoggedIn.getValue();
                    }

                // safeUnbox turns a null Boolean into false, so the sheet treats the user as
                // logged out until the LiveData holds a value.
                androidxDatabindingViewDataBindingSafeUnboxViewmodelIsUserLoggedInGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelIsUserLoggedInGetValue);
                // 0x1000 marks the logged-in branch and gates the empty-address-list check further
                // down; 0x800 marks the logged-out branch.
                if((dirtyFlags & 0x621L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewmodelIsUserLoggedInGetValue) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if((dirtyFlags & 0x601L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewmodelIsUserLoggedInGetValue) {
                            dirtyFlags |= 0x4000000L;
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                            dirtyFlags |= 0x20000000L;
                    }
                }
                    // read isUserLoggedIn ? View.VISIBLE : View.GONE
                    viewmodelIsUserLoggedInViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewmodelIsUserLoggedInGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read isUserLoggedIn ? View.GONE : View.VISIBLE
                    viewmodelIsUserLoggedInViewVISIBLEViewGONE2 = ((androidxDatabindingViewDataBindingSafeUnboxViewmodelIsUserLoggedInGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }


            // 0x604 is showBottomSheetLoading, the view model and a full invalidate. The resulting
            // visibility is applied to clProgress.
            if ((dirtyFlags & 0x604L) != 0) {

                    if (mViewmodel != null) {
                        // read Viewmodel.showBottomSheetLoading
                        viewmodelShowBottomSheetLoading = mViewmodel.showBottomSheetLoading;
                    }
                    updateLiveDataRegistration(2, viewmodelShowBottomSheetLoading);


                    if (viewmodelShowBottomSheetLoading != null) {
                        // read Viewmodel.showBottomSheetLoading.getValue()
                        viewmodelShowBottomSheetLoadingGetValue = viewmodelShowBottomSheetLoading.getValue();
                    }

                // A null value unboxes to false, which leaves clProgress GONE.
                androidxDatabindingViewDataBindingSafeUnboxInt1Type = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelShowBottomSheetLoadingGetValue);
                if((dirtyFlags & 0x604L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxInt1Type) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                    // read safeUnbox(Viewmodel.showBottomSheetLoading.getValue()) ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxViewmodelShowBottomSheetLoadingGetValueViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxInt1Type) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }


            // 0x618 is pincode (0x8), pincodeErrorType (0x10), the view model and a full
            // invalidate, which are the inputs of the box border. A null pincode counts as length
            // 0; for example "4000" gives length 4, which is more than 0.
            if ((dirtyFlags & 0x618L) != 0) {

                    if (mViewmodel != null) {
                        // read Viewmodel.pincode
                        viewmodelPincode = mViewmodel.pincode;
                    }
                    updateLiveDataRegistration(3, viewmodelPincode);


                    if (viewmodelPincode != null) {
                        // read Viewmodel.pincode.getValue()
                        viewmodelPincodeGetValue = viewmodelPincode.getValue();
                    }

                    // read Viewmodel.pincode.getValue().length()
                    viewmodelPincodeGetValueLength = viewmodelPincodeGetValue != null ? viewmodelPincodeGetValue.length() : 0;
                    // read Viewmodel.pincode.getValue().length() > 0
                    androidxDatabindingViewDataBindingSafeUnboxInt2Type = viewmodelPincodeGetValueLength > 0;
                // 0x40000 marks a non-empty pincode and gates reading the error type for the
                // red-border test; 0x20000 marks an empty one.
                if((dirtyFlags & 0x618L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxInt2Type) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
            }


            // 0x610 is pincodeErrorType, the view model and a full invalidate. A type of 1 gives
            // red error text; 0, 2 or null (null unboxes to 0) give orange.
            if ((dirtyFlags & 0x610L) != 0) {

                    if (mViewmodel != null) {
                        // read Viewmodel.pincodeErrorType
                        viewmodelPincodeErrorType = mViewmodel.pincodeErrorType;
                    }
                    updateLiveDataRegistration(4, viewmodelPincodeErrorType);


                    if (viewmodelPincodeErrorType != null) {
                        // read Viewmodel.pincodeErrorType.getValue()
                        viewmodelPincodeErrorTypeGetValue = viewmodelPincodeErrorType.getValue();
                    }


                    // read safeUnbox(Viewmodel.pincodeErrorType.getValue()) == 1
                    viewmodelPincodeErrorTypeViewSafeUnboxInt0TypedWarningInt2Type = (androidx.databinding.ViewDataBinding.safeUnbox(viewmodelPincodeErrorTypeGetValue)) == (1);
                // 0x1000000000 and 0x800000000 only record which colour branch was taken.
                if((dirtyFlags & 0x610L) != 0) {
                    if(viewmodelPincodeErrorTypeViewSafeUnboxInt0TypedWarningInt2Type) {
                            dirtyFlags |= 0x1000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000L;
                    }
                }
                    // read safeUnbox(Viewmodel.pincodeErrorType.getValue()) == 1 ? @color/color_pin_error_red : @color/color_pin_warning_orange
                    viewmodelPincodeErrorTypeViewRedInt0TypedWarningOrange = ((viewmodelPincodeErrorTypeViewSafeUnboxInt0TypedWarningInt2Type) ? (getColorFromResource(tvPincodeErrorMessage, R.color.color_pin_error_red)) : (getColorFromResource(tvPincodeErrorMessage, R.color.color_pin_warning_orange)));
            }


            // 0x620 is addressList, the view model and a full invalidate. The count label
            // appCompatTextView88 is shown only when the list has at least one entry.
            if ((dirtyFlags & 0x620L) != 0) {

                    if (mViewmodel != null) {
                        // read Viewmodel.addressList
                        viewmodelAddressList = mViewmodel.addressList;
                    }
                    updateLiveDataRegistration(5, viewmodelAddressList);


                    if (viewmodelAddressList != null) {
                        // read Viewmodel.addressList.getValue()
                        viewmodelAddressListGetValue = (java.util.List) viewmodelAddressList.getValue();
                    }

                // A null list keeps the size at 0, so for example a view model without addresses
                // hides the count label.
                if (viewmodelAddressListGetValue != null) {
                    // read Viewmodel.addressList.getValue().size()
                    viewmodelAddressListGetValueSize = viewmodelAddressListGetValue.size();
                }

                // 0x4000000000 and 0x2000000000 record the branch; the visibility on the next
                // lines is what reaches the view.
                viewmodelAddressListGetValueSizeInt0 = viewmodelAddressListGetValueSize > 0;
                if((dirtyFlags & 0x620L) != 0) {
                    if(viewmodelAddressListGetValueSizeInt0) {
                            dirtyFlags |= 0x4000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000000L;
                    }
                }
                    // read Viewmodel.addressList.getValue().size() > 0 ? View.VISIBLE : View.GONE
                    viewmodelAddressListGetValueSizeInt0VISIBLEViewGONE = ((viewmodelAddressListGetValueSizeInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }


            // 0x642 is hideBackground (0x2), showLoading (0x40), the view model and a full
            // invalidate, the inputs of clData's visibility.
            if ((dirtyFlags & 0x642L) != 0) {

                    if (mViewmodel != null) {
                        // read Viewmodel.showLoading
                        viewmodelShowLoading = mViewmodel.showLoading;
                    }
                    updateLiveDataRegistration(6, viewmodelShowLoading);


                    if (viewmodelShowLoading != null) {
                        // read Viewmodel.showLoading.getValue()
                        viewmodelShowLoadingGetValue = viewmodelShowLoading.getValue();
                    }

                // 0x400000000 marks showLoading as true. Only that case needs hideBackground,
                // which is read further down under the same marker.
                androidxDatabindingViewDataBindingSafeUnboxViewmodelShowLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelShowLoadingGetValue);
                if((dirtyFlags & 0x642L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewmodelShowLoadingGetValue) {
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000L;
                    }
                }
            }


            // 0x680 is pincodeErrorMsg, the view model and a full invalidate. The text is passed
            // on unchanged, and null is allowed.
            if ((dirtyFlags & 0x680L) != 0) {

                    if (mViewmodel != null) {
                        // read Viewmodel.pincodeErrorMsg
                        viewmodelPincodeErrorMsg = mViewmodel.pincodeErrorMsg;
                    }
                    updateLiveDataRegistration(7, viewmodelPincodeErrorMsg);


                    if (viewmodelPincodeErrorMsg != null) {
                        // read Viewmodel.pincodeErrorMsg.getValue()
                        viewmodelPincodeErrorMsgGetValue = viewmodelPincodeErrorMsg.getValue();
                    }
            }


            // 0x700 is showPincodeError, the view model and a full invalidate. It drives both the
            // field hint and the error message visibility.
            if ((dirtyFlags & 0x700L) != 0) {

                    if (mViewmodel != null) {
                        // read Viewmodel.showPincodeError
                        viewmodelShowPincodeError = mViewmodel.showPincodeError;
                    }
                    updateLiveDataRegistration(8, viewmodelShowPincodeError);


                    if (viewmodelShowPincodeError != null) {
                        // read Viewmodel.showPincodeError.getValue()
                        viewmodelShowPincodeErrorGetValue = viewmodelShowPincodeError.getValue();
                    }

                // While an error is shown the hint becomes empty, so the error text below the
                // field is not repeated by a hint inside it.
                androidxDatabindingViewDataBindingSafeUnboxViewmodelShowPincodeErrorGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelShowPincodeErrorGetValue);
                if((dirtyFlags & 0x700L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewmodelShowPincodeErrorGetValue) {
                            dirtyFlags |= 0x10000000L;
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                            dirtyFlags |= 0x80000000L;
                    }
                }
                    // read safeUnbox(Viewmodel.showPincodeError.getValue()) ? "" : @string/enter_your_pin_code
                    pincodeErrorMsgVISIBLEHintEnterYourPinCodeEmpty = ((androidxDatabindingViewDataBindingSafeUnboxViewmodelShowPincodeErrorGetValue) ? ("") : (etPincode.getResources().getString(R.string.enter_your_pin_code)));
                    // read safeUnbox(Viewmodel.showPincodeError.getValue()) ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxInt0Type2Type = ((androidxDatabindingViewDataBindingSafeUnboxViewmodelShowPincodeErrorGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }

        // 0x400041000 joins three branch markers: showLoading true (0x400000000), non-empty
        // pincode (0x40000) and logged in (0x1000). Each nested block reads a value needed only on
        // that side of a ternary.
        if ((dirtyFlags & 0x400041000L) != 0) {

            // hideBackground is read and registered under id 1 only here, that is, only when
            // showLoading was true in this pass.
            if((dirtyFlags & 0x400000000L) != 0) {

                    if (mViewmodel != null) {
                        // read Viewmodel.hideBackground
                        viewmodelHideBackground = mViewmodel.hideBackground;
                    }
                    updateLiveDataRegistration(1, viewmodelHideBackground);


                    if (viewmodelHideBackground != null) {
                        // read Viewmodel.hideBackground.getValue()
                        viewmodelHideBackgroundGetValue = viewmodelHideBackground.getValue();
                    }

                androidxDatabindingViewDataBindingSafeUnboxViewmodelHideBackgroundGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelHideBackgroundGetValue);
            }


            // The error type is read again under id 4 because the border can be dirty through
            // pincode alone. For example, with only bit 0x8 set, the 0x610 block above is skipped
            // and this block supplies the result of type == 1.
            if ((dirtyFlags & 0x40000L) != 0) {

                    if (mViewmodel != null) {
                        // read Viewmodel.pincodeErrorType
                        viewmodelPincodeErrorType1 = mViewmodel.pincodeErrorType;
                    }
                    updateLiveDataRegistration(4, viewmodelPincodeErrorType1);


                    if (viewmodelPincodeErrorType1 != null) {
                        // read Viewmodel.pincodeErrorType.getValue()
                        viewmodelPincodeErrorTypeGetValue = viewmodelPincodeErrorType1.getValue();
                    }


                    // read safeUnbox(Viewmodel.pincodeErrorType.getValue()) == 1
                    viewmodelPincodeErrorTypeViewSafeUnboxInt0TypedWarningInt2Type = (androidx.databinding.ViewDataBinding.safeUnbox(viewmodelPincodeErrorTypeGetValue)) == (1);
                if((dirtyFlags & 0x610L) != 0) {
                    if(viewmodelPincodeErrorTypeViewSafeUnboxInt0TypedWarningInt2Type) {
                            dirtyFlags |= 0x1000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000L;
                    }
                }
            }


            // Runs only for a logged-in user: an address list that is null or has 0 entries makes
            // the empty-list label VISIBLE.
            if ((dirtyFlags & 0x1000L) != 0) {

                    if (mViewmodel != null) {
                        // read Viewmodel.addressList
                        viewmodelAddressList = mViewmodel.addressList;
                    }
                    updateLiveDataRegistration(5, viewmodelAddressList);


                    if (viewmodelAddressList != null) {
                        // read Viewmodel.addressList.getValue()
                        viewmodelAddressListGetValue = (java.util.List) viewmodelAddressList.getValue();
                    }


                    // read Viewmodel.addressList.getValue().size()
                    viewmodelAddressListGetValueSize = viewmodelAddressListGetValue != null ? viewmodelAddressListGetValue.size() : 0;

                    // read Viewmodel.addressList.getValue().size() == 0
                    androidxDatabindingViewDataBindingSafeUnboxInt0Type1 = (viewmodelAddressListGetValueSize) == (0);
                if((dirtyFlags & 0x1000L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxInt0Type1) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                    // read Viewmodel.addressList.getValue().size() == 0 ? View.VISIBLE : View.GONE
                    viewmodelAddressListGetValueSizeInt0ViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxInt0Type1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }

        // A logged-out user always gets GONE. For example: logged in with an empty list gives
        // VISIBLE, logged in with 3 addresses gives GONE, and logged out gives GONE whatever the
        // list holds.
        if ((dirtyFlags & 0x621L) != 0) {
                // read isUserLoggedIn ? (addressList empty ? View.VISIBLE : View.GONE) : View.GONE
                viewmodelAddressListGetValueSizeInt0ViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewmodelIsUserLoggedInGetValue) ? (viewmodelAddressListGetValueSizeInt0ViewGONE) : (android.view.View.GONE));
        }
        // The red-border test is a non-empty pincode with error type 1. When it fails, 0x800000
        // sends control on to the test for a 6-character pincode with type 2.
        if ((dirtyFlags & 0x618L) != 0) {
                // read pincode.length() > 0 ? safeUnbox(pincodeErrorType) == 1 : false
                viewmodelPincodeLengthInt0ViewmodelPincodeErrorTypeInt1 = ((androidxDatabindingViewDataBindingSafeUnboxInt2Type) ? (viewmodelPincodeErrorTypeViewSafeUnboxInt0TypedWarningInt2Type) : (false));
            if((dirtyFlags & 0x618L) != 0) {
                if(viewmodelPincodeLengthInt0ViewmodelPincodeErrorTypeInt1) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }
        }
        // clData is hidden only when showLoading and hideBackground are both true. For example,
        // showLoading true with hideBackground null unboxes to false and leaves clData VISIBLE.
        if ((dirtyFlags & 0x642L) != 0) {
                // read safeUnbox(showLoading) ? safeUnbox(hideBackground) : false
                viewmodelShowLoadingViewmodelHideBackground = ((androidxDatabindingViewDataBindingSafeUnboxViewmodelShowLoadingGetValue) ? (androidxDatabindingViewDataBindingSafeUnboxViewmodelHideBackgroundGetValue) : (false));
            if((dirtyFlags & 0x642L) != 0) {
                if(viewmodelShowLoadingViewmodelHideBackground) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
                androidxDatabindingViewDataBindingSafeUnboxViewmodelShowLoadingGetValueViewVISIBLEViewGONE = ((viewmodelShowLoadingViewmodelHideBackground) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Reached only when the red test failed. A pincode of exactly 6 characters sets 0x100000,
        // which enables the check for type 2.
        if ((dirtyFlags & 0x800000L) != 0) {
                // read Viewmodel.pincode.getValue().length() == 6
                viewmodelPincodeGetValueLengthInt6 = (viewmodelPincodeGetValueLength) == (6);
            if((dirtyFlags & 0x800000L) != 0) {
                if(viewmodelPincodeGetValueLengthInt6) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
        }
        // Reads the error type for the type == 2 test only when the pincode has 6 characters;
        // otherwise that test stays false.
        if ((dirtyFlags & 0x100000L) != 0) {

                if (mViewmodel != null) {
                    // read Viewmodel.pincodeErrorType
                    viewmodelPincodeErrorType1 = mViewmodel.pincodeErrorType;
                }
                updateLiveDataRegistration(4, viewmodelPincodeErrorType1);


                if (viewmodelPincodeErrorType1 != null) {
                    // read Viewmodel.pincodeErrorType.getValue()
                    viewmodelPincodeErrorTypeGetValue = viewmodelPincodeErrorType1.getValue();
                }

                // read safeUnbox(Viewmodel.pincodeErrorType.getValue()) == 2
                viewmodelPincodeErrorTypeInt2 = (androidx.databinding.ViewDataBinding.safeUnbox(viewmodelPincodeErrorTypeGetValue)) == (2);
        }
        // Chooses orange or grey. For example, "400001" with type 2 gives orange, "400001" with
        // type 0 gives grey, and an empty pincode gives grey.
        if ((dirtyFlags & 0x800000L) != 0) {
                viewmodelPincodeGetValueLengthInt6ViewmodelPincodeErrorTypeInt2 = ((viewmodelPincodeGetValueLength6OrFalse(viewmodelPincodeGetValueLengthInt6)) ? (viewmodelPincodeErrorTypeInt2) : (false));
            if((dirtyFlags & 0x800000L) != 0) {
                if(viewmodelPincodeGetValueLengthInt6ViewmodelPincodeErrorTypeInt2) {
                        dirtyFlags |= 0x10000000000L;
                }
                else {
                        dirtyFlags |= 0x8000000000L;
                }
            }
                // read length == 6 && pincodeErrorType == 2 ? orange border : grey border
                constraintLayout19Background = ContextCompat.getDrawable(constraintLayout19.getContext(), ((viewmodelPincodeGetValueLengthInt6ViewmodelPincodeErrorTypeInt2) ? (R.drawable.orange_border_white_bg_corner_4) : (R.drawable.grey_border_white_bg_corner_4)));
        }
        // When the red test holds, 0x800000 was never set, so the block above did not run and the
        // background is chosen only here. For example, "123" with type 1 gives the red border.
        if ((dirtyFlags & 0x618L) != 0) {
                if (viewmodelPincodeLengthInt0ViewmodelPincodeErrorTypeInt1) {
                    // an error on a non-empty pincode gets the red border
                    constraintLayout19Background = ContextCompat.getDrawable(constraintLayout19.getContext(), R.drawable.red_border_white_bg_corner_4);
                }
        }

        // When an AddressAdapter is already attached, its items are replaced and it is refreshed.
        // When no adapter is attached, a new one is made with the list and the view model. A null
        // list, or an adapter of another type, leaves the RecyclerView unchanged.
        if ((dirtyFlags & 0x620L) != 0) {

            this.appCompatTextView88.setVisibility(viewmodelAddressListGetValueSizeInt0VISIBLEViewGONE);
            androidx.recyclerview.widget.RecyclerView rvAddressList = this.rvAddressList;
            if (rvAddressList != null && viewmodelAddressListGetValue != null) {
                if (rvAddressList.getAdapter() != null) {
                    if (rvAddressList.getAdapter() instanceof com.nordevel.truemeds.mvvm.bindingadapters.AddressAdapter) {
                        ((com.nordevel.truemeds.mvvm.bindingadapters.AddressAdapter) rvAddressList.getAdapter()).items = viewmodelAddressListGetValue;
                        rvAddressList.getAdapter().notifyDataSetChanged();
                    }
                } else {
                    rvAddressList.setAdapter(new com.nordevel.truemeds.mvvm.bindingadapters.AddressAdapter(viewmodelAddressListGetValue, mViewmodel));
                }
            }
        }
        // 0x400 comes only from invalidateAll, so the listener and watcher are attached on the
        // first pass and after any later invalidateAll, not on ordinary data changes.
        if ((dirtyFlags & 0x400L) != 0) {

            this.btnCheckPincode.setOnClickListener(mCallback281);
            // Only the after-change callback for two-way binding is installed; the other text
            // phases are passed as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPincode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPincodeandroidTextAttrChanged);
        }
        // Uses the value from the 0x642 block: GONE only when showLoading and hideBackground are
        // both true.
        if ((dirtyFlags & 0x642L) != 0) {

            this.clData.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewmodelShowLoadingGetValueViewVISIBLEViewGONE);
        }
        // The login prompt and the address list are shown for opposite states: logged in shows the
        // list and hides clLogin, logged out does the reverse.
        if ((dirtyFlags & 0x601L) != 0) {

            this.clLogin.setVisibility(viewmodelIsUserLoggedInViewVISIBLEViewGONE2);
            this.rvAddressList.setVisibility(viewmodelIsUserLoggedInViewVISIBLEViewGONE);
        }
        // Visible only while showBottomSheetLoading holds true.
        if ((dirtyFlags & 0x604L) != 0) {

            this.clProgress.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewmodelShowBottomSheetLoadingGetValueViewVISIBLEViewGONE);
        }
        // Uses the same 0x618 mask under which the border was chosen. If neither border branch
        // assigns a drawable, the background is set to null.
        if ((dirtyFlags & 0x618L) != 0) {

            this.constraintLayout19.setBackground(constraintLayout19Background);
        }
        // The hint and the error visibility change together, since both come from
        // showPincodeError.
        if ((dirtyFlags & 0x700L) != 0) {

            this.etPincode.setHint(pincodeErrorMsgVISIBLEHintEnterYourPinCodeEmpty);
            this.tvPincodeErrorMessage.setVisibility(androidxDatabindingViewDataBindingSafeUnboxInt0Type2Type);
        }
        // 0x608 leaves out the error type, so a type change does not rewrite the field text. Typed
        // text reaches pincode through the inverse listener, which sets bit 0x8 and brings the
        // value back here.
        if ((dirtyFlags & 0x608L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPincode, viewmodelPincodeGetValue);
        }
        // Applies the combined logged-in and empty-list visibility to the empty-list label.
        if ((dirtyFlags & 0x621L) != 0) {

            this.mboundView8.setVisibility(viewmodelAddressListGetValueSizeInt0ViewGONE);
        }
        // A null message is passed through as is.
        if ((dirtyFlags & 0x680L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPincodeErrorMessage, viewmodelPincodeErrorMsgGetValue);
        }
        // The colour is red for type 1 and orange otherwise, as resolved in the 0x610 block.
        if ((dirtyFlags & 0x610L) != 0) {

            this.tvPincodeErrorMessage.setTextColor(viewmodelPincodeErrorTypeViewRedInt0TypedWarningOrange);
        }
    }

    /**
     * Returns its argument unchanged, so the test above it branches exactly on length == 6.
     */
    private static boolean viewmodelPincodeGetValueLength6OrFalse(boolean lengthIsSix) {
        return lengthIsSix;
    }

    /**
     * sourceId is not checked. mCallback281, with id 1, is the only callback created here.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean viewmodelNotNull = false;
        java.lang.String pincode;
        // Without a view model the click does nothing: no keyboard event, no log entry and no
        // validation.
        viewmodelNotNull = (mViewmodel) != (null);
        if (viewmodelNotNull) {

            // Posts an event for the view model's observers, keyed by the name eventHideKeyboard.
            mViewmodel.eventHideKeyboard.setValue(new com.nordevel.truemeds.mvvm.events.Event<>(""));
            mViewmodel.pincodeSelectedMethod = "pincode_entered";
            mViewmodel.mApplication.getApplicationContext();
            // Logs the event on every click, before validation, so invalid and empty entries are
            // recorded too. The user's mobile and id come from SharedPrefManager, and the other
            // fields are empty strings.
            EventManager.getInstance().logEvents("Location_enterpincode", EventManager.getInstance().eventData(SharedPrefManager.getInstance().getLoggedInUserMobile(),"", SharedPrefManager.getInstance().getLoggedInUserId(),"","","","","","",""));

            // The value that the inverse text listener last copied from etPincode.
            pincode = mViewmodel.pincode.getValue();
            // A 6-character pincode starts the request. Lengths 1 to 5 and 0 post distinct
            // messages. A null value or more than 6 characters matches no branch and changes no
            // state. postValue applies on the main thread later, so the views change on a
            // following pass.
            if(pincode != null && pincode.length() == 6)
            {
                // Type 0 with the error hidden gives a grey border and orange text, while
                // showBottomSheetLoading reveals clProgress until the view model changes it.
                mViewmodel.pincodeErrorType.postValue(0);
                mViewmodel.showPincodeError.postValue(false);
                mViewmodel.showBottomSheetLoading.postValue(true);
                mViewmodel.callPincodeApi(pincode, true, 0, false, true);

            }else if(pincode != null && pincode.length() > 0 && pincode.length() < 6) {
                // Type 1 on a non-empty pincode makes both the border and the text red; for
                // example, "1234" gives "Invalid code".
                mViewmodel.pincodeErrorType.postValue(1);
                mViewmodel.pincodeErrorMsg.postValue("Invalid code");
                mViewmodel.showPincodeError.postValue(true);
            }else if(pincode != null && pincode.length() == 0) {
                // Even with type 1, an empty pincode fails the non-empty red test and the length-6
                // test, so the border stays grey while the message is red.
                mViewmodel.pincodeErrorType.postValue(1);
                mViewmodel.pincodeErrorMsg.postValue("Please enter a pincode");
                mViewmodel.showPincodeError.postValue(true);
            }

        }
    }

    /**
     * Runs after each edit of etPincode once setTextWatcher has installed it. It copies the
     * current text into pincode, which in turn marks bit 0x8 through onFieldChange.
     */
    public InverseBindingListener etPincodeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of Viewmodel.pincode.getValue()
            //         is Viewmodel.pincode.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPincode);
            // localize variables for thread safety
            // Viewmodel
            com.nordevel.truemeds.mvvm.viewmodel.HomeViewModel Viewmodel = mViewmodel;
            // Viewmodel.pincode != null
            boolean ViewmodelPincodeJavaLangObjectNull = false;
            // Viewmodel != null
            boolean ViewmodelJavaLangObjectNull = false;
            // Viewmodel.pincode
            androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelPincode = null;



            // No write happens while no view model is bound.
            ViewmodelJavaLangObjectNull = (Viewmodel) != (null);
            if (ViewmodelJavaLangObjectNull) {




                ViewmodelPincode = Viewmodel.pincode;

                ViewmodelPincodeJavaLangObjectNull = (ViewmodelPincode) != (null);
                if (ViewmodelPincodeJavaLangObjectNull) {




                    // setValue updates the LiveData at once, unlike the postValue calls in the
                    // click handler, and marks pincode dirty for the next binding pass.
                    ViewmodelPincode.setValue(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
}
