/*
 * Binds one sticky or non-sticky notification and its model into a Function1 that receives a
 * clicked View. Mode 0 forwards to the action handler, mode 1 to the nudge handler, and any other
 * mode to the card handler. All three handlers get the same notification and model pair.
 */
package com.nordevel.salt.views;

import android.view.View;

import com.nordevel.salt.models.StickyNonStickyNotificationModel;

import kotlin.jvm.functions.Function1;

public final class StickyNonStickyNotificationFunction implements Function1 {

    public final int mode;

    public final StickyNonStickyNotification notification;

    /**
     * Passed to every handler, so each click acts on the model bound at construction rather than
     * whatever the notification shows later.
     */
    public final StickyNonStickyNotificationModel model;

    public StickyNonStickyNotificationFunction(StickyNonStickyNotification stickyNonStickyNotification, StickyNonStickyNotificationModel stickyNonStickyNotificationModel, int mode) {
        this.mode = mode;
        this.notification = stickyNonStickyNotification;
        this.model = stickyNonStickyNotificationModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                return StickyNonStickyNotification.handleActionClick(this.notification, this.model, (View) obj);
            case 1:
                return StickyNonStickyNotification.handleNudgeClick(this.notification, this.model, (View) obj);
            default:
                return StickyNonStickyNotification.handleCardClick(this.notification, this.model, (View) obj);
        }
    }
}
