/*
 * Serves as a LiveData Observer for three unrelated owners. The owner is stored as Object and cast
 * to the class the kind implies, and each changed value is cast and handed to that class's static
 * handler. The owner and kind must match, or the cast fails at the first change.
 */
package com.nordevel.truemeds.presentation.bottomsheet.home;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.nordevel.truemeds.presentation.fragment.HomeFragment;
import com.nordevel.truemeds.presentation.utils.FragmentViewBindingDelegate;
import com.nordevel.truemeds.presentation.utils.FragmentViewBindingDelegate$1;

/**
 * Observer that forwards changed values to the handler of the captured {@link #owner},
 * chosen by {@link #kind}.
 */
public final class LiveDataObserver implements Observer {
    public final int kind;
    /**
     * Typed as Object because it holds a DoctorCallMissedBottomSheet, a HomeFragment or a
     * FragmentViewBindingDelegate, depending on kind.
     */
    public final Object owner;

    public LiveDataObserver(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object value) {
        switch (kind) {
      case 0:  
                // Kind 0 expects a DoctorCallMissedBottomSheet owner and a String value.
                DoctorCallMissedBottomSheet.onCallStatusChanged((DoctorCallMissedBottomSheet) owner, (String) value)
                ;
                    return;
      case 1:  
                // Kind 1 expects a HomeFragment owner and a String value.
                HomeFragment.onStatusMessageChanged((HomeFragment) owner, (String) value)
                ;
                    return;
      default: 
                // All other kinds expect a FragmentViewBindingDelegate owner, and the observed
                // value here is a LifecycleOwner rather than text.
                FragmentViewBindingDelegate$1.onViewLifecycleOwnerChanged((FragmentViewBindingDelegate) owner, (LifecycleOwner) value)
                ;
                    return;
    }
  }
}
