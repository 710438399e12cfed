/*
 * A Builder collects a client id, three hosts and a debug flag into an AdRendererConfig, then
 * either returns a standalone OsmosSDK or stores one as the process-wide instance that
 * globalInstance returns. Each instance hands that config to its collaborators. The event
 * registrar, fetcher and renderer are created on first request and reused, while every
 * view-manager accessor builds a new manager. shutdown clears the global slot so
 * buildGlobalInstance can run again.
 */
package com.ai.osmos.core

import com.ai.osmos.ads.fetcher.AdFetcherSDKInterface
import com.ai.osmos.ads.renderer.AdRendererInterface
import com.ai.osmos.ads.views.managers.BannerAdViewComposeManager
import com.ai.osmos.ads.views.managers.BannerAdViewManager
import com.ai.osmos.ads.views.managers.CarouselAdViewManager
import com.ai.osmos.ads.views.managers.InterstitialAdViewManager
import com.ai.osmos.ads.views.managers.MultiAdCarouselViewManager
import com.ai.osmos.ads.views.managers.NativeAdCarouselViewManager
import com.ai.osmos.ads.views.managers.NativeAdViewManager
import com.ai.osmos.ads.views.managers.PDAAdViewManager
import com.ai.osmos.ads.views.managers.PIPAdViewManager
import com.ai.osmos.internal.AdErrorCode
import com.ai.osmos.internal.AdException
import com.ai.osmos.internal.AdFetcherImpl
import com.ai.osmos.internal.AdRendererConfig
import com.ai.osmos.internal.AdRendererImpl
import com.ai.osmos.internal.EventRegistrar
import com.ai.osmos.internal.GlobalFlags
import com.ai.osmos.internal.SliderAdViewManager
import com.ai.osmos.tracking.events.RegisterEventInterface
import com.ai.osmos.utils.error.ErrorCallback
import java.lang.ref.WeakReference

class OsmosSDK(
    private val config: AdRendererConfig
) {

    init {
        // Runs on every construction, standalone or global, so the most recently built instance
        // decides this process-wide flag.
        GlobalFlags.initialized = config.debug
    }

    /**
     * Built on first request and reused for the life of this instance; Kotlin's default lazy mode
     * synchronizes, so concurrent first calls get one object.
     */
    private val registerEventLazy: Lazy<EventRegistrar> = lazy {
        EventRegistrar(config)
    }

    private val adFetcherLazy: Lazy<AdFetcherImpl> = lazy {
        AdFetcherImpl(config)
    }

    private val adRendererLazy: Lazy<AdRendererImpl> = lazy {
        AdRendererImpl(config)
    }

    fun registerEvent(): RegisterEventInterface = registerEventLazy.value

    fun adFetcherSDK(): AdFetcherSDKInterface = adFetcherLazy.value

    fun adRenderer(): AdRendererInterface = adRendererLazy.value

    /**
     * Unlike the lazy accessors, each call returns a fresh manager that shares only the config.
     */
    fun bannerAdView(): BannerAdViewManager = BannerAdViewManager(config)

    fun bannerAdViewCompose(): BannerAdViewComposeManager = BannerAdViewComposeManager(config)

    fun interstitialAdView(): InterstitialAdViewManager = InterstitialAdViewManager(config)

    fun pipAdView(): PIPAdViewManager = PIPAdViewManager(config)

    // Internal like PDAAdViewManager and its PDAAdSettings, which it hands out.
    internal fun pdaAdView(): PDAAdViewManager = PDAAdViewManager(config)

    fun carouselAdView(): CarouselAdViewManager = CarouselAdViewManager(config)

    fun multiAdCarouselView(): MultiAdCarouselViewManager = MultiAdCarouselViewManager(config)

    fun nativeAdCarouselView(): NativeAdCarouselViewManager = NativeAdCarouselViewManager(config)

    fun nativeAdView(): NativeAdViewManager = NativeAdViewManager(config)

    /**
     * The vertical and horizontal accessors build the same NativeAdViewManager type as
     * nativeAdView.
     */
    fun nativeAdVerticalView(): NativeAdViewManager = NativeAdViewManager(config)

    fun nativeAdHorizontalView(): NativeAdViewManager = NativeAdViewManager(config)

    fun sliderAdView(): SliderAdViewManager = SliderAdViewManager(config)

    companion object {

        // Volatile so that the unlocked reads in globalInstance and initialize see a write made
        // under the lock.
        @Volatile
        private var instance: OsmosSDK? = null

        fun clientId(clientId: String) = Builder().clientId(clientId)

        // Throws NOT_INITIALIZED before buildGlobalInstance succeeds, and again after shutdown.
        fun globalInstance(): OsmosSDK {
            return instance ?: throw AdException(AdErrorCode.NOT_INITIALIZED)
        }

        // Only clears the slot; instances already returned are not touched, and a later
        // buildGlobalInstance may store a new one.
        fun shutdown() {
            instance = null
        }

        private fun initialize(
            config: AdRendererConfig,
            errorCallback: WeakReference<ErrorCallback>? = null
        ) {
            // Fast path without locking; the check is repeated inside the lock because two threads
            // can both pass this one before either assigns.
            if (instance != null) {
                throw AdException(AdErrorCode.ALREADY_INITIALIZED)
            }
            synchronized(this) {
                if (instance != null) {
                    throw AdException(AdErrorCode.ALREADY_INITIALIZED)
                }
                instance = OsmosSDK(config)
            }

        }

        // Setters return the builder for chaining and overwrite earlier values; nothing is checked
        // until build or buildGlobalInstance.
        class Builder {

            private var builderClientId: String? = null

            // Each default host is read from a setting (osmos.*Host), the first commit's host otherwise.
            private var builderDisplayAdsHost: String = System.getProperty("osmos.displayAdsHost", "display-ads.example")

            private var builderProductAdsHost: String = System.getProperty("osmos.productAdsHost", "product-ads.example")

            private var builderEventTrackingHost: String = System.getProperty("osmos.eventTrackingHost", "events.example")

            /**
             * Off unless debug() is called; calling it with no argument turns it on.
             */
            private var builderDebug: Boolean = false

            private var builderErrorCallback: WeakReference<ErrorCallback>? = null

            // A host given with its own scheme (http:// or https://) keeps it; a bare host gets https://.
            private fun withScheme(host: String) =
                if (host.startsWith("http://") || host.startsWith("https://")) host else "https://$host"

            /**
             * Throws MISSING_CLIENT_ID if clientId was never set. The result is not stored
             * globally, so globalInstance is unaffected.
             */
            fun build(): OsmosSDK {
                val id = builderClientId ?: throw AdException(AdErrorCode.MISSING_CLIENT_ID)

                val config = AdRendererConfig(
                    id, builderDebug, withScheme(builderDisplayAdsHost),
                    withScheme(builderProductAdsHost),
                    withScheme(builderEventTrackingHost)
                )

                return OsmosSDK(config)
            }

            /**
             * Returns nothing; the instance is reached through globalInstance. Throws
             * ALREADY_INITIALIZED if one exists, for example on a second call without shutdown in
             * between.
             */
            fun buildGlobalInstance() {
                val id = builderClientId ?: throw AdException(AdErrorCode.MISSING_CLIENT_ID)

                val config = AdRendererConfig(
                    id, builderDebug, withScheme(builderDisplayAdsHost),
                    withScheme(builderProductAdsHost),
                    withScheme(builderEventTrackingHost)
                )

                initialize(config, builderErrorCallback)
            }

            fun clientId(clientId: String) = apply {
                builderClientId = clientId
            }

            fun displayAdsHost(host: String) = apply {
                builderDisplayAdsHost = host
            }

            fun productAdsHost(host: String) = apply {
                builderProductAdsHost = host
            }

            fun eventTrackingHost(host: String) = apply {
                builderEventTrackingHost = host
            }

            fun debug(debug: Boolean = true) = apply {
                builderDebug = debug
            }

            fun errorCallback(callback: WeakReference<ErrorCallback>) = apply {
                builderErrorCallback = callback
            }

        }

    }

}
