/*
 * Binds the substitute-selection screen to a ReplaceSubsViewModel. Two LiveData fields, the
 * select-all flag and the cart list, are observed in slots 0 and 1, and their changes set bits in
 * mDirtyFlags. executeBindings turns those bits into a checkbox state and a refreshed RecyclerView
 * adapter. The plain allSubsTotalSaving field is copied into a text view only when the view model
 * is set or everything is rebound. Three click listeners share _internalCallbackOnClick, which
 * tells them apart by source id: the checkbox toggles every cart item and recalculates savings,
 * and the footer and reorder button both open quantity selection.
 */
package com.nordevel.truemeds.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.nordevel.truemeds.BR;
import com.nordevel.truemeds.R;
import com.nordevel.truemeds.model.ElasticSearchMedicineModel;
import com.nordevel.truemeds.mvvm.bindingadapters.ReplaceSubsAdapter;

import java.util.List;

public class FragmentSubsSelectionBindingImpl extends FragmentSubsSelectionBinding implements com.nordevel.truemeds.generated.callback.OnClickListener.Listener {

    /**
     * Slots 6 to 12 hold views found by id. Slots 0 to 5 are taken by tagged views, which gives
     * the 13 slots requested from mapBindings.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nestedScrollView, 6);
        sViewsWithIds.put(R.id.clHeader, 7);
        sViewsWithIds.put(R.id.appCompatTextView101, 8);
        sViewsWithIds.put(R.id.appCompatTextView102, 9);
        sViewsWithIds.put(R.id.constraintLayout35, 10);
        sViewsWithIds.put(R.id.appCompatTextView103, 11);
        sViewsWithIds.put(R.id.ivShadow, 12);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView cartRecyclerView;
    // listeners
    public final android.view.View.OnClickListener footerClickListener;
    /**
     * Source ids: 1 for the checkbox, 2 for the footer, 3 for the reorder button. All three arrive
     * in _internalCallbackOnClick.
     */
    public final android.view.View.OnClickListener reorderClickListener;
    public final android.view.View.OnClickListener checkBoxClickListener;

    /**
     * Collects the 13 views into one array, the tagged ones by tag and the rest through
     * sViewsWithIds, and passes it on.
     */
    public FragmentSubsSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private FragmentSubsSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of LiveData slots: selectAllChecked in slot 0 and cartList in slot 1.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (android.widget.CheckBox) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            );
        this.appCompatTextView99.setTag(null);
        this.btnReorder.setTag(null);
        this.checkBox.setTag(null);
        this.clFooter.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.cartRecyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        this.cartRecyclerView.setTag(null);
        setRootTag(root);
        // listeners
        checkBoxClickListener = new com.nordevel.truemeds.generated.callback.OnClickListener(this, 1);
        footerClickListener = new com.nordevel.truemeds.generated.callback.OnClickListener(this, 2);
        reorderClickListener = new com.nordevel.truemeds.generated.callback.OnClickListener(this, 3);
        // Schedules the first pass with the rebind-all bit, so all three listeners are attached
        // before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Rebind-all is bit 0x8 here, and every mask tested in executeBindings contains
                // it.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewmodel is accepted; any other id returns false and changes nothing.
        if (BR.viewmodel == variableId) {
            setViewmodel((com.nordevel.truemeds.mvvm.viewmodel.ReplaceSubsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(com.nordevel.truemeds.mvvm.viewmodel.ReplaceSubsViewModel Viewmodel) {
        // Bit 0x4 re-reads every view-model value. That includes allSubsTotalSaving, which has no
        // LiveData slot and is refreshed only through this bit or rebind-all.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is selectAllChecked and slot 1 is cartList; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelSelectAllChecked((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewmodelCartList((androidx.lifecycle.MutableLiveData<java.util.List<com.nordevel.truemeds.model.ElasticSearchMedicineModel>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelSelectAllChecked(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelSelectAllChecked, int fieldId) {
        // fieldId 0 means the LiveData's value changed, which marks bit 0x1 and asks for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelCartList(androidx.lifecycle.MutableLiveData<java.util.List<com.nordevel.truemeds.model.ElasticSearchMedicineModel>> ViewmodelCartList, int fieldId) {
        // Same rule for the cart list, marking bit 0x2.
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
        // The flags are copied and cleared under the lock, so a change during binding sets fresh
        // bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelSelectAllChecked = null;
        boolean viewmodelSelectAllCheckedGetValue = false;
        java.lang.String viewmodelAllSubsTotalSaving = null;
        java.util.List<com.nordevel.truemeds.model.ElasticSearchMedicineModel> viewmodelCartListGetValue = null;
        com.nordevel.truemeds.mvvm.viewmodel.ReplaceSubsViewModel viewmodel = mViewmodel;
        androidx.lifecycle.MutableLiveData<java.util.List<com.nordevel.truemeds.model.ElasticSearchMedicineModel>> viewmodelCartList = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is the selectAllChecked bit, the viewmodel bit or the rebind-all bit.
            if ((dirtyFlags & 0xdL) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.selectAllChecked
                        viewmodelSelectAllChecked = viewmodel.selectAllChecked;
                    }
                // Moves the observer to the current view model's LiveData, or drops it when there
                // is none.
                updateLiveDataRegistration(0, viewmodelSelectAllChecked);


                    // safeUnbox maps a null value to false, which leaves the checkbox unchecked.
                    if (viewmodelSelectAllChecked != null) {
                        // read viewmodel.selectAllChecked.getValue()
                        viewmodelSelectAllCheckedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelSelectAllChecked.getValue());
                    }
            }
            // 0xc has no bit of its own because the saving text is a plain field. A later change
            // to it shows only after setViewmodel or invalidateAll.
            if ((dirtyFlags & 0xcL) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.allSubsTotalSaving
                    viewmodelAllSubsTotalSaving = viewmodel.allSubsTotalSaving;
                }
            }
            // 0xe is the cartList bit, the viewmodel bit or the rebind-all bit. A null list is
            // passed on to the adapter as null.
            if ((dirtyFlags & 0xeL) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.cartList
                        viewmodelCartList = viewmodel.cartList;
                    }
                updateLiveDataRegistration(1, viewmodelCartList);


                    if (viewmodelCartList != null) {
                        // read viewmodel.cartList.getValue()
                        viewmodelCartListGetValue = viewmodelCartList.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // With no view model the text is set to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appCompatTextView99, viewmodelAllSubsTotalSaving);
        }
        // The listeners are attached only on a full rebind; they read mViewmodel at tap time, so a
        // new view model needs no reattaching.
        if ((dirtyFlags & 0x8L) != 0) {

            this.btnReorder.setOnClickListener(reorderClickListener);
            this.checkBox.setOnClickListener(checkBoxClickListener);
            this.clFooter.setOnClickListener(footerClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, viewmodelSelectAllCheckedGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The first pass that sees the list bit creates the adapter with the list and the
            // current view model. Later passes swap its items and redraw every row. An adapter of
            // another type is left untouched, and the adapter keeps the view model it was created
            // with.
            RecyclerView recyclerView = this.cartRecyclerView;
            if (recyclerView != null) {
                if (recyclerView.getAdapter() != null) {
                    if (recyclerView.getAdapter() instanceof ReplaceSubsAdapter) {
                        ((ReplaceSubsAdapter) recyclerView.getAdapter()).items = viewmodelCartListGetValue;
                        ((ReplaceSubsAdapter) recyclerView.getAdapter()).notifyDataSetChanged();
                    }
                } else {
                    recyclerView.setAdapter(new ReplaceSubsAdapter(viewmodelCartListGetValue, viewmodel));
                }
            }
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches on the id given to each listener in the constructor.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                com.nordevel.truemeds.mvvm.viewmodel.ReplaceSubsViewModel viewmodel = mViewmodel;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                // The new state is taken from the LiveData, not from the view. A current value of
                // true sets every item to false, and false sets every item to true.
                if (viewmodelJavaLangObjectNull) {
                    // toggle select-all and apply it to every cart item
                    boolean booleanValue = viewmodel.selectAllChecked.getValue().booleanValue();
                    MutableLiveData<Boolean> selectAllChecked = viewmodel.selectAllChecked;
                    boolean checked = !booleanValue;
                    // postValue applies the flag later on the main thread, and the checkbox
                    // binding follows from that. The items below are changed at once.
                    selectAllChecked.postValue(checked);
                    List<ElasticSearchMedicineModel> cartItems = viewmodel.cartList.getValue();
                    for (ElasticSearchMedicineModel model : cartItems) {
                        model.setChecked(checked);
                    }
                    // The same list object is posted back so that observers, including this
                    // binding's adapter refresh, see the changed items.
                    viewmodel.cartList.postValue(cartItems);
                    // Savings are recalculated from the updated list right away, without waiting
                    // for the posted values.
                    viewmodel.calculateSubsSaving(cartItems, false);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                com.nordevel.truemeds.mvvm.viewmodel.ReplaceSubsViewModel viewmodel = mViewmodel;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {



                    // A footer tap has the same effect as a reorder tap in case 3.
                    viewmodel.onSelectQuantityClicked();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                com.nordevel.truemeds.mvvm.viewmodel.ReplaceSubsViewModel viewmodel = mViewmodel;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {



                    // Same call as for the footer, so both controls open quantity selection.
                    viewmodel.onSelectQuantityClicked();
                }
                break;
            }
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewmodel.selectAllChecked
        0x2L: viewmodel.cartList
        0x4L: viewmodel
        0x8L: rebind all
    flag mapping end*/
}
