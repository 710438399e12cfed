/*
 * Checks Google Play for an app update and, when one is available and the activity's chosen update
 * type is allowed, starts the Play update flow; otherwise a caller from the splash page is told to
 * continue through baseCallback. start() creates the update manager, stores it and its info task
 * on the activity, then handleUpdateInfo or handleUpdateFailure runs from the task's listeners.
 * The flow is launched through an IntentSenderForResultStarter that routes to launchIntentSender,
 * which hands the request to the activity on the main thread. The steps share state held on
 * BaseActivity: the manager, updateType, updateFromPage, installListener and baseCallback.
 */
package com.nordevel.truemeds.presentation.activity

import android.content.Intent
import android.content.IntentSender
import android.os.Bundle
import androidx.activity.result.IntentSenderRequest
import androidx.lifecycle.lifecycleScope
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.common.IntentSenderForResultStarter
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ProcessInAppUpdateCoroutine(private val activity: BaseActivity) {

    fun start() {
        // The try covers only the synchronous setup; a failed update lookup reports through the
        // failure listener, not this catch.
        try {
            activity.appUpdateManager = AppUpdateManagerFactory.create(activity.context)
            activity.appUpdateInfoTask = activity.appUpdateManager.appUpdateInfo
            activity.appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
                handleUpdateInfo(activity, appUpdateInfo)
            }.addOnFailureListener { e ->
                handleUpdateFailure(activity, e)
            }

        } catch (e: Exception) {
            // If setup throws, neither listener may have been registered, so the splash page is
            // released here instead of waiting.
            when (activity.updateFromPage) {
                "SPLASH" -> {
                    activity.baseCallback?.onBaseEventTriggered()
                }
                else -> {
                }
            }
        }
    }

    private fun handleUpdateInfo(activity: BaseActivity, appUpdateInfo: AppUpdateInfo) {
            // An update already in progress is treated like a new one, so its flow is started
            // again.
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE ||
                appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS
            ) {
                // The event is sent before the type check, so it fires even when no flow ends up
                // starting.
                activity.baseViewModel?.sendAppUpdateBottomsheetOpenedEvent()
                val mFunction =
                    IntentSenderForResultStarter { intentSender, requestCode, fillInIntent, flagsMask, flagsValues, extraFlags, options ->
                        launchIntentSender(
                            activity,
                            intentSender,
                            flagsMask,
                            flagsValues,
                            fillInIntent,
                            requestCode,
                            options,
                            extraFlags
                        )
                    }
                // Any updateType other than IMMEDIATE or FLEXIBLE skips both branches and falls
                // through to the splash fallback.
                when (activity.updateType) {
                    AppUpdateType.IMMEDIATE -> {
                        // The flow is started only when the update type is allowed
                        if (appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                        // The install listener is registered before the flow starts so that no
                        // state change from this flow is missed.
                        activity.appUpdateManager.registerListener(activity.installListener)
                        activity.appUpdateManager.startUpdateFlowForResult(
                            appUpdateInfo,
                            mFunction,
                            AppUpdateOptions.defaultOptions(AppUpdateType.IMMEDIATE),
                            1001
                        )
                        // Returning skips the splash fallback below, because the update flow now
                        // decides what happens next.
                        return
                        }
                    }
                    AppUpdateType.FLEXIBLE -> {
                        // The flow is started only when the update type is allowed
                        if (appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
                        activity.appUpdateManager.registerListener(activity.installListener)
                        activity.appUpdateManager.startUpdateFlowForResult(
                            appUpdateInfo,
                            mFunction,
                            AppUpdateOptions.defaultOptions(AppUpdateType.FLEXIBLE),
                            1001
                        )
                        return
                        }
                    }
                }
            }
            // Reached when no update is available, when the update type is not allowed, or when
            // updateType is neither IMMEDIATE nor FLEXIBLE.
            when (activity.updateFromPage) {
                "SPLASH" -> {
                    activity.baseCallback?.onBaseEventTriggered()
                }
                else -> {
                }
            }
    }

    /**
     * The exception is not inspected; only updateFromPage decides whether the splash page is
     * released.
     */
    private fun handleUpdateFailure(activity: BaseActivity, e: Exception) {
        when (activity.updateFromPage) {
            "SPLASH" -> {
                activity.baseCallback?.onBaseEventTriggered()
            }
            else -> {
            }
        }
    }

    /**
     * intentSender is forced non-null, so a null from Play throws here.
     */
    private fun launchIntentSender(activity: BaseActivity, intentSender: IntentSender?, flagsMask: Int, flagsValues: Int, fillInIntent: Intent?, requestCode: Int, options: Bundle?, extraFlags: Int) {
        val request: IntentSenderRequest =
            IntentSenderRequest.Builder(intentSender!!).setFillInIntent(fillInIntent)
                .setFlags(flagsValues, flagsMask).build()
        // Switching to Main means the activity call runs on the UI thread whichever thread Play
        // calls the starter from.
        activity.lifecycleScope.launch(Dispatchers.Main) {
            activity.startIntentSenderForResult(
                request
            )
        }
    }
}
