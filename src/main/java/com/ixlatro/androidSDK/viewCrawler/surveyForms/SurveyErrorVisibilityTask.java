package com.ixlatro.androidSDK.viewCrawler.surveyForms;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.ixlatro.androidSDK.R;

import java.util.TimerTask;

/**
 * Timer task holding an activity, adapter and dialog, and handing UI work to the main thread each
 * time it fires. The mandatory multi select list schedules it.
 */
class SurveyErrorVisibilityTask extends TimerTask {
    final Activity activity;
    final SurveyQuestionsListAdapter adapter;
    final Dialog dialog;

    public SurveyErrorVisibilityTask(Activity activity, SurveyQuestionsListAdapter adapter, Dialog dialog) {
        this.activity = activity;
        this.adapter = adapter;
        this.dialog = dialog;
    }

    /**
     * Hides the error once any option is selected. With nothing selected, it shows the error only
     * after the button was clicked; otherwise the visibility is left as it was.
     */
    public static void updateErrorVisibility(SurveyQuestionsListAdapter adapter, Dialog dialog) {
        if (adapter.getSelectedOptionList() != null && !adapter.getSelectedOptionList().isEmpty()) {
            dialog.findViewById(R.id.tvError).setVisibility(View.GONE);
        } else if (SurveyFormDialog.isButtonClicked()) {
            dialog.findViewById(R.id.tvError).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void run() {
        // Skips the post once the activity is finishing, since its views may already be gone.
        if (this.activity != null && !this.activity.isFinishing()) {
            this.activity.runOnUiThread(new DatumDialogRunnable(this.adapter, this.dialog));
        }

    }
}
