/*
 * Holds one modification log entry's title and an optional icon name or URL.
 */
package com.nordevel.truemeds.data.model.orderstatus

data class OrderModificationLog(
    val iconName: String?,
    val iconUrl: String?,
    val title: String?
)
