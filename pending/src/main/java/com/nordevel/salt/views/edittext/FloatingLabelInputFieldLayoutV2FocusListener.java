/*
 * Listens for focus changes on the second floating-label layout and forwards the view and focus
 * flag, with the captured layout, to either the main focus handler or the notch handler.
 */
package com.nordevel.salt.views.edittext;

import android.view.View;

public final class FloatingLabelInputFieldLayoutV2FocusListener implements View.OnFocusChangeListener {
    // Selects which focus handler this instance dispatches to.
    public final int actionId;
    public final FloatingLabelInputFieldLayoutV2 layout;

    public FloatingLabelInputFieldLayoutV2FocusListener(FloatingLabelInputFieldLayoutV2 v2, int i) {
        this.actionId = i;
        this.layout = v2;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        // Id 0 selects the main focus handler; other ids select the notch handler.
        switch (this.actionId) {
            case 0:
                FloatingLabelInputFieldLayoutV2.handleFocusChanged(this.layout, view, z);
                return;
            default:
                FloatingLabelInputFieldLayoutV2.handleNotchFocusChanged(this.layout, view, z);
                return;
        }
    }
}
