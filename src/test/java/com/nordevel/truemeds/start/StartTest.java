package com.nordevel.truemeds.start;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;
import com.nordevel.truemeds.R;
import com.nordevel.truemeds.View.NewLoginActivity;
import com.nordevel.truemeds.View.SplashScreen;
import com.nordevel.truemeds.app.ApplicationClass;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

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

    /** A version below the server's minimum fails the config check; the masters answer asks for an update, whose
     *  button opens the store and closes the app. */
    @Test
    public void versionBelowServersMinimumIsAskedToUpdate() throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "0.9.0";
        Activity splash = new AppStart().launch(a -> ShadowDialog.getLatestDialog() != null, Duration.ofSeconds(15));
        assertTrue(splash instanceof SplashScreen);

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(app.getString(R.string.txtUpdateToNewVersion), ((TextView) dialog.findViewById(R.id.txtMsg)).getText().toString());
        dialog.findViewById(R.id.btnOk).performClick();
        Intent store = shadowOf(app).getNextStartedActivity();
        assertEquals("market://details?id=" + app.getPackageName(), String.valueOf(store.getData()));
        assertTrue(splash.isFinishing());
    }
}
