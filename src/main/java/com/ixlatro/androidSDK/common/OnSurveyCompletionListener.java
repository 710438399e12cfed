package com.ixlatro.androidSDK.common;

import java.util.HashMap;

/**
 * Told when the server has marked a survey complete; the map holds survey_id, group_id and
 * event_name (see SdkManagerImpl.completeSurvey).
 */
public interface OnSurveyCompletionListener {
    void onSurveyCompleted(HashMap<String, String> surveyDetails);
}
