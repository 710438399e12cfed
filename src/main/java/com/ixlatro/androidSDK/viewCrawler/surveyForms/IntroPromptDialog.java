/*
 * A dialog fragment whose whole view is the dialog_intro_prompt layout. Its survey, colour, dialog
 * and position fields are static, so every instance shares one set of values.
 */
package com.ixlatro.androidSDK.viewCrawler.surveyForms;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.ixlatro.androidSDK.R;
import com.ixlatro.androidSDK.networking.models.survey.Datum;
import com.ixlatro.androidSDK.networking.models.survey.GetSurveyQuestions;

import java.util.ArrayList;

public final class IntroPromptDialog extends DialogFragment {
    private static long questionLaunchTime = 0L;
    private static String headerColor;
    private static String subHeaderColor;
    private static String buttonColor;
    private static String textColor;
    private static String buttontextColor;
    private static String backgroundColor;
    private static String poweredByColor;
    private static GetSurveyQuestions surveyQuestions;
    private static String mTrigger;
    private static String selectedBackgroundColor;
    private static String selectedStrokeColor;
    private static Dialog dialog;
    private static ArrayList<Datum> list;
    private static String unSelectedBackgroundColor;
    private static String unSelectedStrokeColor;
    private static int pos;

    /**
     * DialogFragment needs a public no-argument constructor so the framework can recreate the
     * fragment after a configuration change.
     */
    public IntroPromptDialog() {
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The inflate call passes attachToRoot as false because the fragment machinery adds the
        // returned view to the container itself.
        return inflater.inflate(R.layout.dialog_intro_prompt, container, false);
    }
}
