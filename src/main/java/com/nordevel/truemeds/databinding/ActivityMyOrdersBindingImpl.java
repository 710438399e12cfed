/*
 * Renders the My Orders screen from an OrdersViewModel. Setting the view model, or a change in any
 * of its seven LiveData fields, sets a bit in mDirtyFlags and leads to a rebind. executeBindings
 * then re-registers each LiveData it reads and updates only the views whose bits are set. The
 * three click listeners are created once in the constructor and attached only on a full
 * invalidation; they forward taps to the view model through _internalCallbackOnClick. After
 * construction, each update of mDirtyFlags happens under the binding's own lock.
 */
package com.nordevel.truemeds.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nordevel.truemeds.BR;
import com.nordevel.truemeds.R;

/**
 * Concrete binding of activity_my_orders, as the data binding generator writes one: the expressions of the orders tab's
 * fragment_my_orders that the screen's views carry (back, the order-status and patient selectors that open the filter
 * sheet, the orders list, the loader). Click callbacks arrive through _internalCallbackOnClick keyed by source ids 1 to 3.
 */
public class ActivityMyOrdersBindingImpl extends ActivityMyOrdersBinding implements com.nordevel.truemeds.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists the views that have an id but no binding expression, with their slot in the bindings
     * array: toolbarOrders at 6 and tvTitle at 7. Counting the root at 0, mapBindings needs 8
     * slots.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbarOrders, 6);
        sViewsWithIds.put(R.id.tvTitle, 7);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    // listeners
    public final android.view.View.OnClickListener mCallback1;
    public final android.view.View.OnClickListener mCallback2;
    public final android.view.View.OnClickListener mCallback3;

    public ActivityMyOrdersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityMyOrdersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are seven local fields, one per observed LiveData (ids 0 to 6 in the flag
        // mapping). Array slots 1 to 5 hold the bound views and slot 6 the toolbar, in the order
        // the base constructor takes its parameters.
        super(bindingComponent, root, 7
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Clears the tag that mapBindings used to find each bound view; setRootTag then ties the
        // root view to this binding.
        this.clProgress.setTag(null);
        this.ivBack.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ordersRecyclerView.setTag(null);
        this.tvOrderTypeSelector.setTag(null);
        this.tvPatientSelector.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.nordevel.truemeds.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.nordevel.truemeds.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.nordevel.truemeds.generated.callback.OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 8 is set, yet every block in executeBindings tests a mask that
                // includes 0x100. A full invalidation therefore refreshes all views and also
                // attaches the click listeners.
                mDirtyFlags = 0x100L;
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
        // Returns false for any variable id other than viewmodel, telling the caller this layout
        // does not declare it.
        if (BR.viewmodel == variableId) {
            setViewmodel((com.nordevel.truemeds.mvvm.viewmodel.OrdersViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.nordevel.truemeds.mvvm.viewmodel.OrdersViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Flag 7 (0x80) is in every value mask of executeBindings, so a new view model,
            // including null, rereads all seven LiveData fields. The listeners stay as they are.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-value changes (BR._all) from local fields 0 to 6 are accepted. For example, a
        // showLoading change arrives as local id 5 and sets 0x20, which only the 0x1a0 block
        // tests.
        if (fieldId != BR._all || localFieldId < 0 || localFieldId > 6) {
            return false;
        }
        synchronized(this) {
                mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock, so a change that arrives while the views
        // are being updated sets a fresh bit for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.nordevel.truemeds.mvvm.viewmodel.OrdersViewModel viewmodel = mViewmodel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelNoRecordsFound = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelHideBackground = null;
        androidx.lifecycle.MutableLiveData<java.util.List<com.nordevel.truemeds.model.myorders.Patient>> viewmodelPatientList = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelSelectedFilterName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelSelectedPatientName = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelShowLoading = null;
        androidx.lifecycle.MutableLiveData<java.util.List<com.nordevel.truemeds.model.myorders.Order>> viewmodelOrdersList = null;
        // With a null view model every LiveData stays null, so each registration below is cleared
        // and each value reads as null or false.
        if (viewmodel != null) {
            viewmodelNoRecordsFound = viewmodel.noRecordsFound;
            viewmodelHideBackground = viewmodel.hideBackground;
            viewmodelPatientList = viewmodel.patientList;
            viewmodelSelectedFilterName = viewmodel.selectedFilterName;
            viewmodelSelectedPatientName = viewmodel.selectedPatientName;
            viewmodelShowLoading = viewmodel.showLoading;
            viewmodelOrdersList = viewmodel.ordersList;
        }

        // 0x185 covers noRecordsFound (0x1), patientList (0x4), the view model and a full
        // invalidation. Example: noRecordsFound false with one patient shows the order-status
        // selector and hides the patient selector; with two patients both show; noRecordsFound
        // true hides both.
        if ((dirtyFlags & 0x185L) != 0) {
            // viewmodel.noRecordsFound, viewmodel.patientList: the selectors show while there are orders; the patient
            // selector only for two patients or more
            updateLiveDataRegistration(0, viewmodelNoRecordsFound);
            updateLiveDataRegistration(2, viewmodelPatientList);
            boolean noRecords = safeUnbox(viewmodelNoRecordsFound == null ? null : viewmodelNoRecordsFound.getValue());
            java.util.List<?> patients = viewmodelPatientList == null ? null : viewmodelPatientList.getValue();
            int patientCount = patients == null ? 0 : patients.size();
            this.tvOrderTypeSelector.setVisibility(noRecords ? View.GONE : View.VISIBLE);
            this.tvPatientSelector.setVisibility(noRecords || patientCount <= 1 ? View.GONE : View.VISIBLE);
        }
        // A null or false hideBackground gives the progress overlay a transparent background.
        if ((dirtyFlags & 0x182L) != 0) {
            // viewmodel.hideBackground ? white : transparent
            updateLiveDataRegistration(1, viewmodelHideBackground);
            boolean hide = safeUnbox(viewmodelHideBackground == null ? null : viewmodelHideBackground.getValue());
            this.clProgress.setBackground(new android.graphics.drawable.ColorDrawable(
                    hide ? getColorFromResource(clProgress, R.color.white) : getColorFromResource(clProgress, android.R.color.transparent)));
        }
        if ((dirtyFlags & 0x188L) != 0) {
            updateLiveDataRegistration(3, viewmodelSelectedFilterName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderTypeSelector,
                    viewmodelSelectedFilterName == null ? null : viewmodelSelectedFilterName.getValue());
        }
        if ((dirtyFlags & 0x190L) != 0) {
            updateLiveDataRegistration(4, viewmodelSelectedPatientName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPatientSelector,
                    viewmodelSelectedPatientName == null ? null : viewmodelSelectedPatientName.getValue());
        }
        // safeUnbox turns a null value into false, so the overlay stays hidden until showLoading
        // is true.
        if ((dirtyFlags & 0x1a0L) != 0) {
            updateLiveDataRegistration(5, viewmodelShowLoading);
            boolean loading = safeUnbox(viewmodelShowLoading == null ? null : viewmodelShowLoading.getValue());
            this.clProgress.setVisibility(loading ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            // The list value, possibly null, is handed together with the view model to
            // MyOrdersViews.setOrders for the RecyclerView.
            updateLiveDataRegistration(6, viewmodelOrdersList);
            com.nordevel.truemeds.mvvm.bottomtabs.MyOrdersViews.setOrders(this.ordersRecyclerView,
                    viewmodelOrdersList == null ? null : viewmodelOrdersList.getValue(), viewmodel);
        }
        // The listeners never change, so they are attached only when flag 8 is set, that is, after
        // invalidateAll.
        if ((dirtyFlags & 0x100L) != 0) {
            this.ivBack.setOnClickListener(mCallback1);
            this.tvOrderTypeSelector.setOnClickListener(mCallback2);
            this.tvPatientSelector.setOnClickListener(mCallback3);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.nordevel.truemeds.mvvm.viewmodel.OrdersViewModel viewmodel = mViewmodel;
        // A tap before a view model is set, or after it is set to null, does nothing.
        if (viewmodel == null) {
            return;
        }
        switch(sourceId) {
            case 1: {
                // viewmodel.onBackPressed()
                viewmodel.onBackPressed();
                break;
            }
            case 2: {
                // viewmodel.callFilterBottomSheet(true)
                viewmodel.callFilterBottomSheet(true);
                break;
            }
            case 3: {
                // viewmodel.callFilterBottomSheet(false)
                viewmodel.callFilterBottomSheet(false);
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.noRecordsFound
        flag 1 (0x2L): viewmodel.hideBackground
        flag 2 (0x4L): viewmodel.patientList
        flag 3 (0x8L): viewmodel.selectedFilterName
        flag 4 (0x10L): viewmodel.selectedPatientName
        flag 5 (0x20L): viewmodel.showLoading
        flag 6 (0x40L): viewmodel.ordersList
        flag 7 (0x80L): viewmodel
        flag 8 (0x100L): null
    flag mapping end*/
    //end
}
