// Stand-in for Smartlook's (renamed com.smartlook.sdk) lifecycle adapter: every callback does nothing until a subclass overrides it.
package com.smartlook.sdk.common.utils.adapters

import android.app.Activity
import android.app.Application
import android.os.Bundle

open class ActivityLifecycleCallbacksAdapter : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
