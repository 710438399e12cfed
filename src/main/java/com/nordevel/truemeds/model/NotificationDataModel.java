/*
 * Holds one notification's id, title, description and date-time text, set once by the constructor
 * and exposed through getters only, though the fields themselves stay public.
 */
package com.nordevel.truemeds.model;

import androidx.annotation.Keep;

@Keep
public class NotificationDataModel {
    public int notificationId;

    /**
     * The date-time is kept as plain text, and nothing here parses or checks its format.
     */
    public String notificationTitle,notificationDescription,notificationDateTime;

    public NotificationDataModel(int notificationId, String notificationTitle, String notificationDescription, String notificationDateTime) {
        this.notificationId = notificationId;
        this.notificationTitle = notificationTitle;
        this.notificationDescription = notificationDescription;
        this.notificationDateTime = notificationDateTime;
    }

    public String getNotificationDateTime() {
        return notificationDateTime;
    }

    public String getNotificationDescription() {
        return notificationDescription;
    }

    public int getNotificationId() {
        return notificationId;
    }

    public String getNotificationTitle() {
        return notificationTitle;
    }
}
