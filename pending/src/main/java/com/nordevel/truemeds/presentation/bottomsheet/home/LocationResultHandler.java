/*
 * Routes a LocationBottomSheet's non-Function callbacks through one class. It handles typed search
 * text, an activity result and task failures. Only onFailure looks at kind. The other two
 * callbacks always go to the same handler, whatever kind the instance was built with.
 */
package com.nordevel.truemeds.presentation.bottomsheet.home;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.google.android.gms.tasks.OnFailureListener;
import com.nordevel.salt.callbacks.InputFieldCallback;

/**
 * Forwards activity results, input text and task failures to {@link LocationBottomSheet};
 * {@link #kind} selects the failure handler.
 */
public final class LocationResultHandler implements ActivityResultCallback, OnFailureListener,
        InputFieldCallback.TmInputFieldCallbackListener {
    public final int kind;
    public final LocationBottomSheet sheet;

    public LocationResultHandler(LocationBottomSheet sheet, int kind) {
        this.kind = kind;
        this.sheet = sheet;
    }

    @Override
    public void inputFieldData(String text) {
        // Called with each text update from the input field, and it ignores kind.
        LocationBottomSheet.onSearchTextChanged(sheet, text);
    }

    @Override
    public void onActivityResult(Object result) {
        // The raw result is cast to ActivityResult, and it ignores kind.
        LocationBottomSheet.onLocationSettingsResult(sheet, (ActivityResult) result);
    }

    @Override
    public void onFailure(java.lang.Exception exception) {
        // Only kinds 1 and 3 have dedicated branches. Kind 0, 2 or any other value reports the
        // failure as a last-location failure.
        switch (kind) {
      case 1:  
                LocationBottomSheet.onCurrentLocationFailure(sheet, exception)
                ;
                    return;
      case 3:  
                LocationBottomSheet.onLocationSettingsFailure(sheet, exception)
                ;
                    return;
      default: 
                // The exception is passed on unchanged, and this method returns nothing to the
                // task.
                LocationBottomSheet.onLastLocationFailure(sheet, exception)
                ;
                    return;
    }
  }
}
