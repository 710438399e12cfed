/*
 * Routes a click to one of three static handlers chosen by the kind code fixed at construction,
 * passing the stored activity and the clicked view: 0 reaches the survey dialog's show-dismiss
 * handler, 1 an imported utility's method a, and any other value its method b.
 */
package com.ixlatro.androidSDK.viewCrawler.surveyForms;

import android.app.Activity;
import android.view.View;

import com.truecaller.android.sdk.SdkUtils;

public final class ActivityClickListener implements View.OnClickListener {
    public final int kind;
    public final Activity activity;

    public ActivityClickListener(Activity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                SurveyFormDialog.onShowDismissClicked(activity, view);
                return;
            case 1:
                SdkUtils.a(activity, view);
                return;
            default:
                SdkUtils.b(activity, view);
                return;
        }
    }
}
