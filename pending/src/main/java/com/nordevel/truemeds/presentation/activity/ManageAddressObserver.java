/*
 * Observes LiveData for ManageAddressActivity and forwards each change either as a whole address
 * list or as a single address.
 */
package com.nordevel.truemeds.presentation.activity;

import androidx.lifecycle.Observer;

import com.nordevel.truemeds.data.model.user.GetAllAddressResponse;

import java.util.List;

/**
 * LiveData observer that forwards to ManageAddressActivity, chosen by caseId.
 */
public final class ManageAddressObserver implements Observer {
    public final int caseId;
    public final ManageAddressActivity activity;

    public ManageAddressObserver(ManageAddressActivity activity, int caseId) {
        this.caseId = caseId;
        this.activity = activity;
    }

    @Override
    public void onChanged(Object a1) {
        // Case 0 takes a raw List, and every other caseId casts to
        // GetAllAddressResponse.ResponseObj. The observer must be attached to data of the type its
        // case expects.
        switch (caseId) {
            case 0:
                ManageAddressActivity.onAddressListChanged(activity, (List)a1);
                return;
            default:
                ManageAddressActivity.onAddressSelected(activity, (GetAllAddressResponse.ResponseObj)a1);
                return;
        }
    }
}
