/*
 * Rebuilds an AdConfig from WorkManager input Data, so background work can recreate the SDK
 * settings it was given.
 */
package com.ai.osmos.internal

import androidx.work.Data

internal object AdConfigParser {
    fun toSdkConfig(workData: Data): AdConfig {
        // Missing strings become empty, and both ad hosts are always blank here.
        return AdConfig(
            clientId        = workData.getString("clientId") ?: "",
            debug           = workData.getBoolean("debug", false),
            displayAdsHost  = "",
            productAdsHost  = "",
            eventTrackingHost = workData.getString("eventTrackingHost") ?: ""
        )
    }
}
