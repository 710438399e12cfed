/*
 * Declares the abstract data binding for one patient row, holding a PatientDetailsItem and a
 * HomeViewModel; a subclass implements the setters that record and rebind them.
 */
package com.nordevel.truemeds.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.nordevel.truemeds.model.homepage.PatientDetailsItem;
import com.nordevel.truemeds.mvvm.viewmodel.HomeViewModel;

public abstract class HomepagePatientlistRvItemBinding extends ViewDataBinding {

    // variables
    public PatientDetailsItem mItem;
    public HomeViewModel mViewmodel;

    public HomepagePatientlistRvItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setItem(PatientDetailsItem Item);

    public abstract void setViewmodel(HomeViewModel Viewmodel);
}
