/*
 * Forwards a click by kind code: 0 passes the target as question data, with the dialog and view,
 * to the feedback-skip handler; any other code treats the target as a single-select adapter and
 * triggers its submit. The target's type must fit the code, since the cast runs only on click.
 */
package com.ixlatro.androidSDK.viewCrawler.surveyForms;

import android.app.Dialog;
import android.view.View;

import com.ixlatro.androidSDK.networking.models.survey.Datum;

public final class AdapterClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Dialog dialog;

    public AdapterClickListener(Object target, Dialog dialog, int kind) {
        this.kind = kind;
        this.target = target;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                SurveyFormDialog.onFeedbackSkipClicked((Datum) this.target, this.dialog, view);
                return;
            default:
                SurveyQuestionsSingleSelectListAdapter.onSubmitButtonClick((SurveyQuestionsSingleSelectListAdapter) this.target, this.dialog, view);
                return;
        }
    }
}
