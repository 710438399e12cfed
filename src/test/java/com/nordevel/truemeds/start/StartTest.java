package com.nordevel.truemeds.start;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import java.time.Duration;
import org.junit.Ignore;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The start job: with no saved session the launcher (SplashScreen) takes the app to the login screen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class StartTest {

    private static final String LOGIN = "com.nordevel.truemeds.View.NewLoginActivity";

    @Ignore("SplashScreen's chain is not in the build yet: HomePageActivity needs mvvm.viewmodel.HomeViewModel, "
            + "CountDownTimerViewModel and ActivityHomePageBinding; NewLoginActivity needs the merged OrderPrescriptionActivity")
    @Test
    public void noSavedSessionReachesLogin() throws Exception {
        AppStart start = new AppStart();
        Activity last = start.launch(a -> a.getClass().getName().equals(LOGIN), Duration.ofSeconds(20));
        assertEquals(LOGIN, last.getClass().getName());
    }
}
