package com.nordevel.truemeds.View;

import android.app.Activity;
import android.os.Bundle;

import com.nordevel.truemeds.viewmodel.BaseActivity;

/**
 * The help-topic chooser shown before a ticket is raised. The first commit holds no source for
 * this screen; the ticket screen only closes it through the static reference once a ticket is
 * created. Minimal screen: it records itself while open.
 */
public class OrderTicketOption extends BaseActivity {
    /**
     * The open chooser, or null when none is open.
     */
    public static Activity activity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
    }

    @Override
    public void onDestroy() {
        if (activity == this) {
            activity = null;
        }
        super.onDestroy();
    }
}
