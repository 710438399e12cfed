/*
 * Routes nine AddAddressDetailsActivityV3 callbacks through one Kotlin one-argument function. The
 * case number chosen at construction decides both the static method called and the type the
 * argument is cast to. That method's return value is passed back to the caller.
 */
package com.nordevel.truemeds.presentation.activity;

import android.location.Location;
import android.view.View;

import com.nordevel.truemeds.data.model.errormessage.ErrorMessageDataFloating;

import kotlin.jvm.functions.Function1;

/**
 * One-argument callback that forwards to AddAddressDetailsActivityV3, chosen by caseId.
 */
public final class AddressDetailsViewInvoker implements Function1 {
    public final int caseId;
    public final AddAddressDetailsActivityV3 activity;

    public AddressDetailsViewInvoker(AddAddressDetailsActivityV3 activity, int caseId) {
        this.caseId = caseId;
        this.activity = activity;
    }

    @Override
    public Object invoke(Object a1) {
        // Cases 0 to 3 take a View, 4 an ErrorMessageDataFloating, 5 a Boolean and 6 an Integer,
        // while 7 and the default take a Location. A mismatched argument throws
        // ClassCastException.
        switch (caseId) {
            case 0:
                return AddAddressDetailsActivityV3.onHomeChipClick(activity, (View)a1);
            case 1:
                return AddAddressDetailsActivityV3.onWorkChipClick(activity, (View)a1);
            case 2:
                return AddAddressDetailsActivityV3.onOtherChipClick(activity, (View)a1);
            case 3:
                return AddAddressDetailsActivityV3.onSaveClick(activity, (View)a1);
            case 4:
                return AddAddressDetailsActivityV3.onPincodeDataChanged(activity, (ErrorMessageDataFloating)a1);
            case 5:
                return AddAddressDetailsActivityV3.onLocationPermissionRequested(activity, (Boolean)a1);
            case 6:
                return AddAddressDetailsActivityV3.onRequestFocusChanged(activity, (Integer)a1);
            // Both location branches cast to Location. Only caseId 7 reaches the last-location
            // handler, and every unlisted value reaches the current-location one.
            case 7:
                return AddAddressDetailsActivityV3.onLastLocationResult(activity, (Location)a1);
            default:
                return AddAddressDetailsActivityV3.onCurrentLocationReceived(activity, (Location)a1);
        }
    }
}
