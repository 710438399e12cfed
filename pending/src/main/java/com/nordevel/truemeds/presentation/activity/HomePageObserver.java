/*
 * Observes LiveData for HomePageActivity and forwards each new value to one of two static
 * handlers.
 */
package com.nordevel.truemeds.presentation.activity;

import androidx.lifecycle.Observer;

import java.util.List;

/**
 * LiveData observer that forwards to HomePageActivity, chosen by caseId.
 */
public final class HomePageObserver implements Observer {
    public final int caseId;
    public final HomePageActivity activity;

    public HomePageObserver(HomePageActivity activity, int caseId) {
        this.caseId = caseId;
        this.activity = activity;
    }

    @Override
    public void onChanged(Object a1) {
        // Case 0 casts the value to a raw List, and any other caseId casts it to String. The
        // observer must be attached to data of the matching type.
        switch (caseId) {
            case 0:
                HomePageActivity.onHomeListChanged(activity, (List)a1);
                return;
            default:
                HomePageActivity.onHomeTextChanged(activity, (String)a1);
                return;
        }
    }
}
