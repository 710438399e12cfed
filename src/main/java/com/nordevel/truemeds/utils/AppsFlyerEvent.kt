package com.nordevel.truemeds.utils

/**
 * The older screens' name for the app's AppsFlyer sender, which moved to presentation.analytics.
 */
typealias AppsFlyerEvent = com.nordevel.truemeds.presentation.analytics.AppsFlyerEvent
