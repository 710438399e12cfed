/*
 * Turns a push data payload, a map of strings, into what the user sees. It reads optional fields
 * with defaults and, when "reward_won" is true and a nested "reward_popup_data" JSON string is
 * present, shows a toast or reward popup. If both title and message are non-empty, it then posts a
 * tray notification, launches an in-app dialog activity, or both, and reports "received" to the
 * backend. Both public entry points funnel into the one private method. When a big image URL is
 * given, the tray notification is posted at once and again under the same id after Glide loads the
 * bitmap.
 */
package theflyy.com.flyy.helpers;

import android.Manifest;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

import theflyy.com.flyy.Flyy;
import theflyy.com.flyy.model.FlyyUIEvent;
import theflyy.com.flyy.views.FlyyDeeplinkHandlerActivity;
import theflyy.com.flyy.views.FlyyDialogActivity;

public class FlyyNotificationHandler {

    /**
     * Parses and acts on a single payload. A null deeplinkIntent is replaced by one targeting
     * FlyyDeeplinkHandlerActivity, and a null smallIcon by the app icon. A caller-supplied intent
     * is changed in place: it gets extras and flags added, but no "flyy_notification_id".
     */
    private static void handleAndShowNotification(Context context, Map<String, String> payload, Intent deeplinkIntent, Integer smallIcon) {
        int notification_id = 0, offer_id = 0;
        String title = "", message = "", big_image = "", deep_link;
        boolean show_tray, show_inapp;
        String ref_num;

        // A non-numeric value makes Integer.parseInt throw NumberFormatException, and it is not
        // caught in this method; an absent or null id stays 0.
        if (payload.containsKey("notification_id") && payload.get("notification_id") != null) {
            notification_id = Integer.parseInt(payload.get("notification_id"));
        }
        if (payload.containsKey("campaign_id") && payload.get("campaign_id") != null) {
            offer_id = Integer.parseInt(payload.get("campaign_id"));
        }
        // If the key maps to null, title becomes null; the gate further down treats that as empty.
        if(payload.containsKey("title")) {
            title = payload.get("title");
        }
        if (payload.containsKey("message")) {
            message = payload.get("message");
        }
        if(payload.containsKey("big_image")) {
            big_image = payload.get("big_image");
        }
        if(payload.containsKey("deeplink")) {
            deep_link = payload.get("deeplink");
        }
        else deep_link = "";
        // Boolean.parseBoolean gives true only for "true" in any case, so "yes" or "1" turns the
        // tray off; an absent key keeps the tray on.
        if(payload.containsKey("show_tray")) {
            show_tray = Boolean.parseBoolean(payload.get("show_tray"));
        } else show_tray = true;
        if(payload.containsKey("show_inapp")) {
            show_inapp = Boolean.parseBoolean(payload.get("show_inapp"));
        } else show_inapp = false;
        if(payload.containsKey("ref_num")) {
            ref_num = payload.get("ref_num");
        }
        else ref_num = null;
        // An absent "reward_won" counts as false, so no reward UI is shown.
        boolean isRewardWon = Boolean.parseBoolean(payload.containsKey("reward_won") ? payload.get("reward_won") : "false");

        try {
            // Malformed JSON here throws JSONException, which is caught below. The popup is then
            // skipped, but tray and in-app handling still run.
            JSONObject rewardPopupData =
                    (payload.containsKey("reward_popup_data") && payload.get("reward_popup_data") != null) ?
                            new JSONObject(payload.get("reward_popup_data")) : null;

            if (rewardPopupData != null) {
                String popupTitle =
                        rewardPopupData.has("title") ? rewardPopupData.getString("title") : null;
                String popupMessage =
                        rewardPopupData.has("message") ? rewardPopupData.getString("message") : null;
                String buttonText =
                        rewardPopupData.has("button_text") ? rewardPopupData.getString("button_text") : null;
                String deeplink =
                        rewardPopupData.has("deeplink") ? rewardPopupData.getString("deeplink") : null;

                boolean showConfetti = rewardPopupData.has("show_confetti")
                        && rewardPopupData.getBoolean("show_confetti");
                boolean isScratchable = rewardPopupData.has("is_scratchable")
                        && rewardPopupData.getBoolean("is_scratchable");
                boolean showToast = rewardPopupData.has("show_toast")
                        && rewardPopupData.getBoolean("show_toast");
                // has() guards absence and optInt falls back to 0 for a value that is not a
                // number.
                int toastDuration = rewardPopupData.has("toast_duration") ?
                        rewardPopupData.optInt("toast_duration", 0) : 0;

                // Fields missing from the popup JSON fall back to the notification's own title,
                // message and deeplink; the button text defaults to "Scratch Now".
                if (isRewardWon){

                    FlyyUIEvent rewardWonUIEvent = new FlyyUIEvent("reward_won");
                    rewardWonUIEvent.sendCallback();

                    if (popupTitle == null){
                        popupTitle = title;
                    }
                    if (popupMessage == null){
                        popupMessage = message;
                    }
                    if (deeplink == null){
                        deeplink = deep_link;
                    }
                    if (buttonText == null) {
                        buttonText = "Scratch Now";
                    }

                    // Only one UI is shown, in this order: toast, then scratch popup, then plain
                    // popup. With show_toast and is_scratchable both true, only the toast appears.
                    if (showToast){
                        Flyy.showToastAlert(context, popupTitle, buttonText, deeplink, toastDuration);
                    }
                    else if (isScratchable) {
                        Flyy.showRewardWonScratchPopup(context, popupTitle, popupMessage, showConfetti, ref_num);
                    } else {
                        Flyy.showRewardWonPopup(context, popupTitle, popupMessage, deeplink, buttonText, showConfetti);
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // When title or message is empty, no tray notification, dialog or backend report happens,
        // though a reward popup may already have been shown.
        if(title != null && title.length() > 0 && message != null && message.length() > 0) {
            if(show_tray) {
                if(deeplinkIntent == null) {
                    deeplinkIntent = new Intent(context, FlyyDeeplinkHandlerActivity.class);
                    deeplinkIntent.putExtra("flyy_notification_id", notification_id);
                }
                // Offer id and deeplink are attached even to a caller-supplied intent.
                deeplinkIntent.putExtra("flyy_offer_id", offer_id);
                deeplinkIntent.putExtra("flyy_deeplink", deep_link);
                deeplinkIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

                PendingIntent notificationPendingIntent = null;
                // A random request code keeps each PendingIntent distinct. Otherwise an earlier
                // matching one could be returned with its old extras.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S)
                    notificationPendingIntent = PendingIntent.getActivity(context, new Random().nextInt(), deeplinkIntent, PendingIntent.FLAG_IMMUTABLE);
                else
                    notificationPendingIntent = PendingIntent.getActivity(context, new Random().nextInt(), deeplinkIntent, PendingIntent.FLAG_IMMUTABLE);

                if(smallIcon == null) {
                    smallIcon = FlyyUtility.getAppIcon(context);
                }

                // The app package name serves as the notification channel id.
                String appPackage = FlyyUtility.getAppPackage(context);
                NotificationCompat.Builder mBuilder =
                        new NotificationCompat.Builder(context, appPackage)
                                .setContentTitle(title)
                                .setContentText(message)
                                .setStyle(new NotificationCompat.BigTextStyle().bigText(message))
                                .setSmallIcon(smallIcon)
                                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                                .setContentIntent(notificationPendingIntent)
                                .setAutoCancel(true);

                // The truncated millisecond time is kept in a final local so the image re-post
                // below reuses it and replaces this notification instead of adding a second one.
                final int notificationId = (int) System.currentTimeMillis();
                final NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
                // Without the POST_NOTIFICATIONS grant nothing is posted, yet the in-app dialog
                // and backend report still go ahead.
                if (ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {
                    notificationManager.notify(notificationId, mBuilder.build());
                }
                if(big_image != null && !big_image.isEmpty()) {
                    // Final copies let the anonymous classes below capture these values.
                    NotificationCompat.Builder finalMBuilder = mBuilder;
                    String finalBig_image = big_image;
                    // Re-post the same notification with the big picture once it has loaded
                    new Handler(Looper.getMainLooper()).post(
                            new Runnable() {
                                @Override
                                public void run() {
                                    // The load is posted to the main looper because Glide's into()
                                    // must be called on the main thread.
                                    Glide.with(context)
                                            .asBitmap()
                                            .load(finalBig_image)
                                            .into(new CustomTarget<Bitmap>() {
                                                @Override
                                                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                                    // The same builder is reused, so the BigPictureStyle
                                                    // replaces the earlier BigTextStyle while title,
                                                    // text and intent carry over.
                                                    finalMBuilder.setLargeIcon(resource)
                                                            .setStyle(new NotificationCompat.BigPictureStyle().bigPicture(resource));
                                                    if (ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {
                                                        notificationManager.notify(notificationId, finalMBuilder.build());
                                                    }
                                                }

                                                // Nothing is done when the load is cleared, and no
                                                // failure callback is overridden, so a failed image
                                                // leaves the text-only notification in place.
                                                @Override
                                                public void onLoadCleared(@Nullable Drawable placeholder) {

                                                }
                                            });
                                }
                            }
                    );
                }
            }
            // This runs independently of show_tray. FLAG_ACTIVITY_NEW_TASK is required because the
            // context may not be an Activity.
            if(show_inapp) {
                Intent dialogIntent = new Intent(context, FlyyDialogActivity.class);
                dialogIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                dialogIntent.putExtra("flyy_notification_id", notification_id);
                dialogIntent.putExtra("flyy_notification_title", title);
                dialogIntent.putExtra("flyy_notification_message", message);
                dialogIntent.putExtra("flyy_notification_big_image", big_image);
                dialogIntent.putExtra("flyy_notification_deeplink", deep_link);
                dialogIntent.putExtra("flyy_offer_id", offer_id);
                context.startActivity(dialogIntent);
            }
            // Sent once for each payload that passes the title and message gate, whether or not
            // anything was actually posted.
            Flyy.sendNotificationDataToBackend(notification_id, offer_id, "received", "");
        }
    }

    /**
     * Takes a prebuilt data map, such as one from a cross-platform bridge, and passes it straight
     * through.
     */
    public static void handleCrossPlatformNotification(Context context, Map<String, String> data, Intent deeplinkIntent, Integer smallIcon) {
        handleAndShowNotification(context, data, deeplinkIntent, smallIcon);
    }

    /**
     * Pulls the data map out of the FCM message; notification-block fields in the message are not
     * read.
     */
    public static void handleNotification(Context context, RemoteMessage remoteMessage, Intent deeplinkIntent, Integer smallIcon) {
        Map<String, String> payload = remoteMessage.getData();
        handleAndShowNotification(context, payload, deeplinkIntent, smallIcon);
    }
}
