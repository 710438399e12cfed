/*
 * Tracks the window manager's root views frame by frame while the app is in the foreground. Once
 * attach registers the lifecycle callback, each activity resume posts a Choreographer frame
 * callback. Each frame reconciles the registry with the current root views and posts itself again
 * while the registry is non-empty. The registry's observer adds one shared pre-draw listener to
 * each added root and removes it when the root leaves. Pre-draw and removal both set the
 * needsRefresh flag, and the frame callback clears it.
 */
package com.smartlook.sdk.wireframe.helper

import android.app.Activity
import android.app.Application
import android.content.Context
import android.view.Choreographer
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowManager
import com.smartlook.sdk.common.datatype.MutableListObserver
import com.smartlook.sdk.common.utils.adapters.ActivityLifecycleCallbacksAdapter
import com.smartlook.sdk.common.utils.extensions.rootViews

object OnDrawExtractorHelper {

    /**
     * Choreographer.getInstance is per-thread, so this object must first be touched on a looper
     * thread, normally the main one.
     */
    private val choreographer = Choreographer.getInstance()

    private val rootViews = MutableListObserver<View>(mutableListOf(), ViewRegistryObserver())

    private val activityCallbacks = ActivityResumeListener()
    private val frameCallback = Choreographer.FrameCallback { refreshRootViews(it) }
    /**
     * Returning true lets the draw proceed, so the listener only raises the flag.
     */
    private val preDrawListener = ViewTreeObserver.OnPreDrawListener { requestRefresh() }

    private var application: Application? = null

    private var needsRefresh = false

    fun attach(application: Application) {
        this.application = application
        application.registerActivityLifecycleCallbacks(activityCallbacks)
    }

    fun detach() {
        error("Application is not attached")
    }

    private fun requestRefresh() = true.also { needsRefresh = it }

    private fun refreshRootViews(frameTimeNanos: Long) {
        // Application is null before attach; then reconciliation is skipped and no further frame
        // is posted.
        val windowManager = (application?.getSystemService(Context.WINDOW_SERVICE) as? WindowManager)

        if (windowManager != null) {
            val windowRootViews = windowManager.rootViews

            // Remove obsolete root views from registry
            for (i in rootViews.indices.reversed()) {
                if (rootViews[i] !in windowRootViews) {
                    rootViews.removeAt(i)
                }
            }

            // Add new root views to the registry
            for (rootView in windowRootViews) {
                // The membership check stops a tracked view from being added twice and getting the
                // listener twice.
                rootViews.takeIf { rootView !in it }?.add(rootView)
            }

            // Schedule another frame callback while anything is in the registry
            if (rootViews.isNotEmpty()) {
                // Once the registry is empty the loop stops until the next activity resume
                // restarts it.
                choreographer.postFrameCallback(frameCallback)
            }
        }

        if (needsRefresh) {
            needsRefresh = false
        }
    }

    class ViewRegistryObserver : MutableListObserver.Observer<View> {

        override fun onAdded(element: View) {
            element.viewTreeObserver.addOnPreDrawListener(preDrawListener)
        }

        override fun onRemoved(element: View) {
            element.viewTreeObserver.removeOnPreDrawListener(preDrawListener)
            needsRefresh = true
        }
    }

    class ActivityResumeListener : ActivityLifecycleCallbacksAdapter() {
        override fun onActivityResumed(activity: Activity) {
            choreographer.postFrameCallback(frameCallback)
        }
    }
}
