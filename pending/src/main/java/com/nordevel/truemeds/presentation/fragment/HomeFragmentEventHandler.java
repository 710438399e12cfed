/*
 * One object serves two roles. As an activity-result callback, it forwards every result to a
 * single handler regardless of kind. As an event handler, it uses kind to pick among nine
 * HomeFragment callbacks. Neither path returns a value, so the callbacks' results are not passed
 * on.
 */
package com.nordevel.truemeds.presentation.fragment;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.nordevel.truemeds.presentation.model.ProductInfoModel;
import com.nordevel.truemeds.presentation.viewmodel.events.EventHandler;

/**
 * Event and activity-result adapter that forwards to the {@link HomeFragment}
 * callback selected by {@code kind}.
 */
public final class HomeFragmentEventHandler implements EventHandler, ActivityResultCallback {

    public final int kind;
    public final HomeFragment fragment;

    public HomeFragmentEventHandler(HomeFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onActivityResult(Object p1) {
        // kind is ignored here, so instances built with different kinds send activity results to
        // the same place. The cast requires p1 to be an ActivityResult.
        HomeFragment.onHomeActivityResult(fragment, (ActivityResult) p1);
    }

    @Override
    public void onEventUnHandled(Object p1) {
        // There is no case 1, so kind 1 falls to the default and reaches onTextEvent with p1 cast
        // to String, as do 9 and every other unlisted value.
        switch (kind) {
            case 0:
                HomeFragment.onFlagEvent(fragment, (Boolean) p1);
                return;
            case 2:
                HomeFragment.onProductInfoEvent(fragment, (ProductInfoModel) p1);
                return;
            case 3:
                // Signal callbacks for kinds 3 to 8 take p1 uncast, so they accept any payload,
                // including null, without a cast failure here.
                HomeFragment.onSignalReceived(fragment, p1);
                return;
            case 4:
                HomeFragment.onSignalChanged(fragment, p1);
                return;
            case 5:
                HomeFragment.onSignalUpdated(fragment, p1);
                return;
            case 6:
                HomeFragment.onSignalLoaded(fragment, p1);
                return;
            case 7:
                HomeFragment.onSignalPosted(fragment, p1);
                return;
            case 8:
                HomeFragment.onSignalEmitted(fragment, p1);
                return;
            default:
                HomeFragment.onTextEvent(fragment, (String) p1);
                return;
        }
    }
}
