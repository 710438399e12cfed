/*
 * Forwards a click, with the stored dialog and the clicked view, to one of six dismiss or cancel
 * handlers on the survey dialog, chosen by the kind code given at construction: 0 list dismiss, 1
 * list cancel, 2 feedback, 3 rating, 4 emoji. Any other value, negatives included, reaches the
 * star-rating dismiss handler, so no code is left without a handler.
 */
package com.ixlatro.androidSDK.viewCrawler.surveyForms;

import android.app.Dialog;
import android.view.View;

public final class DialogClickListener implements View.OnClickListener {
    public final int kind;
    public final Dialog dialog;

    public DialogClickListener(Dialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                SurveyFormDialog.onListDismissClicked(this.dialog, view);
                return;
            case 1:
                SurveyFormDialog.onListCancelClicked(this.dialog, view);
                return;
            case 2:
                SurveyFormDialog.onFeedbackDismissClicked(this.dialog, view);
                return;
            case 3:
                SurveyFormDialog.onRatingDismissClicked(this.dialog, view);
                return;
            case 4:
                SurveyFormDialog.onEmojiDismissClicked(this.dialog, view);
                return;
            default:
                SurveyFormDialog.onStarDismissClicked(this.dialog, view);
                return;
        }
    }
}
