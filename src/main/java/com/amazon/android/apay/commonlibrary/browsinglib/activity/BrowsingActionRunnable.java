/*
 * Defers one of two BrowsingActivity actions so it can be posted to a Handler or passed to
 * runOnUiThread. The run method forwards to the activity's static entry points, which call its
 * private launch or cancel method.
 */
package com.amazon.android.apay.commonlibrary.browsinglib.activity;

import androidx.annotation.NonNull;

public final class BrowsingActionRunnable implements Runnable {
    public final BrowsingActivity activity;
    // 0 launches the browser, any other value cancels the transaction
    public final int browsingAction;

    public BrowsingActionRunnable(@NonNull final BrowsingActivity activity,
                                  int browsingAction) {
        this.activity = activity;
        this.browsingAction = browsingAction;
    }

    @Override
    public void run() {
        if (browsingAction == 0) {
            BrowsingActivity.runLaunchBrowser(activity);
        } else {
            BrowsingActivity.runCancelTransaction(activity);
        }
    }
}
