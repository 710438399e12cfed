// Stand-in for the Amazon Pay SDK's payment metadata plugin contract (commonlibrary.interfaces.internal.SDKPaymentMetadataRole), absent from the copy.
package com.amazon.android.apay.commonlibrary.interfaces.internal;

import android.app.Activity;

import com.amazon.android.apay.commonlibrary.interfaces.model.AmazonPayTransactionMetadataRequest;

public interface SDKPaymentMetadataRole {

    String fetchPaymentMetadata(AmazonPayTransactionMetadataRequest request, Activity activity);
}
