/*
 * Binds one patient entry to a single text view. The item's name is handed to
 * INotificationSideChannel._Parcel.setText with that view, and its selected flag chooses between
 * two drawable resources and two colour resources. Setters record a dirty bit and ask for a
 * rebind; executeBindings later takes and clears all bits under the object lock and touches the
 * view only for the bits it checks. A click reads the current item and view model, rewrites the
 * selected flag of every entry in the view model's patient list, and calls getCustomerMedicines
 * with the clicked patient's id, or with null for the row named All.
 */
package com.nordevel.truemeds.databinding;

import android.graphics.drawable.Drawable;
import android.support.v4.app.INotificationSideChannel;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.nordevel.truemeds.BR;
import com.nordevel.truemeds.generated.callback.OnClickListener;
import com.nordevel.truemeds.model.homepage.PatientDetailsItem;
import com.nordevel.truemeds.mvvm.viewmodel.HomeViewModel;

import java.util.List;

public class HomepagePatientlistRvItemBindingImpl extends HomepagePatientlistRvItemBinding implements OnClickListener.Listener {

    // views
    @NonNull
    public final AppCompatTextView mboundView0;
    // listeners
    public final View.OnClickListener mCallback38;

    public HomepagePatientlistRvItemBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a one-slot array; slot 0 is the root text view, which the private
        // constructor keeps as mboundView0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }
    private HomepagePatientlistRvItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (AppCompatTextView) bindings[0];
        this.mboundView0.setTag(null);
        // Registers this binding on the root view under the data binding id, so the binding can be
        // looked up again from the view.
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback38 = new OnClickListener(this, 1);
        // Runs last, after every final field is assigned, so the first rebind it requests finds
        // the view and listener ready; it also replaces the all-ones initial value of mDirtyFlags
        // with the full-rebind bit alone.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs: pending item or viewmodel bits are dropped, and 0x4
                // alone redoes everything because the 0x5 mask in executeBindings includes it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any dirty bit is still waiting for executeBindings to clear it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a BR id to its typed setter; an unknown id returns false without changing state, and
     * a value of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((PatientDetailsItem) variable);
        }
        else if (BR.viewmodel == variableId) {
            setViewmodel((HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(PatientDetailsItem Item) {
        // The field is written before the dirty bit is set, so the rebind this requests reads the
        // new item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(HomeViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x2 is outside both masks executeBindings checks, so a new view model changes no
            // view; it is read only when the row is clicked.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super constructor was given zero local fields, so no field change is ever tracked
        // and this always returns false.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Bits are taken and cleared under the same lock the setters use, so a bit set while the
        // views are updating is kept for the next pass instead of lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemPatientName = null;
        boolean itemSelected = false;
        Drawable backgroundDrawable = null;
        int textColor = 0;
        PatientDetailsItem item = mItem;

        // Example: after setItem only, dirtyFlags is 0x1 and 0x1 & 0x5 is nonzero, so text, colour
        // and background are recomputed; after setViewmodel only, 0x2 & 0x5 and 0x2 & 0x4 are both
        // zero and this pass does nothing.
        if ((dirtyFlags & 0x5L) != 0) {





                // A null item leaves the name null and the selected flag false, so the row gets
                // the non-selected drawable and colour resources.
                if (item != null) {
                    // read item.patientName
                    itemPatientName = item.getPatientName();
                    // read item.selected
                    itemSelected = item.isSelected();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(itemSelected) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }

                // background and text color follow the selection state
                backgroundDrawable = INotificationSideChannel._Parcel.getDrawable(mboundView0.getContext(), itemSelected ? com.nordevel.truemeds.R.drawable.white_bg_bottombav_blue_border_corner_4 : com.nordevel.truemeds.R.drawable.white_bg_grey_2_border_corner_4);
                textColor = ViewDataBinding.getColorFromResource(mboundView0, itemSelected ? com.nordevel.truemeds.R.color.patient_selected : com.nordevel.truemeds.R.color.patient_deselected);
        }
        // The click listener is attached only on a full rebind, which the constructor requests, so
        // item changes never re-attach it.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback38);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView0.setTextColor(textColor);
            this.mboundView0.setBackground(backgroundDrawable);
            INotificationSideChannel._Parcel.setText(this.mboundView0, itemPatientName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View view) {
        // localize variables for thread safety
        // item
        PatientDetailsItem item = mItem;
        // viewmodel != null
        boolean viewmodelNotNull = false;
        // viewmodel
        HomeViewModel viewmodel = mViewmodel;



        // viewmodel != null
        viewmodelNotNull = (viewmodel) != (null);
        // With no view model set, a click changes nothing.
        if (viewmodelNotNull) {


            // Reset before getCustomerMedicines below reads it, so each click passes a count of 0.
            viewmodel.currentCount = 0;
            List<PatientDetailsItem> patientDetailsItems = viewmodel.patientList.getValue();


            // With a null list the selection flags are left untouched, but the
            // getCustomerMedicines call below still runs.
            if(patientDetailsItems != null) {
                    // mark only the clicked patient as selected
                    for(PatientDetailsItem patientDetailsItem: patientDetailsItems) {
                        // Every entry's flag is overwritten with the id comparison, so the
                        // previously selected entry is cleared in the same loop that selects the
                        // clicked one.
                        patientDetailsItem.setSelected(item.getPatientId() == patientDetailsItem.getPatientId());
                    }

                // The same list object, with its flags changed in place, is posted back through
                // patientList.
                viewmodel.patientList.postValue(patientDetailsItems);
            }



            // Example: a name of all or ALL matches ignoring case and takes the else branch, as
            // does a null name; any other name passes the clicked patient's id.
            if (item.getPatientName() != null && !item.getPatientName().equalsIgnoreCase("All")) {
                viewmodel.yourMedicinePatientId = item.getPatientId();
                viewmodel.getCustomerMedicines(String.valueOf(item.getPatientId()), viewmodel.currentCount, 5);
            }
            else {
                viewmodel.yourMedicinePatientId = 0;
                // Here the patient id argument is null instead of a number, with the same reset
                // count and 5 as the other branch.
                viewmodel.getCustomerMedicines(null, viewmodel.currentCount, 5);
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): viewmodel
        flag 2 (0x4L): full rebind
    */
}
