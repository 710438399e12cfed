/*
 * Reads the notification and offer ids and a deep link from its Intent, reports a clicked event,
 * opens the link if one is present and finishes without showing any layout.
 */
package theflyy.com.flyy.views;

import android.app.Activity;
import android.os.Bundle;

import theflyy.com.flyy.Flyy;
import theflyy.com.flyy.helpers.FlyyUtility;

/**
 * Opened from an SDK notification: reports the click and opens the notification's deep link.
 */
public class FlyyDeeplinkHandlerActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int notificationId = getIntent().getIntExtra("flyy_notification_id", 0);
        int offerId = getIntent().getIntExtra("flyy_offer_id", 0);
        String deeplink = getIntent().getStringExtra("flyy_deeplink");
        // A null link is reported as an empty string, and ids missing from the Intent are reported
        // as 0.
        Flyy.sendNotificationDataToBackend(notificationId, offerId, "clicked", deeplink == null ? "" : deeplink);
        if (deeplink != null && !deeplink.isEmpty()) FlyyUtility.openDeeplink(this, deeplink);
        finish();
    }
}
