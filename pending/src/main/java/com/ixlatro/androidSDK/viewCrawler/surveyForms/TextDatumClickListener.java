/*
 * Dispatches a click to one of seventeen handlers on the survey dialog using a kind code and two
 * loosely typed arguments. Codes 0 to 15 forward a text view, the dialog, question data and the
 * clicked view to the matching numbered text-option handler. Every other code reaches the
 * thanks-close handler, which instead receives the dialog and two strings. Which constructor built
 * the instance therefore decides how the untyped fields must be cast in onClick.
 */
package com.ixlatro.androidSDK.viewCrawler.surveyForms;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.ixlatro.androidSDK.networking.models.survey.Datum;

public final class TextDatumClickListener implements View.OnClickListener {
    public final int kind;
    // a TextView, or the first text for the closing handler
    public final Object firstArg;
    public final Dialog dialog;
    // a Datum, or the second text for the closing handler
    public final Object secondArg;

    /**
     * Fixes kind at 16, which no case lists, so the instance always reaches the default branch,
     * where both stored strings are cast back to String; use this constructor for the closing
     * handler only.
     */
    public TextDatumClickListener(Dialog dialog, String str, String str2) {
        this.kind = 16;
        this.dialog = dialog;
        this.firstArg = str;
        this.secondArg = str2;
    }

    /**
     * Meant for codes 0 to 15: a code outside that range still reaches the default branch, whose
     * casts expect strings, so the stored text view and Datum would throw ClassCastException
     * there.
     */
    public TextDatumClickListener(TextView textView, Dialog dialog, Datum datum, int kind) {
        this.kind = kind;
        this.firstArg = textView;
        this.dialog = dialog;
        this.secondArg = datum;
    }

    @Override
    public final void onClick(View view) {
        // Each numbered case casts firstArg to TextView and secondArg to Datum; the casts run only
        // at click time, so a mismatched constructor argument surfaces only when the view is
        // tapped.
        switch (this.kind) {
            case 0:
                SurveyFormDialog.onTextOption0Clicked((TextView) this.firstArg, this.dialog, (Datum) this.secondArg, view);
                return;
            case 1:
                SurveyFormDialog.onTextOption1Clicked((TextView) this.firstArg, this.dialog, (Datum) this.secondArg, view);
                return;
            case 2:
                SurveyFormDialog.onTextOption2Clicked((TextView) this.firstArg, this.dialog, (Datum) this.secondArg, view);
                return;
            case 3:
                SurveyFormDialog.onTextOption3Clicked((TextView) this.firstArg, this.dialog, (Datum) this.secondArg, view);
                return;
            case 4:
                SurveyFormDialog.onTextOption4Clicked((TextView) this.firstArg, this.dialog, (Datum) this.secondArg, view);
                return;
            case 5:
                SurveyFormDialog.onTextOption5Clicked((TextView) this.firstArg, this.dialog, (Datum) this.secondArg, view);
                return;
            case 6:
                SurveyFormDialog.onTextOption6Clicked((TextView) this.firstArg, this.dialog, (Datum) this.secondArg, view);
                return;
            case 7:
                SurveyFormDialog.onTextOption7Clicked((TextView) this.firstArg, this.dialog, (Datum) this.secondArg, view);
                return;
            case 8:
                SurveyFormDialog.onTextOption8Clicked((TextView) this.firstArg, this.dialog, (Datum) this.secondArg, view);
                return;
            case 9:
                SurveyFormDialog.onTextOption9Clicked((TextView) this.firstArg, this.dialog, (Datum) this.secondArg, view);
                return;
            case 10:
                SurveyFormDialog.onTextOption10Clicked((TextView) this.firstArg, this.dialog, (Datum) this.secondArg, view);
                return;
            case 11:
                SurveyFormDialog.onTextOption11Clicked((TextView) this.firstArg, this.dialog, (Datum) this.secondArg, view);
                return;
            case 12:
                SurveyFormDialog.onTextOption12Clicked((TextView) this.firstArg, this.dialog, (Datum) this.secondArg, view);
                return;
            case 13:
                SurveyFormDialog.onTextOption13Clicked((TextView) this.firstArg, this.dialog, (Datum) this.secondArg, view);
                return;
            case 14:
                SurveyFormDialog.onTextOption14Clicked((TextView) this.firstArg, this.dialog, (Datum) this.secondArg, view);
                return;
            case 15:
                SurveyFormDialog.onTextOption15Clicked((TextView) this.firstArg, this.dialog, (Datum) this.secondArg, view);
                return;
            default:
                SurveyFormDialog.onThanksCloseClicked(this.dialog, (String) this.firstArg, (String) this.secondArg, view);
                return;
        }
    }
}
