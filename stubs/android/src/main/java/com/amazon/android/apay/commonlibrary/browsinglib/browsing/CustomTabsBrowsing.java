// Stand-in for the Amazon Pay SDK's Chrome custom tab launch (commonlibrary.browsinglib.browsing.CustomTabsBrowsing), absent from the copy.
package com.amazon.android.apay.commonlibrary.browsinglib.browsing;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;

import androidx.browser.customtabs.CustomTabColorSchemeParams;
import androidx.browser.customtabs.CustomTabsIntent;

import com.amazon.android.apay.commonlibrary.browsinglib.model.BrowsingRequest;
import com.amazon.android.apay.commonlibrary.interfaces.model.AmazonPayError;

/** Opens the pay url in a Chrome custom tab; any failure is a BROWSING_EXPERIENCE_ERROR. */
public class CustomTabsBrowsing implements BrowsingStrategy {

    private final Context context;

    public CustomTabsBrowsing(Context context) {
        this.context = context;
    }

    @Override
    public void launch(BrowsingRequest browsingRequest) throws AmazonPayError {
        try {
            CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder()
                    .setDefaultColorSchemeParams(new CustomTabColorSchemeParams.Builder()
                            .setToolbarColor(Color.parseColor(browsingRequest.getCustomTabToolbarColor()))
                            .build())
                    .build();
            customTabsIntent.intent.setPackage("com.android.chrome");
            customTabsIntent.launchUrl(context, Uri.parse(browsingRequest.getPayUrl()));
        } catch (Exception e) {
            throw new AmazonPayError("BROWSING_EXPERIENCE_ERROR", "Unable to launch url in custom tab", e);
        }
    }
}
