/*
 * Binds an OrdersViewModel to the patient-list views: it observes two LiveData fields of the
 * model, feeds the patient list and the selection into a PatientsAdapter on the RecyclerView, and
 * hides the prompt text when isPatientSelected is true. Changes arrive through setViewmodel and
 * onFieldChange, each of which sets a bit in mDirtyFlags and requests a rebind. executeBindings
 * later takes and clears those bits and updates only the views whose bits are set. The constructor
 * maps the views into fields, then calls invalidateAll so the first pass binds everything;
 * mDirtyFlags is read and written under the object's lock.
 */
package com.nordevel.truemeds.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.nordevel.truemeds.BR;
import com.nordevel.truemeds.R;
import com.nordevel.truemeds.mvvm.bindingadapters.PatientsAdapter;
import com.nordevel.truemeds.mvvm.viewmodel.OrdersViewModel;

import java.util.List;

public class LayoutPatiensBindingImpl extends LayoutPatiensBinding  {

    /**
     * Maps view ids to slots 3 to 12 of the bindings array so mapBindings can find views that
     * carry no binding expression; slots 0 to 2 are the views the layout tags for binding.
     */
    public static final SparseIntArray sViewsWithIds
            = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.cl_header, 3);
        sViewsWithIds.put(R.id.txt_title, 4);
        sViewsWithIds.put(R.id.txt_close, 5);
        sViewsWithIds.put(R.id.horizontal_line_1, 6);
        sViewsWithIds.put(R.id.horizontal_line_2, 7);
        sViewsWithIds.put(R.id.nestedScrollView, 8);
        sViewsWithIds.put(R.id.clMainLayout, 9);
        sViewsWithIds.put(R.id.cl_footer, 10);
        sViewsWithIds.put(R.id.txt_clear, 11);
        sViewsWithIds.put(R.id.btn_proceed, 12);
    }

    public LayoutPatiensBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the size of the bindings array, slots 0 through 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private LayoutPatiensBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed LiveData fields, indexes 0 and 1 used by onFieldChange. Each
        // cast moves a slot into the matching parameter, for example slot 12 (btn_proceed) becomes
        // btnProceed and slot 1 becomes patientsRecycler.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatButton) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // Clears the tags that marked these views for lookup, now that they are held in fields.
        this.clData.setTag(null);
        this.patientsRecycler.setTag(null);
        this.tvPleaseSelectOption.setTag(null);
        setRootTag(root);
        // Schedules the first bind with flag 0x8, so executeBindings fills both the adapter and
        // the prompt's visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is matched by both masks in executeBindings, 0xd and 0xe, so this one value
                // forces every binding to run.
                mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change is waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewmodel variable is accepted; any other id returns false and leaves the
        // binding unchanged. A value of the wrong type fails the cast with ClassCastException.
        if (BR.viewmodel == variableId) {
            setViewmodel((OrdersViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(OrdersViewModel Viewmodel) {
        // Flag 0x4 makes both branches of executeBindings re-read the model's LiveData fields, so
        // replacing the model rebinds the list and the prompt's visibility.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateLiveDataRegistration: 0 for isPatientSelected,
        // 1 for patientList. Returning true tells the base class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelIsPatientSelected((MutableLiveData) object, fieldId);
            case 1 :
                return onChangeViewmodelPatientList((MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelIsPatientSelected(MutableLiveData ViewmodelIsPatientSelected, int fieldId) {
        // Only fieldId 0 sets flag 0x1; any other id changes nothing and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelPatientList(MutableLiveData ViewmodelPatientList, int fieldId) {
        // Only fieldId 0 sets flag 0x2; any other id changes nothing and returns false.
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
        synchronized(this) {
            // Snapshot and clear under the lock, so a change arriving while binding runs sets
            // fresh flags and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        List<Integer> viewmodelSelectedPatient = null;
        OrdersViewModel viewmodel = mViewmodel;
        LiveData viewmodelPatientList = null;
        List viewmodelPatientListGetValue = null;
        int viewmodelIsPatientSelectedViewINVISIBLEViewVISIBLE = 0;
        LiveData viewmodelIsPatientSelected = null;
        java.lang.Boolean viewmodelIsPatientSelectedGetValue = null;

        // 0xf covers flags 0 to 3; when none is set, nothing is read from the model.
        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd is 0x1|0x4|0x8: the prompt's visibility is recomputed when isPatientSelected
            // changes, the model is replaced or everything was invalidated, but not when only the
            // list changes.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.isPatientSelected
                        viewmodelIsPatientSelected = viewmodel.isPatientSelected;
                    }
                // Registers this LiveData under local field 0, so its changes reach onFieldChange
                // with that index.
                updateLiveDataRegistration(0, viewmodelIsPatientSelected);

                    if (viewmodelIsPatientSelected != null) {
                        // read viewmodel.isPatientSelected.getValue()
                        viewmodelIsPatientSelectedGetValue = (java.lang.Boolean) viewmodelIsPatientSelected.getValue();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.isPatientSelected.getValue())
                    boolean viewmodelIsPatientSelectedGetValueBooleanUnboxViewmodelIsPatientSelectedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelIsPatientSelectedGetValue);
                // The unboxed value picks the visibility below: true gives INVISIBLE, which hides
                // the prompt but keeps its space, and false gives VISIBLE; safeUnbox turns a null
                // Boolean into false, so a missing model or an unset value shows the prompt.
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewmodelIsPatientSelectedGetValueBooleanUnboxViewmodelIsPatientSelectedGetValue) {
                            // Flags 4 and 5 record which side of the condition was chosen.
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.isPatientSelected.getValue()) ? View.INVISIBLE : View.VISIBLE
                    viewmodelIsPatientSelectedViewINVISIBLEViewVISIBLE = ((viewmodelIsPatientSelectedGetValueBooleanUnboxViewmodelIsPatientSelectedGetValue) ? (View.INVISIBLE) : (View.VISIBLE));
            }

            // 0xe is 0x2|0x4|0x8: the list is re-read when patientList changes, the model is
            // replaced or everything was invalidated. selectedPatient is a plain List, not
            // LiveData, so a change to it alone sets no flag and only shows on the next pass
            // triggered by one of these.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.patientList
                        viewmodelPatientList = viewmodel.patientList;
                        // read viewmodel.selectedPatient
                        viewmodelSelectedPatient = viewmodel.selectedPatient;
                    }
                // Local field 1, so changes arrive in onFieldChange as case 1 and set flag 0x2.
                updateLiveDataRegistration(1, viewmodelPatientList);

                    if (viewmodelPatientList != null) {
                        // read viewmodel.patientList.getValue()
                        viewmodelPatientListGetValue = (List) viewmodelPatientList.getValue();
                    }
            }
        }
        // Example: after setViewmodel the flags are 0x4, so this block runs and the adapter gets
        // the new list and selection; after a change to isPatientSelected alone the flags are 0x1
        // and the adapter is left untouched.
        if ((dirtyFlags & 0xeL) != 0) {
            // Reuse the existing patients adapter, or create it on first bind
            RecyclerView patientsRecycler = this.patientsRecycler;
            // An existing adapter of any other type is left in place and receives nothing.
            if (patientsRecycler.getAdapter() != null) {
                if (patientsRecycler.getAdapter() instanceof PatientsAdapter) {
                    ((PatientsAdapter) patientsRecycler.getAdapter()).items = viewmodelPatientListGetValue;
                    ((PatientsAdapter) patientsRecycler.getAdapter()).selectedItem = viewmodelSelectedPatient;
                    ((PatientsAdapter) patientsRecycler.getAdapter()).notifyDataSetChanged();
                }
            } else {
                // The adapter receives the list, the selection and the model; the list is null
                // when there is no model or patientList holds no value yet.
                PatientsAdapter adapter = new PatientsAdapter(viewmodelPatientListGetValue,
                        viewmodelSelectedPatient, mViewmodel);
                // setHasStableIds must come before setAdapter, because RecyclerView rejects the
                // change once the adapter has registered observers.
                adapter.setHasStableIds(true);
                patientsRecycler.setAdapter(adapter);
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Guarded by the same mask as the branch that computes the value; otherwise the local
            // default of 0, which equals View.VISIBLE, would overwrite the visibility on every
            // pass.
            this.tvPleaseSelectOption.setVisibility(viewmodelIsPatientSelectedViewINVISIBLEViewVISIBLE);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.isPatientSelected
        flag 1 (0x2L): viewmodel.patientList
        flag 2 (0x4L): viewmodel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewmodel.isPatientSelected.getValue() ? View.INVISIBLE : View.VISIBLE
        flag 5 (0x20L): viewmodel.isPatientSelected.getValue() ? View.INVISIBLE : View.VISIBLE
    flag mapping end*/
}
