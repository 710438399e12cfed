/*
 * Runs deferred work for the survey dialog chosen by a kind code: codes 0 to 4 submit an emoji
 * rating for the stored question data, and every other code updates error visibility for a
 * question list adapter. The mapping is not ordinal: 0 submits rating 5, 1 rating 2, 2 rating 1, 3
 * rating 3, 4 rating 4.
 */
package com.ixlatro.androidSDK.viewCrawler.surveyForms;

import android.app.Dialog;

import com.ixlatro.androidSDK.networking.models.survey.Datum;

public final class DatumDialogRunnable implements Runnable {
    public final int kind;
    public final Dialog dialog;
    // a Datum, or the list adapter for the default case
    public final Object target;

    public DatumDialogRunnable(Dialog dialog, Datum datum, int kind) {
        this.kind = kind;
        this.dialog = dialog;
        this.target = datum;
    }

    /**
     * Fixes kind at 5 so run always takes the default branch and casts target back to the adapter.
     */
    public DatumDialogRunnable(SurveyQuestionsListAdapter adapter, Dialog dialog) {
        this.kind = 5;
        this.target = adapter;
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                SurveyFormDialog.submitEmojiRating5(this.dialog, (Datum) this.target);
                return;
            case 1:
                SurveyFormDialog.submitEmojiRating2(this.dialog, (Datum) this.target);
                return;
            case 2:
                SurveyFormDialog.submitEmojiRating1(this.dialog, (Datum) this.target);
                return;
            case 3:
                SurveyFormDialog.submitEmojiRating3(this.dialog, (Datum) this.target);
                return;
            case 4:
                SurveyFormDialog.submitEmojiRating4(this.dialog, (Datum) this.target);
                return;
            default:
                SurveyErrorVisibilityTask.updateErrorVisibility((SurveyQuestionsListAdapter) this.target, this.dialog);
                return;
        }
    }
}
