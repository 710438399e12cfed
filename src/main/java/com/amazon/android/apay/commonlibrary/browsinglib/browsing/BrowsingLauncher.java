/*
 * Opens the payment URL of a BrowsingRequest. It uses the Custom Tabs strategy when the Chrome
 * stable package supports Custom Tabs, and the fallback strategy otherwise. Only a Custom Tabs
 * failure is retried, by sending an ACTION_VIEW intent with SDK headers to the default browser; a
 * fallback failure is rethrown. Errors that escape reach the caller as AmazonPayError.
 */
package com.amazon.android.apay.commonlibrary.browsinglib.browsing;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Browser;

import androidx.browser.customtabs.CustomTabsClient;

import com.amazon.android.apay.commonlibrary.browsinglib.model.BrowsingRequest;
import com.amazon.android.apay.commonlibrary.commonlib.utils.InstrumentUtil;
import com.amazon.android.apay.commonlibrary.interfaces.model.AmazonPayError;

import java.util.Collections;

/**
 * BrowsingLauncher opens a request in Custom tabs when Chrome is available, otherwise in the
 * fallback browsing; a Custom tabs failure falls back to an external browser.
 */
public class BrowsingLauncher
{
    public static void open(final BrowsingRequest browsingRequest,
                            final Context context) throws AmazonPayError {
        final String PACKAGE_CHROME_STABLE = "com.android.chrome";
        final BrowsingStrategy browsingStrategy;
        // getPackageName returns the first listed package that supports Custom Tabs, or null. Only
        // Chrome stable is listed, so any other installed browser leads to FallbackBrowsing.
        if (CustomTabsClient.getPackageName(context, Collections.singletonList(PACKAGE_CHROME_STABLE)) != null) {
            browsingStrategy = new CustomTabsBrowsing(context);
        } else {
            browsingStrategy = new FallbackBrowsing(context);
        }
        try {
            browsingStrategy.launch(browsingRequest);
        } catch (final AmazonPayError amazonPayError) {
            if (browsingStrategy instanceof CustomTabsBrowsing) {
                InstrumentUtil.addMetricEvent("ExternalBrowserFallback",
                        "BrowsingExperience", browsingRequest.getStitchingId());
                InstrumentUtil.addMetricEvent("ExternalBrowserInvoked",
                        "BrowsingManager", browsingRequest.getStitchingId());
                try {
                    // The retry opens the same pay URL that the Custom Tabs attempt failed on.
                    Uri defaultBrowserRedirectUrl = Uri.parse(browsingRequest.getPayUrl());
                    Intent intent = new Intent(Intent.ACTION_VIEW, defaultBrowserRedirectUrl);
                    // Identify the origin of this browser invocation
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // Browser.EXTRA_APPLICATION_ID lets the browser reuse one window for intents
                    // with the same id, here the app's package name plus a suffix.
                    intent.putExtra(Browser.EXTRA_APPLICATION_ID,
                            context.getPackageName() + ".amazon.apay");
                    intent.putExtra(Browser.EXTRA_HEADERS, buildHeaders(browsingRequest));
                    context.startActivity(intent);
                } catch (Exception e) {
                    InstrumentUtil.addMetricEvent("ExternalBrowserInvokedError",
                            "BrowsingManager",
                            browsingRequest.getStitchingId());
                    // Any failure in the retry, such as no activity able to handle the intent,
                    // becomes BROWSING_EXPERIENCE_ERROR with the cause attached.
                    throw new AmazonPayError("BROWSING_EXPERIENCE_ERROR",
                            "Unable to launch url on external browser", e);
                }
            } else {
                // rethrow exception when Custom tabs were not used
                throw amazonPayError;
            }
        }
    }

    /**
     * Builds the SDK headers passed to the external browser.
     */
    public static Bundle buildHeaders(BrowsingRequest browsingRequest) {
        // The stitching id is sent as both the stitching id and the request id, and the merchant
        // id as the client id. The version value is fixed.
        Bundle bundle = new Bundle();
        bundle.putString("x-amz-sdk-version", "L.1.3.5");
        bundle.putString("x-amz-sdk-stitching-id",
                browsingRequest.getStitchingId());
        bundle.putString("x-amz-sdk-request-id",
                browsingRequest.getStitchingId());
        bundle.putString("x-amz-sdk-client-id",
                browsingRequest.getMerchantId());
        return bundle;
    }
}
