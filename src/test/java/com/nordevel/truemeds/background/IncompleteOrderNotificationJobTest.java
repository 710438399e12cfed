/*
 * Exercises the app's background entry points without any screen. The incomplete-order reminder is
 * posted by starting its service by hand, as the system would. Each of its two action
 * PendingIntents is then sent, and the test checks what the receiver started or stopped. Other
 * tests send broadcasts straight to receivers, for another notification id, the install referrer
 * and a push library message. They read the outcome from Robolectric shadows or shared
 * preferences. ShadowLooper.idleMainLooper after each send runs the queued broadcast delivery
 * before the checks.
 */
package com.nordevel.truemeds.background;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import com.nordevel.truemeds.BroadcastReceiver.InstallReferralTracker;
import com.nordevel.truemeds.Services.IncompleteOrderNotificationService;
import com.nordevel.truemeds.mvvm.ui.activity.HomePageActivity;
import com.nordevel.truemeds.sharedPrefStorage.SharedPrefManager;
import com.nordevel.truemeds.start.AppStart;
import com.nordevel.truemeds.utils.IncompleteOrderNotification;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Background: the incomplete-order reminder is posted by its service, and its two actions reach the
 *  manifest's receiver, which opens home or hides the reminder; the install referrer receiver keeps the referrer;
 *  a Mi Push message reaches the app's receiver, which has CleverTap show it. */
@RunWith(RobolectricTestRunner.class)
public class IncompleteOrderNotificationJobTest {

    @After
    public void signOut() {
        AppStart.signOut();
    }

    /** The order left midway: the app's own call, then the service it starts, as the system would run it. */
    private Notification remind(Application app) {
        // The app's call only starts the service; nothing is posted until that service runs.
        IncompleteOrderNotification.openNotification(app, 5001L);
        // Robolectric records a service start instead of running it, so the captured intent is
        // used below to build and start the service by hand.
        Intent started = shadowOf(app).getNextStartedService();
        assertNotNull("the reminder service was started", started);
        assertEquals(IncompleteOrderNotificationService.class.getName(), started.getComponent().getClassName());
        // The order id travels as the currentOrderId extra; a missing extra would read as the
        // default 0 and fail this check.
        assertEquals(5001L, started.getLongExtra("currentOrderId", 0));
        // create then startCommand follow the system's lifecycle for a first start, with flags 0
        // and start id 1.
        Robolectric.buildService(IncompleteOrderNotificationService.class, started).create().startCommand(0, 1);
        NotificationManager nm = app.getSystemService(NotificationManager.class);
        // getNotification returns null when nothing was posted under id 11, which the callers
        // check.
        return shadowOf(nm).getNotification(11);
    }

    @Test
    public void continueWithOrderFromTheReminderOpensHome() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Notification reminder = remind(app);
        assertNotNull("reminder shown", reminder);
        assertEquals("com.nordevel.truemeds.incompleteorder", reminder.getChannelId());
        // a channel of no importance would block it: the user would never see it
        assertNotEquals(NotificationManager.IMPORTANCE_NONE, app.getSystemService(NotificationManager.class)
                .getNotificationChannel(reminder.getChannelId()).getImportance());
        // An ongoing notification can't be swiped away by the user.
        assertTrue((reminder.flags & Notification.FLAG_ONGOING_EVENT) != 0);
        assertEquals("Continue with Order", reminder.actions[0].title.toString());
        // its body is the big text its expanded form (the one with the actions) shows
        assertEquals("Complete your medicine order", reminder.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals(Notification.BigTextStyle.class.getName(), reminder.extras.getString(Notification.EXTRA_TEMPLATE));
        assertEquals("You\u2019ve left your order midway. We\u2019ve saved the details in time, so you can pick up where you left off.",
                reminder.extras.getCharSequence(Notification.EXTRA_BIG_TEXT).toString());

        // Sending the action's PendingIntent delivers the broadcast, and idling the main looper
        // runs the receiver before the checks.
        reminder.actions[0].actionIntent.send();
        ShadowLooper.idleMainLooper();
        Intent home = shadowOf(app).getNextStartedActivity();
        assertNotNull("the receiver opened an activity", home);
        assertEquals(HomePageActivity.class.getName(), home.getComponent().getClassName());
        assertTrue(home.getBooleanExtra("incompleteOrderNotificationClicked", false));
        // NEW_TASK is needed because the receiver starts the activity from outside any activity.
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void hideFromTheReminderStopsItsService() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Notification reminder = remind(app);
        // The second action hides the reminder by stopping its service.
        assertEquals("Hide", reminder.actions[1].title.toString());

        reminder.actions[1].actionIntent.send();
        ShadowLooper.idleMainLooper();
        Intent stopped = shadowOf(app).getNextStoppedService();
        assertNotNull("the receiver stopped the reminder", stopped);
        assertEquals(IncompleteOrderNotificationService.class.getName(), stopped.getComponent().getClassName());
        // Hiding opens no screen.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void aBroadcastForAnotherNotificationDoesNothing() {
        Application app = RuntimeEnvironment.getApplication();
        // Extras naming a notification id other than the reminder's 11 must leave both activities
        // and the service untouched.
        app.sendBroadcast(new Intent(app, com.nordevel.truemeds.utils.IncompleteOrderNotificationReceiver.class)
                .putExtra("notificationId", 12).putExtra("type", 2));
        ShadowLooper.idleMainLooper();
        assertNull(shadowOf(app).getNextStartedActivity());
        assertNull(shadowOf(app).getNextStoppedService());
    }

    @Test
    public void theInstallReferrerIsKept() {
        Application app = RuntimeEnvironment.getApplication();
        // setClass makes the intent explicit, so it reaches the tracker directly, whatever its
        // intent filter says.
        app.sendBroadcast(new Intent("com.nordevel.truemeds.INSTALL_REFERRER").setClass(app, InstallReferralTracker.class)
                .putExtra("referrer", "utm_source=friend&utm_campaign=ref_ASHA100"));
        ShadowLooper.idleMainLooper();
        // The referrer string is stored unchanged under referrer_data.
        assertEquals("utm_source=friend&utm_campaign=ref_ASHA100",
                SharedPrefManager.getInstance().sharedPreferences.getString("referrer_data", null));
    }

    @Test
    public void aMiPushMessageIsShownByCleverTap() {
        Application app = RuntimeEnvironment.getApplication();
        // the broadcast the Mi Push service sends for a pass-through message
        app.sendBroadcast(new Intent("com.xiaomi.mipush.RECEIVE_MESSAGE").setPackage(app.getPackageName()).putExtra("key_message",
                new com.xiaomi.mipush.sdk.MiPushMessage("{\"wzrk_pn\":\"true\",\"nt\":\"Refill due\",\"nm\":\"Your medicines run out in 3 days\"}")));
        ShadowLooper.idleMainLooper();
        // The notification is found by its title among all those posted, so the test does not
        // depend on the id the library posts under.
        Notification shown = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications().stream()
                .filter(n -> "Refill due".equals(String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TITLE))))
                .findFirst().orElse(null);
        assertNotNull("CleverTap showed the push", shown);
        assertEquals("Your medicines run out in 3 days", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    }
}
