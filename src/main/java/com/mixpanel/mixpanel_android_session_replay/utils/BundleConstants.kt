/*
 * Holds a single string constant shared across the package.
 */
package com.mixpanel.mixpanel_android_session_replay.utils

object BundleConstants {
    const val ID = "com.mixpanel.Mixpanel"
}
