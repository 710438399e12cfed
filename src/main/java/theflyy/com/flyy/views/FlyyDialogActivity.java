/*
 * Builds an AlertDialog from the title and message extras of its Intent; only the OK button
 * reports a clicked event and opens the deep link. Any dismissal finishes the activity.
 */
package theflyy.com.flyy.views;

import android.app.AlertDialog;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import theflyy.com.flyy.Flyy;
import theflyy.com.flyy.helpers.FlyyUtility;

/**
 * Shows an SDK notification as a dialog over the app; its button opens the notification's deep link.
 */
public class FlyyDialogActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final int notificationId = getIntent().getIntExtra("flyy_notification_id", 0);
        final int offerId = getIntent().getIntExtra("flyy_offer_id", 0);
        // Read from flyy_notification_deeplink, a different extra key than the flyy_deeplink that
        // FlyyDeeplinkHandlerActivity reads.
        final String deeplink = getIntent().getStringExtra("flyy_notification_deeplink");
        new AlertDialog.Builder(this)
                .setTitle(getIntent().getStringExtra("flyy_notification_title"))
                .setMessage(getIntent().getStringExtra("flyy_notification_message"))
                .setPositiveButton("OK", (dialog, which) -> {
                    // Pressing OK also dismisses the dialog, so the dismiss listener then finishes
                    // the activity; back or an outside tap finishes it without reporting anything.
                    Flyy.sendNotificationDataToBackend(notificationId, offerId, "clicked", deeplink == null ? "" : deeplink);
                    if (deeplink != null && !deeplink.isEmpty()) FlyyUtility.openDeeplink(this, deeplink);
                })
                .setOnDismissListener(dialog -> finish())
                .show();
    }
}
