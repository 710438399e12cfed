/*
 * Both handlers receive the StickyNonStickyNotificationModel, separating whole-view clicks from
 * button clicks.
 */
package com.nordevel.salt.callbacks

import com.nordevel.salt.models.StickyNonStickyNotificationModel

interface StickyNotStickyNotificationCallback {
    fun onViewClick(notificationData: StickyNonStickyNotificationModel)
    fun onButtonClick(notificationData: StickyNonStickyNotificationModel)
}
