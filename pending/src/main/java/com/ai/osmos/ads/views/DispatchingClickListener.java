/*
 * Holds five untyped slots plus a type code. On each click it casts the slots to the types the
 * chosen handler expects and forwards them, together with the clicked view, to one of three static
 * handlers: InAppPIPView.handleClick, SdkManagerImpl.h or SurveyFormDialog.K. Each case reads the
 * slots as fixed types, so whoever builds the listener must fill them in the order that case reads
 * them.
 */
package com.ai.osmos.ads.views;

import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.RecyclerView;

import com.ai.osmos.internal.AdSessionTracker;
import com.ai.osmos.internal.VideoAd;
import com.ixlatro.androidSDK.common.SdkManagerImpl;
import com.ixlatro.androidSDK.networking.models.survey.Datum;
import com.ixlatro.androidSDK.networking.models.survey.GetSurveyQuestions;
import com.ixlatro.androidSDK.viewCrawler.surveyForms.SurveyFormDialog;
import com.ixlatro.androidSDK.viewCrawler.surveyForms.SurveyQuestionsListAdapter;

import java.util.Timer;

import kotlin.jvm.functions.Function1;

// Routes the click to the handler selected by type.
public final class DispatchingClickListener implements View.OnClickListener {
    /**
     * Case selector. Values 0 and 1 have their own handlers, and every other value, negative ones
     * included, falls to the default.
     */
    public final int type;
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;
    public final Object label;
    public final Object extra;

    /**
     * Arguments fill primary, secondary, tertiary, label and extra in that order, and the type
     * code comes last. Nothing is checked here, so a slot of the wrong class throws
     * ClassCastException only on the first click. A null slot casts without error and reaches the
     * handler as null.
     */
    public DispatchingClickListener(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, int i) {
        this.type = i;
        this.primary = obj;
        this.secondary = obj2;
        this.tertiary = obj3;
        this.label = obj4;
        this.extra = obj5;
    }

    @Override
    public final void onClick(View v) {
        switch (this.type) {
            case 0: {
                String ctaLabel = (String) this.label;
                AdSessionTracker dimensions = (AdSessionTracker) this.extra;
                InAppPIPView.handleClick((Function1) this.primary, (VideoAd) this.secondary, (InAppPIPView) this.tertiary, ctaLabel, dimensions, v);
                return;
            }
            case 1: {
                String surveyCode = (String) this.label;
                GetSurveyQuestions response = (GetSurveyQuestions) this.extra;
                SdkManagerImpl.h((SdkManagerImpl) this.primary, (WindowManager) this.secondary, (View) this.tertiary, surveyCode, response, v);
                return;
            }
            // Any type other than 0 or 1 lands here. Label is read as a Timer and extra as a
            // RecyclerView, so the same slots mean different things than in cases 0 and 1.
            default: {
                Timer mTimer = (Timer) this.label;
                RecyclerView recyclerView = (RecyclerView) this.extra;
                SurveyFormDialog.K((SurveyQuestionsListAdapter) this.primary, (Dialog) this.secondary, (Datum) this.tertiary, mTimer, recyclerView, v);
                return;
            }
        }
    }
}
