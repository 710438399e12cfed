/*
 * Handles the two action buttons on the incomplete-order notification. It acts only when the
 * intent's "notificationId" is 11: type 1 removes the notification, and type 2 opens the home
 * screen with the incomplete-order flag. Any other id or type, including a missing extra that
 * reads as 0, is ignored.
 */
package com.nordevel.truemeds.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.nordevel.truemeds.mvvm.ui.activity.HomePageActivity;

public class IncompleteOrderNotificationReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            int not_id = intent.getIntExtra("notificationId", 0);
            if (not_id == 11) {
                int type = intent.getIntExtra("type", 0);
                if (type == 1) {
                    IncompleteOrderNotification.cancelOngoingNotification(context);
                } else if (type == 2) {
                    // A receiver has no activity task of its own, so starting an activity from it
                    // requires FLAG_ACTIVITY_NEW_TASK.
                    context.startActivity(new Intent(context, HomePageActivity.class)
                            .putExtra("incompleteOrderNotificationClicked", true)
                            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                }
            }
        } catch (Exception ignored) {
        }
    }
}
