/*
 * An EditText that runs the listener's pasteClicked after a paste from the text context menu. Any
 * other menu action behaves exactly as in EditText.
 */
package com.nordevel.truemeds.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

import com.nordevel.truemeds.callbacks.MonitoringEdittextChangeListener;

@SuppressLint("AppCompatCustomView")
public class MonitoringEditText extends EditText {

    public MonitoringEdittextChangeListener monitoringEdittextChangeListener;

    public void setMonitoringEdittextChangeListener(MonitoringEdittextChangeListener monitoringEdittextChangeListener) {
        this.monitoringEdittextChangeListener = monitoringEdittextChangeListener;
    }

    public MonitoringEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTextContextMenuItem(int id) {
        // super runs first, so the pasted text is already in the field when the listener is
        // called, and its result is returned unchanged.
        boolean consumed = super.onTextContextMenuItem(id);
        switch (id) {
            case android.R.id.paste:
                try {
                    // With no listener set, the exception is swallowed and the paste still goes
                    // through.
                    monitoringEdittextChangeListener.pasteClicked();
                } catch (Exception ignored) {
                }
                break;
        }
        return consumed;
    }
}
