/*
 * Acts as the click listener for the second floating-label layout, sending each click to the
 * static handler for either the alternate view or the button, along with the captured layout.
 */
package com.nordevel.salt.views.edittext;

import android.view.View;

public final class FloatingLabelInputFieldLayoutV2ClickListener implements View.OnClickListener {
    // Selects which click handler this instance dispatches to.
    public final int actionId;
    public final FloatingLabelInputFieldLayoutV2 layout;

    public FloatingLabelInputFieldLayoutV2ClickListener(FloatingLabelInputFieldLayoutV2 v2, int i) {
        this.actionId = i;
        this.layout = v2;
    }

    @Override
    public final void onClick(View view) {
        // Id 0 is the alternate view; any other id is the button.
        switch (this.actionId) {
            case 0:
                FloatingLabelInputFieldLayoutV2.handleAlternateViewClick(this.layout, view);
                return;
            default:
                FloatingLabelInputFieldLayoutV2.handleButtonClick(this.layout, view);
                return;
        }
    }
}
