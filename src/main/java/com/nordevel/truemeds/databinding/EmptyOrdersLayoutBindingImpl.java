/*
 * Binds the empty-orders screen to an OrdersViewModel. Two LiveData booleans on the view model,
 * noRecordsFound and filterRecordsNotFound, are observed as local fields 0 and 1. When either
 * changes, onFieldChange sets its dirty bit and a rebind follows, in which executeBindings
 * recomputes the visibility of the root scroll view and the panel. The view model's plain
 * uploadText field is rendered as HTML on the upload-prescription text view, and it is refreshed
 * only when the view model is set or all bindings are invalidated. Two click callbacks log an
 * analytics event and post an Event to the view model.
 */
package com.nordevel.truemeds.databinding;

import android.text.Html;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.nordevel.truemeds.BR;
import com.nordevel.truemeds.R;
import com.nordevel.truemeds.generated.callback.OnClickListener;
import com.nordevel.truemeds.mvvm.events.Event;
import com.nordevel.truemeds.mvvm.viewmodel.OrdersViewModel;
import com.nordevel.truemeds.sharedPrefStorage.SharedPrefManager;
import com.nordevel.truemeds.utils.EventManager;

public class EmptyOrdersLayoutBindingImpl extends EmptyOrdersLayoutBinding implements OnClickListener.Listener {

    /**
     * These views have ids but no bound expression. mapBindings stores them at indexes 5 to 8,
     * after the five bound views at 0 to 4, and the constructor passes them to the base class.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.img_no_order, 5);
        sViewsWithIds.put(R.id.txt_no_orders, 6);
        sViewsWithIds.put(R.id.txt_upload_prescription, 7);
        sViewsWithIds.put(R.id.txt_quick_buy, 8);
    }
    @NonNull
    public final NestedScrollView mboundView0;
    public final View.OnClickListener mCallback343;
    public final View.OnClickListener mCallback342;

    public EmptyOrdersLayoutBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // There are nine slots in total: the root, four bound views and the four id-only views
        // listed above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private EmptyOrdersLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, matching the two
        // updateLiveDataRegistration slots used in executeBindings.
        super(bindingComponent, root, 2
            , (AppCompatButton) bindings[2]
            , (AppCompatTextView) bindings[4]
            , (ConstraintLayout) bindings[1]
            , (ConstraintLayout) bindings[3]
            , (AppCompatImageView) bindings[5]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[7]
            );
        this.appCompatButton.setTag(null);
        this.btnUploadPrescription.setTag(null);
        this.clNoRecords.setTag(null);
        this.clUploadContainer.setTag(null);
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The integer given to each listener is the id that _internalCallbackOnClick switches on.
        mCallback343 = new OnClickListener(this, 2);
        mCallback342 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x8 is set, but it is part of every mask tested in executeBindings
                // (0xf, 0xc and 0x8), so one invalidation recomputes visibility, upload text and
                // listeners.
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewmodel == variableId) {
            setViewmodel((OrdersViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(OrdersViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x4 falls inside masks 0xf and 0xc, so a new view model refreshes the LiveData
            // subscriptions, the visibility and the upload text, but not the click listeners.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids are the slot numbers passed to updateLiveDataRegistration: 0 for
        // noRecordsFound and 1 for filterRecordsNotFound.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelNoRecordsFound((MutableLiveData) object, fieldId);
            case 1 :
                return onChangeViewmodelFilterRecordsNotFound((MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelNoRecordsFound(MutableLiveData ViewmodelNoRecordsFound, int fieldId) {
        // LiveData changes are reported with field id 0. Only then is bit 0x1 marked, and
        // returning true tells the base class to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelFilterRecordsNotFound(MutableLiveData ViewmodelFilterRecordsNotFound, int fieldId) {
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
        long dirtyFlags = 0;
        // Flags are read and cleared under the lock, so changes that arrive during this pass mark
        // bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean viewmodelNoRecordsFoundGetValue = null;
        CharSequence uploadTextJavaLangObjectNullBtnUploadPrescriptionAndroidStringHtmlFromHtmlUploadText = null;
        Boolean viewmodelFilterRecordsNotFoundGetValue = null;
        LiveData viewmodelNoRecordsFound = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewmodelNoRecordsFoundGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewmodelFilterRecordsNotFoundGetValue = false;
        LiveData viewmodelFilterRecordsNotFound = null;
        OrdersViewModel viewmodel = mViewmodel;
        String uploadText = null;

        if ((dirtyFlags & 0xfL) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.noRecordsFound
                    viewmodelNoRecordsFound = viewmodel.noRecordsFound;
                    // read viewmodel.filterRecordsNotFound
                    viewmodelFilterRecordsNotFound = viewmodel.filterRecordsNotFound;
                }
                // Points observation slot 0 at the current LiveData. With a null view model both
                // slots are given null, which stops observing any LiveData registered before.
                updateLiveDataRegistration(0, viewmodelNoRecordsFound);
                updateLiveDataRegistration(1, viewmodelFilterRecordsNotFound);

                if (viewmodelNoRecordsFound != null) {
                    // read viewmodel.noRecordsFound.getValue()
                    viewmodelNoRecordsFoundGetValue = (Boolean) viewmodelNoRecordsFound.getValue();
                }
                if (viewmodelFilterRecordsNotFound != null) {
                    // read viewmodel.filterRecordsNotFound.getValue()
                    viewmodelFilterRecordsNotFoundGetValue = (Boolean) viewmodelFilterRecordsNotFound.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.noRecordsFound.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewmodelNoRecordsFoundGetValue = ViewDataBinding.safeUnbox(viewmodelNoRecordsFoundGetValue);
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.filterRecordsNotFound.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewmodelFilterRecordsNotFoundGetValue = ViewDataBinding.safeUnbox(viewmodelFilterRecordsNotFoundGetValue);
            // uploadText is not observable, so it is re-read only when the view model was replaced
            // (0x4) or everything was invalidated (0x8).
            if((dirtyFlags & 0xcL) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.uploadText
                    uploadText = viewmodel.uploadText;
                }
                // read android.text.Html.fromHtml(uploadText)
                uploadTextJavaLangObjectNullBtnUploadPrescriptionAndroidStringHtmlFromHtmlUploadText = (uploadText != null) ? Html.fromHtml(uploadText) : null;
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Listeners are attached only on the invalidateAll bit, which means at construction
            // and on any later full invalidation.
            this.appCompatButton.setOnClickListener(mCallback342);
            this.clUploadContainer.setOnClickListener(mCallback343);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Markup in uploadText has been parsed by Html.fromHtml into styled text; a null
            // uploadText passes null here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnUploadPrescription, uploadTextJavaLangObjectNullBtnUploadPrescriptionAndroidStringHtmlFromHtmlUploadText);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // A null view model, null LiveData or null value unboxes to false. The panel, and the
            // scroll view holding it (drawn over the order list), are GONE unless at least one of
            // the two values is true.
            int noRecordsVisibility = (((androidxDatabindingViewDataBindingSafeUnboxViewmodelNoRecordsFoundGetValue) || (androidxDatabindingViewDataBindingSafeUnboxViewmodelFilterRecordsNotFoundGetValue)) ? View.VISIBLE : View.GONE);
            // For example, noRecordsFound true with filterRecordsNotFound unset gives true ||
            // false, so both views become VISIBLE; two false values give GONE.
            this.mboundView0.setVisibility(noRecordsVisibility);
            ViewGroup clNoRecords = this.clNoRecords;
            if (clNoRecords != null) {
                clNoRecords.setVisibility(noRecordsVisibility);
            }
        }
    }

    // callback 1: search medicine button, callback 2: upload prescription container
    @Override
    public final void _internalCallbackOnClick(int callbackArg_0, View callbackArg_1) {
        // localize variables for thread safety
        // viewmodel
        OrdersViewModel viewmodel = mViewmodel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;

        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (callbackArg_0 == 1) {
            // A tap while no view model is set does nothing.
            if (viewmodelJavaLangObjectNull) {
                // Logs the search-medicine tap with the signed-in user's mobile and id from
                // SharedPrefManager, the screen name MyOrders and seven empty extra fields.
                EventManager instance = EventManager.getInstance();
                viewmodel.mApplication.getApplicationContext();
                instance.logEvents("Myorders_searchmedicine",
                        EventManager.getInstance()
                        .eventData(SharedPrefManager.getInstance().getLoggedInUserMobile(), "MyOrders",
                        SharedPrefManager.getInstance().getLoggedInUserId(), "", "", "", "", "", "", ""));
                // postValue delivers the Event to observers on the main thread. Each tap posts a
                // new Event wrapping a new Object.
                viewmodel.eventAddMedicine.postValue(new Event<>(new Object()));
            }
        }
        else if (callbackArg_0 == 2) {
            if (viewmodelJavaLangObjectNull) {
                EventManager instance = EventManager.getInstance();
                viewmodel.mApplication.getApplicationContext();
                // Uses the same logging as the search branch under the upload-prescription event
                // name, then posts to eventUpload.
                instance.logEvents("Myorders_uploadprescription",
                        EventManager.getInstance()
                        .eventData(SharedPrefManager.getInstance().getLoggedInUserMobile(), "MyOrders",
                        SharedPrefManager.getInstance().getLoggedInUserId(), "", "", "", "", "", "", ""));
                viewmodel.eventUpload.postValue(new Event<>(new Object()));
            }
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x8.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.noRecordsFound
        flag 1 (0x2L): viewmodel.filterRecordsNotFound
        flag 2 (0x4L): viewmodel
        flag 3 (0x8L): null
    flag mapping end*/
}
