// Stand-in for CleverTap Push Templates (com.clevertap.android.pushtemplates); it does no real work beyond what the app needs to run.
package com.clevertap.android.pushtemplates;

import android.content.Context;
import android.os.Bundle;

import com.clevertap.android.sdk.interfaces.NotificationHandler;
import com.clevertap.android.sdk.pushnotification.PushType;

/**
 * Registered with CleverTapAPI.setNotificationHandler. It renders no template, so a push meant for
 * templates shows nothing; other pushes are rendered by the CleverTap SDK itself.
 */
public class PushTemplateNotificationHandler implements NotificationHandler {

    public PushTemplateNotificationHandler() {
    }

    @Override
    public boolean onMessageReceived(Context applicationContext, Bundle message, String pushType) {
        return false;
    }

    @Override
    public boolean onNewToken(Context applicationContext, String token, PushType pushType) {
        return false;
    }
}
