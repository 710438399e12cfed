/*
 * Builds and shows a non-cancelable interstitial Dialog holding either a video or an image ad,
 * with a close button that appears after an optional delay. showPopup converts the size, places
 * the window, opens an OMID session for the creative type, and builds the content with VideoLoader
 * or ImageAdLoader. It then posts runnables that register the ad label and close button as
 * friendly obstructions. The delay job and the posted runnables are recorded so that
 * releaseResources, which runs from the dismiss listener or when the dialog cannot be shown, can
 * cancel them and finish the session. The close button finishes the session itself and sets
 * closedByUser, which tells releaseResources to skip finishing it a second time.
 */
package com.ai.osmos.internal

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.LinearLayout
import com.ai.osmos.ads.renderer.loaders.ImageAdLoader
import com.ai.osmos.ads.views.Coordinates
import com.ai.osmos.models.events.VideoActionType
import com.ai.osmos.utils.error.ErrorCallback
import com.iab.omid.library.osmosai.adsession.CreativeType
import com.iab.omid.library.osmosai.adsession.FriendlyObstructionPurpose
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class InterstitialPopupManager(
    private val coroutineScope: CoroutineScope,
    adTracker: AnalyticsEventSink
) {
    /**
     * Set only after the content is built, and reset to null by the dismiss listener or when the
     * host activity cannot show the dialog.
     */
    internal var dialog: Dialog? = null
    /**
     * Replaced on each video or image showPopup. It is read by the close button and by
     * releaseResources.
     */
    private var sessionTracker: AdSessionTracker? = null
    /**
     * Set by the close button after it has finished the session. releaseResources reads it to
     * avoid finishing the same session again, then resets it.
     */
    internal var closedByUser = false
    /**
     * Selects which finish path the close button uses: VideoLoader's OMID finish for video, or the
     * tracker's own finish() for image.
     */
    private var isVideo = false
    private var ad: AdRequestParams?= null

    /**
     * Coroutine jobs and posted view callbacks that may outlive the dialog. releaseResources
     * cancels and clears both lists.
     */
    private val pendingJobs = mutableListOf<Job>()
    private val pendingPosts = mutableListOf<Pair<View, Runnable>>()

    internal val loader = ImageAdLoader(coroutineScope, adTracker)
    internal val videoViewFactory = VideoLoader(coroutineScope, adTracker)

    private var actionListener: ((Map<String, Any?>, VideoActionType, Float, Int?) -> Unit)? = null
    var errorCallback: ErrorCallback? = null

    /**
     * Wraps the error in a TrackingException using the enum's code and passes it to errorCallback.
     * Nothing happens when no callback is set.
     */
    fun reportError(customMessage: String, error: AdErrorCode, e: Exception?) {
        val trackingException = TrackingException(error.code, customMessage, e)
        errorCallback?.onError(trackingException.errorCode, trackingException.errorMessage, trackingException)
    }

    /**
     * Shows an interstitial popup dialog with the specified ad.
     */
    fun showPopup(
        context: Context, ad: AdRequestParams, cliUbid: String,
        height: Int, width: Int,
        gravity: Int?, coordinates: Coordinates?, useRawPixels: Boolean,
        adLabelText: String?, adLabelAlignment: Int?,
        onClickCallback: ((Map<String, Any?>) -> Unit)?,
        onShown: ((Map<String, Any?>, String) -> Unit)?,
        actionListener: ((Map<String, Any?>, VideoActionType, Float, Int?) -> Unit)?,
        delaySeconds: Int?
    ) {
        this.actionListener = actionListener
        this.ad = ad
        try {
            // Converts dp to pixels unless raw pixels are requested. For example, 300 dp at
            // density 2.0 gives 600 px, and toInt() truncates any fraction.
            val widthPx = if (useRawPixels) width else TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, width.toFloat(), context.resources.displayMetrics
            ).toInt()

            val heightPx = if (useRawPixels) height else TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, height.toFloat(), context.resources.displayMetrics
            ).toInt()

            val dialog = Dialog(context).apply {
                window?.apply {
                    setLayout(widthPx, heightPx)
                    setBackgroundDrawableResource(android.R.color.transparent)
                    val params = attributes
                    // With null coordinates the window keeps its default placement. Absolute
                    // placement needs both x and y to be non-zero, so x=0, y=120 falls through to
                    // gravity. Gravity keeps only BOTTOM or CENTER, and TOP or null becomes
                    // CENTER.
                    coordinates?.let {
                        if (it.x != 0 && it.y != 0) {
                            params.gravity = Gravity.TOP or Gravity.START
                            params.x = it.x
                            params.y = it.y
                        } else {
                            val resolvedGravity = when (gravity) {
                                Gravity.BOTTOM, Gravity.CENTER -> gravity
                                else -> Gravity.CENTER
                            }
                            this.setGravity(resolvedGravity)
                        }
                    }
                    attributes = params
                }
                // Back presses and outside touches do not dismiss the dialog, so the close button
                // is the user's way out.
                setCancelable(false)
            }

            val containerLayout = LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                this.gravity = Gravity.CENTER
                layoutParams = LinearLayout.LayoutParams(widthPx, heightPx)
            }

            val closeButton = ImageButton(context).apply {
                setImageResource(android.R.drawable.ic_menu_close_clear_cancel)
                background = null
                // INVISIBLE rather than GONE keeps the button's space reserved, so the ad does not
                // move when the button appears.
                visibility = View.INVISIBLE
                layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply {
                    this.gravity = Gravity.END
                }
                // The order is: report CLOSE with progress 0, finish the session, set
                // closedByUser, and always dismiss. Dismissing triggers the dismiss listener,
                // which calls releaseResources.
                setOnClickListener {
                    try {
                        this@InterstitialPopupManager.ad?.let {
                            this@InterstitialPopupManager.actionListener?.invoke(it.toEventMap(), VideoActionType.CLOSE, 0f,null)
                        }
                        if (isVideo) videoViewFactory.finishOmidSession(sessionTracker)
                        else sessionTracker?.finish()
                        closedByUser = true
                    } catch (e: Exception) {
                        reportError("Error during close button session cleanup: ${e.message}", AdErrorCode.UNKNOWN, e)
                    } finally {
                        dialog.dismiss()
                    }
                }
            }

            containerLayout.addView(closeButton)

            // With delaySeconds null the button is shown without waiting. Otherwise the wait is
            // seconds × 1000 ms, for example 5 becomes 5000 ms.
            val delayJob = coroutineScope.launch {
                if (delaySeconds != null) delay(delaySeconds * 1000L)
                closeButton.visibility = View.VISIBLE
            }
            pendingJobs.add(delayJob)

            // Only VIDEO and IMAGE are rendered. Each branch casts the ad to its concrete class,
            // which throws if media and class disagree, and that exception is caught and reported
            // below.
            when (ad.media) {
                AdType.VIDEO -> {
                    val videoAd = ad as VideoAd
                    sessionTracker = OmidSessionFactory.createSession(
                        context,
                        CreativeType.VIDEO,
                        videoAd.uclid,
                        videoAd.elements.verificationScripts
                    )
                    isVideo = true
                    // The adapters turn null maps into emptyMap(), turn a null ubid into cliUbid,
                    // and drop the loader's trailing string, passing null in its place.
                    val videoContainer = videoViewFactory.createVideoLayoutWithCallbacks(
                        context, videoAd, useRawPixels, width, height, cliUbid,
                        onClickCallback?.let { l -> { m: Map<String, Any>? -> l(m ?: emptyMap()) } },
                        onShown?.let { l -> { m: Map<String, Any>?, u: String? -> l(m ?: emptyMap(), u ?: cliUbid) } },
                        actionListener?.let { l -> { m: Map<String, Any>?, t: VideoActionType, p: Float, _: String? -> l(m ?: emptyMap(), t, p, null) } },
                        sessionTracker
                    )

                    if (!adLabelText.isNullOrEmpty()) {
                        val labeledLayout = ContainerFactory.createLabeledLayout(
                            context, adLabelText, adLabelAlignment,
                            videoContainer.layoutParams.width, videoContainer.layoutParams.height,
                            null, videoContainer, huggingViewDP = true
                        )
                        containerLayout.addView(labeledLayout.container)
                        // Register obstructions for labeled video layout
                        val r = Runnable {
                            if (containerLayout.isAttachedToWindow) {
                                sessionTracker?.addFriendlyObstruction(
                                    labeledLayout.adLabel, FriendlyObstructionPurpose.OTHER, "Ad label indicator"
                                )
                                sessionTracker?.addFriendlyObstruction(
                                    closeButton, FriendlyObstructionPurpose.CLOSE_AD, "Close button"
                                )
                            }
                        }
                        pendingPosts.add(containerLayout to r)
                        containerLayout.post(r)
                    } else {
                        containerLayout.addView(videoContainer)
                        // Register obstruction for close button only
                        val r = Runnable {
                            if (containerLayout.isAttachedToWindow) {
                                sessionTracker?.addFriendlyObstruction(
                                    closeButton, FriendlyObstructionPurpose.CLOSE_AD, "Close button"
                                )
                            }
                        }
                        pendingPosts.add(containerLayout to r)
                        containerLayout.post(r)
                    }


                    // For video, content is set here without a separate load call; for image,
                    // loadImageAd follows setContentView.
                    dialog.setContentView(containerLayout)
                }

                AdType.IMAGE -> {
                    val imageAd = ad as ImageAd
                    sessionTracker = OmidSessionFactory.createSession(
                        context,
                        CreativeType.NATIVE_DISPLAY,
                        imageAd.uclid,
                        imageAd.elements.verificationScripts
                    )
                    val imageView = ImageAdLoader.createImageView(context, width, height, useRawPixels)

                    if (!adLabelText.isNullOrEmpty()) {
                        val labeledLayout = ContainerFactory.createLabeledLayout(
                            context, adLabelText, adLabelAlignment,
                            imageView.layoutParams.width, imageView.layoutParams.height,
                            imageView, null, true
                        )
                        containerLayout.addView(labeledLayout.container)
                        // Register obstructions for labeled image layout
                        val r = Runnable {
                            if (containerLayout.isAttachedToWindow) {
                                sessionTracker?.addFriendlyObstruction(
                                    labeledLayout.adLabel, FriendlyObstructionPurpose.OTHER, "Ad label indicator"
                                )
                                sessionTracker?.addFriendlyObstruction(
                                    closeButton, FriendlyObstructionPurpose.CLOSE_AD, "Close button"
                                )
                            }
                        }
                        pendingPosts.add(containerLayout to r)
                        containerLayout.post(r)
                    } else {
                        containerLayout.addView(imageView)
                        // Register obstruction for close button only
                        val r = Runnable {
                            if (containerLayout.isAttachedToWindow) {
                                sessionTracker?.addFriendlyObstruction(
                                    closeButton, FriendlyObstructionPurpose.CLOSE_AD, "Close button"
                                )
                            }
                        }
                        pendingPosts.add(containerLayout to r)
                        containerLayout.post(r)
                    }

                    dialog.setContentView(containerLayout)

                    // Loading starts after the view is in the dialog. The forwarder wraps the
                    // click callback together with this ad.
                    loader.loadImageAd(
                        imageAd = imageAd,
                        imageView = imageView,
                        cliUbid = cliUbid,
                        skipSession = false,
                        session = sessionTracker,
                        function = AdCallbackForwarder(onClickCallback, imageAd)
                    )
                }

                else -> {
                    // Returns before the dialog is stored or shown. The delay job is cancelled
                    // here because the dismiss listener that would normally release it is not yet
                    // attached.
                    reportError("Unsupported AdType: ${ad.media}", AdErrorCode.CONFIGURATION_ERROR, null)
                    delayJob.cancel()
                    pendingJobs.remove(delayJob)
                    return
                }
            }

            this.dialog = dialog
            // Any dismissal, including the one from the close button, clears the reference and
            // releases pending work and the session.
            dialog.setOnDismissListener {
                this.dialog = null
                releaseResources()
            }
            val activity = context as? Activity
            // Showing a dialog on a finishing or destroyed activity throws, and a context that is
            // not an Activity cannot host it, so in those cases the dialog is skipped and its
            // pending work and session are released.
            if (activity != null && !activity.isFinishing && !activity.isDestroyed)  {
                dialog.show()
                // onShown fires only after show() succeeds, with the ad's title converted through
                // toString().
                onShown?.invoke(ad.toEventMap(), ad.title.toString())
            } else {
                delayJob.cancel()
                pendingJobs.remove(delayJob)
                this.dialog = null
                releaseResources()
            }

        } catch (e: Exception) {
            // Any failure while building or showing is reported through errorCallback rather than
            // thrown.
            reportError("Failed to show interstitial popup: ${e.message}", AdErrorCode.UNKNOWN, e)
        }
    }

    /**
     * Releases all resources used by the manager.
     */
    fun releaseResources() {
        // Removes posted runnables that have not run yet and cancels coroutines, such as a pending
        // close-button reveal.
        try {
            pendingPosts.forEach { (host, runnable) -> host.removeCallbacks(runnable) }
            pendingPosts.clear()
            pendingJobs.forEach { it.cancel() }
            pendingJobs.clear()

            // If the user closed the popup, the session was already finished by the button, so
            // null is passed and closedByUser is reset for the next popup. Otherwise the current
            // tracker is finished here.
            if (closedByUser) {
                videoViewFactory.finishSession(null)
                closedByUser = false
            } else {
                videoViewFactory.finishSession(sessionTracker)
            }
            videoViewFactory.finishSession(null)

            val noOpCallback = NoOpEventCallback.NO_OP
            // Replaces the loader's image listener with an adapter around NoOpEventCallback.NO_OP,
            // detaching it from callbacks set earlier.
            loader.imageLoadListener = ImageAdCallbackAdapter(noOpCallback)
        } catch (e: Exception) {
            reportError("Error during resource cleanup: ${e.message}", AdErrorCode.UNKNOWN, e)
        }
    }
}
