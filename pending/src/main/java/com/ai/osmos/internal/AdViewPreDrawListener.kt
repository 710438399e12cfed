/*
 * Routes a view's pre-draw callback to one of two static viewport checks, picked by a mode number
 * fixed at construction. The constructor taking a PdaAdViewController sets mode 1, and the one
 * taking a NativeAdViewController sets mode 0. onPreDraw casts the stored fields back to the types
 * that constructor took and returns whatever the chosen check returns.
 */
package com.ai.osmos.internal

import android.view.ViewTreeObserver
import android.widget.FrameLayout
import kotlin.jvm.internal.Ref

/**
 * Fields are typed Any, so the casts in onPreDraw hold only because each public constructor stores
 * its arguments in these fixed slots.
 */
internal class AdViewPreDrawListener private constructor(
    private val mode: Int,
    private val view: FrameLayout,
    private val callback: Any,
    private val adFormatHolder: Any,
    private val extra: Any,
    private val adData: String,
    private val resultRef: Ref.ObjectRef<*>
) : ViewTreeObserver.OnPreDrawListener {
    constructor(
        view: FrameLayout,
        pdaViewRenderer: Function2<*, *, *>,
        adData: PdaAdData,
        variant: String,
        isBannerAd: PdaAdViewController,
        errorCallback: Ref.ObjectRef<*>
    ) : this(1, view, pdaViewRenderer, adData, isBannerAd, variant, errorCallback)

    constructor(
        view: FrameLayout,
        metadata: Function1<*, *>,
        audioCallback: AdClickHandler,
        touchHandler: NativeAdViewController,
        impressionTrackers: String,
        onImpressionTracked: Ref.ObjectRef<*>
    ) : this(0, view, metadata, audioCallback, touchHandler, impressionTrackers, onImpressionTracked)

    override fun onPreDraw(): Boolean =
        when (mode) {
            // Mode 0 is the native path; the else branch takes mode 1 and any other value.
            0 -> NativeAdViewController.onPreDraw(view, callback as Function1<String, ClickMetadata>, adFormatHolder as AdClickHandler, extra as NativeAdViewController, adData, resultRef)
            else -> PdaAdViewController.checkViewportImpression(view, callback as Function2<PdaAdData, String, Unit>, adFormatHolder as PdaAdData, adData, extra as PdaAdViewController, resultRef)
        }
}
