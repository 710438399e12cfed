// Stand-in for the Amazon Pay SDK's payment browsing plugin contract (commonlibrary.interfaces.internal.SDKBrowsingRole), absent from the copy.
package com.amazon.android.apay.commonlibrary.interfaces.internal;

import android.app.Activity;
import android.content.Context;

import com.amazon.android.apay.commonlibrary.interfaces.model.AmazonPayTransactionRequest;

import java.util.Map;

public interface SDKBrowsingRole {

    Map<String, Object> getBrowsingIntent(AmazonPayTransactionRequest transactionRequest, Context context);

    void startBrowsing(AmazonPayTransactionRequest transactionRequest, Activity activity, int requestCode);
}
