/*
 * Shows a persistent notification that asks the user to finish a medicine order left midway, and
 * runs this service in the foreground with it. onStartCommand creates a notification channel. It
 * sets a tap target that opens HomePageActivity with a flag extra. It adds two buttons that
 * broadcast to IncompleteOrderNotificationReceiver with the notification id and a type: 1 for
 * Hide, 2 for Continue with Order. Binding is not supported. Below API 26 no notification is
 * posted.
 */
package com.nordevel.truemeds.Services;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import com.nordevel.truemeds.R;
import com.nordevel.truemeds.mvvm.ui.activity.HomePageActivity;
import com.nordevel.truemeds.utils.Constants;
import com.nordevel.truemeds.utils.IncompleteOrderNotificationReceiver;

public class IncompleteOrderNotificationService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means no client can bind, so the service works only through
        // startService-style calls.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @SuppressLint("NotificationTrampoline")
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        NotificationCompat.Builder mBuilder;

        // Notification ID
        int MY_NOTIFICATION_ID = 11;
        // Any exception while building or posting is swallowed, so the method still reaches the
        // super call and returns normally.
        try {

            // Notification channels exist only from API 26, and everything here, including
            // startForeground, is inside this check.
            if (Build.VERSION.SDK_INT >=Build.VERSION_CODES.O) {
                final String CHANNEL_ID = "com.nordevel.truemeds.incompleteorder";
                final String CHANNEL_NAME = "Incomplete Order";
                // IMPORTANCE_LOW keeps the channel silent but still shows the notification, which
                // is also needed to satisfy startForeground.
                NotificationChannel channel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_LOW);
                channel.setLightColor(Color.BLUE);
                channel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
                NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                // Creating a channel whose id already exists does not add a second one, so calling
                // this on every start is fine.
                manager.createNotificationChannel(channel);
                // Creates an explicit intent for an Activity in your app
                Intent resultIntent = new Intent(this, HomePageActivity.class);
                resultIntent.putExtra("incompleteOrderNotificationClicked",true);
                PendingIntent resultPendingIntent;

                // From API 31 every PendingIntent must declare whether it is mutable, so
                // FLAG_IMMUTABLE is added only there.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    resultPendingIntent = PendingIntent.getActivity(this, 0, resultIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
                } else {
                    resultPendingIntent = PendingIntent.getActivity(this, 0, resultIntent, PendingIntent.FLAG_UPDATE_CURRENT);
                }

                mBuilder = new NotificationCompat.Builder(this,CHANNEL_ID);



                Intent hideIntent = new Intent(this, IncompleteOrderNotificationReceiver.class);
                // This id is the same 11 passed to startForeground, so the receiver gets the id of
                // the notification actually shown.
                hideIntent.putExtra("notificationId", MY_NOTIFICATION_ID);
                hideIntent.putExtra("type", 1);

                Intent continueOrderIntent = new Intent(this, IncompleteOrderNotificationReceiver.class);
                continueOrderIntent.putExtra("notificationId", MY_NOTIFICATION_ID);
                continueOrderIntent.putExtra("type", 2);



                // Both broadcast intents target the same receiver and differ only in extras, so
                // the distinct request codes 2 and 1 are what keep them as two PendingIntents.
                // With one shared code, FLAG_UPDATE_CURRENT would give both buttons the extras of
                // the last one built.
                mBuilder.addAction(R.drawable.ic_truemeds_logo, "Continue with Order", PendingIntent.getBroadcast(this, 2,continueOrderIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT ));
                mBuilder.addAction(R.drawable.ic_truemeds_logo, "Hide", PendingIntent.getBroadcast(this, 1,hideIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT ));

                // setOngoing stops the user from swiping the notification away, and the content
                // intent reuses resultPendingIntent built above.
                mBuilder
                        .setOngoing(true)
                        .setSmallIcon(R.drawable.ic_truemeds_logo)
                        .setContentTitle("Complete your medicine order")
                        .setContentIntent(resultPendingIntent)
                        .setStyle(new NotificationCompat.BigTextStyle()
                                .bigText("You’ve left your order midway. We’ve saved the details in time, so you can pick up where you left off."))
                        .setPriority(NotificationCompat.PRIORITY_HIGH)
                        .setCategory(NotificationCompat.CATEGORY_SERVICE);



                // The large icon is optional: if the bitmap comes back null or the conversion
                // throws, the notification is still posted without it.
                try {
                    Drawable drawable = getDrawable(R.drawable.ic_pill);
                    Bitmap bitmap = Constants.drawableToBitmap(drawable);
                    if(bitmap != null) {
                        mBuilder.setLargeIcon(bitmap);
                    }
                }catch (Exception ignored){}

                // The notification must be built before this call, and the id must be non-zero.
                startForeground(11, mBuilder.build());
            }

        }catch (Exception ignored){}

        return super.onStartCommand(intent, flags, startId);
    }
}
