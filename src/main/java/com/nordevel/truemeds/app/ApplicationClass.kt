package com.nordevel.truemeds.app

import android.app.Application
import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.multidex.MultiDex
import com.ai.osmos.core.OsmosSDK
import com.ixlatro.androidSDK.IxlaTroSDK
import com.clevertap.android.pushtemplates.PushTemplateNotificationHandler
import com.clevertap.android.sdk.ActivityLifecycleCallback
import com.clevertap.android.sdk.CleverTapAPI
import com.google.firebase.FirebaseApp
import com.nordevel.truemeds.presentation.analytics.AppsFlyerEvent
import com.nordevel.truemeds.presentation.pref.SharedPrefManager
import com.nordevel.truemeds.presentation.utils.applyTryCatch
import com.nordevel.truemeds.utils.SmartlookHelper
import dagger.hilt.android.HiltAndroidApp
import io.sentry.Breadcrumb
import io.sentry.Hint
import io.sentry.SentryEvent
import io.sentry.SentryLevel
import io.sentry.android.core.SentryAndroid
import io.sentry.android.core.SentryAndroidOptions
import io.sentry.android.core.performance.AppStartMetrics
import theflyy.com.flyy.Flyy

@HiltAndroidApp(Application::class)
class ApplicationClass : Hilt_ApplicationClass(), DefaultLifecycleObserver {

    var cancelViaCsr: Boolean = false
    var checkLocationPermissions: Boolean = false
    var isConsentChecked: Boolean = true

    var mxRecordSessionsPercent: Float = 0.01f

    override fun onStart(owner: LifecycleOwner) {
        SmartlookHelper.onAppForeground()
    }


    override fun onStop(owner: LifecycleOwner) {
        SmartlookHelper.onAppBackground()
    }

    // Runs the non-critical inits once: on the first main-looper IdleHandler
    // or 1.2s later, whichever comes first.
    private fun deferNonCriticalInit() {
        // Both callbacks run on the main thread, so this plain flag is enough to keep
        // doNonCriticalInit from running twice.
        var ran = false
        Looper.getMainLooper().queue.addIdleHandler {
            if (!ran) {
                ran = true
                doNonCriticalInit()
            }
            // Returning false removes the IdleHandler after its first call, so it does not run on
            // every later idle.
            false // keepAlive=false → fires once
        }
        // Fallback for a main looper that stays busy. Without it the deferred SDKs would wait
        // until the first idle moment, however late that is.
        Handler(Looper.getMainLooper()).postDelayed({
            if (!ran) {
                ran = true
                doNonCriticalInit()
            }
        }, 1200L)
    }

    private fun doNonCriticalInit() {
        // Initialize Firebase
        try {
            // Each SDK init has its own try block, so a failure in one does not stop the others
            // from starting.
            FirebaseApp.initializeApp(this)
        } catch (e: Exception) {
        }
        // Sentry starts only in this deferred step, so crashes during the earliest part of startup
        // happen before Sentry is initialised.
        initSentry()

        // Initialize AppsFlyer
        try {
            AppsFlyerEvent(applicationContext)
        } catch (e: Exception) {
        }

        // Initialize Flyy SDK
        try {
            Flyy.setPackageName("com.nordevel.truemeds")
            val flyyEnv = if ("prod".equals("prod", ignoreCase = true)) {
                Flyy.PRODUCTION  // Use PRODUCTION for release/production builds
            } else {
                Flyy.STAGE  // Use STAGE for debug/staging builds
            }
            Flyy.init(applicationContext, "YOUR_FLYY_PARTNER_ID", flyyEnv)
        } catch (e: Exception) {
        }

        initOsmosSDK()
    }

    private fun initOsmosSDK() {
        try {
            if ("prod".equals("prod", ignoreCase = true)) {
                OsmosSDK.clientId("YOUR_OSMOS_CLIENT_ID")
                    .buildGlobalInstance()
            } else {
                OsmosSDK.clientId("YOUR_OSMOS_CLIENT_ID")
                    .debug(false)
                    .buildGlobalInstance()
            }
        } catch (e: Exception) {
        }
    }

    private fun initSentry() = applyTryCatch {
        SentryAndroid.init(this) { options ->
            configureSentry(options)
        }
    }

    companion object {
        private lateinit var mInstance: ApplicationClass

        // ─── Sentry configuration ──────────────────────────────────────────
        private fun configureSentry(options: SentryAndroidOptions) {
            // This needs SharedPrefManager.initialize to have run already. onCreate calls
            // initialize before it schedules the deferred init that reaches here.
            val sc = SharedPrefManager.getInstance().getSentrySdkConfig()

            // Sentry Config
            options.environment = "prod"
            options.sampleRate = sc.sampleTrace
            options.tracesSampleRate = sc.tracesSampleRate
            options.profilesSampleRate = sc.profilesSampleRate
            options.sessionReplay.sessionSampleRate = sc.sessionSampleRate
            options.sessionReplay.onErrorSampleRate = sc.onErrorSampleRate
            options.isEnableAutoSessionTracking = true
            options.sessionTrackingIntervalMillis = sc.sessionTrackingIntervalMillis

            options.release = "com.nordevel.truemeds@9.0.0+900"
            options.dist = "900"

            options.isDebug = false
            options.setDiagnosticLevel(SentryLevel.ERROR)

            options.isAttachScreenshot = true
            options.isAttachViewHierarchy = true

            options.isAnrEnabled = true
            options.anrTimeoutIntervalMillis = sc.anrTimeoutIntervalMillis

            options.isEnableUserInteractionTracing = true
            options.isEnableUserInteractionBreadcrumbs = true
            options.isEnableAppStartProfiling = true

            // Adds thread names to stack traces.
            options.isAttachThreads = true

            options.isEnableUncaughtExceptionHandler = true

            // Build type tags
            options.setTag("app_flavor", "prod")
            options.setTag("build_type", "release")

            // Keys whose values are redacted before events and breadcrumbs are sent
            val containsSensitiveData = setOf(
                "authorization", "auth", "token", "access_token", "refresh_token",
                "password", "cookie", "set-cookie", "email", "phone", "mobile", "otp"
            )
            // Both hooks always return the object they were given, never null, so redaction never
            // drops an event or breadcrumb.
            options.setBeforeSend { event, hint -> redactEvent(containsSensitiveData, event, hint) }
            options.setBeforeBreadcrumb { breadcrumb, hint -> redactBreadcrumb(containsSensitiveData, breadcrumb, hint) }
        }

        // ─── Sensitive-data redaction helpers ─

        /**
         * Redacts sensitive data from a [SentryEvent]:
         * - Replaces sensitive headers in the request with `[REDACTED]`
         * - Redacts sensitive query parameters from the request URL
         * - Scrubs sensitive keys from breadcrumb data and context maps
         *
         * The `hint` parameter exists to match the `BeforeSendCallback` SAM signature and
         * is intentionally unused — all redaction logic is driven solely by [containsSensitiveData].
         */
        private fun redactEvent(
            containsSensitiveData: Set<String>,
            event: SentryEvent,
            hint: Hint
        ): SentryEvent {
            return try {
                // Redact sensitive headers from the outgoing request
                @Suppress("UNCHECKED_CAST")
                (event.request?.headers as? MutableMap<String, String>)?.let { headers ->
                    headers.keys.forEach { k ->
                        if (containsSensitiveData.any { p ->
                                k.equals(p, ignoreCase = true) ||
                                        k.contains(p, ignoreCase = true)
                            }) {
                            // This writes only to keys that already exist. No key is added or
                            // removed while the keys are being walked.
                            headers[k] = "[REDACTED]"
                        }
                    }
                }
                // Redact sensitive query params from the request URL
                event.request?.apply { url = redirectUrl(containsSensitiveData, url) }
                // Scrub sensitive keys from breadcrumb data maps
                event.breadcrumbs?.forEach { b ->
                    @Suppress("UNCHECKED_CAST")
                    scrubData(containsSensitiveData, b.data as? MutableMap<String, Any?>)
                }
                // Scrub sensitive keys from context maps
                event.contexts.keys().iterator().forEach { k ->
                    val ctx = event.contexts[k]
                    // Only contexts that are maps get scrubbed. Typed context objects pass through
                    // unchanged.
                    if (ctx is Map<*, *>) {
                        @Suppress("UNCHECKED_CAST")
                        scrubData(containsSensitiveData, ctx as? MutableMap<String, Any?>)
                    }
                }
                event
            } catch (e: Exception) {
                // On any exception the event is still sent. Whatever was redacted before the
                // failure stays redacted.
                event
            }
        }

        /**
         * Redacts sensitive data from a [Breadcrumb] in place and returns it.
         *
         * Scrubs sensitive keys from breadcrumb data maps using [scrubData].
         *
         * The `hint` parameter exists to match the `BeforeBreadcrumbCallback` SAM signature
         * and is intentionally unused — all redaction logic is driven solely by [containsSensitiveData].
         */
        private fun redactBreadcrumb(
            containsSensitiveData: Set<String>,
            breadcrumb: Breadcrumb,
            hint: Hint
        ): Breadcrumb {
            return try {
                @Suppress("UNCHECKED_CAST")
                scrubData(containsSensitiveData, breadcrumb.data as? MutableMap<String, Any?>)
                breadcrumb
            } catch (e: Exception) {
                breadcrumb
            }
        }

        /**
         * Parses a URL and replaces the values of any query parameter whose name
         * equals or contains one of the [containsSensitiveData] strings with `[REDACTED]`.
         * Returns the sanitised URL string, or the original input on parse failure.
         */
        private fun redirectUrl(containsSensitiveData: Set<String>, input: String?): String? {
            // Null or blank URLs are returned unchanged.
            if (input.isNullOrBlank()) return input
            return try {
                val uri = Uri.parse(input)
                // The query is rebuilt from scratch. getQueryParameter keeps only the first value
                // of a name, so repeated parameters collapse to one. For example,
                // "?token=abc&page=2" becomes "?token=%5BREDACTED%5D&page=2", because
                // appendQueryParameter encodes the brackets.
                val b = uri.buildUpon().clearQuery()
                uri.queryParameterNames.forEach { k ->
                    val v = uri.getQueryParameter(k)
                    // Names are matched by case-insensitive substring. "X-Auth-Token" matches, and
                    // so does any name that merely contains "auth", such as "author".
                    val isSensitive = containsSensitiveData.any { p ->
                        k.equals(p, ignoreCase = true) || k.contains(p, ignoreCase = true)
                    }
                    b.appendQueryParameter(k, if (isSensitive) "[REDACTED]" else v)
                }
                b.build().toString()
            } catch (e: Exception) {
                // If parsing fails, the URL is kept unredacted.
                input
            }
        }

        /**
         * Iterates the map entries, collects keys of entries matching [containsSensitiveData]
         * via case-insensitive equality or substring contains, replaces their values with
         * `[REDACTED]`, and recurses into nested [Map] values.
         */
        private fun scrubData(containsSensitiveData: Set<String>, data: MutableMap<String, Any?>?) {
            if (data == null) return
            // Matching keys are collected first and written afterwards, so the map is not updated
            // during the key scan.
            val keysToRedact = data.keys.filter { k ->
                containsSensitiveData.any { p ->
                    k.equals(p, ignoreCase = true) ||
                            k.contains(p, ignoreCase = true)
                }
            }
            keysToRedact.forEach { k -> data[k] = "[REDACTED]" }
            // Nested maps are scrubbed recursively. Values already replaced by the redaction
            // string are strings, so they are not rescanned.
            data.values.forEach { value ->
                if (value is Map<*, *>) {
                    @Suppress("UNCHECKED_CAST")
                    scrubData(containsSensitiveData, value as? MutableMap<String, Any?>)
                }
            }
        }

        val instance: ApplicationClass
            /**
             * Reading this before onCreate assigns mInstance throws
             * UninitializedPropertyAccessException.
             */
            @Synchronized get() = mInstance
    }

    public override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        // MultiDex is installed right after the base context is attached, before onCreate runs.
        MultiDex.install(base)
    }

    override fun onCreate() {
        // Startup metrics — checkpoint at onCreate entry.
        AppStartMetrics.onApplicationCreate(this)
        isConsentChecked = true
        // Initialize CleverTap Activity Lifecycle Callbacks
        ActivityLifecycleCallback.register(this)

        super<Hilt_ApplicationClass>.onCreate()
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)

        // Assigned before SharedPrefManager and the SDK inits, so code they trigger can already
        // use instance.
        mInstance = this

        // Initialize SharedPrefManager
        SharedPrefManager.initialize(applicationContext)

        // CleverTap Push Notification Setup
        CleverTapAPI.setNotificationHandler(PushTemplateNotificationHandler())

        // Ixlatro SDK
        IxlaTroSDK.init(this, "YOUR_IXLATRO_API_KEY", true)

        // Firebase + Sentry + AppsFlyer + Flyy + Osmos are deferred off the
        // launch path (see deferNonCriticalInit).
        deferNonCriticalInit()

        // Foreground/background monitor
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        // Checkpoint at onCreate exit.
        AppStartMetrics.onApplicationPostCreate(this)
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        // This runs for every trim level, so any memory-trim callback marks the first launch as
        // done.
        SharedPrefManager.getInstance().markFirstLaunchDone()
    }
}
