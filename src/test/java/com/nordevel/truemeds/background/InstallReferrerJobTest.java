/*
 * Sends the install referrer broadcast to the app's own package and checks that the referrer_data
 * preference then holds the referrer string unchanged; AppStart.signOut runs after the test.
 */
package com.nordevel.truemeds.background;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import com.nordevel.truemeds.sharedPrefStorage.SharedPrefManager;
import com.nordevel.truemeds.start.AppStart;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The install referrer broadcast reaching the manifest's InstallReferralTracker, which keeps the referrer. */
@RunWith(RobolectricTestRunner.class)
public class InstallReferrerJobTest {

    @After
    public void end() {
        AppStart.signOut();
    }

    @Test
    public void theReferrerOfTheInstallIsKept() {
        Application app = RuntimeEnvironment.getApplication();
        // setPackage limits the broadcast to this app, so it reaches the manifest receiver through
        // its intent filter, unlike the explicit setClass send in
        // IncompleteOrderNotificationJobTest.
        app.sendBroadcast(new Intent("com.nordevel.truemeds.INSTALL_REFERRER").setPackage(app.getPackageName())
                .putExtra("referrer", "utm_source=refer&utm_campaign=ASHA100"));
        ShadowLooper.idleMainLooper();
        assertEquals("utm_source=refer&utm_campaign=ASHA100",
                SharedPrefManager.getInstance().getSharedPreferences().getString("referrer_data", null));
    }
}
