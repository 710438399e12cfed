/*
 * Binds a bottom sheet for filtering orders to an OrdersViewModel. It lets the user switch between
 * an order status list and a patient list, pick entries, and then clear, save or close. When a
 * LiveData the view model exposes changes, onFieldChange sets a bit in mDirtyFlags and asks for a
 * rebind. executeBindings takes and clears those bits under the object lock, re-reads only the
 * LiveData whose groups are dirty, then restyles the two tabs, shows or hides the patients tab,
 * and swaps or refreshes the RecyclerView adapter. Clicks come back through numbered
 * OnClickListener instances into _internalCallbackOnClick, which writes to the view model and so
 * starts the next rebind.
 */
package com.nordevel.truemeds.databinding;

import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.nordevel.truemeds.BR;
import com.nordevel.truemeds.R;
import com.nordevel.truemeds.generated.callback.OnClickListener;
import com.nordevel.truemeds.model.myorders.Filters;
import com.nordevel.truemeds.model.myorders.Patient;
import com.nordevel.truemeds.mvvm.events.Event;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * Implements OnClickListener.Listener so that the five listener fields can all send their clicks
 * to one dispatch method, told apart by the integer source id each was built with.
 */
public class BottomsheetMyOrderFilterBindingImpl extends BottomsheetMyOrderFilterBinding implements OnClickListener.Listener {

    /**
     * Maps the layout ids of views that have ids but no bound expressions to fixed slots 7 to 12
     * of the bindings array, which mapBindings fills while it walks the layout.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.parentLayout, 7);
        sViewsWithIds.put(R.id.tvTitle, 8);
        sViewsWithIds.put(R.id.divider_top_h, 9);
        sViewsWithIds.put(R.id.divider_center_v, 10);
        sViewsWithIds.put(R.id.nestedScrollview, 11);
        sViewsWithIds.put(R.id.divider_bottom_h, 12);
    }
    // views
    @NonNull
    public final androidx.core.widget.NestedScrollView mboundView0;
    // listeners
    public final android.view.View.OnClickListener mCallback302;
    /**
     * Each listener wraps a source id: 298 is id 1 (ivClose), 299 is 2 (tvOrderStatus), 300 is 3
     * (tvPatients), 301 is 4 (btnSave) and 302 is 5 (btnClear).
     */
    public final android.view.View.OnClickListener mCallback298;
    public final android.view.View.OnClickListener mCallback300;
    public final android.view.View.OnClickListener mCallback299;
    public final android.view.View.OnClickListener mCallback301;

    /**
     * mapBindings walks the root into a 13-slot array: slots 0 to 6 hold views tagged for binding
     * and 7 to 12 hold the views listed in sViewsWithIds.
     */
    public BottomsheetMyOrderFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private BottomsheetMyOrderFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observed LiveData slots, matching local field ids 0 to 5 in
        // onFieldChange; the views go to the base class in its parameter order, picked out of the
        // array by slot.
        super(bindingComponent, root, 6
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        // Clearing the tags removes the layout markers mapBindings used to find the bound views,
        // so they do not stay on the views at runtime.
        this.btnClear.setTag(null);
        this.btnSave.setTag(null);
        this.ivClose.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.rvFilterData.setTag(null);
        this.tvOrderStatus.setTag(null);
        this.tvPatients.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback302 = new OnClickListener(this, 5);
        mCallback298 = new OnClickListener(this, 1);
        mCallback300 = new OnClickListener(this, 3);
        mCallback299 = new OnClickListener(this, 2);
        mCallback301 = new OnClickListener(this, 4);
        // Sets flag 7 so the first executeBindings attaches the click listeners and, because 0x80
        // is in every group mask, also works out default styles and visibility while viewModel is
        // still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, dropping any pending bits; nothing is lost, because 0x80 makes
        // every group run again.
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        // Schedules executeBindings rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any of bits 0 to 7 is waiting; the derived bits 8 to 19 exist only in the
        // local copy inside executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any variable id other than viewModel, so a caller can tell that this
     * layout does not declare it.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 47 is the id of the viewModel variable
        if (BR.viewModel == variableId) {
            setViewModel((com.nordevel.truemeds.mvvm.viewmodel.OrdersViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.nordevel.truemeds.mvvm.viewmodel.OrdersViewModel ViewModel) {
        // Stores the model before setting flag 6 (0x40). That bit is in masks 0xc3, 0xfe and 0xe0,
        // so a new model re-reads every LiveData and moves each observer to the new instances.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Lets anything observing this binding's viewModel property react to the swap.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNoRecordsFound((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelPatientListLiveData((androidx.lifecycle.MutableLiveData<java.util.List<com.nordevel.truemeds.model.myorders.Patient>>) object, fieldId);
            case 2 :
                return onChangeViewModelSelectedFilterIdMutableLiveData((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelFilterListLiveData((androidx.lifecycle.MutableLiveData<java.util.List<com.nordevel.truemeds.model.myorders.Filters>>) object, fieldId);
            case 4 :
                return onChangeViewModelSelectedPatientMutableLiveData((androidx.lifecycle.MutableLiveData<java.util.List<java.lang.Integer>>) object, fieldId);
            case 5 :
                return onChangeViewModelIsOrdersFilterTypeLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means the whole observed value changed
    private boolean onChangeViewModelNoRecordsFound(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelNoRecordsFound, int fieldId) {
        // Only a whole-value change (fieldId 0) marks the field dirty. Bit 0x1 is only in mask
        // 0xc3, so it recomputes just the patients tab visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is in both 0xc3 and 0xfe, so a new patient list updates the tab visibility and the
     * list adapter.
     */
    private boolean onChangeViewModelPatientListLiveData(androidx.lifecycle.MutableLiveData<java.util.List<com.nordevel.truemeds.model.myorders.Patient>> ViewModelPatientListLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 is only in 0xfe, so a new selected filter id refreshes the adapter data but not the
     * tab styling.
     */
    private boolean onChangeViewModelSelectedFilterIdMutableLiveData(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelSelectedFilterIdMutableLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 is only in 0xfe and so leads to an adapter refresh.
     */
    private boolean onChangeViewModelFilterListLiveData(androidx.lifecycle.MutableLiveData<java.util.List<com.nordevel.truemeds.model.myorders.Filters>> ViewModelFilterListLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 is only in 0xfe, so a new selection is pushed into the patients adapter.
     */
    private boolean onChangeViewModelSelectedPatientMutableLiveData(androidx.lifecycle.MutableLiveData<java.util.List<java.lang.Integer>> ViewModelSelectedPatientMutableLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 is in 0xfe and 0xe0, so switching tabs both swaps the adapter and restyles the
     * tabs.
     */
    private boolean onChangeViewModelIsOrdersFilterTypeLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsOrdersFilterTypeLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears under the lock, so a LiveData change during this pass sets new bits
        // and leads to another rebind instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelSelectedFilterIdMutableGetValue = null;
        int viewModelSelectedFilterIdValue = 0;
        java.lang.Boolean viewModelIsOrdersFilterTypeValue = null;
        java.lang.String tvPatientsTypeface = null;
        java.lang.String tvOrderStatusTypeface = null;
        int tvPatientsBackgroundColor = 0;
        java.util.List<com.nordevel.truemeds.model.myorders.Filters> viewModelFilterListLiveDataGetValue = null;
        androidx.lifecycle.MutableLiveData<java.util.List<com.nordevel.truemeds.model.myorders.Patient>> viewModelPatientListLiveData = null;
        java.util.List<com.nordevel.truemeds.model.myorders.Patient> viewModelPatientListLiveDataGetValue = null;
        boolean viewModelPatientListAtMostOne = false;
        int tvOrderStatusBackgroundColor = 0;
        // Read once, so every step of this pass uses the same model even if setViewModel runs
        // meanwhile.
        com.nordevel.truemeds.mvvm.viewmodel.OrdersViewModel viewModel = mViewModel;
        java.util.List<java.lang.Integer> viewModelSelectedPatientMutableLiveDataGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsOrdersFilterType = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelSelectedFilterIdMutableLiveData = null;
        androidx.lifecycle.MutableLiveData<java.util.List<java.lang.Integer>> viewModelSelectedPatientMutableLiveData = null;
        androidx.lifecycle.MutableLiveData<java.util.List<com.nordevel.truemeds.model.myorders.Filters>> viewModelFilterListLiveData = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelNoRecordsFound = null;
        int tvPatientsVisibility = 0;
        boolean viewModelNoRecordsFoundValue = false;
        boolean hidePatients = false;
        java.lang.Boolean viewModelNoRecordsFoundGetValue = null;

        // 0xff covers flags 0 to 7; the derived flags 8 to 19 are set further down, based on the
        // values read.
        if ((dirtyFlags & 0xffL) != 0) {


            // Mask 0xc3 is flags 0, 1, 6 and 7; noRecordsFound is read when it, the patient list,
            // the model or everything changed.
            if ((dirtyFlags & 0xc3L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.noRecordsFound
                        viewModelNoRecordsFound = viewModel.noRecordsFound;
                    }
                    // Moves the slot-0 observer to the current LiveData, or drops it when that is
                    // null, so later changes reach onFieldChange case 0.
                    updateLiveDataRegistration(0, viewModelNoRecordsFound);


                    if (viewModelNoRecordsFound != null) {
                        // read viewModel.noRecordsFound.getValue()
                        viewModelNoRecordsFoundGetValue = viewModelNoRecordsFound.getValue();
                    }


                    // read safeUnbox(viewModel.noRecordsFound.getValue())
                    viewModelNoRecordsFoundValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNoRecordsFoundGetValue);
                // Records the branch as flag 19 or 18. For example, a null noRecordsFound unboxes
                // to false and sets 0x40000, which enables the patient count check further down.
                if((dirtyFlags & 0xc3L) != 0) {
                    if(viewModelNoRecordsFoundValue) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
            }
            // Mask 0xfe is every flag but 0, so a change in any one of these five LiveData
            // re-reads all of them.
            if ((dirtyFlags & 0xfeL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.patientList
                        viewModelPatientListLiveData = viewModel.patientList;
                        // read viewModel.selectedFilterIdMutable
                        viewModelSelectedFilterIdMutableLiveData = viewModel.selectedFilterIdMutable;
                        // read viewModel.filterList
                        viewModelFilterListLiveData = viewModel.filterList;
                        // read viewModel.selectedPatientMutable
                        viewModelSelectedPatientMutableLiveData = viewModel.selectedPatientMutable;
                        // read viewModel.isOrdersFilterType
                        viewModelIsOrdersFilterType = viewModel.isOrdersFilterType;
                    }
                    // Slots 1 to 5 must match the cases in onFieldChange, or changes would mark
                    // the wrong bit.
                    updateLiveDataRegistration(1, viewModelPatientListLiveData);
                    updateLiveDataRegistration(2, viewModelSelectedFilterIdMutableLiveData);
                    updateLiveDataRegistration(3, viewModelFilterListLiveData);
                    updateLiveDataRegistration(4, viewModelSelectedPatientMutableLiveData);
                    updateLiveDataRegistration(5, viewModelIsOrdersFilterType);


                    if (viewModelPatientListLiveData != null) {
                        // read viewModel.patientList.getValue()
                        viewModelPatientListLiveDataGetValue = viewModelPatientListLiveData.getValue();
                    }
                    if (viewModelSelectedFilterIdMutableLiveData != null) {
                        // read viewModel.selectedFilterIdMutable.getValue()
                        viewModelSelectedFilterIdMutableGetValue = viewModelSelectedFilterIdMutableLiveData.getValue();
                    }
                    if (viewModelFilterListLiveData != null) {
                        // read viewModel.filterList.getValue()
                        viewModelFilterListLiveDataGetValue = viewModelFilterListLiveData.getValue();
                    }
                    if (viewModelSelectedPatientMutableLiveData != null) {
                        // read viewModel.selectedPatientMutable.getValue()
                        viewModelSelectedPatientMutableLiveDataGetValue = viewModelSelectedPatientMutableLiveData.getValue();
                    }
                    if (viewModelIsOrdersFilterType != null) {
                        // read viewModel.isOrdersFilterType.getValue()
                        viewModelIsOrdersFilterTypeValue = viewModelIsOrdersFilterType.getValue();
                    }


                    // read safeUnbox(viewModel.selectedFilterIdMutable.getValue())
                    viewModelSelectedFilterIdValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelectedFilterIdMutableGetValue);
                // Mask 0xe0 is flags 5, 6 and 7: tab styling is worked out only when the tab type,
                // the model or everything changed.
                if((dirtyFlags & 0xe0L) != 0) {
                    boolean isOrdersFilterType = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsOrdersFilterTypeValue);
                    if(isOrdersFilterType) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                    }


                    // For example, a true value makes the order status tab inter_bold on
                    // colorBlueLight and the patients tab inter_semibold on white; false reverses
                    // both.
                    tvPatientsTypeface = isOrdersFilterType ? "inter_semibold" : "inter_bold";
                    // read safeUnbox(viewModel.isOrdersFilterType.getValue()) ? @color/color_white : @color/colorBlueLight
                    tvPatientsBackgroundColor = ((isOrdersFilterType) ? (getColorFromResource(tvPatients, R.color.color_white)) : (getColorFromResource(tvPatients, R.color.colorBlueLight)));
                    // read safeUnbox(viewModel.isOrdersFilterType.getValue()) ? @color/colorBlueLight : @color/color_white
                    tvOrderStatusBackgroundColor = ((isOrdersFilterType) ? (getColorFromResource(tvOrderStatus, R.color.colorBlueLight)) : (getColorFromResource(tvOrderStatus, R.color.color_white)));
                    tvOrderStatusTypeface = isOrdersFilterType ? "inter_bold" : "inter_semibold";
                }
            }
        }
        // Re-reads patientList here because a pass caused only by flag 0 skips the 0xfe block
        // above and so has no list value yet.
        if ((dirtyFlags & 0x40000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.patientList
                    viewModelPatientListLiveData = viewModel.patientList;
                }
                updateLiveDataRegistration(1, viewModelPatientListLiveData);


                if (viewModelPatientListLiveData != null) {
                    // read viewModel.patientList.getValue()
                    viewModelPatientListLiveDataGetValue = viewModelPatientListLiveData.getValue();
                }


                // Example: a null list counts as size 0, so it is true; one patient gives true;
                // two give false.
                viewModelPatientListAtMostOne = (viewModelPatientListLiveDataGetValue != null ? viewModelPatientListLiveDataGetValue.size() : 0) <= 1;
        }
        if ((dirtyFlags & 0xc3L) != 0) {

                // the patients tab is hidden without records or with at most one patient
                hidePatients = ((viewModelNoRecordsFoundValue) ? (true) : (viewModelPatientListAtMostOne));
            // Records the visibility outcome as flag 17 (gone) or 16 (visible).
            if((dirtyFlags & 0xc3L) != 0) {
                if(hidePatients) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }


                tvPatientsVisibility = ((hidePatients) ? (View.GONE) : (View.VISIBLE));
        }
        // Flag 7 is set only by invalidateAll, so the listeners are attached when the binding is
        // built and not on each data change.
        if ((dirtyFlags & 0x80L) != 0) {

            this.btnClear.setOnClickListener(mCallback302);
            this.btnSave.setOnClickListener(mCallback301);
            this.ivClose.setOnClickListener(mCallback298);
            this.tvOrderStatus.setOnClickListener(mCallback299);
            this.tvPatients.setOnClickListener(mCallback300);
        }
        if ((dirtyFlags & 0xfeL) != 0) {

            // The adapter choice follows the tab: the order filter list when isOrdersFilterType is
            // true, and the patient list otherwise.
            if (rvFilterData != null) {
                // safeUnbox turns a null isOrdersFilterType into false, so the patient list is
                // shown when no value is set.
                if(androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsOrdersFilterTypeValue)) {

                    // Gives the adapter an empty list in place of null.
                    if (viewModelFilterListLiveDataGetValue == null) {
                        viewModelFilterListLiveDataGetValue = new java.util.ArrayList<com.nordevel.truemeds.model.myorders.Filters>();
                    }
                    // Builds a new OrdersFilterRvAdapter only when there is no adapter or it is of
                    // another type, such as after switching from the patients tab; stable ids are
                    // turned on before it is attached.
                    if (rvFilterData.getAdapter() == null || rvFilterData.getAdapter() != null && (!( rvFilterData.getAdapter() instanceof com.nordevel.truemeds.mvvm.bindingadapters.OrdersFilterRvAdapter))) {
                        rvFilterData.setAdapter(null);
                        com.nordevel.truemeds.mvvm.bindingadapters.OrdersFilterRvAdapter adapterVal = new com.nordevel.truemeds.mvvm.bindingadapters.OrdersFilterRvAdapter();
                        adapterVal.setData(viewModelFilterListLiveDataGetValue, viewModel, viewModelSelectedFilterIdValue);
                        adapterVal.setHasStableIds(true);
                        RecyclerView.Adapter adapter = (RecyclerView.Adapter) adapterVal;
                        rvFilterData.setAdapter(adapter);

                    }

                    // Runs on every pass, including just after creation, pushing the current list,
                    // model and selected id into the existing adapter and redrawing all rows.
                    if (rvFilterData.getAdapter() != null) {
                        com.nordevel.truemeds.mvvm.bindingadapters.OrdersFilterRvAdapter adapterTypedVal = (com.nordevel.truemeds.mvvm.bindingadapters.OrdersFilterRvAdapter) rvFilterData.getAdapter();
                        adapterTypedVal.setData(viewModelFilterListLiveDataGetValue, viewModel, viewModelSelectedFilterIdValue);
                        adapterTypedVal.notifyDataSetChanged();

                    }

                }
                else {

                    // Gives the adapter an empty list in place of null; the selected ids passed
                    // alongside are not replaced and may be null.
                    if (viewModelPatientListLiveDataGetValue == null) {
                        viewModelPatientListLiveDataGetValue = new java.util.ArrayList<com.nordevel.truemeds.model.myorders.Patient>();
                    }
                    // Replaces the adapter only when it is missing or not a PatientsAdapter, so
                    // switching tabs back and forth swaps the adapter type each time.
                    if (rvFilterData.getAdapter() == null || rvFilterData.getAdapter() != null && (!( rvFilterData.getAdapter() instanceof com.nordevel.truemeds.mvvm.bindingadapters.PatientsAdapter))) {
                        rvFilterData.setAdapter(null);
                        com.nordevel.truemeds.mvvm.bindingadapters.PatientsAdapter adapterVal = new com.nordevel.truemeds.mvvm.bindingadapters.PatientsAdapter(viewModelPatientListLiveDataGetValue, viewModelSelectedPatientMutableLiveDataGetValue, viewModel);
                        adapterVal.setHasStableIds(true);
                        RecyclerView.Adapter adapter = (RecyclerView.Adapter) adapterVal;
                        rvFilterData.setAdapter(adapter);

                    }

                    if (rvFilterData.getAdapter() != null) {
                        com.nordevel.truemeds.mvvm.bindingadapters.PatientsAdapter adapterTypedVal = (com.nordevel.truemeds.mvvm.bindingadapters.PatientsAdapter) rvFilterData.getAdapter();
                        // Sets the adapter's fields directly instead of building a new adapter,
                        // then redraws every row.
                        adapterTypedVal.items = viewModelPatientListLiveDataGetValue;
                        adapterTypedVal.selectedItem = viewModelSelectedPatientMutableLiveDataGetValue;
                        adapterTypedVal.ordersViewModel = viewModel;
                        adapterTypedVal.notifyDataSetChanged();

                    }
                }

            }
        }
        // Uses values computed only under mask 0xe0, which is this same mask, so they are never
        // stale defaults.
        if ((dirtyFlags & 0xe0L) != 0) {

            this.tvOrderStatus.setBackground(new ColorDrawable(tvOrderStatusBackgroundColor));
            com.nordevel.truemeds.mvvm.bottomtabs.MyOrdersViews.setCustomTypeface(this.tvOrderStatus, tvOrderStatusTypeface);
            this.tvPatients.setBackground(new ColorDrawable(tvPatientsBackgroundColor));
            com.nordevel.truemeds.mvvm.bottomtabs.MyOrdersViews.setCustomTypeface(this.tvPatients, tvPatientsTypeface);
        }
        if ((dirtyFlags & 0xc3L) != 0) {

            // Shares mask 0xc3 with the hidePatients computation, so visibility is applied only in
            // passes that recomputed it.
            this.tvPatients.setVisibility(tvPatientsVisibility);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each OnClickListener was built with. Every case reads mViewModel once
        // and does nothing when it is null.
        switch(sourceId) {
            case 5: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.nordevel.truemeds.mvvm.viewmodel.OrdersViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // postValue delivers later on the main thread, while the setValue below takes
                    // effect at once, so observers see the full patient selection before the
                    // filter id 1.
                    viewModel.selectedFilterIdMutable.postValue(1);
                    java.util.ArrayList<java.lang.Integer> id = new java.util.ArrayList<>();
                    java.util.List<com.nordevel.truemeds.model.myorders.Patient> list = viewModel.patientList.getValue();
                    // With a null patient list the current selection is left unchanged.
                    if (list != null) {
                        for (com.nordevel.truemeds.model.myorders.Patient patient : list) {
                            id.add(patient.getPatientId());
                        }
                        viewModel.selectedPatientMutable.setValue(id);
                    }

                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.nordevel.truemeds.mvvm.viewmodel.OrdersViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Posts a one-shot Event so whoever observes eventDismissFilter closes the
                    // sheet.
                    viewModel.eventDismissFilter.postValue(new Event(true));
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.nordevel.truemeds.mvvm.viewmodel.OrdersViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // False makes the next rebind show the PatientsAdapter and restyle the tabs.
                    viewModel.isOrdersFilterType.postValue(false);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.nordevel.truemeds.mvvm.viewmodel.OrdersViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // True makes the next rebind show the OrdersFilterRvAdapter.
                    viewModel.isOrdersFilterType.postValue(true);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.nordevel.truemeds.mvvm.viewmodel.OrdersViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // apply the selected patients and order filter
                    try {
                        // With two or more patients, copies the pending selection into each
                        // Patient's selected flag. For example, ids 11 and 12 with selection [12]
                        // mark 11 false and 12 true; a null selection marks all false.
                        List<Patient> patients = viewModel.patientList.getValue();
                        if (patients != null && patients.size() > 1) {
                            List<Integer> selected = viewModel.selectedPatientMutable.getValue();
                            for (Patient patient : patients) {
                                patient.setSelected(selected != null
                                        && selected.contains(patient.getPatientId()));
                            }
                            // Setting the same list again still notifies observers, which starts a
                            // rebind through slot 1.
                            viewModel.patientList.setValue(patients);
                            viewModel.selectedPatient = viewModel.selectedPatientMutable.getValue();
                        }
                        // A null patient list counts as no patients. With at least two patients
                        // and none selected, a toast is shown and the sheet stays open.
                        if (!viewModel.getSelectedPatientForFilter() && patients != null && patients.size() > 1) {
                            // With a toast shown, nothing below runs, so the filter and order list
                            // stay as they were.
                            viewModel.eventShowToast.postValue(new Event<>(viewModel.mApplication.getString(R.string.please_select_patient)));
                        } else {
                            // Taken also when there are fewer than two patients, whatever
                            // getSelectedPatientForFilter returns.
                            viewModel.selectedPatientName.postValue(viewModel.getSelectedPatientString());
                            // A null pending id keeps the previously applied filter.
                            viewModel.selectedFilterId = viewModel.selectedFilterIdMutable.getValue() == null
                                    ? viewModel.selectedFilterId
                                    : viewModel.selectedFilterIdMutable.getValue().intValue();
                            List<Filters> filters = viewModel.filterList.getValue();
                            if (filters != null) {
                                // Marks each filter whose id equals selectedFilterId and clears
                                // the rest. For example, ids 1, 2, 3 with a selected id of 2
                                // select only the second and set selectedFilterName to its name.
                                for (int index = 0; index < filters.size(); index++) {
                                    if (Objects.equals(Integer.valueOf(filters.get(index).getId()),
                                            Integer.valueOf(viewModel.selectedFilterId))) {
                                        filters.get(index).setSelected(true);
                                        Filters filter = filters.get(index);
                                        viewModel.selectedFilterName.setValue(filter.getName());
                                    } else {
                                        filters.get(index).setSelected(false);
                                    }
                                }
                                viewModel.filterList.postValue(filters);
                                // Resets paging, then clears the list and shows loading before
                                // getAllOrders fetches orders for the new filter; this runs only
                                // when a filter list exists.
                                viewModel.page = 0;
                                viewModel.ordersList.postValue(Collections.emptyList());
                                viewModel.loadMoreOrders = true;
                                viewModel.showLoading.postValue(Boolean.TRUE);
                                viewModel.getAllOrders(false);
                            }
                            // The sheet is dismissed even when the filter list is null and no
                            // reload was started.
                            viewModel.eventDismissFilter.postValue(new Event<>(Boolean.TRUE));
                        }
                    } catch (Exception e) {
                        // Any exception above is printed and swallowed, so the click then ends
                        // without the dismiss event if it was thrown earlier.
                        e.printStackTrace();
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.noRecordsFound
        flag 1 (0x2L): viewModel.patientList
        flag 2 (0x4L): viewModel.selectedFilterIdMutable
        flag 3 (0x8L): viewModel.filterList
        flag 4 (0x10L): viewModel.selectedPatientMutable
        flag 5 (0x20L): viewModel.isOrdersFilterType
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
        flags 8, 10, 12, 14 (0x100L, 0x400L, 0x1000L, 0x4000L): !safeUnbox(viewModel.isOrdersFilterType)
        flags 9, 11, 13, 15 (0x200L, 0x800L, 0x2000L, 0x8000L): safeUnbox(viewModel.isOrdersFilterType)
        flag 16 (0x10000L): tvPatients visible
        flag 17 (0x20000L): tvPatients gone
        flag 18 (0x40000L): !safeUnbox(viewModel.noRecordsFound)
        flag 19 (0x80000L): safeUnbox(viewModel.noRecordsFound)
    flag mapping end*/
}
