/*
 * Wraps one OMID AdSession and turns view and player callbacks into OMID ad and media events,
 * logging most SDK failures instead of passing them on. Every send method first checks the
 * finished flag, and most also check that a session is present. It then fetches AdEvents or
 * MediaEvents, which are created lazily under the lock and cached. start() creates the event
 * objects and then starts the session, so hasMedia has to be set before it. finish() and cleanup()
 * end the session, and an IllegalStateException from the volume or player events also marks it
 * finished, so later events are dropped.
 */
package com.ai.osmos.internal

import android.view.View
import com.iab.omid.library.osmosai.adsession.AdEvents
import com.iab.omid.library.osmosai.adsession.AdSession
import com.iab.omid.library.osmosai.adsession.FriendlyObstructionPurpose
import com.iab.omid.library.osmosai.adsession.media.InteractionType
import com.iab.omid.library.osmosai.adsession.media.MediaEvents
import com.iab.omid.library.osmosai.adsession.media.Position
import com.iab.omid.library.osmosai.adsession.media.VastProperties

class AdSessionTracker(
    adSession: AdSession,
    internalSessionId: String
) {
    /**
     * Becomes null after cleanup(); ensureSessionActive then reports the session as inactive.
     */
    internal var adSession: AdSession? = adSession
    val sessionId: String = internalSessionId
    /**
     * Makes start() run its body at most once per tracker.
     */
    private var started = false
    /**
     * Once true, every send method returns early. It is set by finish() and by the
     * IllegalStateException handlers, and cleared only through isFinished.
     */
    internal var finished = false
    /** Cleared by a loader that starts the session again on a new view. */
    var isFinished: Boolean
        get() = finished
        set(value) { finished = value }
    /**
     * Guards lazy creation of the event objects, start(), finish() and cleanup(). Because
     * cleanup() calls finish() while already holding the lock, this relies on JVM monitors being
     * reentrant.
     */
    private val lock = Any()
    private var adEvents: AdEvents? = null
    internal var mediaEvents: MediaEvents? = null
    /**
     * Read only by start(). If it is false, start() creates no MediaEvents up front, and they are
     * built on first use instead.
     */
    var hasMedia = false

    /**
     * Returns true only when the session is not finished and is non-null. In the null case a
     * TrackingException is built but not thrown, so the caller just sees false and skips its
     * event.
     */
    fun ensureSessionActive(operation: String): Boolean {
        if (finished) {
            return false
        }
        return if (adSession != null) {
            true
        } else {
            val errorMsg = "$operation failed - adSession is null"
            TrackingException(AdErrorCode.UNKNOWN, errorMsg, null)
            false
        }
    }

    fun registerAdView(view: View) {
        if (!ensureSessionActive("registerAdView")) return
        try {
            if (view.isAttachedToWindow) {
                adSession?.registerAdView(view)
            } else {
                adSession?.registerAdView(view)
            }
        } catch (e: Exception) {
            TrackingException(AdErrorCode.UNKNOWN, "registerAdView failed: ${e.message}", e)
        }
    }

    /**
     * Unlike the other methods, this skips ensureSessionActive and rethrows any SDK exception
     * after wrapping it, so callers must handle failures themselves. A null view is ignored
     * silently.
     */
    fun addFriendlyObstruction(
        view: View?,
        purpose: FriendlyObstructionPurpose?,
        reason: String?
    ) {
        try {
            if (view == null) return
            adSession?.addFriendlyObstruction(view, purpose, reason)
        } catch (e: Exception) {
            val message = "addFriendlyObstruction FAILED: ${e.message}"
            TrackingException(
                AdErrorCode.UNKNOWN,
                message, e
            )
            throw e
        }
    }

    fun sendLoaded(isSkippable: Boolean) {
        if (!ensureSessionActive("loaded")) return
        try {
            // The flag chooses between loaded() with standalone VastProperties and plain loaded().
            if (isSkippable) {
                val vastProperties = VastProperties.createVastPropertiesForNonSkippableMedia(
                    true,
                    Position.STANDALONE
                )
                this.getAdEvents()?.loaded(vastProperties)
            } else {
                this.getAdEvents()?.loaded()
            }
        } catch (e: Exception) {
            TrackingException(AdErrorCode.UNKNOWN, "loaded failed: ${e.message}", e)
        }
    }

    fun signalImpression() {
        if (!ensureSessionActive("beginToRenderImpression")) return
        try {
            this.getAdEvents()?.impressionOccurred()
        } catch (e: Exception) {
            TrackingException(
                AdErrorCode.UNKNOWN,
                "beginToRenderImpression failed: ${e.message}",
                e
            )
        }
    }

    fun sendAdUserInteraction(click: InteractionType) {
        if (!ensureSessionActive("adUserInteraction")) return
        try {
            this.getMediaEvents()?.adUserInteraction(click)
        } catch (e: IllegalStateException) {
            TrackingException(
                AdErrorCode.UNKNOWN,
                "adUserInteraction failed - session may be finished: ${e.message}",
                e
            )
        }
    }

    /** The PIP player's name for [sendVolumeChange]. */
    fun volumeChange(volume: Float) = sendVolumeChange(volume)

    fun sendVolumeChange(volume: Float) {
        if (!ensureSessionActive("volumeChange")) return
        try {
            this.getMediaEvents()?.volumeChange(volume)
        } catch (e: IllegalStateException) {
            TrackingException(
                AdErrorCode.UNKNOWN,
                "volumeChange failed - session may be finished: ${e.message}",
                e
            )
            // Marks the session finished so that later media events are skipped rather than
            // failing again.
            finished = true
        }
    }

    /**
     * Finishes the session if that has not happened yet, then drops every SDK reference. After
     * this, ensureSessionActive returns false because adSession is null.
     */
    fun cleanup() = synchronized(lock) {
        try {
            if (!finished) {
                finish()
            }
            adEvents = null
            mediaEvents = null
            adSession = null
        } catch (e: Exception) {
            TrackingException(
                AdErrorCode.UNKNOWN,
                "cleanup failed: ${e.message}",
                e
            )
        }
    }

    /**
     * Sets finished even when adSession.finish() throws, so a failing SDK finish is not retried on
     * the next call.
     */
    fun finish() = synchronized(lock) {
        if (!finished) {
            try {
                adSession?.finish()
                finished = true
            } catch (e: Exception) {
                TrackingException(
                    AdErrorCode.UNKNOWN,
                    "finish failed: ${e.message}",
                    e
                )
                finished = true
            }
        }
    }

    /**
     * Creates AdEvents for the current session on first call and returns the cached instance after
     * that, until cleanup() nulls it.
     */
    fun getAdEvents(): AdEvents? = synchronized(lock) {
        adEvents ?: AdEvents.createAdEvents(
            adSession
        ).also { adEvents = it }
    }

    fun getMediaEvents(): MediaEvents? = synchronized(lock) {
        mediaEvents ?: MediaEvents.createMediaEvents(
            adSession
        ).also { mediaEvents = it }
    }

    fun sendPlayerComplete() {
        // Checks only the finished flag, not the session. After cleanup() the finished flag is
        // normally already true, so the call returns here.
        if (finished) return
        try {
            this.getMediaEvents()?.complete()
        } catch (e: IllegalStateException) {
            TrackingException(
                AdErrorCode.UNKNOWN,
                "playerComplete failed - session may be finished: ${e.message}",
                e
            )
            finished = true
        }
    }

    fun sendPlayerPause() {
        if (finished) return
        try {
            this.getMediaEvents()?.pause()
        } catch (e: IllegalStateException) {
            TrackingException(
                AdErrorCode.UNKNOWN,
                "playerPause failed - session may be finished: ${e.message}",
                e
            )
            finished = true
        }
    }

    fun sendPlayerResume() {
        if (finished) return
        try {
            this.getMediaEvents()?.resume()
        } catch (e: IllegalStateException) {
            TrackingException(
                AdErrorCode.UNKNOWN,
                "playerResume failed - session may be finished: ${e.message}",
                e
            )
            finished = true
        }
    }

    fun sendPlayerSkipped() {
        if (!ensureSessionActive("playerSkipped")) return
        try {
            this.getMediaEvents()?.skipped()
        } catch (e: IllegalStateException) {
            TrackingException(
                AdErrorCode.UNKNOWN,
                "playerSkipped failed - session may be finished: ${e.message}",
                e
            )
            finished = true
        }
    }

    /**
     * Creates AdEvents, and MediaEvents when hasMedia is true, before adSession.start(), so both
     * exist when the session begins.
     */
    fun start() = synchronized(lock) {
        if (!started) {
            this.getAdEvents()
            if (hasMedia) {
                this.getMediaEvents()
            }

            adSession?.start()
            started = true
        }
    }
}
