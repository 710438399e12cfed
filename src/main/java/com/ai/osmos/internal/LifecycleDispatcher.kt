package com.ai.osmos.internal

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.ai.osmos.ads.renderer.VideoPlayerLifecycleObserver
import com.ai.osmos.ads.renderer.loaders.NoOpAction
import com.ai.osmos.utils.error.ErrorCallback

internal object LifecycleDispatcher {
    /**
     * Ends an OMID session and reports any errors
     * 
     * @param omidSession The OMID session to end; nothing is done when null
     * @param tag Name used in error messages
     * @param errorCallback Optional callback to report errors
     */
    fun endSession(
        omidSession: AdSession?,
        tag: String,
        errorCallback: ErrorCallback? = null
    ) {
        // A null session returns at once, so nothing is finished or removed from the cache.
        omidSession ?: return
        try {
            // Finish runs before cache removal; if finish throws, the session stays cached and the
            // error goes to errorCallback.
            omidSession.finish()
            SessionCache.instance.remove(omidSession)
        } catch (e: Exception) {
            val adException = AdException(
                errorCode = "ERROR_UNKNOWN", 
                errorMessage = "Error ending OMID session for $tag: ${e.message}",
                cause = e
            )
            errorCallback?.onError(
                adException.errorCode,
                adException.errorMessage,
                adException
            )
        }
    }
    
    /**
     * Ends multiple OMID sessions and clears them
     * 
     * @param omidSessions List of OMID sessions to end
     * @param tag Name used in error messages
     */
    fun endSessions(
        omidSessions: ArrayList<AdSession>,
        tag: String
    ) {
        try {
            // Loops over a copy, so changes to the list while sessions finish do not disturb
            // iteration.
            omidSessions.toList().forEach {
                try {
                    it.finish()
                    SessionCache.instance.remove(it)
                } catch (e: Exception) {
                    // A session that fails to finish is skipped, and the remaining sessions are
                    // still finished and removed.
                    AdException(
                        errorCode = "ERROR_UNKNOWN",
                        errorMessage = "Error finishing individual OMID session: ${e.message}",
                        cause = e
                    )
                }
            }
            // The list is emptied even when some sessions failed to finish.
            omidSessions.clear()
        } catch (e: Exception) {
            AdException(
                errorCode = "ERROR_UNKNOWN",
                errorMessage = "Error ending OMID sessions for $tag: ${e.message}",
                cause = e
            )
        }
    }
    
    /**
     * Handles lifecycle events for a single OMID session
     * 
     * @param lifecycleEvent The lifecycle event
     * @param omidSession The OMID session
     * @param reason Name used in error messages
     * @param errorCallback Optional callback to report errors
     * @param owner The lifecycle owner
     * @param observer The lifecycle observer
     * @param onSessionClean Action to run after the session has ended
     * @param onDestroyAction Optional action to perform on destroy in addition to default behavior
     */
    fun handleLifecycleEvent(
        lifecycleEvent: String,
        omidSession: AdSession?,
        reason: String,
        errorCallback: ErrorCallback? = null,
        owner: LifecycleOwner,
        observer: DefaultLifecycleObserver,
        onSessionClean: () -> Unit,
        onDestroyAction: (() -> Unit)? = null
    ) {
        try {
            // Events other than "onStop" and "onDestroy" do nothing.
            when (lifecycleEvent) {
                "onStop" -> {
                    endSession(omidSession, reason, errorCallback)
                    // endSession catches its own errors, so this cleanup runs even when finishing
                    // failed.
                    onSessionClean()
                }
                "onDestroy" -> {
                    endSession(omidSession, reason, errorCallback)
                    onSessionClean()
                    // The observer is removed only on destroy, after the session is ended and
                    // cleaned, so repeated stops keep it attached.
                    owner.lifecycle.removeObserver(observer)
                    // Runs last, after the observer is gone.
                    onDestroyAction?.invoke()
                }
            }
        } catch (e: Exception) {
            val adException = AdException(
                errorCode = "ERROR_UNKNOWN", 
                errorMessage = "Error during $lifecycleEvent: ${e.message}", 
                cause = e
            )
            // Errors thrown by the cleanup callbacks or observer removal are reported here.
            errorCallback?.onError(
                errorCode = adException.errorCode,
                errorMessage = adException.errorMessage,
                throwable = adException
            )
        }
    }
    
    /**
     * Handles lifecycle events for multiple OMID sessions
     * 
     * @param lifecycleEvent The lifecycle event
     * @param sessions List of OMID sessions
     * @param reason Name used in error messages
     * @param owner The lifecycle owner
     * @param observer The lifecycle observer
     * @param onDestroyAction Optional action to run on destroy event
     */
    fun handleMultiSessionLifecycle(
        lifecycleEvent: String,
        sessions: ArrayList<AdSession>,
        reason: String,
        owner: LifecycleOwner,
        observer: DefaultLifecycleObserver,
        onDestroyAction: NoOpAction? = null
    ) {
        try {
            when (lifecycleEvent) {
                "onStop" -> {
                    // On stop every session is ended and the list left empty, but the observer
                    // stays registered.
                    endSessions(sessions, reason)
                }
                "onDestroy" -> {
                    endSessions(sessions, reason)
                    owner.lifecycle.removeObserver(observer)
                    onDestroyAction?.invoke()
                }
            }
        } catch (e: Exception) {
            AdException(
                errorCode = "ERROR_UNKNOWN",
                errorMessage = "Error during multi-session $lifecycleEvent: ${e.message}",
                cause = e
            )
        }
    }
    
    /**
     * Handle simple lifecycle observer for a video player and OMID session
     * 
     * @param lifecycleEvent The lifecycle event
     * @param omidSession The OMID session 
     * @param reason Name used in error messages
     * @param errorCallback Optional callback for error reporting
     * @param owner The lifecycle owner
     * @param observer The lifecycle observer
     * @param onResumeAction Action to run on stop after the session has ended
     * @param onSessionCleanup Action to run during cleanup
     * @param onDestroyAction Optional action to run on destroy event
     */
    fun handleVideoLifecycleEvent(
        lifecycleEvent: String,
        omidSession: AdSession?,
        reason: String,
        errorCallback: ErrorCallback? = null,
        owner: LifecycleOwner,
        observer: VideoPlayerLifecycleObserver,
        onResumeAction: () -> Unit,
        onSessionCleanup: () -> Unit,
        onDestroyAction: ReleasePlayerAction?
    ) {
        try {
            when (lifecycleEvent) {
                "onStop" -> {
                    // With a null session nothing runs on stop, including onResumeAction;
                    // otherwise cleanup precedes ending the session.
                    omidSession?.apply {
                        onSessionCleanup()
                        endSession(this, reason, errorCallback)
                        onResumeAction()
                    }
                }
                
                "onDestroy" -> {
                    // Clean up session and release player in one step
                    onSessionCleanup()
                    // On destroy cleanup runs even with a null session, and endSession then does
                    // nothing.
                    endSession(omidSession, reason, errorCallback)
                    owner.lifecycle.removeObserver(observer)
                    // The player is released only after the observer is removed.
                    onDestroyAction?.invoke()
                }
            }
        } catch (e: Exception) {
            val adException = AdException(
                errorCode = "ERROR_UNKNOWN", 
                errorMessage = "Error during video $lifecycleEvent: ${e.message}", 
                cause = e
            )
            errorCallback?.onError(
                errorCode = adException.errorCode, 
                errorMessage = adException.errorMessage,
                throwable = adException
            )
        }
    }
}
