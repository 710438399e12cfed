package com.ai.osmos.internal

import java.util.concurrent.ConcurrentHashMap

/**
 * Cache for OMID sessions, keyed by session ID.
 * AdSessions are temporarily cached during their lifecycle.
 *
 * ⚙️ Thread Safety:
 * All public methods are thread-safe using synchronized blocks.
 *
 * ⚙️ Automatic Cleanup:
 * When the cache holds more than 50 sessions, finished sessions registered
 * more than 5 minutes ago are cleaned up and removed.
 */
internal class SessionCache {

    /**
     * Keyed by sessionId; a second put with the same ID replaces the earlier session without
     * calling cleanup on it.
     */
    private val sessions = ConcurrentHashMap<String, AdSession2>()
    /**
     * Kept in step with sessions: every put and remove touches both maps under the same lock.
     */
    private val registeredAt = ConcurrentHashMap<String, Long>() // Track registration time
    private val lock = Any()

    companion object {
        val instance = SessionCache()

        // Maximum age for finished sessions before automatic cleanup (5 minutes)
        private const val SESSION_TIMEOUT_MS = 5 * 60 * 1000L
    }

    /**
     * Store an AdSession in the cache.
     * Automatically evicts expired finished sessions if cache grows large.
     *
     * @param session The AdSession instance to cache
     */
    fun put(session: AdSession2) = synchronized(lock) {
        // The timestamp is refreshed on every put, so re-registering an ID restarts its
        // five-minute age.
        registeredAt[session.sessionId] = System.currentTimeMillis()
        sessions[session.sessionId] = session

        // Auto-evict expired sessions if cache has grown large
        if (sessions.size > 50) {
            evictExpiredSessions()
        }
    }

    /**
     * Remove a session from the cache and clean it up.
     *
     * @param session The session to remove
     */
    fun remove(session: AdSession2?) {
        session?.let {
            synchronized(lock) {
                // Entries leave both maps before cleanup runs, so a failing cleanup still leaves
                // the cache consistent.
                sessions.remove(it.sessionId)
                registeredAt.remove(it.sessionId)
                try {
                    it.cleanup()
                } catch (_: Exception) {
                    // Ignore cleanup errors
                }
            }
        }
    }

    /**
     * Remove expired finished sessions.
     * Finished sessions registered longer than SESSION_TIMEOUT_MS ago are removed.
     */
    private fun evictExpiredSessions() = synchronized(lock) {
        val currentTime = System.currentTimeMillis()
        val expired = mutableListOf<Pair<String, AdSession2>>()

        // Find expired sessions
        for ((sessionId, session) in sessions) {
            // A missing timestamp counts as "now", so such a session never looks expired.
            val registeredTime = registeredAt[sessionId] ?: currentTime
            // Both conditions must hold: an unfinished session is kept however old it is.
            if (session.isFinished && currentTime - registeredTime > SESSION_TIMEOUT_MS) {
                expired.add(sessionId to session)
            }
        }

        // Remove expired sessions
        for ((sessionId, session) in expired) {
            sessions.remove(sessionId)
            registeredAt.remove(sessionId)
            try {
                session.cleanup()
            } catch (_: Exception) {
                // Ignore cleanup errors
            }
        }
    }
}
