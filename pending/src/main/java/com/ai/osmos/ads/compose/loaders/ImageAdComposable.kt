package com.ai.osmos.ads.compose.loaders

import android.widget.ImageView
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.LifecycleEventObserver
import com.ai.osmos.ads.renderer.loaders.ImageAdLoader
import com.ai.osmos.internal.AdClickLambda
import com.ai.osmos.internal.ComposeImageViewFactory
import com.ai.osmos.internal.ImageAd
import com.ai.osmos.internal.ImageAdState
import com.ai.osmos.internal.ImageLayoutParamsSetter
import com.ai.osmos.internal.ImpressionCheckLambda
import com.ai.osmos.internal.LifecycleObserverRegistrar
import com.ai.osmos.internal.LoaderCacheUtil
import com.ai.osmos.internal.PositionUpdate
import com.ai.osmos.internal.PreDrawEffect
import com.ai.osmos.internal.TrackingWorkScheduler
import com.ai.osmos.internal.ViewVisibilityCheck
import com.ai.osmos.utils.error.ErrorCallback

/**
 * Renders an image ad as a composable and tracks its impression.
 *
 * @param imageLoader Loads the image of the ad.
 * @param adTracker Tracks impressions for the image ad.
 */
class ImageAdComposable(val imageLoader: ImageAdLoader, val adTracker: TrackingWorkScheduler) {
    /**
     * These members are shared by every ImageAdComposable instance. State stored here outlives any
     * single composition.
     */
    companion object {
        /**
         * This is a mutable global flag with no synchronization, so it should be read and written
         * from the main thread only.
         */
        var paused = false
        /**
         * A LinkedHashSet drops duplicate keys and keeps them in insertion order.
         */
        val pendingKeys = LinkedHashSet<String>()

        /**
         * Map to track the state of image placement.
         */
        val placementStates = mutableMapOf<String, ImageAdState>() // Persistent states

        /**
         * Lifecycle observer for managing image ad lifecycle-related events.
         * Handles clearing resources based on the app's lifecycle state.
         */
        val lifecycleObserver: LifecycleEventObserver = ImageLoaderComposeLifecycleObserver.instance

        /**
         * Utility for managing and clearing caches of ads.
         */
        val cacheUtil = LoaderCacheUtil()
    }

    /**
     * Renders an ImageAd within a composable UI and triggers impression tracking.
     *
     * @param imageAd The ad object containing creative details.
     * @param cliUbid Unique identifier of the ad placement.
     * @param modifier Compose modifier for styling and layout.
     * @param errorCallback Callback to handle errors during ad rendering or tracking.
     */
    @Composable
    fun renderImageAd(
        imageAd: ImageAd,
        cliUbid: String,
        modifier: Modifier,
        errorCallback: ErrorCallback,
        adOnClicked: (ImageAd) -> Unit,
        adOnImpression: (ImageAd,String) -> Unit
    ) {
        // Get screen dimensions and density for bounds calculations
        val configuration = LocalConfiguration.current
        // The density converts dp to pixels, so the screen size matches the pixel bounds reported
        // by layout.
        val density = LocalDensity.current
        
        // Current context
        val context = LocalContext.current
        // StableKey for tracking placement state
        val stableKey = "placement_${System.identityHashCode(currentComposer)}_${cliUbid}_${imageAd.uclid}"

        // Set lifecycle observer
        LaunchedEffect(Unit, LifecycleObserverRegistrar(context))

        // Retrieve or create `ImageAdState`
        val adState = placementStates.getOrPut(stableKey) { ImageAdState() }

        // Mutable state of all parameters
        val isImageLoaded = remember(stableKey) { mutableStateOf(adState.isImageLoaded) }
        // Both states are seeded from the persistent ImageAdState and re-seeded whenever stableKey
        // changes. A tracked impression therefore survives recomposition.
        val impressionSent = remember(stableKey) { mutableStateOf(adState.hasTrackedImpression) }

        // Screen Height and Width
        val screenWidth = with(density) { configuration.screenWidthDp.dp.toPx() }.toInt()
        // The result is truncated to an integer. For example, 800 dp at density 2.75 gives 2200
        // px.
        val screenHeight = with(density) { configuration.screenHeightDp.dp.toPx() }.toInt()

        // Imageview
        val imageView = remember(stableKey) { mutableStateOf<ImageView?>(null) }

        // State to store the position of the view on the screen
        val bounds = remember { mutableIntStateOf(0) }

        /**
         * State defining the view's visibility condition, determining when to start viewability tracking.
         */
        val visibility = remember {
            // derivedStateOf recomputes only when a state it reads changes. Screen sizes are
            // captured when the state is first remembered.
            derivedStateOf(
                ViewVisibilityCheck(
                    bounds,
                    imageView,
                    screenWidth,
                    screenHeight
                )
            )
        }


        // Attach observer
        DisposableEffect(imageView.value, PreDrawEffect(imageView, stableKey, isImageLoaded))

        // Handle visibility and track impressions
        LaunchedEffect(
            visibility.value,
            isImageLoaded.value,
            ImpressionCheckLambda(visibility, isImageLoaded, impressionSent, imageView, stableKey, adOnImpression, imageAd, cliUbid, this@ImageAdComposable)
        )

        // Handle clicks
        val clickableModifier = modifier.clickable(
            onClick = AdClickLambda(adOnClicked, imageAd, this@ImageAdComposable, cliUbid)
        )

        // Bind Image Ad View
        Box(modifier = clickableModifier, contentAlignment = Alignment.Center) {
            // The factory runs once to create the ImageView. ImageLayoutParamsSetter runs on each
            // update, and PositionUpdate writes the layout position into bounds for the visibility
            // check.
            AndroidView(factory = ComposeImageViewFactory(
                this@ImageAdComposable,
                imageAd, cliUbid, errorCallback, imageView
            ), update = ImageLayoutParamsSetter, modifier = Modifier.fillMaxSize().onGloballyPositioned(
                PositionUpdate(bounds)
            ))
        }
    }}
