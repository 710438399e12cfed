/*
 * Asks the implementer to refresh its sticky notification bar.
 */
package com.nordevel.truemeds.presentation.callbacks

interface HomeFragmentCallback {
    fun refreshStickyNotificationBar()
}
