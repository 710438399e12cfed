/*
 * Binds one BaseActivity to three callback roles: a Play Core IntentSenderForResultStarter, a Play
 * Services task OnFailureListener and an ActivityResultCallback. Failures and intent-sender
 * launches go unchanged to static helpers in BaseActivity$processInAppUpdate$1, whatever the
 * selector. Only activity results consult the selector to pick a BaseActivity handler.
 */
package com.nordevel.truemeds.presentation.activity;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.play.core.common.IntentSenderForResultStarter;

import java.util.Map;

public final class InAppUpdateCallback implements OnFailureListener, IntentSenderForResultStarter, ActivityResultCallback {
    public final int type;
    public final BaseActivity activity;

    public InAppUpdateCallback(BaseActivity baseActivity, int i) {
        this.type = i ;
        this.activity = baseActivity;
    }

    @Override
    public final void onFailure(Exception exc) {
        BaseActivity baseActivity = this.activity;
        BaseActivity$processInAppUpdate$1.handleUpdateFailure(baseActivity, exc);
    }

    @Override
    public final void onActivityResult(Object obj) {
        // Selectors 2 and 3 expect an ActivityResult and 4 a Map. Selector 5 expects a Boolean,
        // which is unboxed, so a null value would throw NullPointerException. Selectors 0, 1 and
        // any other value fall to handleActivityResult with an ActivityResult.
        switch (this.type) {
            case 2:
                BaseActivity.handleActivityResult2(this.activity, (ActivityResult) obj);
                break;
            case 3:
                BaseActivity baseActivity = this.activity;
                BaseActivity.handleActivityResult3(baseActivity, (ActivityResult) obj);
                break;
            case 4:
                BaseActivity baseActivity2 = this.activity;
                BaseActivity.handlePermissionsResult(baseActivity2, (Map) obj);
                break;
            case 5:
                BaseActivity baseActivity3 = this.activity;
                boolean booleanValue = ((Boolean) obj).booleanValue();
                BaseActivity.handlePermissionResult(baseActivity3, booleanValue);
                break;
            default:
                BaseActivity.handleActivityResult(this.activity, (ActivityResult) obj);
                break;
        }
    }

    @Override
    public final void startIntentSenderForResult(IntentSender intentSender, int i, Intent intent, int i2, int i3, int i4, Bundle bundle) {
        BaseActivity baseActivity = this.activity;
        BaseActivity$processInAppUpdate$1.launchIntentSender(baseActivity, intentSender, i, intent, i2, i3, i4, bundle);
    }
}
