/*
 * Wraps one of four AuthActivity actions, chosen by an integer code, as a Runnable for handlers
 * and runOnUiThread: 0 reveals the cancel button, 1 shows the delayed cancel, 2 checks for an
 * uninitialized service, anything else cancels.
 */
package com.amazon.identity.auth.apay.activity;

public final class ActivityRunnable implements Runnable {
    public final int action;
    public final AuthActivity activity;

    public ActivityRunnable(AuthActivity activity, int action) {
        super();
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch(action) {
            case 0:
                AuthActivity.revealCancelButton(this.activity);
                return;
            case 1:
                AuthActivity.runDelayedCancel(this.activity);
                return;
            case 2:
                AuthActivity.runUninitializedCheck(this.activity);
                return;
            default:
                AuthActivity.cancelAuthorizationFlow(this.activity);
        }
    }
}
