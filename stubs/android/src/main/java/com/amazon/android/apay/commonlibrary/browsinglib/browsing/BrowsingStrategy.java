// Stand-in for the Amazon Pay SDK's browser launch contract (commonlibrary.browsinglib.browsing.BrowsingStrategy), absent from the copy.
package com.amazon.android.apay.commonlibrary.browsinglib.browsing;

import com.amazon.android.apay.commonlibrary.browsinglib.model.BrowsingRequest;
import com.amazon.android.apay.commonlibrary.interfaces.model.AmazonPayError;

public interface BrowsingStrategy {

    void launch(BrowsingRequest browsingRequest) throws AmazonPayError;
}
