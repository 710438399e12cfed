/*
 * Defers showing the soft keyboard for one of three input field layouts as a Runnable. It can be
 * posted and run later with the context and edit text captured when it was built.
 */
package com.nordevel.salt.views.edittext;

import android.content.Context;
import android.widget.EditText;

public final class EditTextDeferredAction implements Runnable {
    // Selects which layout's keyboard handler this instance runs.
    public final int actionId;
    public final Context context;
    public final EditText editText;

    public EditTextDeferredAction(Context context, EditText editText, int i) {
        this.actionId = i;
        this.context = context;
        this.editText = editText;
    }

    @Override
    public final void run() {
        // Ids 0 and 1 pick the two floating-label layouts; any other id uses InputFieldLayout.
        switch (this.actionId) {
            case 0:
                FloatingLabelInputFieldLayout.showKeyboard(this.context, this.editText);
                return;
            case 1:
                FloatingLabelInputFieldLayoutV2.showKeyboard(this.context, this.editText);
                return;
            default:
                InputFieldLayout.showKeyboard(this.context, this.editText);
                return;
        }
    }
}
