/*
 * Resolves the access and refresh tokens by checking three sources in order: an in-memory cache,
 * then secure token storage, then legacy shared preferences. The first non-empty value found is
 * cached. Background callers may block for a short time while secure storage is still
 * initializing, but the main thread never waits. Session state is checked cheapest source first,
 * and it reports RESOLVING only while storage is initializing and a user identity is stored.
 */
package com.nordevel.truemeds.presentation.utils

import android.content.SharedPreferences
import android.os.Looper
import com.nordevel.truemeds.presentation.pref.SharedPrefManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

object AuthSessionManager {
    /**
     * These fields are volatile so that writes are seen across threads. Null means nothing is
     * cached, so an empty token never stops the lookup early.
     */
    @Volatile private var cachedAccessToken: String? = null
    @Volatile private var cachedRefreshToken: String? = null

    private fun hasKnownUserIdentity(): Boolean {
        val prefs: SharedPreferences = SharedPrefManager.getInstance().sharedPreferences
        val mobile = prefs.getString("pref_current_user_mobile", "") ?: ""
        val userId = prefs.getString("pref_current_user_id", "0") ?: ""
        // With mobile "" and a user id of "0", this returns false, because "0" is the default
        // meaning no id is stored.
        return mobile.isNotEmpty() || (userId.isNotEmpty() && userId != "0")
    }

    private fun isMainThread(): Boolean =
        Looper.getMainLooper().thread == Thread.currentThread()

    // Blocks a background thread for up to 1.5s while secure storage finishes initializing.
    internal fun waitForSecureStorageIfNeeded() {
        // The main thread skips the wait and reads whatever storage is ready at that moment.
        if (isMainThread()) return
        when (SecureTokenStorage.currentInitState()) {
            SecureTokenStorage.InitState.INITIALIZING -> runBlocking {
                // On timeout the null result is dropped, and the getters fall through to their
                // isReady check and the legacy preferences.
                withTimeoutOrNull(1_500L) {
                    SecureTokenStorage.awaitInitialization()
                }
            }
            else -> Unit
        }
    }

    /**
     * Switching to IO means the blocking wait inside never runs on the caller's thread.
     */
    suspend fun awaitAccessToken(): String = withContext(Dispatchers.IO) {
        waitForSecureStorageIfNeeded()
        getAccessToken()
    }

    suspend fun awaitRefreshToken(): String = withContext(Dispatchers.IO) {
        waitForSecureStorageIfNeeded()
        getRefreshToken()
    }

    fun setAccessToken(token: String?) {
        // An empty string is stored as null, so the next get still searches storage.
        cachedAccessToken = token?.ifEmpty { null }
    }

    fun setRefreshToken(token: String?) {
        cachedRefreshToken = token?.ifEmpty { null }
    }

    fun getAccessToken(): String {
        cachedAccessToken?.let { return it }
        waitForSecureStorageIfNeeded()
        if (SecureTokenStorage.isReady()) {
            val value = SecureTokenStorage.getAccessToken()
            // An empty secure value is not cached; lookup falls through to the legacy preferences.
            if (value.isNotEmpty()) {
                cachedAccessToken = value
                return value
            }
        }

        val fromLegacyPrefs = SharedPrefManager.getInstance().sharedPreferences.getString(
            "pref_current_user_accessstoken", ""
        ) ?: ""
        if (fromLegacyPrefs.isNotEmpty()) {
            cachedAccessToken = fromLegacyPrefs
        }
        // Returns an empty string when no source has a token, and leaves the cache empty so the
        // next call searches again.
        return fromLegacyPrefs
    }

    fun getRefreshToken(): String {
        cachedRefreshToken?.let { return it }
        waitForSecureStorageIfNeeded()
        if (SecureTokenStorage.isReady()) {
            val value = SecureTokenStorage.getRefreshToken().orEmpty()
            if (value.isNotEmpty()) {
                cachedRefreshToken = value
                return value
            }
        }

        val fromLegacyPrefs = SharedPrefManager.getInstance().sharedPreferences.getString(
            "pref_current_user_refreshtoken", ""
        ).orEmpty()
        if (fromLegacyPrefs.isNotEmpty()) {
            cachedRefreshToken = fromLegacyPrefs
        }
        return fromLegacyPrefs
    }

    fun clearSession() {
        // Only the cache is cleared; values in secure storage or the legacy preferences can be
        // reloaded by a later get.
        cachedAccessToken = null
        cachedRefreshToken = null
    }

    fun isAuthenticated(): Boolean =
        currentSessionState() == SessionState.AUTHENTICATED

    enum class SessionState {
        AUTHENTICATED,
        GUEST,
        RESOLVING
    }

    fun currentSessionState(): SessionState {
        // Unlike the getters, this never waits for secure storage to initialize.
        if (!cachedAccessToken.isNullOrEmpty()) return SessionState.AUTHENTICATED

        val legacyPrefs = SharedPrefManager.getInstance().sharedPreferences
        val legacyToken = legacyPrefs.getString("pref_current_user_accessstoken", "").orEmpty()
        if (legacyToken.isNotEmpty()) return SessionState.AUTHENTICATED

        return when {
            SecureTokenStorage.isReady() -> if (SecureTokenStorage.hasAccessToken()) {
                SessionState.AUTHENTICATED
            } else {
                SessionState.GUEST
            }
            // While storage is still initializing, a stored identity suggests a token may soon
            // appear; without an identity the result is GUEST.
            SecureTokenStorage.currentInitState() == SecureTokenStorage.InitState.INITIALIZING &&
                hasKnownUserIdentity() -> SessionState.RESOLVING
            else -> SessionState.GUEST
        }
    }
}
