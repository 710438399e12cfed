/*
 * Notification payload key names. Matching is exact, and they mix snake_case destination_page with
 * camelCase orderId.
 */
package com.nordevel.truemeds.presentation.utils

object NotificationConstants {
    const val NOTIFICATION_KEY_DESTINATION_PAGE ="destination_page"
    const val NOTIFICATION_KEY_ORDER_ID = "orderId"
    const val NOTIFICATION_KEY_TITLE = "title"
    const val NOTIFICATION_KEY_BODY = "body"
    const val NOTIFICATION_KEY_DEEPLINK = "deeplink"
}
