/*
 * Binds one checkbox row of a patient picker. The checkbox is labelled with the patient's name and
 * is checked when the selected-ids list contains the patient's id. Each setter sets one dirty bit,
 * and executeBindings refreshes only the views whose mask matches. A click edits the view model's
 * selectedPatientMutable list in place, with id 0 standing for all patients. It then sets the
 * LiveData again so observers see the change.
 */
package com.nordevel.truemeds.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.MutableLiveData;

import com.nordevel.truemeds.BR;
import com.nordevel.truemeds.generated.callback.OnClickListener;
import com.nordevel.truemeds.model.myorders.Patient;
import com.nordevel.truemeds.mvvm.viewmodel.OrdersViewModel;

import java.util.List;

public class PatientSelectionItemBindingImpl extends PatientSelectionItemBinding implements OnClickListener.Listener {

    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    // listeners
    public final View.OnClickListener mCallback319;

    public PatientSelectionItemBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root layout at 0 and the checkbox at 1. No view has only an id, so the
        // last argument is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private PatientSelectionItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatCheckBox) bindings[1]
            );
        this.cbPatient.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback319 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit and the only one that attaches the click listener.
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
        // item
        if (BR.item == variableId) {
            setItem((Patient) variable);
        }
        // selectedIds
        else if (BR.selectedIds == variableId) {
            setSelectedIds((List) variable);
        }
        // viewmodel
        else if (BR.viewmodel == variableId) {
            setViewmodel((OrdersViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(Patient Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit values: 0x1 is item, 0x2 is selectedIds and 0x4 is viewmodel. The masks in
            // executeBindings combine these with 0x8.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setSelectedIds(List SelectedIds) {
        this.mSelectedIds = SelectedIds;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.selectedIds);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(OrdersViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // No mask in executeBindings includes 0x4, so a new view model binds nothing; the view
            // model is read only at click time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Patient item = mItem;
        String itemPatientName = null;
        List selectedIds = mSelectedIds;
        int itemPatientId = 0;
        boolean selectedIdsBooleanTrueBooleanFalse = false;

        // 0xb covers item, selectedIds and full refresh, the three inputs that decide the checked
        // state.
        if ((dirtyFlags & 0xbL) != 0) {

                // 0x9 limits the name read to item changes or a full refresh, because the
                // selection does not affect the label.
                if ((dirtyFlags & 0x9L) != 0) {

                        if (item != null) {
                            // read item.patientName
                            itemPatientName = item.getPatientName();
                        }
                }
                if (item != null) {
                    // read item.patientId
                    itemPatientId = item.getPatientId();
                }

                // read selectedIds.contains(item.patientId)
                selectedIdsBooleanTrueBooleanFalse = (selectedIds != null) ? selectedIds.contains(itemPatientId) : false;
        }
        if ((dirtyFlags & 0xbL) != 0) {

                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbPatient, selectedIdsBooleanTrueBooleanFalse);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.cbPatient.setOnClickListener(mCallback319);
        }
        if ((dirtyFlags & 0x9L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cbPatient, itemPatientName);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // item
        Patient item = mItem;
        // viewmodel
        OrdersViewModel viewmodel = mViewmodel;
        // id of the entry that selects all patients
        Integer allPatientsId = 0;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;

        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {
            List<Patient> patients = viewmodel.patientList.getValue();
            // Nothing changes until the view model has a patient list. The code below also expects
            // selectedPatientMutable to already hold a list.
            if (patients != null) {
                // Id 0 is the row that stands for all patients.
                if (item.getPatientId() == 0) {
                    // toggle all patients at once
                    if (viewmodel.selectedPatientMutable.getValue().contains(allPatientsId)) {
                        // If "all" is already selected, the whole selection is emptied. Otherwise
                        // each listed patient id that is missing gets added, including 0 if the
                        // list holds an entry with that id.
                        viewmodel.selectedPatientMutable.getValue().clear();
                    } else {
                        for (Patient patient : patients) {
                            if (!viewmodel.selectedPatientMutable.getValue().contains(patient.getPatientId())) {
                                viewmodel.selectedPatientMutable.getValue().add(Integer.valueOf(patient.getPatientId()));
                            }
                        }
                    }
                } else {
                    if (viewmodel.selectedPatientMutable.getValue().contains(item.getPatientId())) {
                        // Integer.valueOf makes Java pick List.remove(Object), which removes by
                        // value rather than by index.
                        viewmodel.selectedPatientMutable.getValue().remove(Integer.valueOf(item.getPatientId()));
                    } else {
                        viewmodel.selectedPatientMutable.getValue().add(Integer.valueOf(item.getPatientId()));
                    }
                    // keep the "all" entry in sync with the single selections
                    if (viewmodel.selectedPatientMutable.getValue().contains(allPatientsId)
                            && viewmodel.selectedPatientMutable.getValue().size() <= patients.size() - 1) {
                        // The check counts the "all" entry as one element of patients. Example:
                        // with 4 entries ("all" plus 3 patients) and selection {0, 1, 2, 3},
                        // unticking 2 leaves {0, 1, 3}. Its size of 3 is at most 3, so 0 is
                        // dropped and the selection becomes {1, 3}.
                        viewmodel.selectedPatientMutable.getValue().remove(allPatientsId);
                    } else if (!viewmodel.selectedPatientMutable.getValue().contains(allPatientsId)
                            && viewmodel.selectedPatientMutable.getValue().size() == patients.size() - 1) {
                        // Ticking the last of the three patients gives {1, 2, 3}. The size equals
                        // 3 and 0 is absent, so 0 is added and the "all" row shows as checked.
                        viewmodel.selectedPatientMutable.getValue().add(allPatientsId);
                    }
                }
                MutableLiveData<List<Integer>> selectedPatientMutable = viewmodel.selectedPatientMutable;
                // The list was changed in place, which LiveData does not detect. Setting the same
                // list again notifies observers, and setValue works here because clicks arrive on
                // the main thread.
                selectedPatientMutable.setValue(selectedPatientMutable.getValue());
            }
        }
    }

    public long mDirtyFlags = 0xffffffffffffffffL;
}
