package com.amazon.android.apay.commonlibrary.commonlib.utils

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import com.amazon.android.apay.commonlibrary.interfaces.model.AppDetails

object AppDetailsLister {

    /** Reads given application's details using the intent received. The intent should be implicit to find the apps who can handle it.
     * Returns a list of AppDetails. **/
    fun queryAppDetails(context: Context, intent: Intent): List<AppDetails> {
        // Query the package manager for all activities that can handle the intent.
        val activities =
            context.packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)

        // map the ResolveInfo to AppDetails
        return activities.map {
            // One AppDetails per resolved activity, so an app with several matching activities
            // appears more than once.
            val packageName = it.activityInfo.packageName
            // Throws if the package is removed between the query and this call, failing the whole
            // list.
            val packageInfo = context.packageManager.getPackageInfo(packageName, 0)
            val appName =
                context.packageManager.getApplicationLabel(it.activityInfo.applicationInfo)
                    .toString()
            // A null versionName becomes the text "null" rather than failing.
            val appVersion = packageInfo.versionName.toString()
            AppDetails(packageName, appName, appVersion)
        }
    }
}
