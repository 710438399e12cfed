package com.ai.osmos.ads.compose.loaders

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.lifecycle.LifecycleOwner
import androidx.media3.ui.PlayerView
import com.ai.osmos.internal.LifecycleObserverDisposable
import com.ai.osmos.internal.VideoAd
import com.ai.osmos.internal.VideoAdState

/**
 * Handles lifecycle events for a video ad.
 * Registers a [VideoAdLifecycleObserver] to observe lifecycle changes and returns a cleanup handle.
 *
 * @param lifecycleOwner The lifecycle owner providing lifecycle events (Activity/Fragment).
 * @param playerView The [PlayerView] instance used for rendering the video content.
 * @param placementKey A unique key identifying the video ad placement within the registry.
 * @param visibilityState A Compose state indicating whether the composable is visible (`true`) or not (`false`).
 * @param stateUpdater A [VideoAdState] instance that manages the persistent state of the ad.
 * @param adCallback The [VideoAd] instance providing callbacks for ad events.
 * @param placementId A unique identifier for tracking the ad slot.
 * @param videoAd The [VideoLoaderCompose] instance responsible for handling video ad logic.
 * @param onStateUpdate A callback invoked to update the ad playback state.
 * @param readyState A Compose state indicating whether all dependencies are initialized (`true`) or not (`false`).
 *
 * @return A [DisposableEffectResult] that unregisters the lifecycle observer and drops the placement's cached views.
 *
 * @see [LifecycleObserverDisposable] for observer cleanup handling.
 */
internal class VideoDisposableEffect(
    private val lifecycleOwner: LifecycleOwner,
    private val playerView: PlayerView,
    private val placementKey:String,
    private val visibilityState: State<Boolean>,
    private val stateUpdater: VideoAdState,
    private val adCallback: VideoAd,
    private val placementId:String,
    private val videoAd: VideoLoaderCompose,
    private val onStateUpdate: (Boolean, Boolean) -> Unit,
    private val readyState: MutableState<Boolean>
) : (DisposableEffectScope) -> DisposableEffectResult {

    /**
     * Each run of the effect builds a new observer bound to the current parameters. Stale
     * observers from earlier keys are removed only through the returned disposable.
     */
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        val lifecycleObserver = VideoAdLifecycleObserver(
            readyState = readyState, visibilityState = visibilityState, playerView = playerView,
            videoAd = videoAd, adCallback = adCallback,
            stateUpdater = stateUpdater, placementId = placementId, placementKey = placementKey, onStateUpdate = onStateUpdate)
        // addObserver replays events up to the owner's current state. If the owner is already
        // resumed, ON_RESUME reaches the observer at once and triggers syncPlayback during setup.
        lifecycleOwner.lifecycle.addObserver(lifecycleObserver)


        // Disposal must remove this exact observer instance from the same owner, or the observer
        // keeps receiving events after the composable leaves. The placement's cached views go
        // too, so a destroyed screen is not kept by the shared maps.
        val observerDisposable = LifecycleObserverDisposable(lifecycleOwner, lifecycleObserver)
        return scope.onDispose {
            observerDisposable.dispose()
            VideoLoaderCompose.releasePlacement(placementKey)
        }
    }
}
