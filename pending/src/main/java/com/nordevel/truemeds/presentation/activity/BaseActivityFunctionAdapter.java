/*
 * Exposes three BaseActivity callbacks as a single-argument Kotlin function and returns whatever
 * the chosen target returns. Ids 0 and 2 both expect an AppUpdateInfo but route to different
 * methods, while id 1 expects an Event.
 */
package com.nordevel.truemeds.presentation.activity;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.nordevel.truemeds.presentation.viewmodel.events.Event;

import kotlin.jvm.functions.Function1;

// Adapts lambda to Function1
public final class BaseActivityFunctionAdapter implements kotlin.jvm.functions.Function1 {
    public final int lambdaId;
    public final BaseActivity activity;

    public BaseActivityFunctionAdapter(BaseActivity baseActivity, int i) {
        this.lambdaId = i;
        this.activity = baseActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.lambdaId;
        BaseActivity baseActivity = this.activity;
        switch (i) {
            case 0:
                return BaseActivity$processInAppUpdate$1.handleUpdateInfo(baseActivity, (AppUpdateInfo) obj);
            case 1:
                return BaseActivity.handleEvent(baseActivity, (Event) obj);
            // Any id other than 0 and 1 ends up here, so id 2 and every higher value read the
            // input as AppUpdateInfo.
            default:
                return BaseActivity.onAppUpdateInfo(baseActivity, (AppUpdateInfo) obj);
        }
    }
}
