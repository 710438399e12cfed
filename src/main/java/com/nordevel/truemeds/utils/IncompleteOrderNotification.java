/*
 * Shows or clears the ongoing "complete your order" reminder. On Android 8.0 (API 26) and above,
 * both calls only start or stop IncompleteOrderNotificationService, passing the order id as
 * "currentOrderId". Below that level, the code builds the notification here and posts it under id
 * 11. Its two action buttons send broadcasts to IncompleteOrderNotificationReceiver with
 * notification id 11 and a type (2 continues, 1 hides). Every exception is swallowed, so a failure
 * posts nothing and reports nothing.
 */
package com.nordevel.truemeds.utils;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.nordevel.truemeds.R;
import com.nordevel.truemeds.Services.IncompleteOrderNotificationService;
import com.nordevel.truemeds.mvvm.ui.activity.HomePageActivity;
import com.nordevel.truemeds.sharedPrefStorage.SharedPrefManager;

/**
 * SHOW NOTIFICATION
 */
public class IncompleteOrderNotification {
    /**
     * orderId only reaches the service path; the direct path below posts the same text whatever
     * the id.
     */
    public static void openNotification(Context context, long orderId) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                Intent serviceIntent = new Intent(context, IncompleteOrderNotificationService.class);
                serviceIntent.putExtra("currentOrderId", orderId);
                context.startService(serviceIntent);
                return;
            }
            // Id 11 must match the receiver's check and cancelOngoingNotification, so changing it
            // means changing all three.
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (notificationManager != null) {
                notificationManager.cancel(11);
            }
            int flag;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                flag = PendingIntent.FLAG_IMMUTABLE;
            } else {
                flag = PendingIntent.FLAG_UPDATE_CURRENT;
            }
            Intent intent1 = new Intent(context, HomePageActivity.class);
            intent1.putExtra("incompleteOrderNotificationClicked", true);
            // Tapping the body opens HomePageActivity with the same extra the receiver sends for
            // "Continue", so both routes look alike to the activity.
            PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent1, flag);


            NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context, "ongoing_order");

            mBuilder.setUsesChronometer(true);
            mBuilder.setContentTitle("Complete your medicine order");

            mBuilder.setStyle(new NotificationCompat.BigTextStyle().bigText("You’ve left your order midway. We’ve saved the details in time, so you can pick up where you left off."));
            mBuilder.setSmallIcon(R.drawable.ic_truemeds_logo);

            mBuilder.setDefaults(NotificationCompat.DEFAULT_LIGHTS);
            mBuilder.setShowWhen(false);
            mBuilder.setWhen(0);
            try {
                // Any failure turning the drawable into a bitmap is ignored, and the notification
                // is posted without a large icon.
                Bitmap bitmapA = Constants.drawableToBitmap(context.getDrawable(R.drawable.ic_pill));
                if (bitmapA != null) {
                    mBuilder.setLargeIcon(bitmapA);
                }
            } catch (Exception ignored) {
            }

            mBuilder.setContentIntent(pendingIntent);
            // Ongoing means the user cannot swipe it away, so it disappears only through the
            // "Hide" action or cancelOngoingNotification.
            mBuilder.setOngoing(true);

            // The two broadcast intents differ only in their "type" extra. PendingIntent matching
            // ignores extras, so the separate request codes 1 and 2 below keep the two buttons
            // from sharing one PendingIntent.
            Intent intentCloseNotificationV = new Intent(context, IncompleteOrderNotificationReceiver.class);
            intentCloseNotificationV.putExtra("notificationId", 11);
            intentCloseNotificationV.putExtra("type", 1);

            Intent intentCloseNotificationA = new Intent(context, IncompleteOrderNotificationReceiver.class);
            intentCloseNotificationA.putExtra("notificationId", 11);
            intentCloseNotificationA.putExtra("type", 2);

            PendingIntent pendingIntentCloseNotificationA = PendingIntent.getBroadcast(context, 2, intentCloseNotificationA, 0);
            PendingIntent pendingIntentCloseNotificationV = PendingIntent.getBroadcast(context, 1, intentCloseNotificationV, 0);

            // "Continue" carries type 2, which makes the receiver open HomePageActivity. "Hide"
            // carries type 1, which makes it cancel the notification.
            mBuilder.addAction(R.drawable.ic_truemeds_logo, "Continue with Order", pendingIntentCloseNotificationA);
            mBuilder.addAction(R.drawable.ic_truemeds_logo, "Hide", pendingIntentCloseNotificationV);

            notificationManager.notify(11, mBuilder.build());

        } catch (Exception e) {
        }
    }

    /**
     * On API 26+ this stops the service. Below that, it resets the stored incomplete order id to 0
     * and removes notification 11, but only when a NotificationManager is available.
     */
    public static void cancelOngoingNotification(Context context) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                Intent serviceIntent = new Intent(context, IncompleteOrderNotificationService.class);
                context.stopService(serviceIntent);
            } else {
                NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                if (notificationManager != null) {
                    SharedPrefManager.getInstance().setIncompleteOrderId(0);
                    notificationManager.cancel(11);
                }
            }
        } catch (Exception e) {
        }
    }
}
