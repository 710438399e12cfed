package com.nordevel.truemeds.start;

import android.app.Activity;
import com.nordevel.truemeds.View.NewLoginActivity;
import com.nordevel.truemeds.app.ApplicationClass;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertTrue;

/** The app's start: its own Application, the manifest's launcher, and, with no session saved, the login screen. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void launcherLeadsToLoginWithoutSession() throws Exception {
        assertTrue(RuntimeEnvironment.getApplication() instanceof ApplicationClass);
        AppStart start = new AppStart();
        Activity reached = start.launch(a -> a instanceof NewLoginActivity, Duration.ofSeconds(15));
        assertTrue("reached " + start.reached, reached instanceof NewLoginActivity);
    }
}
