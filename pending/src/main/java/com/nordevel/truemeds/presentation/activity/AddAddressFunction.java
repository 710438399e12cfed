/*
 * Serves as a single-argument Kotlin function for AddAddressActivity. Observers, click handlers
 * and location callbacks each get an instance built with a selector that fixes which static
 * handler invoke() calls. invoke() casts the argument to that handler's expected type (error data,
 * Location, Boolean, View or Integer) and returns the handler's result unchanged to the Kotlin
 * caller.
 */
package com.nordevel.truemeds.presentation.activity;

import android.location.Location;
import android.view.View;

import com.nordevel.truemeds.data.model.errormessage.ErrorMessageDataFloating;

import kotlin.jvm.functions.Function1;

// Forwards to the AddAddressActivity callback picked by lambdaId.
public final class AddAddressFunction implements Function1 {
    /**
     * Chosen at construction and never changed, so an instance always routes to the same handler.
     * Values 0 to 17 have their own cases.
     */
    public final int lambdaId;
    public final AddAddressActivity activity;

    public AddAddressFunction(AddAddressActivity addAddressActivity, int i) {
        this.lambdaId = i;
        this.activity = addAddressActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // If the argument has the wrong type for the chosen case, the cast throws
        // ClassCastException before the handler runs. Casting a null argument succeeds and passes
        // null on.
        switch (this.lambdaId) {
            case 0:
                return AddAddressActivity.showNameError(this.activity, (ErrorMessageDataFloating) obj);
            case 1:
                return AddAddressActivity.onCurrentLocationReceived(this.activity, (Location) obj);
            case 2:
                return AddAddressActivity.showPhoneError(this.activity, (ErrorMessageDataFloating) obj);
            case 3:
                return AddAddressActivity.showAddressError(this.activity, (ErrorMessageDataFloating) obj);
            case 4:
                return AddAddressActivity.onLoaderStateChanged(this.activity, (Boolean) obj);
            case 5:
                return AddAddressActivity.showPincodeError(this.activity, (ErrorMessageDataFloating) obj);
            case 6:
                return AddAddressActivity.onSaveClicked(this.activity, (View) obj);
            case 7:
                return AddAddressActivity.onBackClicked(this.activity, (View) obj);
            case 8:
                return AddAddressActivity.onHomeTagClicked(this.activity, (View) obj);
            case 9:
                return AddAddressActivity.onWorkTagClicked(this.activity, (View) obj);
            case 10:
                return AddAddressActivity.onOtherTagClicked(this.activity, (View) obj);
            case 11:
                return AddAddressActivity.onCurrentLocationClicked(this.activity, (View) obj);
            case 12:
                return AddAddressActivity.onPincodeValidated(this.activity, (Boolean) obj);
            case 13:
                return AddAddressActivity.onMapClicked(this.activity, (View) obj);
            case 14:
                return AddAddressActivity.onChangeLocationClicked(this.activity, (View) obj);
            case 15:
                return AddAddressActivity.onLastLocationReceived(this.activity, (Location) obj);
            case 16:
                return AddAddressActivity.onAddressTypeSelected(this.activity, (Integer) obj);
            case 17:
                return AddAddressActivity.onDeleteClicked(this.activity, (View) obj);
            // Covers 18 and any id outside 0..17. An id of 25, for example, also calls
            // onCloseClicked and expects a View.
            default:
                return AddAddressActivity.onCloseClicked(this.activity, (View) obj);
        }
    }
}
