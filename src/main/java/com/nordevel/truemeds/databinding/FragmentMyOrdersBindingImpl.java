/*
 * Connects the orders layout to an OrdersViewModel. The constructor locates the views, and from
 * then on every change is recorded as a bit in mDirtyFlags and applied later in executeBindings.
 * setViewmodel and the LiveData observers (reported through onFieldChange) only set bits and
 * request a rebind. executeBindings takes and clears those bits, reads the model's LiveData,
 * registers observers for the fields it reads, and pushes text, visibility, background and list
 * data into the views. An included empty-state binding is kept in step by forwarding invalidation,
 * the lifecycle owner, the model and pending-binding checks.
 */
package com.nordevel.truemeds.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.nordevel.truemeds.BR;
import com.nordevel.truemeds.R;

public class FragmentMyOrdersBindingImpl extends FragmentMyOrdersBinding implements com.nordevel.truemeds.generated.callback.OnClickListener.Listener {

    /**
     * Describes the one included layout: the view in binding slot 2 contains the include, and its
     * binding is placed in slot 8 of the 14-slot array that mapBindings fills.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(2, 
            new String[] {"empty_orders_layout"},
            new int[] {8},
            new int[] {com.nordevel.truemeds.R.layout.empty_orders_layout});
        // Maps view ids that carry no binding expression to their slots in the bindings array, so
        // mapBindings can still hand those views to the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_orders, 9);
        sViewsWithIds.put(R.id.tvTitle, 10);
        sViewsWithIds.put(R.id.swipe_to_refresh, 11);
        sViewsWithIds.put(R.id.cl_footer, 12);
        sViewsWithIds.put(R.id.progress_bar, 13);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slot 0 (the layout root) and slot 2 (the container of the include) only have their tags
     * cleared in the constructor; executeBindings never updates them.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    // included layout
    public final com.nordevel.truemeds.databinding.EmptyOrdersLayoutBinding mboundView21;
    // listeners
    public final android.view.View.OnClickListener mCallback347;
    /**
     * Click listeners created once in the constructor with ids 1 to 3; that id is what
     * _internalCallbackOnClick switches on.
     */
    public final android.view.View.OnClickListener mCallback348;
    public final android.view.View.OnClickListener mCallback349;

    /**
     * mapBindings walks the inflated tree once and fills a 14-slot array using the layout's tags,
     * the include table and sViewsWithIds; the private constructor then unpacks that array.
     */
    public FragmentMyOrdersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentMyOrdersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of LiveData observer slots, one for each localFieldId 0 to 6 used by
        // onFieldChange and updateLiveDataRegistration. The array indices here must match the slot
        // numbers in the static tables.
        super(bindingComponent, root, 7
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.ProgressBar) bindings[13]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        // Clears the markers these views carried so that mapBindings could find them.
        this.clProgress.setTag(null);
        this.ivBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        // The included layout's binding comes already built from mapBindings. setContainedBinding
        // makes this binding its parent, so the included binding's rebinds are driven from here.
        this.mboundView21 = (com.nordevel.truemeds.databinding.EmptyOrdersLayoutBinding) bindings[8];
        setContainedBinding(this.mboundView21);
        this.ordersRecyclerView.setTag(null);
        this.tvOrderTypeSelector.setTag(null);
        this.tvPatientSelector.setTag(null);
        this.txtSelectPatient.setTag(null);
        // Stores this binding on the root view so it can be fetched from that view later.
        setRootTag(root);
        // listeners
        mCallback347 = new com.nordevel.truemeds.generated.callback.OnClickListener(this, 1);
        mCallback348 = new com.nordevel.truemeds.generated.callback.OnClickListener(this, 2);
        mCallback349 = new com.nordevel.truemeds.generated.callback.OnClickListener(this, 3);
        // Marks everything dirty, so the first executeBindings pass sets every view, including the
        // click listeners that only the 0x100 bit attaches.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x100 rather than ORing it in. Every mask tested in executeBindings
     * includes 0x100, so this one bit reruns all the blocks.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        // The included binding keeps its own flags, so it has to be invalidated separately.
        mboundView21.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true while this binding or the included one still has unapplied changes; it checks
     * the flags under the same lock used when they are set.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Generic setter for callers that only know a variable id. It returns false for any id this
     * layout does not declare and leaves the state untouched.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 48 is the id of the viewmodel variable
        if (BR.viewmodel == variableId) {
            setViewmodel((com.nordevel.truemeds.mvvm.viewmodel.OrdersViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(com.nordevel.truemeds.mvvm.viewmodel.OrdersViewModel Viewmodel) {
        // The model is stored before the flag is set, so the rebind that follows reads the new
        // model. 0x80 is in every field mask, so a new model refreshes all model-dependent views
        // and re-registers each LiveData observer on the new model's fields.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Notifies observers of this binding that its viewmodel property changed, then schedules
        // executeBindings.
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    /**
     * Called when a LiveData registered under slot localFieldId emits a value; the slot numbers
     * match the updateLiveDataRegistration calls in executeBindings. Returning true makes
     * ViewDataBinding request a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelNoRecordsFound((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewmodelHideBackground((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewmodelPatientList((androidx.lifecycle.MutableLiveData<java.util.List<?>>) object, fieldId);
            case 3 :
                return onChangeViewmodelSelectedFilterName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewmodelSelectedPatientName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewmodelShowLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewmodelOrdersList((androidx.lifecycle.MutableLiveData<java.util.List<?>>) object, fieldId);
        }
        // An unknown slot is ignored and causes no rebind.
        return false;
    }
    // field id 0 stands for a change of the whole observed object
    private boolean onChangeViewmodelNoRecordsFound(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelNoRecordsFound, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Each remaining handler follows the same pattern: it sets that field's own bit (here 0x2) and
     * reports that a rebind is needed.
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
    private boolean onChangeViewmodelPatientList(androidx.lifecycle.MutableLiveData<java.util.List<?>> ViewmodelPatientList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelSelectedFilterName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelSelectedFilterName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelSelectedPatientName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelSelectedPatientName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelShowLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelShowLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelOrdersList(androidx.lifecycle.MutableLiveData<java.util.List<?>> ViewmodelOrdersList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Forwarded so that the included binding's LiveData observers also follow the owner's
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Applies pending changes in two phases. First it computes values only for the blocks whose
     * mask meets the dirty bits, then it writes to the views, again gated by mask. The extra bits
     * from 0x200 upward are ORed only into the local copy, so they never carry over between
     * passes.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a change that arrives during this pass
        // sets fresh bits and gets another pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once, so the whole pass uses a single model. Every read below
        // tolerates a null model: the LiveData stays null and the derived values keep their
        // defaults.
        com.nordevel.truemeds.mvvm.viewmodel.OrdersViewModel viewmodel = mViewmodel;
        int viewmodelNoRecordsFoundViewGONEViewVISIBLE = 0;
        java.lang.Boolean viewmodelNoRecordsFound = null;
        java.util.List viewmodelOrdersList = null;
        int viewmodelShowLoadingViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.String> viewmodelSelectedPatientName = null;
        java.lang.String viewmodelSelectedPatientName1 = null;
        java.lang.String viewmodelSelectedFilterName = null;
        boolean viewmodelNoRecordsFoundBox = false;
        boolean viewmodelHideBackgroundBoxedViewModelHideBackground = false;
        androidx.lifecycle.LiveData viewmodelPatientList = null;
        java.util.List viewmodelPatientListInt0 = null;
        int viewmodelPatientListSize01 = 0;
        boolean viewmodelPatientListSizeInt1 = false;
        boolean viewmodelNoRecordsFoundBooleanTrueViewmodelPatientListSizeInt1 = false;
        int viewmodelNoRecordsFoundViewGONEViewmodelPatientListSizeInt1ViewGONEViewVISIBLE = 0;
        java.lang.Boolean viewmodelHideBackground = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelHideBackground1 = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelShowLoading = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelNoRecordsFound1 = null;
        androidx.lifecycle.LiveData<java.lang.String> viewmodelSelectedFilterName1 = null;
        androidx.lifecycle.LiveData viewmodelOrdersList1 = null;
        boolean viewmodelShowLoadingBoxedViewModelShowLoading = false;
        java.lang.Boolean viewmodelShowLoading1 = null;
        int viewmodelHideBackgroundBooleanTrueClProgressAndroidColorColorBackgroundClProgressAndroidColorTransparent = 0;

        // 0x1ff covers flags 0 to 8: any field, the model, or a full invalidation.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x185 = 0x100 | 0x80 | 0x4 | 0x1. The noRecordsFound value is needed when it
            // changes, and also when the patient list changes, because the patient selector's
            // visibility combines both.
            if ((dirtyFlags & 0x185L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.noRecordsFound
                        viewmodelNoRecordsFound1 = viewmodel.noRecordsFound;
                    }
                    // Points observer slot 0 at the current LiveData, or drops it when that
                    // LiveData is null, so a replaced model stops being observed.
                    updateLiveDataRegistration(0, viewmodelNoRecordsFound1);


                    if (viewmodelNoRecordsFound1 != null) {
                        // read viewmodel.noRecordsFound.getValue()
                        viewmodelNoRecordsFound = viewmodelNoRecordsFound1.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.noRecordsFound.getValue())
                    viewmodelNoRecordsFoundBox = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelNoRecordsFound);
                // safeUnbox has turned a null value into false, so a missing value behaves like
                // records being found. The 0x800 bit set on false is what later lets the patient
                // list be read.
                if((dirtyFlags & 0x185L) != 0) {
                    if(viewmodelNoRecordsFoundBox) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                    // The same boolean drives the order type selector, which is GONE when
                    // noRecordsFound is true.
                    if((dirtyFlags & 0x181L) != 0) {
                        if(viewmodelNoRecordsFoundBox) {
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.noRecordsFound.getValue()) ? View.GONE : View.VISIBLE
                    viewmodelNoRecordsFoundViewGONEViewVISIBLE = ((viewmodelNoRecordsFoundBox) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }

            // hideBackground uses slot 1, and a null value counts as false.
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.hideBackground
                        viewmodelHideBackground1 = viewmodel.hideBackground;
                    }
                    updateLiveDataRegistration(1, viewmodelHideBackground1);


                    if (viewmodelHideBackground1 != null) {
                        // read viewmodel.hideBackground.getValue()
                        viewmodelHideBackground = viewmodelHideBackground1.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.hideBackground.getValue())
                    viewmodelHideBackgroundBoxedViewModelHideBackground = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelHideBackground);
                if((dirtyFlags & 0x182L) != 0) {
                    if(viewmodelHideBackgroundBoxedViewModelHideBackground) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
            }


            // Text values are passed on as they are, so a null String reaches setText unchanged.
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.selectedFilterName
                        viewmodelSelectedFilterName1 = viewmodel.selectedFilterName;
                    }
                    updateLiveDataRegistration(3, viewmodelSelectedFilterName1);


                    if (viewmodelSelectedFilterName1 != null) {
                        // read viewmodel.selectedFilterName.getValue()
                        viewmodelSelectedFilterName = viewmodelSelectedFilterName1.getValue();
                    }
            }

            // selectedPatientName feeds two text views further down.
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.selectedPatientName
                        viewmodelSelectedPatientName = viewmodel.selectedPatientName;
                    }
                    updateLiveDataRegistration(4, viewmodelSelectedPatientName);


                    if (viewmodelSelectedPatientName != null) {
                        // read viewmodel.selectedPatientName.getValue()
                        viewmodelSelectedPatientName1 = viewmodelSelectedPatientName.getValue();
                    }
            }

            // showLoading maps true to VISIBLE and false or null to GONE for the progress overlay.
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.showLoading
                        viewmodelShowLoading = viewmodel.showLoading;
                    }
                    updateLiveDataRegistration(5, viewmodelShowLoading);


                    if (viewmodelShowLoading != null) {
                        // read viewmodel.showLoading.getValue()
                        viewmodelShowLoading1 = viewmodelShowLoading.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.showLoading.getValue())
                    viewmodelShowLoadingBoxedViewModelShowLoading = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelShowLoading1);
                if((dirtyFlags & 0x1a0L) != 0) {
                    if(viewmodelShowLoadingBoxedViewModelShowLoading) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.showLoading.getValue()) ? View.VISIBLE : View.GONE
                    viewmodelShowLoadingViewVISIBLEViewGONE = ((viewmodelShowLoadingBoxedViewModelShowLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // The raw ordersList value, possibly null, is handed on together with the model to the
            // list update further down.
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.ordersList
                        viewmodelOrdersList1 = viewmodel.ordersList;
                    }
                    updateLiveDataRegistration(6, viewmodelOrdersList1);


                    if (viewmodelOrdersList1 != null) {
                        // read viewmodel.ordersList.getValue()
                        viewmodelOrdersList = (java.util.List) viewmodelOrdersList1.getValue();
                    }
            }


            // The colour is resolved from clProgress's resources: white when hideBackground is
            // true, transparent otherwise.
            if ((dirtyFlags & 0x182L) != 0) {

                if (viewmodelHideBackgroundBoxedViewModelHideBackground) {
                    viewmodelHideBackgroundBooleanTrueClProgressAndroidColorColorBackgroundClProgressAndroidColorTransparent = androidx.databinding.ViewDataBinding.getColorFromResource(clProgress, R.color.white);
                }
                else {
                    viewmodelHideBackgroundBooleanTrueClProgressAndroidColorColorBackgroundClProgressAndroidColorTransparent = androidx.databinding.ViewDataBinding.getColorFromResource(clProgress, android.R.color.transparent);
                }
            }
        }

        // Runs only when the earlier block found noRecordsFound false. When it is true, the
        // patient list is neither read nor re-registered, since the selector is hidden in either
        // case.
        if ((dirtyFlags & 0x800L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.patientList
                    viewmodelPatientList = viewmodel.patientList;
                }
                updateLiveDataRegistration(2, viewmodelPatientList);


                if (viewmodelPatientList != null) {
                    // read viewmodel.patientList.getValue()
                    viewmodelPatientListInt0 = (java.util.List) viewmodelPatientList.getValue();
                }


            // A null list leaves the size at 0. For example, a size of 0 or 1 gives true (selector
            // hidden), and a size of 3 gives false (selector shown).
            if (viewmodelPatientListInt0 != null) {
                // read viewmodel.patientList.getValue().size()
                viewmodelPatientListSize01 = viewmodelPatientListInt0.size();
            }


                // read viewmodel.patientList.getValue().size() <= 1
                viewmodelPatientListSizeInt1 = viewmodelPatientListSize01 <= 1;
            }

        // The patient selector is GONE if noRecordsFound is true, and otherwise GONE when the list
        // has at most one entry. Example: noRecordsFound false with 2 patients gives VISIBLE, and
        // noRecordsFound null with 5 patients also gives VISIBLE, because null unboxes to false.
        if ((dirtyFlags & 0x185L) != 0) {

                // read viewmodel.noRecordsFound.getValue() ? true : viewmodel.patientList.getValue().size() <= 1
                viewmodelNoRecordsFoundBooleanTrueViewmodelPatientListSizeInt1 = ((viewmodelNoRecordsFoundBox) ? (true) : (viewmodelPatientListSizeInt1));
            if((dirtyFlags & 0x185L) != 0) {
                if(viewmodelNoRecordsFoundBooleanTrueViewmodelPatientListSizeInt1) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }


                // read viewmodel.noRecordsFound.getValue() || viewmodel.patientList.getValue().size() <= 1 ? View.GONE : View.VISIBLE
                viewmodelNoRecordsFoundViewGONEViewmodelPatientListSizeInt1ViewGONEViewVISIBLE = ((viewmodelNoRecordsFoundBooleanTrueViewmodelPatientListSizeInt1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // A new ColorDrawable is created on each pass that touches hideBackground.
        if ((dirtyFlags & 0x182L) != 0) {

            this.clProgress.setBackground(new android.graphics.drawable.ColorDrawable(viewmodelHideBackgroundBooleanTrueClProgressAndroidColorColorBackgroundClProgressAndroidColorTransparent));
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            this.clProgress.setVisibility(viewmodelShowLoadingViewVISIBLEViewGONE);
        }
        // Listeners are attached only on full invalidation. setViewmodel does not need to reattach
        // them, because they read mViewmodel when clicked.
        if ((dirtyFlags & 0x100L) != 0) {

            this.ivBack.setOnClickListener(mCallback347);
            this.tvOrderTypeSelector.setOnClickListener(mCallback348);
            this.tvPatientSelector.setOnClickListener(mCallback349);
        }
        // The included layout gets the same model whenever the model changes or everything is
        // invalidated.
        if ((dirtyFlags & 0x180L) != 0) {

            this.mboundView21.setViewmodel(viewmodel);
        }
        // The list and the model go together to MyOrdersViews.setOrders; either may be null.
        if ((dirtyFlags & 0x1c0L) != 0) {

            com.nordevel.truemeds.mvvm.bottomtabs.MyOrdersViews.setOrders(this.ordersRecyclerView, viewmodelOrdersList, viewmodel);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderTypeSelector, viewmodelSelectedFilterName);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            this.tvOrderTypeSelector.setVisibility(viewmodelNoRecordsFoundViewGONEViewVISIBLE);
        }
        // Both text views show the same selected patient name.
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPatientSelector, viewmodelSelectedPatientName1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtSelectPatient, viewmodelSelectedPatientName1);
        }
        if ((dirtyFlags & 0x185L) != 0) {

            this.tvPatientSelector.setVisibility(viewmodelNoRecordsFoundViewGONEViewmodelPatientListSizeInt1ViewGONEViewVISIBLE);
        }
        // Runs the included binding's pending work last, after it has received the model above.
        executeBindingsOn(mboundView21);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // sourceId is the number each listener got in the constructor: 1 for the back icon, 2 for
        // the order type selector, 3 for the patient selector. The model is read at click time,
        // and a null model makes the click do nothing.
        switch(sourceId) {
            case 1: {
                // viewmodel.onBackPressed()
                com.nordevel.truemeds.mvvm.viewmodel.OrdersViewModel viewmodel = mViewmodel;
                boolean viewmodelJavaLangObjectNull = false;


                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodel.onBackPressed();
                }
                break;
            }
            // The order type selector opens the filter sheet with true; the patient selector in
            // case 3 passes false.
            case 2: {
                // viewmodel.callFilterBottomSheet(true)
                com.nordevel.truemeds.mvvm.viewmodel.OrdersViewModel viewmodel = mViewmodel;
                boolean viewmodelJavaLangObjectNull = false;


                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodel.callFilterBottomSheet(true);
                }
                break;
            }
            case 3: {
                // viewmodel.callFilterBottomSheet(false)
                com.nordevel.truemeds.mvvm.viewmodel.OrdersViewModel viewmodel = mViewmodel;
                boolean viewmodelJavaLangObjectNull = false;


                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodel.callFilterBottomSheet(false);
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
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
        flag 9 (0x200L): viewmodel.hideBackground.getValue() is false
        flag 10 (0x400L): viewmodel.hideBackground.getValue() is true
        flag 11 (0x800L): viewmodel.noRecordsFound.getValue() is false, patient list is read
        flag 12 (0x1000L): viewmodel.noRecordsFound.getValue() is true
        flag 13 (0x2000L): patient selector visible
        flag 14 (0x4000L): patient selector gone
        flag 15 (0x8000L): order type selector visible
        flag 16 (0x10000L): order type selector gone
        flag 17 (0x20000L): viewmodel.showLoading.getValue() is false
        flag 18 (0x40000L): viewmodel.showLoading.getValue() is true
    flag mapping end*/
}
