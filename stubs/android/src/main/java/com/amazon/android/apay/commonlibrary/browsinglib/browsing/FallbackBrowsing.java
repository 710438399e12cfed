// Stand-in for the Amazon Pay SDK's browser launch when Chrome is absent (commonlibrary.browsinglib.browsing.FallbackBrowsing), absent from the copy.
package com.amazon.android.apay.commonlibrary.browsinglib.browsing;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Browser;

import com.amazon.android.apay.commonlibrary.browsinglib.model.BrowsingRequest;
import com.amazon.android.apay.commonlibrary.interfaces.model.AmazonPayError;

/** Opens the pay url in the default browser; any failure is a BROWSING_EXPERIENCE_ERROR. */
public class FallbackBrowsing implements BrowsingStrategy {

    private final Context context;

    public FallbackBrowsing(Context context) {
        this.context = context;
    }

    @Override
    public void launch(BrowsingRequest browsingRequest) throws AmazonPayError {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(browsingRequest.getPayUrl()));
            intent.putExtra(Browser.EXTRA_APPLICATION_ID, context.getPackageName() + ".amazon.apay");
            intent.putExtra(Browser.EXTRA_HEADERS, BrowsingLauncher.buildHeaders(browsingRequest));
            context.startActivity(intent);
        } catch (Exception e) {
            throw new AmazonPayError("BROWSING_EXPERIENCE_ERROR", "Unable to launch url on browser", e);
        }
    }
}
