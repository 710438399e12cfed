package com.nordevel.truemeds.presentation.utils

import android.app.Activity
import com.ixlatro.androidSDK.common.SdkManagerImpl
import io.sentry.Sentry

/**
 * Clears the Ixlatro SDK's static Activity reference when it still points at the given activity.
 */
object IxlatroLeakCleaner {

    fun clearRetainedActivity(activity: Activity) {
        try {
            // Reflection on a static field; if the field is missing or renamed the exception is
            // only reported to Sentry.
            val field = SdkManagerImpl::class.java.getDeclaredField("mActivity")
            field.isAccessible = true
            // Identity check so an activity that replaced this one in the field is left alone.
            if (field.get(null) === activity) {
                field.set(null, null)
            }
        } catch (e: Exception) {
            Sentry.captureException(e)
        }
    }
}
