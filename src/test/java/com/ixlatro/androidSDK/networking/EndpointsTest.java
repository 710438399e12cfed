/*
 * Checks how Endpoints.address builds request URLs. Without HOST_SETTING the URL comes back
 * unchanged. With it set, the scheme, host and port are replaced while the path and query are
 * kept. The raw JSON in the properties parameter is percent-encoded, with braces becoming %7B and
 * %7D and quotes becoming %22, while the colon and the empty theme value stay as they are.
 */
package com.ixlatro.androidSDK.networking;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import java.net.URL;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Where the SDK's requests go: the survey host unless the ixlatro.baseUrl setting names another. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EndpointsTest {

    @After
    public void clearSetting() {
        // System properties outlive a test, so clearing this one keeps the second test's host out
        // of the first.
        System.clearProperty(Endpoints.HOST_SETTING);
    }

    @Test
    public void withoutSettingTheSurveyHostIsKept() throws Exception {
        URL url = Endpoints.address("https://api.surveys.example/api/v1/user/triggers?platform=android");
        assertEquals("https://api.surveys.example/api/v1/user/triggers?platform=android", url.toString());
    }

    @Test
    public void settingReplacesTheHostAndTheRawPropertiesJsonIsEncoded() throws Exception {
        System.setProperty(Endpoints.HOST_SETTING, "http://127.0.0.1:8090");
        URL url = Endpoints.address("https://api.surveys.example/api/v1/survey/user/csat_survey"
                + "?lang_code=en&properties={\"city\":\"Pune\"}&platform=android&theme=");
        assertEquals("http://127.0.0.1:8090/api/v1/survey/user/csat_survey"
                + "?lang_code=en&properties=%7B%22city%22:%22Pune%22%7D&platform=android&theme=", url.toString());
    }
}
