/*
 * Sends app diagnostics to Sentry and copies user identity and global tags to Firebase
 * Crashlytics. Every breadcrumb helper builds its arguments and passes them to addBreadcrumb.
 * Event helpers go through logEvent or logException, and logNetworkError picks one of the two
 * depending on whether a throwable is supplied. Tags and extras given to logEvent or logException
 * are set inside the capture callback, so they apply to that one event only. setUser, addTag,
 * addTags and addContext instead change the shared Sentry scope, which later events inherit. The
 * JVM annotations let Java callers use the default parameters.
 */
package com.nordevel.truemeds.utils

import com.google.firebase.crashlytics.FirebaseCrashlytics

import io.sentry.Breadcrumb
import io.sentry.ITransaction
import io.sentry.Sentry
import io.sentry.SentryLevel
import io.sentry.SpanStatus
import io.sentry.protocol.User

import java.util.LinkedHashMap

/**
 * Helper utility to standardize SDK usage across the app.
 */
object SentryHelper {

    @JvmStatic
    @JvmOverloads
    fun addBreadcrumb(
        message: String,
        category: String? = null,
        data: Map<String, Any>? = null,
        level: SentryLevel = SentryLevel.INFO
    ) {
        // Message and level are always set, while category and data are applied only when
        // supplied, so an omitted category stays unset on the breadcrumb.
        val breadcrumb = Breadcrumb()
        breadcrumb.message = message
        breadcrumb.level = level
        if (category != null) {
            breadcrumb.category = category
        }
        if (data != null) {
            for ((key, value) in data) {
                breadcrumb.setData(key, value)
            }
        }
        Sentry.addBreadcrumb(breadcrumb)
    }

    @JvmStatic
    @JvmOverloads
    fun addNavigationBreadcrumb(screenName: String, data: Map<String, Any>? = null) {
        // For example, screenName "Cart" produces the message "Navigated to Cart" under the
        // "navigation" category, with the default INFO level.
        addBreadcrumb("Navigated to $screenName", "navigation", data)
    }

    @JvmStatic
    @JvmOverloads
    fun addUserActionBreadcrumb(action: String, data: Map<String, Any>? = null) {
        addBreadcrumb(action, "user.action", data)
    }

    @JvmStatic
    @JvmOverloads
    fun addApiRequestBreadcrumb(
        url: String,
        method: String,
        statusCode: Int? = null,
        data: Map<String, Any>? = null
    ) {
        // The url and method keys are inserted first, so any caller data using the same keys
        // overwrites them through putAll below.
        val map = mutableMapOf<String, Any>("url" to url, "method" to method)
        if (statusCode != null) {
            map["status_code"] = statusCode
        }
        if (data != null) {
            map.putAll(data)
        }
        // For example, "GET" and "/orders" with status 404 give the message "GET /orders" and data
        // holding url, method and status_code.
        addBreadcrumb("$method $url", "http", map)
    }

    @JvmStatic
    @JvmOverloads
    fun logEvent(
        message: String,
        level: SentryLevel = SentryLevel.INFO,
        tags: Map<String, String>? = null,
        extras: Map<String, Any>? = null
    ) {
        // Every extra value is converted with toString, so structured values reach Sentry as
        // strings.
        Sentry.captureMessage(message, level) { scope ->
            if (tags != null) {
                for ((key, value) in tags) {
                    scope.setTag(key, value)
                }
            }
            if (extras != null) {
                for ((key, value) in extras) {
                    scope.setExtra(key, value.toString())
                }
            }
        }
    }

    @JvmStatic
    @JvmOverloads
    fun logException(
        throwable: Throwable,
        message: String? = null,
        tags: Map<String, String>? = null,
        extras: Map<String, Any>? = null
    ) {
        Sentry.captureException(throwable) { scope ->
            if (message != null) {
                // The optional message is stored as a context named "message" and does not replace
                // the exception's own message.
                scope.setContexts("message", message)
            }
            if (tags != null) {
                for ((key, value) in tags) {
                    scope.setTag(key, value)
                }
            }
            if (extras != null) {
                for ((key, value) in extras) {
                    scope.setExtra(key, value.toString())
                }
            }
        }
    }

    @JvmStatic
    @JvmOverloads
    fun logNetworkError(
        url: String,
        method: String,
        statusCode: Int,
        errorBody: String?,
        throwable: Throwable? = null
    ) {
        // For example, POST /pay with status 500 gives "Network Error: POST /pay (500)".
        val message = "Network Error: $method $url ($statusCode)"
        // Both branches send the same tags and extras, and a null errorBody becomes "No error
        // body". With a throwable the event is an exception; without one it is a message at ERROR
        // level.
        if (throwable != null) {
            logException(
                throwable,
                message,
                mapOf("error_type" to "network", "http_method" to method, "http_status" to statusCode.toString()),
                mapOf("url" to url, "error_body" to (errorBody ?: "No error body"))
            )
        } else {
            logEvent(
                message,
                SentryLevel.ERROR,
                mapOf("error_type" to "network", "http_method" to method, "http_status" to statusCode.toString()),
                mapOf("url" to url, "error_body" to (errorBody ?: "No error body"))
            )
        }
    }

    @JvmStatic
    @JvmOverloads
    fun logOrderEvent(
        orderId: String,
        event: String,
        level: SentryLevel = SentryLevel.INFO,
        additionalData: Map<String, Any>? = null
    ) {
        // The feature and ID tags are fixed here, and additionalData is passed through unchanged
        // as extras.
        logEvent(
            "Order Event: $event",
            level,
            mapOf("feature" to "order", "order_id" to orderId),
            additionalData
        )
    }

    @JvmStatic
    @JvmOverloads
    fun logPaymentEvent(
        paymentId: String,
        event: String,
        level: SentryLevel = SentryLevel.INFO,
        additionalData: Map<String, Any>? = null
    ) {
        logEvent(
            "Payment Event: $event",
            level,
            mapOf("feature" to "payment", "payment_id" to paymentId),
            additionalData
        )
    }

    @JvmStatic
    @JvmOverloads
    fun setUser(
        userId: String,
        email: String? = null,
        username: String? = null,
        phone:String? = null,
        additionalData: Map<String, String>? = null
    ) {
        try {
            val user = User()
            user.id = userId
            if (email != null) {
                user.email = email
            }
            if (username != null) {
                user.username = username
            }
            // Phone is written first, so a "phone" entry in additionalData overrides it. User data
            // is attached only when at least one entry exists.
            val data = LinkedHashMap<String, String>()
            if (phone != null) {
                data["phone"] = phone
            }
            if (additionalData != null) {
                data.putAll(additionalData)
            }
            if (data.isNotEmpty()) {
                user.data = data
            }
            Sentry.setUser(user)
            // The Crashlytics ID is set only after Sentry.setUser succeeds, because an exception
            // there jumps to the catch block.
            FirebaseCrashlytics.getInstance().setUserId(userId)
        } catch (e: Exception) {
            // Silently ignore failures while setting the user
        }
    }

    @JvmStatic
    fun clearUser() {
        Sentry.setUser(null)
        // Crashlytics receives an empty string rather than null to clear the ID.
        FirebaseCrashlytics.getInstance().setUserId("")
    }

    @JvmStatic
    fun addTag(key: String, value: String) {
        // Each tag goes to both the Sentry scope and the Crashlytics custom keys, so it stays on
        // every later event or report.
        Sentry.configureScope { scope -> scope.setTag(key, value) }
        FirebaseCrashlytics.getInstance().setCustomKey(key, value)
    }

    @JvmStatic
    fun addTags(tags: Map<String, String>) {
        Sentry.configureScope { scope ->
            for ((key, value) in tags) {
                scope.setTag(key, value)
                // The Crashlytics key is set inside the scope callback, once for each map entry.
                FirebaseCrashlytics.getInstance().setCustomKey(key, value)
            }
        }
    }

    @JvmStatic
    fun addContext(key: String, data: Map<String, Any>) {
        // Contexts are set only in Sentry and are not copied to Crashlytics.
        Sentry.configureScope { scope -> scope.setContexts(key, data) }
    }

    @JvmStatic
    @JvmOverloads
    fun startTransaction(operation: String, description: String? = null): ITransaction {
        // When no description is given, the operation name is used as the description.
        return Sentry.startTransaction(operation, description ?: operation)
    }

    /**
     * Runs [block] inside a transaction, marking it as an internal error if the block throws.
     */
    @JvmStatic
    fun <T> measureTransaction(
        operation: String,
        block: () -> T
    ): T {
        // Only Exception subclasses are caught. In that case the transaction records the exception
        // and an INTERNAL_ERROR status, is finished, and the same exception is rethrown to the
        // caller.
        val transaction = startTransaction(operation)
        return try {
            val result = block()
            transaction.finish()
            result
        } catch (e: Exception) {
            transaction.throwable = e
            transaction.status = SpanStatus.INTERNAL_ERROR
            transaction.finish()
            throw e
        }
    }
}
