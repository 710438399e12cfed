/*
 * Draws a Compose banner ad from the "ad" entry of adData and picks an image or video renderer by
 * its media type. A remembered BannerAdViewCompose holds the caller's listeners, and
 * LaunchedEffect blocks update them whenever a callback changes. The stable handlers passed to the
 * renderers read those listeners only when they fire. The ad is drawn only when its description
 * path, once version segments are stripped, points into the image or video v1 folder; otherwise an
 * empty full-size Box is emitted. The video loader is shared through SharedPlayerHolder, while the
 * image loader belongs to this call site.
 */
package com.ai.osmos.internal

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.ai.osmos.ads.compose.loaders.ImageAdComposable
import com.ai.osmos.ads.compose.loaders.VideoLoaderCompose
import com.ai.osmos.ads.renderer.loaders.ImageAdLoader
import com.ai.osmos.utils.error.ErrorCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

@Composable
fun renderBannerAd(
    context: Context,
    adData: Map<String, Any?>,
    width: Int?,
    height: Int?,
    label: String?,
    labelSize: Int?,
    errorCallback: ErrorCallback?,
    onAdClick: ((adMetadata: Map<String, Any>?) -> Unit)?,
    onLoad: ((width: Int, height: Int) -> Unit)?,
    onVideoEvent: ((event: String, metaData: Map<String, Any>?, currentPosition: Long, duration: Long) -> Unit)?,
    config: AdConfig
) {

    // Created once and kept across recompositions; it carries the config and the listener fields
    // that the handlers below read.
    val bannerAdViewCompose = remember {
        BannerAdViewCompose(
            config
        )
    }
    // Each effect runs again only when its key lambda changes identity, and the assignment happens
    // after composition, not during it.
    LaunchedEffect( errorCallback) {
        bannerAdViewCompose.setErrorCallback(errorCallback)
    }

    LaunchedEffect(onAdClick) {
        bannerAdViewCompose.adClickListener = onAdClick
    }

    LaunchedEffect(onLoad) {
        bannerAdViewCompose.onLoadListener = onLoad
    }
    LaunchedEffect(onVideoEvent) {
        bannerAdViewCompose.onVideoEventListener = onVideoEvent
    }

    val context1 = LocalContext.current


     // Runs on its own IO scope with a SupervisorJob, so one failed child job does not cancel the
     // others in that scope.
     val imageAdiLoader = remember { ImageAdLoader(
        CoroutineScope(Dispatchers.IO + SupervisorJob()) ,  TrackingWorkScheduler(context1, null, bannerAdViewCompose.config)
    )
     }

    // Keyed on the config hash, so a config with an equal hash reuses the remembered loader; the
    // block returns the shared VideoLoader whenever one already exists.
    val videoAdiLoader = remember(bannerAdViewCompose.config.hashCode()) {
        val coroutineScope = CoroutineScope(Dispatchers.IO + SupervisorJob())
        val workScheduler = TrackingWorkScheduler(context1, null, bannerAdViewCompose.config)

        // Double-checked: the unlocked read skips the lock once a player is set, and the second
        // read inside synchronized lets only one of two racing first callers create a VideoLoader.
        return@remember SharedPlayerHolder.player?: synchronized ( SharedPlayerHolder) {
            SharedPlayerHolder.player?: VideoLoader(
                coroutineScope,
                workScheduler
            ).also {
                SharedPlayerHolder.player = it
            }
        }
    }

    val imageAdiLoaderCompose = remember {  ImageAdComposable(
        loader = imageAdiLoader,
        workScheduler = TrackingWorkScheduler(context1, null, bannerAdViewCompose.config))
    }
    val videoAdiLoaderCompose = remember{ VideoLoaderCompose(
        loader = videoAdiLoader,
        workScheduler = TrackingWorkScheduler(context1, null, bannerAdViewCompose.config)
    ) }

    // Pass the current error callback to both loaders
    LaunchedEffect( errorCallback) {
        imageAdiLoader.errorCallback = errorCallback
        videoAdiLoader.errorCallback = errorCallback
    }

    // A missing key, or a value of another type, gives null and falls through to the empty Box at
    // the end.
    val adRequestParams = adData["ad"] as? AdRequestParams





    if (adRequestParams != null) {
        val title = adRequestParams?.title ?: ""
        // Strip version segments such as /v2/ before matching the creative path
        val cdnVersionRegex = "(?<!osmos_sdk/image|osmos_sdk/video)/[Vv]\\d+/".toRegex()
        // Replacing each version segment with a single slash lets a path like
        // /V3/osmos_sdk/image/v1/ still match below. The segment right after the image or video
        // folder is kept, so the contains checks below can still find it.
        val normalizedPath = cdnVersionRegex.replace(adRequestParams.description) { "/" }
        // The path is taken from description, not from the asset URL. For example,
        // "cdn/v2/osmos_sdk/video/v1/a.mp4" becomes "cdn/osmos_sdk/video/v1/a.mp4", so
        // isBannerVideo is true. These flags only decide whether anything renders, and media picks
        // the renderer.
        val isBannerImage = normalizedPath.contains("osmos_sdk/image/v1/")
        val isBannerVideo = normalizedPath.contains("osmos_sdk/video/v1/")
        if (isBannerImage || isBannerVideo) {


            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.TopStart
            ) {
                // A media value other than IMAGE or VIDEO leaves an empty Box filling the space.
                when (adRequestParams.media) {
                    AdMediaType.IMAGE -> {
                        // return@Box leaves the outer Box empty when the cast fails, when the URL
                        // is null or empty, or when AdTypeChecker rejects the ad.
                        val imageAd = adRequestParams as? ImageAd ?: return@Box
                        val assetUrl = imageAd?.elements?.url
                        if (assetUrl.isNullOrEmpty() || !AdTypeChecker.isImageAd(adRequestParams)) return@Box

                        val (screenW, screenH) = BannerAdViewCompose.getScaledScreenSize()

                        // An explicit width or height wins over the creative's own size, and each
                        // is then capped by the scaled screen size and used as dp. For example,
                        // width 400 with a max width of 360 gives 360.dp, and a null height with
                        // an element height of 250 under a max of 640 stays 250.dp.
                        val adWidth = width ?: imageAd.elements.width
                        val adHeight = height ?: imageAd.elements.height
                        val (maxW, maxH) = BannerAdViewCompose.getScaledScreenSize()

                        val finalWidth = minOf(adWidth, maxW)
                        val finalHeight = minOf(adHeight, maxH)
                        val (dpWidth, dpHeight) = finalWidth.dp to finalHeight.dp
                        Box(
                            modifier = Modifier
                                .width(dpWidth)
                                .height(dpHeight)
                                .background(Color.LightGray),
                            contentAlignment = Alignment.TopStart
                        ){
                            // The key never changes, so this lambda stays the same object across
                            // recompositions. It still reads adClickListener when invoked, so it
                            // follows the latest value the effect above assigned.
                            val clickHandler: (Map<String, Any>?) -> Unit = remember(bannerAdViewCompose) {
                                { adMetadata -> bannerAdViewCompose.adClickListener?.invoke(adMetadata) }
                            }
                            val loadHandler: (Int, Int) -> Unit = remember(bannerAdViewCompose) {
                                { loadedWidth, loadedHeight -> bannerAdViewCompose.onLoadListener?.invoke(loadedWidth, loadedHeight) }
                            }
                            // Unlike the video branch, this renderer also receives errorCallback
                            // directly.
                            imageAdiLoaderCompose.renderImageAd(
                                imageAd,
                                title,
                                Modifier.fillMaxSize(),
                                errorCallback,
                                clickHandler,
                                loadHandler
                            )

                            // Placed after the renderer in the same Box, so the label is layered
                            // above the creative.
                            if (!label.isNullOrEmpty()) {
                                bannerAdViewCompose.adLabelOverlay(label,labelSize, null)

                            }
                        }

                    }
                    AdMediaType.VIDEO -> {

                        // Uses the same guard as the image branch; url is read without safe calls
                        // because isEmpty is called on it directly.
                        val videoAd = adRequestParams as? VideoAd ?: return@Box
                        if (videoAd.elements.url.isEmpty() || !AdTypeChecker.isVideoAd(adRequestParams))
                            return@Box




                        val (screenW, screenH) = BannerAdViewCompose.getScaledScreenSize()

                        // Sized the same way as the image branch: the caller's size first, then
                        // capped by the screen.
                        val adWidth  = width ?: videoAd.elements.width
                        val adHeight = height ?: videoAd.elements.height
                        val (maxW, maxH) = BannerAdViewCompose.getScaledScreenSize()

                        val finalWidth = minOf(adWidth,  maxW)
                        val finalHeight =  minOf(adHeight, maxH)
                        val dpWidth = finalWidth.dp
                        val dpHeight = finalHeight.dp

                        Box(
                            modifier = Modifier
                                .width(dpWidth)
                                .height(dpHeight)
                                .background(Color.LightGray),
                            contentAlignment = Alignment.TopStart
                        ) {
                            val clickHandler: (Map<String, Any>?) -> Unit = remember(bannerAdViewCompose) {
                                { adMetadata -> bannerAdViewCompose.adClickListener?.invoke(adMetadata) }
                            }
                            val loadHandler: (Int, Int) -> Unit = remember(bannerAdViewCompose) {
                                { loadedWidth, loadedHeight -> bannerAdViewCompose.onLoadListener?.invoke(loadedWidth, loadedHeight) }
                            }
                            // Forwards each video event, with its position and duration, to
                            // whatever onVideoEventListener holds when the event fires.
                            val videoEventHandler: (String, Map<String, Any>?, Long, Long) -> Unit = remember(bannerAdViewCompose) {
                                { event, metaData, currentPosition, duration ->
                                    bannerAdViewCompose.onVideoEventListener?.invoke(event, metaData, currentPosition, duration)
                                }
                            }
                            // Receives the context parameter here, while the loaders' work
                            // schedulers were built from LocalContext.
                            videoAdiLoaderCompose.renderVideoAd(
                                context,
                                videoAd,
                                title,
                                Modifier.fillMaxSize(),
                                clickHandler,
                                loadHandler,
                                videoEventHandler
                            )
                            if (!label.isNullOrEmpty()) {
                                bannerAdViewCompose.adLabelOverlay(label,labelSize, null)
                            }
                        }
                    }
                    else -> {
                        Box(modifier = Modifier.fillMaxSize())
                    }
                }
            }
        }
    } else {
        // Reached when adData holds no AdRequestParams, so the caller's layout still gets a
        // full-size, empty slot.
        Box(modifier = Modifier.fillMaxSize())
    }
}
