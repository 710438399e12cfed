/*
 * Reads the device model, OS release and screen size from the platform, and classifies the device
 * from those screen dimensions. Each getter recomputes its value on every access and returns a
 * fallback ("Unknown" or 0) instead of throwing. deviceType reads screenWidth and screenHeight, so
 * their fallbacks feed into it.
 */
package com.mixpanel.mixpanel_android_session_replay.utils

import android.content.res.Resources
import android.os.Build

object DeviceInfo {

    val deviceModel: String
        get() {
            return try {
                Build.MODEL
            } catch (e: Exception) {
                "Unknown"
            }
        }

    val osVersion: String
        get() {
            return try {
                Build.VERSION.RELEASE
            } catch (e: Exception) {
                "Unknown"
            }
        }

    val screenWidth: Int
        get() {
            return try {
                Resources.getSystem().displayMetrics.widthPixels
            } catch (e: Exception) {
                // 0 marks an unreadable width; if the height also fails, deviceType sees both as
                // 0.
                0
            }
        }

    val screenHeight: Int
        get() {
            return try {
                Resources.getSystem().displayMetrics.heightPixels
            } catch (e: Exception) {
                0
            }
        }

    val deviceType: String
        get() {
            return try {
                val height = screenHeight
                val width = screenWidth
                // Only strictly taller than wide counts as "Phone": 1080 wide by 2400 tall gives
                // "Phone". Equal sides give "Tablet", including both 0 after a read failure.
                if (height > width) {
                    "Phone"
                } else {
                    "Tablet"
                }
            } catch (e: Exception) {
                "Unknown"
            }
        }

}
