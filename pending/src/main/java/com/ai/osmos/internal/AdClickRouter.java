/*
 * Routes a click to one of six static handlers, chosen by the int type fixed at construction. The
 * four Object fields are cast to the types that branch expects and passed in order, followed by
 * the clicked View. Because all fields are final, a given instance always sends its clicks to the
 * same handler with the same arguments.
 */
package com.ai.osmos.internal;

import android.view.View;

import com.ai.osmos.ads.renderer.loaders.CarouselAdLoader;

import kotlin.jvm.functions.Function1;

/** Слухач кліків, що за типом передає клік відповідному обробнику. */
public final class AdClickRouter implements View.OnClickListener {
    /**
     * type chooses how the four Object fields are cast; callers must pass matching types, or
     * onClick throws ClassCastException.
     */
    public final int type;
    /**
     * Always passed first: a Function1 for type 0 and default, a CarouselAdViewAdapter for types 1
     * and 2, and an AdSessionTracker for types 3 and 4.
     */
    public final Object callback;
    public final Object target;
    public final Object extra;
    public final Object payload;

    /**
     * Nothing is checked here, so a mismatch appears only on the first click. For example, type 3
     * with an ImageAd as payload throws when payload is cast to VideoAd, but the same object works
     * with type 4.
     */
    public AdClickRouter(int type, Object callback, Object target, Object extra, Object payload) {
        this.type = type;
        this.callback = callback;
        this.target = target;
        this.extra = extra;
        this.payload = payload;
    }

    @Override
    public void onClick(View view) {
        // Only 0 through 4 match a case, so a negative type or 5 and above reaches the
        // PdaAdViewController branch.
        switch (this.type) {
            // Type 0 expects: Function1, NativeAd, NativeAdViewController, String.
            case 0:
                Function1 single = (Function1) this.callback;
                NativeAd curAd = (NativeAd) this.target;
                NativeAdViewController controller = (NativeAdViewController) this.extra;
                String label = (String) this.payload;
                // In every branch the clicked view goes last, after the four fields.
                NativeAdViewController.onAdClick(single, curAd, controller, label, view);
                break;
            // Type 1 expects: CarouselAdViewAdapter, CarouselAdElement, VideoAd, CarouselAdLoader.
            case 1:
                CarouselAdViewAdapter carouselAdapter2 = (CarouselAdViewAdapter) this.callback;
                CarouselAdElement ad = (CarouselAdElement) this.target;
                VideoAd targetItem = (VideoAd) this.extra;
                CarouselAdLoader carouselAdLoader = (CarouselAdLoader) this.payload;
                // Types 1 and 2 share field roles, and only the extra cast and the handler differ,
                // so swapping them needs just a different type value.
                CarouselAdViewAdapter.onVideoAdClick(carouselAdapter2, ad, targetItem, carouselAdLoader, view);
                break;
            // Type 2 is like type 1, but with an ImageAd.
            case 2:
                CarouselAdViewAdapter imageCarouselAdapter = (CarouselAdViewAdapter) this.callback;
                CarouselAdElement imageElement = (CarouselAdElement) this.target;
                ImageAd imageItem = (ImageAd) this.extra;
                CarouselAdLoader imageCarouselLoader = (CarouselAdLoader) this.payload;
                CarouselAdViewAdapter.onImageAdClick(imageCarouselAdapter, imageElement, imageItem, imageCarouselLoader, view);
                break;
            // Type 3 expects: AdSessionTracker, CarouselAdLoader, AdCarouselAdapter, VideoAd.
            case 3:
                AdSessionTracker videoTracker = (AdSessionTracker) this.callback;
                CarouselAdLoader videoAdLoader = (CarouselAdLoader) this.target;
                AdCarouselAdapter adCarouselAdapter = (AdCarouselAdapter) this.extra;
                VideoAd videoContent = (VideoAd) this.payload;
                // In types 3 and 4 the loader sits in target and the adapter in extra, a different
                // order from types 1 and 2.
                AdCarouselAdapter.onVideoClick(videoTracker, videoAdLoader, adCarouselAdapter, videoContent, view);
                break;
            // Type 4 is like type 3, but with an ImageAd.
            case 4:
                AdSessionTracker imageTracker = (AdSessionTracker) this.callback;
                CarouselAdLoader imageAdLoader = (CarouselAdLoader) this.target;
                AdCarouselAdapter imageAdCarouselAdapter = (AdCarouselAdapter) this.extra;
                ImageAd imageContent = (ImageAd) this.payload;
                AdCarouselAdapter.onImageClick(imageTracker, imageAdLoader, imageAdCarouselAdapter, imageContent, view);
                break;
            // Any other type is sent to PdaAdViewController with Function1, PdaAdData, the
            // manager and a String.
            default:
                Function1 callback = (Function1) this.callback;
                PdaAdData pdaAdData = (PdaAdData) this.target;
                PdaAdViewController nativeAdViewManager2 = (PdaAdViewController) this.extra;
                String string = (String) this.payload;
                PdaAdViewController.handleClick(callback, pdaAdData, nativeAdViewManager2, string, view);
                break;
        }
    }
}
