/*
 * Declares the checkbox and the three variables of a patient-picker row. The Impl class in this
 * package stores each variable, flags it dirty and rebinds.
 */
package com.nordevel.truemeds.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.ViewDataBinding;

import com.nordevel.truemeds.model.myorders.Patient;
import com.nordevel.truemeds.mvvm.viewmodel.OrdersViewModel;

import java.util.List;

public abstract class PatientSelectionItemBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatCheckBox cbPatient;

    public Patient mItem;

    /**
     * A raw list of selected patient ids. The Impl class calls contains on it with each item's
     * integer id to decide whether the box is checked.
     */
    public List mSelectedIds;

    public OrdersViewModel mViewmodel;

    public PatientSelectionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatCheckBox cbPatient) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbPatient = cbPatient;
    }

    public abstract void setItem(Patient item);

    public abstract void setSelectedIds(List selectedIds);

    public abstract void setViewmodel(OrdersViewModel viewmodel);
}
