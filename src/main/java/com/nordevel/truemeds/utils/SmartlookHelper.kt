/*
 * Starts and stops Smartlook recording and sets view sensitivity in response to app lifecycle and
 * activity events. init stores the project key once, and afterwards each foreground, background or
 * activity change updates the shared state and calls updateRecordingState, which picks start or
 * stop. State changes made before init are kept, and init applies them when it first calls
 * updateRecordingState. The masking methods set a root view's sensitivity by checking whether its
 * activity or fragment class is in a fixed set.
 */
package com.nordevel.truemeds.utils

import android.app.Activity
import android.view.View
import com.nordevel.truemeds.presentation.activity.AddAddressActivity
import com.nordevel.truemeds.presentation.activity.AddAddressDetailsActivityV3
import com.nordevel.truemeds.presentation.activity.AddPatientActivity
import com.nordevel.truemeds.presentation.activity.LoginActivity
import com.nordevel.truemeds.presentation.activity.PaymentActivity
import com.nordevel.truemeds.presentation.utils.applyTryCatch
import com.smartlook.android.core.api.Smartlook
import com.nordevel.truemeds.mvvm.ui.activity.EditProfileActivity
import com.nordevel.truemeds.mvvm.ui.activity.ManagePatientActivity
import kotlin.reflect.KClass

object SmartlookHelper {

    /* ================= STATE ================= */

    private var currentActivityClass: KClass<out Activity>? = null
    /**
     * Starts true, so init begins recording even if onAppForeground was never called.
     */
    private var isAppInForeground = true
    private var isProjectConfigured = false

    /* ================= MASKING POLICIES ================= */

    // Activities where FULL screen PII masking is required
    private val fullMaskActivities = setOf(
        LoginActivity::class,
        EditProfileActivity::class,
        AddPatientActivity::class,
        ManagePatientActivity::class,
        AddAddressActivity::class,
        AddAddressDetailsActivityV3::class,
        PaymentActivity::class
    )

    // Fragments where FULL fragment-level PII masking is required
    private val fullMaskFragments = emptySet<KClass<*>>()

    // Activities where recording should be completely disabled
    private val noRecordActivities = setOf<KClass<out Activity>>(
        PaymentActivity::class
    )

    /* ================= INITIALIZATION ================= */

    fun init(projectKey: String) = applyTryCatch {

        // Later calls return here, so the first non-blank key that is accepted is the one kept.
        if (isProjectConfigured) return@applyTryCatch

        // A blank key leaves isProjectConfigured false, so a later init call can still configure
        // the project.
        if (projectKey.isBlank()) return@applyTryCatch

        Smartlook.instance.preferences.projectKey = projectKey

        applyDefaultPiiMasking()
        // Must be set before updateRecordingState, which returns early while this flag is false.
        isProjectConfigured = true

        updateRecordingState()
    }

    /* ================= USER IDENTIFICATION ================= */

    /**
     * Identify a known user; a blank or "0" identifier starts a new anonymous user instead.
     */
    fun setUserIdentifier(identifier: String?) = applyTryCatch {
        val userId = identifier?.trim().orEmpty()
        // Null becomes an empty string; " 0 " trims to "0", so both open a new anonymous user
        // instead of setting an identifier.
        if (userId.isBlank() || userId == "0") {
            Smartlook.instance.user.openNew()
            return@applyTryCatch
        }

        Smartlook.instance.user.identifier = userId
    }

    /**
     * Starts a new user session
     */
    fun clearUserSession() = applyTryCatch {
        Smartlook.instance.user.openNew()
    }

    /* ================= LIFECYCLE CONTROL ================= */

    fun onAppForeground() = applyTryCatch {
        isAppInForeground = true
        updateRecordingState()
    }

    fun onAppBackground() = applyTryCatch {
        isAppInForeground = false
        updateRecordingState()
    }

    /* ================= ACTIVITY TRACKING ================= */

    /**
     * Remembers the current activity and updates recording accordingly
     */
    fun applyActivityRecordingPolicy(activity: Activity) = applyTryCatch {
        // Only the class is stored; it is matched against noRecordActivities by
        // updateRecordingState.
        currentActivityClass = activity::class
        updateRecordingState()
    }

    /**
     * Applies full PII masking for the listed activities
     */
    fun applyActivityPiiPolicy(activity: Activity, rootView: View?) = applyTryCatch {

        if (rootView == null) return@applyTryCatch

        // Activities not in the set get false, so their root view is explicitly marked not
        // sensitive rather than left unchanged.
        val shouldMask = fullMaskActivities.contains(activity::class)
        Smartlook.instance.sensitivity.setViewInstanceSensitivity(rootView, shouldMask)
    }

    /* ================= FRAGMENT TRACKING ================= */

    /**
     * Global fragment PII masking (OFF by default)
     */
    fun applyFragmentPiiPolicy(fragmentClass: KClass<*>, rootView: View?) = applyTryCatch {
        if (rootView == null) return@applyTryCatch

        // fullMaskFragments is empty, so shouldMask is false for every fragment class and the root
        // is marked not sensitive.
        val shouldMask = fullMaskFragments.contains(fragmentClass)
        Smartlook.instance.sensitivity.setViewInstanceSensitivity(rootView, shouldMask)
    }

    /**
     * Marks the given views as sensitive
     */
    fun applySensitiveFieldsPolicy(vararg views: View?) = applyTryCatch {
        val sensitivity = Smartlook.instance.sensitivity
        views.forEach { view ->
            if (view != null) {
                // Null entries are skipped, so callers can pass views that may not be inflated.
                sensitivity.setViewInstanceSensitivity(view, true)
            }
        }
    }

    /* ================= INTERNAL HELPERS ================= */

    private fun updateRecordingState() = applyTryCatch {
        // Before configuration, no start or stop is issued; the stored state is applied once init
        // runs.
        if (!isProjectConfigured) return@applyTryCatch

        val currentActivity = currentActivityClass
        val disableRecording =
            currentActivity != null && noRecordActivities.contains(currentActivity)

        // Being in the background stops recording whatever the activity is. In the foreground,
        // PaymentActivity stops it; LoginActivity keeps it running, since it is only masked.
        if (!isAppInForeground || disableRecording) {
            Smartlook.instance.stop()
        } else {
            Smartlook.instance.start()
        }
    }

    private fun applyDefaultPiiMasking() = applyTryCatch {
    }
}
